package cat.gencat.justicia.exx.helper;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.ArrayList;
import java.util.List;

import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Classe helper amb les operacions comunes dels documents XML d'EXX.
 */
public class XmlHelper {

	/**
	 * Valida un document XML pel seu XSD.
	 * 
	 * @param xmlObject document.
	 * @param i18nService servei de missatges; si és null, el missatge són només els errors.
	 * @throws JusticiaBusinessException si el document no és vàlid.
	 */
	public static void validaXsd(XmlObject xmlObject, I18nService i18nService) throws JusticiaBusinessException {
		// The listener gathers every validation error, so the message lists all of them, not only
		// the first.
		final List<XmlError> errors = new ArrayList<XmlError>();
		if (!xmlObject.validate(new XmlOptions().setErrorListener(errors))) {
			// With no i18nService the message is only the error list's text; otherwise the
			// localised prefix comes first.
			final String missatge = (i18nService == null) ? errors.toString()
					: i18nService.getMessage("xmlhelper.error.validacio") + " " + errors;
			// Code "2" marks validation failures in this helper; setter failures in
			// omplirXmlObject use "3".
			throw new JusticiaBusinessException(null, "XmlHelper", "2", missatge);
		}
	}

	/**
	 * Omple les propietats d'un objecte XML amb les columnes d'una fila: la propietat cols[i]
	 * pren el valor de la columna "col" + i. Els noms i els valors nuls s'ignoren.
	 * 
	 * @param xmlObject objecte XML.
	 * @param dto fila.
	 * @param cols noms de les propietats per columna.
	 * @throws JusticiaBusinessException si no es pot posar una propietat.
	 */
	public static void omplirXmlObject(XmlObject xmlObject, EjbListDTO dto, String[] cols) throws JusticiaBusinessException {
		// Columns are matched by position: cols[0] takes "col0", cols[3] takes "col3". A null name
		// or value skips that column.
		for (int i = 0; i < cols.length; i++) {
			final String valor = dto.getMap("col" + i);
			if ((cols[i] != null) && (valor != null)) {
				// "nig" becomes "setNig". An empty name makes charAt(0) throw
				// StringIndexOutOfBoundsException, which is outside the try and is not wrapped.
				final String setter = "set" + Character.toUpperCase(cols[i].charAt(0)) + cols[i].substring(1);
				try {
					// Only a public setter with one String parameter matches; any reflection
					// failure, including an exception thrown by the setter, is wrapped as code
					// "3".
					xmlObject.getClass().getMethod(setter, String.class).invoke(xmlObject, valor);
				} catch (Exception e) {
					throw new JusticiaBusinessException(e, "XmlHelper", "3", e.getMessage());
				}
			}
		}
	}

	/**
	 * Obté el missatge de la JusticiaBusinessException d'una excepció o de les seves causes.
	 * 
	 * @param excepcio excepció.
	 * @return missatge, o null si no n'hi ha cap.
	 */
	public static String getMessageJusticiaBE(Exception excepcio) {
		// Walks from the outermost exception inward, so the first JusticiaBusinessException found
		// wins.
		for (Throwable t = excepcio; t != null; t = t.getCause()) {
			if (t instanceof JusticiaBusinessException) {
				return t.getMessage();
			}
		}
		return null;
	}
}
