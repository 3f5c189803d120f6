/*
 * Holds the assumpte block of a consultation result as four Strings that start null and are set
 * independently.
 */
package cat.gencat.justicia.exx.dto.bloque;

/**
 * Bloc de dades de l'assumpte.
 */
public class BloqueAssumpteDTO {

	private String nig;
	private String descUnitat;
	/**
	 * The date is kept as a String, so its format is whatever the caller supplies; nothing here
	 * parses or checks it.
	 */
	private String dataIncoacio;
	private String estat;

	public String getNig() {
		return nig;
	}

	public void setNig(String nig) {
		this.nig = nig;
	}

	public String getDescUnitat() {
		return descUnitat;
	}

	public void setDescUnitat(String descUnitat) {
		this.descUnitat = descUnitat;
	}

	public String getDataIncoacio() {
		return dataIncoacio;
	}

	public void setDataIncoacio(String dataIncoacio) {
		this.dataIncoacio = dataIncoacio;
	}

	public String getEstat() {
		return estat;
	}

	public void setEstat(String estat) {
		this.estat = estat;
	}
}
