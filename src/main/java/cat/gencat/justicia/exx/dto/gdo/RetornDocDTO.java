/*
 * Holds the result of a document query in one of two shapes: the bytes of one document with its
 * name and MIME type, or a list of document rows. Fields are stored and read with no validation.
 */
package cat.gencat.justicia.exx.dto.gdo;

import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.List;

/**
 * Retorn d'una consulta de documents: el contingut d'un document, o la llista de documents.
 */
public class RetornDocDTO {

	/**
	 * The array reference is stored and returned as is, so the caller and this object share the
	 * same bytes.
	 */
	private byte[] contingut;
	private String nomDocument;
	private String mimeType;
	private List<EjbListDTO> documents;

	public byte[] getContingut() {
		return contingut;
	}

	public void setContingut(byte[] contingut) {
		this.contingut = contingut;
	}

	public String getNomDocument() {
		return nomDocument;
	}

	public void setNomDocument(String nomDocument) {
		this.nomDocument = nomDocument;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public List<EjbListDTO> getDocuments() {
		return documents;
	}

	public void setDocuments(List<EjbListDTO> documents) {
		this.documents = documents;
	}
}
