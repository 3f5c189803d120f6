package cat.gencat.justicia.exx.dto.bloque.intervinents;

/**
 * Filiació d'un intervinent.
 */
public class FiliacioIntervinentDTO {

	private String dataNaixement;
	private String nacionalitat;
	private String nomPare;
	private String nomMare;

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

	public String getNomPare() {
		return nomPare;
	}

	public void setNomPare(String nomPare) {
		this.nomPare = nomPare;
	}

	public String getNomMare() {
		return nomMare;
	}

	public void setNomMare(String nomMare) {
		this.nomMare = nomMare;
	}
}
