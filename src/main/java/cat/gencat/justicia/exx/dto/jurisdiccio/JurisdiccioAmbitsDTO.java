/*
 * Describes one jurisdictional scope as three strings: its code, its description and a validity
 * flag. It has plain accessors and no checks.
 */
package cat.gencat.justicia.exx.dto.jurisdiccio;

/**
 * Àmbit jurisdiccional amb la seva descripció.
 */
public class JurisdiccioAmbitsDTO {

	private String codiAmbitJuris;
	private String descAmbitJuris;
	/**
	 * The validity flag is a free string, and its accepted values are not checked here.
	 */
	private String vigent;

	public String getCodiAmbitJuris() {
		return codiAmbitJuris;
	}

	public void setCodiAmbitJuris(String codiAmbitJuris) {
		this.codiAmbitJuris = codiAmbitJuris;
	}

	public String getDescAmbitJuris() {
		return descAmbitJuris;
	}

	public void setDescAmbitJuris(String descAmbitJuris) {
		this.descAmbitJuris = descAmbitJuris;
	}

	public String getVigent() {
		return vigent;
	}

	public void setVigent(String vigent) {
		this.vigent = vigent;
	}
}
