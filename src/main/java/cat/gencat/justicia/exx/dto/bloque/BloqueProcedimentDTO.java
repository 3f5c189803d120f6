/*
 * Holds the procedure block of a consultation result as four independent String fields with plain
 * accessors.
 */
package cat.gencat.justicia.exx.dto.bloque;

/**
 * Bloc de dades del procediment.
 */
public class BloqueProcedimentDTO {

	private String nomProcediment;
	/**
	 * Number and year are stored as text, not integers, so they are never compared numerically
	 * here.
	 */
	private String numProcediment;
	private String anyProcediment;
	/**
	 * jutjat is a free String with no link to idOrgan in ConsultaAssumptesDTO.
	 */
	private String jutjat;

	public String getNomProcediment() {
		return nomProcediment;
	}

	public void setNomProcediment(String nomProcediment) {
		this.nomProcediment = nomProcediment;
	}

	public String getNumProcediment() {
		return numProcediment;
	}

	public void setNumProcediment(String numProcediment) {
		this.numProcediment = numProcediment;
	}

	public String getAnyProcediment() {
		return anyProcediment;
	}

	public void setAnyProcediment(String anyProcediment) {
		this.anyProcediment = anyProcediment;
	}

	public String getJutjat() {
		return jutjat;
	}

	public void setJutjat(String jutjat) {
		this.jutjat = jutjat;
	}
}
