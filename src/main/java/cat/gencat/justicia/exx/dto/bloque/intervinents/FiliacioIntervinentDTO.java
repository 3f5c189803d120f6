/*
 * Holds an intervinent's birth date and nationality as Strings, nested in IntervinentDTO.
 */
package cat.gencat.justicia.exx.dto.bloque.intervinents;

/**
 * Filiació d'un intervinent.
 */
public class FiliacioIntervinentDTO {

	/**
	 * The date is kept as unparsed text, so any format passes through.
	 */
	private String dataNaixement;
	private String nacionalitat;

	public String getDataNaixement() {
		return dataNaixement;
	}

	public void setDataNaixement(String dataNaixement) {
		this.dataNaixement = dataNaixement;
	}

	public String getNacionalitat() {
		return nacionalitat;
	}

	public void setNacionalitat(String nacionalitat) {
		this.nacionalitat = nacionalitat;
	}
}
