/*
 * Holds the fields shared by every paginated search DTO: language code, page number and page size,
 * and the default sort column, total column count and sort direction. Subclasses inherit these
 * accessors unchanged. Numeric values use Integer, so null stands for not set.
 */
package cat.gencat.justicia.exx.dto;

/**
 * Dades comunes de les cerques paginades: idioma, pàgina i ordenació per defecte.
 */
public class EjbListCercaDTO {

	private String codiIdioma;
	/**
	 * Accepts any Integer, including null, zero or a negative number; no range is checked here.
	 */
	private Integer numPagina;
	private Integer numeroPerPagina;
	private String ejbListDefaultSortColumn;
	private Integer ejbListTotalColumns;
	/**
	 * The direction is an Integer code rather than an enum, so any value is stored as given.
	 */
	private Integer ejbListDefaultSortDirection;

	public String getCodiIdioma() {
		return codiIdioma;
	}

	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}

	public Integer getNumPagina() {
		return numPagina;
	}

	public void setNumPagina(Integer numPagina) {
		this.numPagina = numPagina;
	}

	public Integer getNumeroPerPagina() {
		return numeroPerPagina;
	}

	public void setNumeroPerPagina(Integer numeroPerPagina) {
		this.numeroPerPagina = numeroPerPagina;
	}

	public String getEjbListDefaultSortColumn() {
		return ejbListDefaultSortColumn;
	}

	public void setEjbListDefaultSortColumn(String ejbListDefaultSortColumn) {
		this.ejbListDefaultSortColumn = ejbListDefaultSortColumn;
	}

	public Integer getEjbListTotalColumns() {
		return ejbListTotalColumns;
	}

	public void setEjbListTotalColumns(Integer ejbListTotalColumns) {
		this.ejbListTotalColumns = ejbListTotalColumns;
	}

	public Integer getEjbListDefaultSortDirection() {
		return ejbListDefaultSortDirection;
	}

	public void setEjbListDefaultSortDirection(Integer ejbListDefaultSortDirection) {
		this.ejbListDefaultSortDirection = ejbListDefaultSortDirection;
	}
}
