package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ExxIntercanviBO;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseDocument;

/**
 * Implementació de {@link ExxIntercanviBO}.
 */
public class ExxIntercanviBOImpl extends BaseBOImpl implements ExxIntercanviBO {

	@Override
	public DocumentoResponseDocument exxObtenirDocumentJudicial(DocumentoRequestDocument docReqdoc) {
		throw new UnsupportedOperationException("exxObtenirDocumentJudicial");
	}

	@Override
	public ExpedienteResponseDocument exxObtenirExpedientJudicial(ExpedienteRequestDocument expReqdoc) {
		throw new UnsupportedOperationException("exxObtenirExpedientJudicial");
	}
}
