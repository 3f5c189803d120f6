package cat.gencat.justicia.common.util;

/**
 * Substitut de la llibreria comuna de Justícia, que no es pot obtenir: excepció de negoci amb
 * un codi i un missatge. El missatge de l'excepció és el missatge donat.
 */
public class JusticiaBusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String codi;

	/**
	 * Crea l'excepció.
	 * 
	 * @param causa causa de l'error.
	 * @param origen origen de l'error.
	 * @param codi codi de l'error.
	 * @param missatge missatge de l'error.
	 */
	public JusticiaBusinessException(Throwable causa, String origen, String codi, String missatge) {
		super(missatge, causa);
		this.codi = codi;
	}

	/**
	 * @return codi de l'error.
	 */
	public String getCodi() {
		return codi;
	}
}
