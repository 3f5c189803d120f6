/*
 * Holds one processing element as plain state: an id, a date and a description kept as strings,
 * plus the rows of its documents. It only stores and returns these values, with no checks or
 * copying.
 */
package cat.gencat.justicia.exx.dto.bloque.tramitacio;

import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.List;

/**
 * Element de la tramitació (resolució, exhort, recurs, dictamen) amb els seus documents.
 */
public class TramitacioDTO {

	private String id;
	/**
	 * The date is kept as text, so its format is whatever the caller supplies.
	 */
	private String data;
	private String descripcio;
	private List<EjbListDTO> documents;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public List<EjbListDTO> getDocuments() {
		return documents;
	}

	public void setDocuments(List<EjbListDTO> documents) {
		this.documents = documents;
	}
}
