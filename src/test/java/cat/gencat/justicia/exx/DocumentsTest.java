/*
 * Checks document retrieval, the link methods and the XML document exchange through the EJB, using
 * one profile whose hidden values carry a fixed NIG. The documents test lists remote documents and
 * fetches content, and expects failures for two ids. The enllacos test builds a link, decodes it
 * and checks the log rows. The intercanvi test sends parsed request files and checks the reply
 * codes and values, including error replies.
 */
package cat.gencat.justicia.exx;

import static cat.gencat.justicia.exx.ContenidorProves.*;
import static org.junit.Assert.*;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteRequestDocument;

import java.io.File;
import java.util.Collections;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

/** Proves dels documents, dels enllaços i de l'intercanvi. */
public class DocumentsTest {

	private static final String NIG = "0801942120158000123";
	private static final Exxtbperfil PERFIL = new Exxtbperfil();

	static {
		PERFIL.setIdPerfil(1);
		// This map is immutable, which is enough for the calls here because they only read the
		// hidden NIG.
		PERFIL.setHiddens(Collections.singletonMap("nig", NIG));
	}

	/** Text de l'XML. */
	private static String text(XmlObject xml) {
		// Each run of tags becomes one space and the ends are trimmed, so a reply reads as its
		// values separated by spaces.
		return xml.xmlText().replaceAll("(<[^>]*>)+", " ").trim();
	}

	@Test
	public void documents() throws Exception {
		ConsultaAssumptesDTO dto = new ConsultaAssumptesDTO();
		dto.setNig(NIG);
		// The regex reduces each map entry to its four-digit value starting with 60, leaving 6070
		// and 6071 followed by the list's closing bracket.
		assertEquals("60706071]", ejb().obtenirDocumentsRemots(dto, PERFIL).getDocuments().toString().replaceAll("[^}]*=(60..)[^}]*}", "$1"));
		dto.setIdDocument("6000");
		assertEquals("Contingut de la demanda", new String(ejb().obtenirDocument(dto, PERFIL).getContingut()));
		// Both ids must throw a JusticiaBusinessException. The empty catch accepts it, and fail
		// names the id if a document is returned instead.
		for (String remotOInvisible : new String[] { "6070", "6090" }) {
			dto.setIdDocument(remotOInvisible);
			try {
				ejb().obtenirDocument(dto, PERFIL);
				fail(remotOInvisible);
			} catch (JusticiaBusinessException e) {
			}
		}
	}

	@Test
	public void enllacos() throws Exception {
		// This is the expected decoded form: NIG, organ id, procedure code, number and year joined
		// by slashes, the same values the VEX link carries as parameters.
		String dades = NIG + "/1/OR/123/2015";
		String url = ejb().obtenirLinkArconte2(PERFIL, ejb().obtenirDadesArconte(PERFIL, "ca"));
		// Decoding the built link gives back the same slash-separated data.
		assertEquals(dades, ejb().obtenirLinkArconte2Decode(PERFIL, url));
		assertTrue(ejb().obtenirLinkVex(PERFIL).endsWith("/vex/expedient?nig=" + NIG + "&idOrgan=1&codiProcediment=OR&numero=123&anyProcediment=2015"));
		// ORDER BY 1 puts the ARC row before the VEX row. The ARC row logs the data with the URL,
		// and the VEX row logs the NIG.
		assertEquals("[ARC[" + dades + ", " + url + "], VEX{nig=" + NIG + "}]", jdbc().queryForList(
				"SELECT TIPUS || PARAMETRES FROM EXXTBCONSULTA WHERE TIPUS IN ('ARC','VEX') ORDER BY 1", String.class).toString());
	}

	@Test
	public void intercanvi() throws Exception {
		ExpedienteRequestDocument exp = ExpedienteRequestDocument.Factory.parse(new File("exemples/expedient-judicial.xml"));
		// The negative lookahead requires that neither 6070 nor 6090 appears after document 6001
		// in the reply.
		assertTrue(text(ejb().exxObtenirExpedientJudicial(exp)).matches("0 " + NIG + " 1 OR 123 2015 6000 Demanda 12/03/2015 6001 (?!.*60[79]0).*"));
		DocumentoRequestDocument doc = DocumentoRequestDocument.Factory.parse(new File("exemples/document-judicial.xml"));
		// The reply lists code 0, the document id, the file name, the MIME type and the encoded
		// content.
		assertEquals("0 6000 demanda.pdf application/pdf Q29udGluZ3V0IGRlIGxhIGRlbWFuZGE=", text(ejb().exxObtenirDocumentJudicial(doc)));
		doc.getDocumentoRequest().setIdDocumento("6090");
		exp.getExpedienteRequest().setNig("0");
		// Document 6090 and NIG 0 each produce code -13 with a not-found message. Joining the two
		// replies lets one regex check both, in order.
		assertTrue((text(ejb().exxObtenirDocumentJudicial(doc)) + text(ejb().exxObtenirExpedientJudicial(exp)))
				.matches("-13 No s'ha trobat el document.*-13 .*procediment.*"));
	}
}
