package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.exx.model.xmlbeans.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseDocument;

/**
 * Intercanvi d'expedients i documents judicials.
 */
public interface ExxIntercanviBO {

	/**
	 * Obté un document judicial amb el seu contingut.
	 */
	DocumentoResponseDocument exxObtenirDocumentJudicial(DocumentoRequestDocument docReqdoc);

	/**
	 * Obté un expedient judicial amb l'índex dels seus documents.
	 */
	ExpedienteResponseDocument exxObtenirExpedientJudicial(ExpedienteRequestDocument expReqdoc);
}
