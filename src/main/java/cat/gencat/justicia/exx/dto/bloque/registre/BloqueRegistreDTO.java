/*
 * Holds the register block of a consultation result: a register number and a date, both Strings
 * that start null and are set independently.
 */
package cat.gencat.justicia.exx.dto.bloque.registre;

/**
 * Bloc de dades del registre.
 */
public class BloqueRegistreDTO {

	private String numRegistre;
	private String dataRegistre;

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
}
