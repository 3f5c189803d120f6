/*
 * Describes a unit by its integer id, description, unit type code and data origin code, held as
 * plain mutable state with no checks.
 */
package cat.gencat.justicia.exx.model;

/**
 * Unitat (òrgan judicial) amb la seva descripció, tipus i origen de dades.
 */
public class Exxvwuni {

	private Integer idUnitat;
	private String descUnitat;
	/**
	 * The type code and origin code are short strings, and their allowed values are not checked
	 * here.
	 */
	private String codiTipusUnitat;
	private String codiOrigen;

	public Integer getIdUnitat() {
		return idUnitat;
	}

	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}

	public String getDescUnitat() {
		return descUnitat;
	}

	public void setDescUnitat(String descUnitat) {
		this.descUnitat = descUnitat;
	}

	public String getCodiTipusUnitat() {
		return codiTipusUnitat;
	}

	public void setCodiTipusUnitat(String codiTipusUnitat) {
		this.codiTipusUnitat = codiTipusUnitat;
	}

	public String getCodiOrigen() {
		return codiOrigen;
	}

	public void setCodiOrigen(String codiOrigen) {
		this.codiOrigen = codiOrigen;
	}
}
