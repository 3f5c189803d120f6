package net.opentrends.openframe.services.i18n;

import java.util.ResourceBundle;

/**
 * Substitut del servei d'i18n d'openFrame, que no es pot obtenir: llegeix els missatges d'un
 * fitxer de recursos.
 */
public class I18nService {

	private final String nomRecurs;

	/**
	 * @param nomRecurs nom del fitxer de missatges (sense ".properties").
	 */
	public I18nService(String nomRecurs) {
		this.nomRecurs = nomRecurs;
	}

	/**
	 * Obté un missatge.
	 * 
	 * @param key clau del missatge.
	 * @return missatge.
	 */
	public String getMessage(String key) {
		return ResourceBundle.getBundle(nomRecurs).getString(key);
	}
}
