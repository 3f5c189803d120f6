/*
 * Answers two judicial exchange requests as XMLBeans responses: a single document, and a case file
 * with its list of documents. Both resolve the internal procedure id with trobarProcediment from
 * NIG, organ, procedure type, number and year. Both read only rows with REMOT = 'N' and set return
 * code 0 when they succeed.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ExxIntercanviBO;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.helper.XmlHelper;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseType;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseType;

import java.util.List;
import java.util.Map;

/**
 * Implementació de {@link ExxIntercanviBO}.
 */
public class ExxIntercanviBOImpl extends BaseBOImpl implements ExxIntercanviBO {

	@Override
	public DocumentoResponseDocument exxObtenirDocumentJudicial(DocumentoRequestDocument docReqdoc) {
		final DocumentoRequestDocument.DocumentoRequest peticio = docReqdoc.getDocumentoRequest();
		// The document must match its id and also belong to the resolved procedure, and remote
		// documents are excluded. The case file listing uses the same REMOT filter, so every id it
		// lists can be fetched here.
		final List<Map<String, Object>> files = getJdbcTemplate().queryForList("SELECT NOM_FITXER, TIPUS_MIME, CONTINGUT FROM EXXTBDOCUMENT"
				+ " WHERE ID_DOCUMENT = ? AND ID_PROCEDIMENT = ? AND REMOT = 'N'", peticio.getIdDocumento(), trobarProcediment(null,
				peticio.getNig(), peticio.getOrgano(), peticio.getProcedimiento(), peticio.getNumero(), peticio.getAnyo(), null));
		// If no local document matches, a business error is raised instead of returning an empty
		// response.
		if (files.isEmpty()) {
			throw error("exx.error.document");
		}
		final DocumentoResponseDocument doc = DocumentoResponseDocument.Factory.newInstance();
		final DocumentoResponseType retorn = doc.addNewDocumentoResponse();
		retorn.addNewResultado().setCodigoRetorno(0);
		final DocumentoResponseType.Documento document = retorn.addNewDocumento();
		document.setIdDocumento(peticio.getIdDocumento());
		// Name, MIME type and content all come from the first row only.
		document.setNombre((String) files.get(0).get("NOM_FITXER"));
		document.setTipoMime((String) files.get(0).get("TIPUS_MIME"));
		document.setContenido((byte[]) files.get(0).get("CONTINGUT"));
		return doc;
	}

	@Override
	public ExpedienteResponseDocument exxObtenirExpedientJudicial(ExpedienteRequestDocument expReqdoc) {
		final ExpedienteRequestDocument.ExpedienteRequest peticio = expReqdoc.getExpedienteRequest();
		final String id = trobarProcediment(null, peticio.getNig(), peticio.getOrgano(), peticio.getProcedimiento(), peticio.getNumero(),
				peticio.getAnyo(), null);
		final ExpedienteResponseDocument doc = ExpedienteResponseDocument.Factory.newInstance();
		final ExpedienteResponseType retorn = doc.addNewExpedienteResponse();
		retorn.addNewResultado().setCodigoRetorno(0);
		final ExpedienteResponseType.Expediente expedient = retorn.addNewExpediente();
		// The property names are given in the same order as the aliases COL0 to COL4. A new column
		// needs its name added at the matching position.
		XmlHelper.omplirXmlObject(expedient, llistar("SELECT NIG COL0, ID_UNITAT COL1, CODI_PROCEDIMENT COL2, NUMERO COL3, ANY_PROCEDIMENT COL4"
				+ " FROM EXXTBPROCEDIMENT WHERE ID_PROCEDIMENT = ?", id).get(0), new String[] { "nig", "organo", "procedimiento", "numero", "anyo" });
		final ExpedienteResponseType.Expediente.Documentos documents = expedient.addNewDocumentos();
		// Documents are listed in ID_DOCUMENT order, one Documento element per row. Id, TITOL and
		// DATA_ALTA map in alias order to idDocumento, titulo and fechaAlta.
		for (EjbListDTO fila : llistar("SELECT ID_DOCUMENT COL0, TITOL COL1, DATA_ALTA COL2 FROM EXXTBDOCUMENT WHERE ID_PROCEDIMENT = ?"
				+ " AND REMOT = 'N' ORDER BY ID_DOCUMENT", id)) {
			XmlHelper.omplirXmlObject(documents.addNewDocumento(), fila, new String[] { "idDocumento", "titulo", "fechaAlta" });
		}
		return doc;
	}
}
