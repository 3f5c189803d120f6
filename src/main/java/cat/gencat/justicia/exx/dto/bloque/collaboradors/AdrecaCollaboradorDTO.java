/*
 * Holds a collaborator's address as three Strings, nested in CollaboradorDTO through its
 * adrecaCollaborador field.
 */
package cat.gencat.justicia.exx.dto.bloque.collaboradors;

/**
 * Adreça d'un col·laborador.
 */
public class AdrecaCollaboradorDTO {

	private String domicili;
	/**
	 * The postal code is a String, so leading zeros survive and no format is checked.
	 */
	private String codiPostal;
	private String municipi;

	public String getDomicili() {
		return domicili;
	}

	public void setDomicili(String domicili) {
		this.domicili = domicili;
	}

	public String getCodiPostal() {
		return codiPostal;
	}

	public void setCodiPostal(String codiPostal) {
		this.codiPostal = codiPostal;
	}

	public String getMunicipi() {
		return municipi;
	}

	public void setMunicipi(String municipi) {
		this.municipi = municipi;
	}
}
