package cat.gencat.justicia.exx.client;

import cat.gencat.justicia.exx.ejb.EXXEJBBean;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientDocument;

import java.io.File;

import javax.ejb.embeddable.EJBContainer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Client d'EXX: arrenca el contenidor d'EJB, llegeix la petició XML del fitxer donat, crida
 * l'operació de l'EJB que correspon al seu element arrel i escriu l'XML de retorn.
 */
public final class ClientEXX {

	private ClientEXX() {
	}

	/**
	 * @param args fitxer amb la petició XML.
	 * @throws Exception si no es pot llegir la petició o arrencar el contenidor.
	 */
	public static void main(String[] args) throws Exception {
		// Parsing comes first, so an unreadable file fails before the container starts. No
		// argument throws ArrayIndexOutOfBoundsException.
		final XmlObject peticio = XmlObject.Factory.parse(new File(args[0]));
		final EJBContainer contenidor = EJBContainer.createEJBContainer();
		try {
			final EXXEJBBean ejb = (EXXEJBBean) contenidor.getContext().lookup("java:global/exx/EXXEJB");
			final XmlObject retorn;
			// XMLBeans parses into the generated type of the root element, so instanceof chooses
			// the operation.
			if (peticio instanceof ExxCercaIntervinentDocument) {
				retorn = ejb.exxCercaIntervinent((ExxCercaIntervinentDocument) peticio);
			} else if (peticio instanceof ExxConsultaExpedientDocument) {
				retorn = ejb.exxConsultaExpedient((ExxConsultaExpedientDocument) peticio);
			} else if (peticio instanceof DocumentoRequestDocument) {
				retorn = ejb.exxObtenirDocumentJudicial((DocumentoRequestDocument) peticio);
			} else if (peticio instanceof ExpedienteRequestDocument) {
				retorn = ejb.exxObtenirExpedientJudicial((ExpedienteRequestDocument) peticio);
			} else {
				// For an unknown request, the message names its root element.
				throw new IllegalArgumentException("Petició desconeguda: " + peticio.getDomNode().getFirstChild().getNodeName());
			}
			System.out.println(retorn.xmlText(new XmlOptions().setSavePrettyPrint()));
		} finally {
			// The container is closed even when the call or the output fails.
			contenidor.close();
		}
	}
}
