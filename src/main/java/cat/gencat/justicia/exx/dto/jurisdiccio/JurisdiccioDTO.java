/*
 * Carries the two filters of a query on access between jurisdictional scopes: a language code and
 * a scope code, both plain strings with no validation.
 */
package cat.gencat.justicia.exx.dto.jurisdiccio;

/**
 * Filtres de la consulta d'accessos entre àmbits jurisdiccionals.
 */
public class JurisdiccioDTO {

	private String codiIdioma;
	private String codiAmbitJuris;

	public String getCodiIdioma() {
		return codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}

	public String getCodiAmbitJuris() {
		return codiAmbitJuris;
	}

	public void setCodiAmbitJuris(String codiAmbitJuris) {
		this.codiAmbitJuris = codiAmbitJuris;
	}
}
