/*
 * Holds one amount entry of an intervinent, with a concept, the amount and a date, all as Strings.
 */
package cat.gencat.justicia.exx.dto.bloque.intervinents;

/**
 * Quantitat reclamada o imposada a un intervinent en un procediment.
 */
public class QuantitatIntervinentDTO {

	private String concepte;
	/**
	 * The amount is text, so no arithmetic or currency rounding happens here.
	 */
	private String quantitat;
	private String data;

	public String getConcepte() {
		return concepte;
	}

	public void setConcepte(String concepte) {
		this.concepte = concepte;
	}

	public String getQuantitat() {
		return quantitat;
	}

	public void setQuantitat(String quantitat) {
		this.quantitat = quantitat;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
