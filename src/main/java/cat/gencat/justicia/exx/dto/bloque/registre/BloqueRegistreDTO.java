package cat.gencat.justicia.exx.dto.bloque.registre;

/**
 * Bloc de dades del registre.
 */
public class BloqueRegistreDTO {

	private String numRegistre;
	private String dataRegistre;
	private String unitatRegistre;

	public String getNumRegistre() {
		return numRegistre;
	}

	public void setNumRegistre(String numRegistre) {
		this.numRegistre = numRegistre;
	}

	public String getDataRegistre() {
		return dataRegistre;
	}

	public void setDataRegistre(String dataRegistre) {
		this.dataRegistre = dataRegistre;
	}

	public String getUnitatRegistre() {
		return unitatRegistre;
	}

	public void setUnitatRegistre(String unitatRegistre) {
		this.unitatRegistre = unitatRegistre;
	}
}
