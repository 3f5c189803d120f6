/*
 * Carries a procedure lookup, plus the inherited paging and language fields. The five filters are
 * plain Strings that default to null, and nothing here enforces which combination of them is
 * filled.
 */
package cat.gencat.justicia.exx.dto;

/**
 * Filtres de la cerca de procediments: NIG, o òrgan, procediment, número i any.
 */
public class ConsultaProcedimentsDTO extends EjbListCercaDTO {

	private String nig;
	private String idOrgan;
	private String codiProcediment;
	/**
	 * Number and year are Strings, so a value such as 0042 keeps its leading zeros.
	 */
	private String numero;
	private String anyProcediment;

	public String getNig() {
		return nig;
	}

	public void setNig(String nig) {
		this.nig = nig;
	}

	public String getIdOrgan() {
		return idOrgan;
	}

	public void setIdOrgan(String idOrgan) {
		this.idOrgan = idOrgan;
	}

	public String getCodiProcediment() {
		return codiProcediment;
	}

	public void setCodiProcediment(String codiProcediment) {
		this.codiProcediment = codiProcediment;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getAnyProcediment() {
		return anyProcediment;
	}

	public void setAnyProcediment(String anyProcediment) {
		this.anyProcediment = anyProcediment;
	}
}
