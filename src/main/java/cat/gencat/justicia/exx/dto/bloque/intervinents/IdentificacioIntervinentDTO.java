/*
 * Pairs a document type with its number for one intervinent, nested in IntervinentDTO; both are
 * Strings that start null.
 */
package cat.gencat.justicia.exx.dto.bloque.intervinents;

/**
 * Document d'identificació d'un intervinent.
 */
public class IdentificacioIntervinentDTO {

	private String tipusDocument;
	private String numDocument;

	public String getTipusDocument() {
		return tipusDocument;
	}

	public void setTipusDocument(String tipusDocument) {
		this.tipusDocument = tipusDocument;
	}

	public String getNumDocument() {
		return numDocument;
	}

	public void setNumDocument(String numDocument) {
		this.numDocument = numDocument;
	}
}
