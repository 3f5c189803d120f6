/*
 * Translates between the XMLBeans documents used by the expedient web service and the DTOs used by
 * the EJB layer, in both directions. An incoming request goes through obtenirPerfilXml or
 * obtenirPerfilGusXml to get the caller's profile, and through an obtenirDTO overload to get the
 * query DTO. The EJB result is either a paged map of EjbListDTO rows or a ConsultaAssumptesDTO
 * holding one DTO or list per block, and it goes through the matching obtenirDocument overload to
 * become the response. Row lists are written with omplirXmlObject, inherited from XmlHelper, using
 * the static COLS_* arrays as element names; single DTOs are copied with
 * BeanUtils.copiaPropietats, with the destination given first. When a call fails, the adapta*Error
 * methods turn the exception into a reply carrying only an error element with a numeric code; all
 * members are static and the only shared data are the constant column arrays.
 */
package cat.gencat.justicia.exx.ejb.helper;

import cat.gencat.justicia.common.util.BeanUtils;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.dto.ConsultaProcedimentsDTO;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.dto.bloque.BloqueAssumpteDTO;
import cat.gencat.justicia.exx.dto.bloque.BloqueProcedimentDTO;
import cat.gencat.justicia.exx.dto.bloque.collaboradors.AdrecaCollaboradorDTO;
import cat.gencat.justicia.exx.dto.bloque.collaboradors.CollaboradorDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.AdrecaIntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.FiliacioIntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.IdentificacioIntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.IntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.QuantitatIntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.objectes.ObjecteDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioObjecteDTO;
import cat.gencat.justicia.exx.dto.bloque.registre.BloqueRegistreDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.DictamenDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.ExhortDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.RecursDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.ResolucioDTO;
import cat.gencat.justicia.exx.helper.XmlHelper;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxtbperfilGus;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseType;
import cat.gencat.justicia.exx.model.xmlbeans.ErrorType;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseType;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaExpedientDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaExpedientRetornDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaExpedientRetornDocument.ExxCercaExpedientRetorn;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentRetornDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentRetornDocument.ExxCercaIntervinentRetorn;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocAltresProcediments;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocAltresProcediments.AltreProcediment;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocAssumpte;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocBensEmbargats;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocBensEmbargats.BenEmbargat;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocBensEmbargats.BenEmbargat.ListIntervinentsAssociats;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocBensEmbargats.BenEmbargat.ListIntervinentsAssociats.IntervinentAssociat;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocCollaboradors;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocCollaboradors.BlocCollaborador;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocCollaboradors.BlocCollaborador.AdrecaCollaborador;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocCollaboradors.BlocCollaborador.IdentificacioCollaborador;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.AdrecaIntervinent;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.FiliacioIntervinent;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.IdentificacioIntervinent;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.LlistaCollaboradors;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.LlistaCollaboradors.Collaborador;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.LlistaQuantitats;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocIntervinents.BlocIntervinent.LlistaQuantitats.Quantitat;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio.ListObjectes;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio.ListObjectes.Objecte;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio.ListObjectes.Objecte.ListFotografies;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio.ListObjectes.Objecte.ListFotografies.Fotografia;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio.ListOficis;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocPecesConviccio.PecaConviccio.ListOficis.Ofici;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocProcediment;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocRegistre;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocRequerimentsPolicials;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocRequerimentsPolicials.RequerimentPolicial;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocResumenDocuments;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocResumenDocuments.ResumenDocuments;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocAgendaAssenyalaments;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocAgendaAssenyalaments.Assenyalament;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocDictamensFiscalia;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocDictamensFiscalia.Dictamen;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocDictamensFiscalia.Dictamen.ListDocumentsDictamen;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocDictamensFiscalia.Dictamen.ListDocumentsDictamen.DocumentDictamen;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocExhorts;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocExhorts.Exhort;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocExhorts.Exhort.ListDocumentsExhort;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocExhorts.Exhort.ListDocumentsExhort.DocumentExhort;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocFitesProcessals;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocFitesProcessals.FitaProcessal;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocHistoricTramits;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocHistoricTramits.HistoricTramit;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocNotificacionsTramit;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocNotificacionsTramit.NotificacioTramit;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocRecursos;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocRecursos.Recurs;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocRecursos.Recurs.ListDocumentsRecurs;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocRecursos.Recurs.ListDocumentsRecurs.DocumentRecurs;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocResolucions;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocResolucions.Resolucio;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocResolucions.Resolucio.ListDocumentsResolucio;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs.BlocTramitacio.BlocResolucions.Resolucio.ListDocumentsResolucio.DocumentResolucio;
import cat.gencat.justicia.exx.model.xmlbeans.PaginaRetornType;
import cat.gencat.justicia.exx.model.xmlbeans.ResultadoType;
import cat.gencat.justicia.exx.model.xmlbeans.UsuariType;
import cat.gencat.justicia.exx.util.ExxUtils;

import java.util.List;
import java.util.Map;

import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.xmlbeans.XmlObject;

/**
 * Classe helper encarregada de realitzar conversions de Entitats de l'EJB a Documents de xmlBeans.
 * 
 */
public class ExxBeansHelper extends XmlHelper {

	/**
	 * Element names for the eight columns of an expedient search row. The array index matches the
	 * column number: obtenirDocument reformats col3, and index 3 here is "nig". A null entry gives
	 * no name to that position, so how such a column is written is left to omplirXmlObject.
	 */
	private static final String[] COLS_CERCA_EXPEDIENTS = { "nomProcediment", "numProcediment", "anyProcediment",
		"nig",  "descUnitat", "descEstat", null, "dataIncoacio" };

	/**
	 * Names for intervener search columns col0 to col7, which matches the eight total columns set
	 * by the intervener obtenirDTO. Its default sort string refers to col2, col3 and col4, which
	 * here are "cognom1", "cognom2" and "nom", so by default the rows are ordered by first
	 * surname, then second surname, then name. Positions 0 and 5 are unnamed.
	 */
	private static final String[] COLS_CERCA_INTERVINENTS = { null, "tipusPersona", "cognom1", "cognom2", "nom", null,
			"identificacio", "nomEntitat" };

	/**
	 * Photograph columns for each object of a conviction piece, written by blocPecesConviccio:
	 * col0 is the name and col1 the date.
	 */
	private static final String[] COLS_FOTOS = { "nom", "data" };
	/**
	 * Single column for each ofici row listed under a conviction piece; only col0 is named.
	 */
	private static final String[] COLS_OFICIS = { "nomOfici" };

	/**
	 * Columns of each row in the other-procedures block, read by blocDadesAltresProcediments in
	 * this order from col0 to col7, so reordering the array changes which value lands in which
	 * element.
	 */
	private static final String[] COLS_ALTRES_PROCEDIMENTS = { "procediment", "numero", "any", "jutjat", "seccio",
		"dataIncoacio", "estat", "dataEstat" };

	/**
	 * Columns of the collaborators attached to one intervener in blocDadesIntervinents. This is
	 * separate from the collaborators block, which is copied from CollaboradorDTO objects rather
	 * than from rows.
	 */
	private static final String[] COLS_INT_COLLABORADOR = { "nom", "cognom1", "cognom2", "implicacio" };

	/**
	 * Columns for procedural milestone rows: col0 is the date and col1 the description.
	 */
	private static final String[] COLS_FITES_PROCESSALS = { "data", "descripcio" };
	/**
	 * Columns for scheduled hearings in the agenda sub-block of the tramitació block, seven names
	 * matched in order to col0 through col6.
	 */
	private static final String[] COLS_AGENDA_ASSENYALAMENT = { "data", "titol", "horaInici", "horaFi", "estat",
			"motiu", "sala" };
	/**
	 * Columns for the procedure history rows, seven names matched in order to col0 through col6.
	 */
	private static final String[] COLS_HISTORIC_TRAMITS = { "jutjatTramit", "fase", "blocTramit", "descripcio",
			"dataAltaTramit", "estat", "dataEstatActual" };
	/**
	 * Shared by the document lists of resolutions, exhorts, appeals and prosecutor opinions, so a
	 * change here alters all four outputs at once.
	 */
	private static final String[] COLS_DOCS = { "dataAlta", "titol" };
	/**
	 * Notification columns. The leading null leaves col0 unnamed, so the named values start at
	 * col1 with "dataGeneracio" and end at col8 with "nomDocument".
	 */
	private static final String[] COLS_NOTIFICACIONS_TRAMIT = { null, "dataGeneracio", "dataSortida", "dataEntrega",
			"nomEntitat", "nom", "cognom1", "cognom2", "nomDocument" };

	/**
	 * Columns for the interveners linked to each seized good; col0 is left unnamed by its null
	 * entry.
	 */
	private static final String[] COLS_INTERVINENTS_ASSOCIATS = { null, "nom", "nomEntitat", "cognom1", "cognom2" };
	/**
	 * Ten column names for police requirement rows, from "id" in col0 to "intervinent" in col9.
	 */
	private static final String[] COLS_REQ_POLS = { "id", "idMossos", "delicte", "tipusRequeriment", "data", "estat",
			"dataCaducitat", "difusio", "dataEstat", "intervinent" };
	/**
	 * Document summary columns. col0 is unnamed, and the order is title then registration date,
	 * the reverse of COLS_DOCS, so the two arrays cannot be swapped.
	 */
	private static final String[] COLS_RES_DOCS = { null, "titol", "dataAlta" };

	
	
	/**
	 * Mètode encarregat de construir un {@link ExxCercaExpedientRetornDocument}, a partir de l'error produit.
	 * 
	 * @param excepcio l'excepció produïda.
	 * @return error xmlBean.
	 */
	@Deprecated
	public static ExxCercaExpedientRetornDocument adaptaCercaExpedientError(final Exception excepcio) {

		// Each call builds a fresh document. No Resultat element is added, so the reply holds the
		// error alone.
		final ExxCercaExpedientRetornDocument doc = ExxCercaExpedientRetornDocument.Factory.newInstance();
		final ExxCercaExpedientRetornDocument.ExxCercaExpedientRetorn retorn = doc.addNewExxCercaExpedientRetorn();
		final ErrorType error = retorn.addNewError();
		// adaptaError sets code -1 with the message when one can be extracted from the exception,
		// and -2 with a fixed text otherwise.
		adaptaError(excepcio, error);

		return doc;
	}
	
	/**
	 * Mètode encarregat de construir un {@link ExxCercaIntervinentRetornDocument}, a partir de l'error produit.
	 * 
	 * @param excepcio l'excepció produïda.
	 * @return error xmlBean.
	 */
	public static ExxCercaIntervinentRetornDocument adaptaCercaIntervinentError(final Exception excepcio) {

		// Same shape as the expedient search error: a new document whose return element contains
		// only the error.
		final ExxCercaIntervinentRetornDocument doc = ExxCercaIntervinentRetornDocument.Factory.newInstance();
		final ExxCercaIntervinentRetornDocument.ExxCercaIntervinentRetorn retorn = doc.addNewExxCercaIntervinentRetorn();
		final ErrorType error = retorn.addNewError();
		adaptaError(excepcio, error);

		return doc;
	}

	/**
	 * Mètode encarregat de construir un {@link ExxConsultaExpedientRetornDocument}, a partir de l'error produit.
	 * 
	 * @param excepcio l'excepció produïda.
	 * @return error xmlBean.
	 */
	public static ExxConsultaExpedientRetornDocument adaptaConsultaExpedientError(final Exception excepcio) {

		// The consultation error reply also gets no Resultat, so it carries no blocks, only the
		// error element.
		final ExxConsultaExpedientRetornDocument doc = ExxConsultaExpedientRetornDocument.Factory.newInstance();
		final ExxConsultaExpedientRetorn retorn = doc.addNewExxConsultaExpedientRetorn();
		final ErrorType error = retorn.addNewError();
		adaptaError(excepcio, error);

		return doc;
	}

	/**
	 * Mètode encarregat de construir un {@link ExpedienteResponseDocument}, a partir de l'error produit.
	 * 
	 * @param excepcio l'excepció produïda.
	 * @return error xmlBean.
	 */
	public static ExpedienteResponseDocument adaptaIntercanviExpedientError(final Exception excepcio) {

		// The exchange responses hold a ResultadoType instead of an ErrorType, filled by
		// adaptaErrorIntercanvi with a return code rather than the -1/-2 scheme.
		final ExpedienteResponseDocument doc = ExpedienteResponseDocument.Factory.newInstance();
		final ExpedienteResponseType retorn = doc.addNewExpedienteResponse();
		final ResultadoType error = retorn.addNewResultado();
		// Every exception gets return code -13 here; only the description depends on the
		// exception.
		adaptaErrorIntercanvi(excepcio, error);

		return doc;
	}

	/**
	 * Mètode encarregat de construir un {@link DocumentoResponseDocument}, a partir de l'error produit.
	 * 
	 * @param excepcio l'excepció produïda.
	 * @return error xmlBean.
	 */
	public static DocumentoResponseDocument adaptaIntercanviDocumentError(final Exception excepcio) {

		// The document exchange error is built the same way as the expedient exchange error above,
		// with a ResultadoType under the response root.
		final DocumentoResponseDocument doc = DocumentoResponseDocument.Factory.newInstance();
		final DocumentoResponseType retorn = doc.addNewDocumentoResponse();
		final ResultadoType error = retorn.addNewResultado();
		adaptaErrorIntercanvi(excepcio, error);

		return doc;
	}

	/**
	 * Mètode encarregat d'obtenir el perfil GUS (grup de l'usuari) a partir del document xml rebut.
	 * 
	 * @param xmlObject el document xml rebut.
	 * @param i18nService servei de missatges.
	 * @return el perfil GUS.
	 * @throws JusticiaBusinessException s'ha produït un error
	 */
	public static ExxtbperfilGus obtenirPerfilGusXml(final XmlObject xmlObject, final I18nService i18nService) throws JusticiaBusinessException {

		// Only the group id is read from the request; the rest of the user data is read by
		// obtenirPerfilXml.
		try {
			final ExxtbperfilGus exxtbperfilGus = new ExxtbperfilGus();

			// Each of the three request types carries the user in the same UsuariType, so the
			// branches differ only in the getter used to reach it.
			if (xmlObject instanceof ExxConsultaExpedientDocument) {

				final ExxConsultaExpedientDocument document = (ExxConsultaExpedientDocument) xmlObject;
				final UsuariType usuari = document.getExxConsultaExpedient().getUsuari();
				// The group id is copied as given, with no presence check, so an absent value
				// passes straight through to the profile.
				exxtbperfilGus.setIdGrup(usuari.getIdGrup());

			} else if (xmlObject instanceof ExxCercaExpedientDocument) {

				final ExxCercaExpedientDocument document = (ExxCercaExpedientDocument) xmlObject;
				final UsuariType usuari = document.getExxCercaExpedient().getUsuari();
				exxtbperfilGus.setIdGrup(usuari.getIdGrup());

			} else if (xmlObject instanceof ExxCercaIntervinentDocument) {

				final ExxCercaIntervinentDocument document = (ExxCercaIntervinentDocument) xmlObject;
				final UsuariType usuari = document.getExxCercaIntervinent().getUsuari();
				exxtbperfilGus.setIdGrup(usuari.getIdGrup());

			}

			// If the object is none of the three request types, the profile is returned with no
			// group set instead of failing.
			return exxtbperfilGus;

		} catch (Exception e) {
			// Any failure is rethrown as a business exception with code "1" and the localized
			// "xmlhelper.error.perfil" message, keeping the cause. For example, an absent Usuari
			// element makes getUsuari return null, and the following call then throws.
			throw new JusticiaBusinessException(e, "", "1", i18nService.getMessage("xmlhelper.error.perfil"));
		}
	}

	


	
	
	/**
	 * Mètode encarregat d'obtenir el perfil de l'usuari a partir del document xml rebut.
	 * 
	 * @param xmlObject el document xml rebut.
	 * @param i18nService servei de missatges.
	 * @return el perfil de l'usuari.
	 * @throws JusticiaBusinessException s'ha produït un error
	 */
	public static Exxtbperfil obtenirPerfilXml(final XmlObject xmlObject, final I18nService i18nService) throws JusticiaBusinessException {

		// Created before the try so that whichever branch applies fills the same instance. For an
		// unrecognised document type it is returned with nothing set.
		final Exxtbperfil exxtbperfil = new Exxtbperfil();
		try {
			// Consultation requests also carry the applicant's data in their filters, and this is
			// copied in addition to the user data.
			if (xmlObject instanceof ExxConsultaExpedientDocument) {

				final ExxConsultaExpedientDocument document = (ExxConsultaExpedientDocument) xmlObject;
				final UsuariType usuari = document.getExxConsultaExpedient().getUsuari();
				final ExxConsultaExpedientDocument.ExxConsultaExpedient.Filtres filtres = document.getExxConsultaExpedient().getFiltres();
				
				// Each applicant field is copied only when present and non-empty, so an empty
				// string in the request leaves the profile field unset.
				if (filtres.isSetNomSollicitant() && (filtres.getNomSollicitant() != null) && (filtres.getNomSollicitant().length() > 0)) {
					exxtbperfil.setNomSollicitant(filtres.getNomSollicitant());
				}
				if (filtres.isSetCognomSollicitant() && (filtres.getCognomSollicitant() != null) && (filtres.getCognomSollicitant().length() > 0)) {
					exxtbperfil.setCognomSollicitant(filtres.getCognomSollicitant());
				}
				if (filtres.isSetIdentificacioSollicitant() && (filtres.getIdentificacioSollicitant() != null) && (filtres.getIdentificacioSollicitant().length() > 0)) {
					exxtbperfil.setIdentificacioSollicitant(filtres.getIdentificacioSollicitant());
				}
				
				// Optional user fields are copied only when their element is present; a missing
				// one keeps whatever value a new Exxtbperfil starts with.
				if(usuari.isSetIdentificadorNumeroColegiat()) exxtbperfil.setCodiColegiat(usuari.getIdentificadorNumeroColegiat());
				// The college id arrives as text and is parsed with Integer.valueOf. A non-numeric
				// value throws NumberFormatException, which the catch below turns into a business
				// exception.
				if(usuari.isSetIdentificadorColegioPertenencia()) exxtbperfil.setIdColegi(Integer.valueOf(usuari.getIdentificadorColegioPertenencia()));
				if(usuari.isSetIdUnitatFuncional()) exxtbperfil.setIdUnitatSel(usuari.getIdUnitatFuncional());
					
				// The user identifier and document type are copied with no presence check.
				exxtbperfil.setNumIdentif(usuari.getIdentificadorUsuari());
				exxtbperfil.setTipusDocIdentif(usuari.getTipusID());
				// User code fallback: codiUsuari if present and non-empty, otherwise the
				// identifier inside the college, otherwise the general user identifier. For
				// example, codiUsuari "" with a college identifier "X" gives "X".
				if(usuari.isSetCodiUsuari() && (usuari.getCodiUsuari() != null) && (usuari.getCodiUsuari().length() > 0)) {
					exxtbperfil.setCodiUsuari(usuari.getCodiUsuari());
				} else if(usuari.isSetIdentificadorUsuarioDentroColegio() && (usuari.getIdentificadorUsuarioDentroColegio() != null) && (usuari.getIdentificadorUsuarioDentroColegio().length() > 0)) {
					exxtbperfil.setCodiUsuari(usuari.getIdentificadorUsuarioDentroColegio());
				} else {
					exxtbperfil.setCodiUsuari(usuari.getIdentificadorUsuari());
				}

			} else if (xmlObject instanceof ExxCercaExpedientDocument) {

				// The expedient search branch reads no applicant filters, only the user data.
				final ExxCercaExpedientDocument document = (ExxCercaExpedientDocument) xmlObject;
				final UsuariType usuari = document.getExxCercaExpedient().getUsuari();
				
				if(usuari.isSetIdentificadorNumeroColegiat()) exxtbperfil.setCodiColegiat(usuari.getIdentificadorNumeroColegiat());
				if(usuari.isSetIdentificadorColegioPertenencia()) exxtbperfil.setIdColegi(Integer.valueOf(usuari.getIdentificadorColegioPertenencia()));
				if(usuari.isSetIdUnitatFuncional()) exxtbperfil.setIdUnitatSel(usuari.getIdUnitatFuncional());
				
				exxtbperfil.setNumIdentif(usuari.getIdentificadorUsuari());
				exxtbperfil.setTipusDocIdentif(usuari.getTipusID());
				// This branch tests only presence, so a codiUsuari that is present but empty is
				// stored as the empty string instead of falling through to the next identifier as
				// in the other two branches.
				if(usuari.isSetCodiUsuari()) {
					exxtbperfil.setCodiUsuari(usuari.getCodiUsuari());
				} else if(usuari.isSetIdentificadorUsuarioDentroColegio()) {
					exxtbperfil.setCodiUsuari(usuari.getIdentificadorUsuarioDentroColegio());
				} else {
					exxtbperfil.setCodiUsuari(usuari.getIdentificadorUsuari());
				}

			} else if (xmlObject instanceof ExxCercaIntervinentDocument) {

				final ExxCercaIntervinentDocument document = (ExxCercaIntervinentDocument) xmlObject;
				final UsuariType usuari = document.getExxCercaIntervinent().getUsuari();
				// Intervener search requests have the same applicant filter fields as the
				// consultation, and they are handled the same way.
				final ExxCercaIntervinentDocument.ExxCercaIntervinent.Filtres filtres = document.getExxCercaIntervinent().getFiltres();
				
				if (filtres.isSetNomSollicitant() && (filtres.getNomSollicitant() != null) && (filtres.getNomSollicitant().length() > 0)) {
					exxtbperfil.setNomSollicitant(filtres.getNomSollicitant());
				}
				if (filtres.isSetCognomSollicitant() && (filtres.getCognomSollicitant() != null) && (filtres.getCognomSollicitant().length() > 0)) {
					exxtbperfil.setCognomSollicitant(filtres.getCognomSollicitant());
				}
				if (filtres.isSetIdentificacioSollicitant() && (filtres.getIdentificacioSollicitant() != null) && (filtres.getIdentificacioSollicitant().length() > 0)) {
					exxtbperfil.setIdentificacioSollicitant(filtres.getIdentificacioSollicitant());
				}
				
				if(usuari.isSetIdentificadorNumeroColegiat()) exxtbperfil.setCodiColegiat(usuari.getIdentificadorNumeroColegiat());
				if(usuari.isSetIdentificadorColegioPertenencia()) exxtbperfil.setIdColegi(Integer.valueOf(usuari.getIdentificadorColegioPertenencia()));
				if(usuari.isSetIdUnitatFuncional()) exxtbperfil.setIdUnitatSel(usuari.getIdUnitatFuncional());
					
				exxtbperfil.setNumIdentif(usuari.getIdentificadorUsuari());
				exxtbperfil.setTipusDocIdentif(usuari.getTipusID());
				// Same three-step user code fallback, with non-empty checks, as the consultation
				// branch.
				if(usuari.isSetCodiUsuari() && (usuari.getCodiUsuari() != null) && (usuari.getCodiUsuari().length() > 0)) {
					exxtbperfil.setCodiUsuari(usuari.getCodiUsuari());
				} else if(usuari.isSetIdentificadorUsuarioDentroColegio() && (usuari.getIdentificadorUsuarioDentroColegio() != null) && (usuari.getIdentificadorUsuarioDentroColegio().length() > 0)) {
					exxtbperfil.setCodiUsuari(usuari.getIdentificadorUsuarioDentroColegio());
				} else {
					exxtbperfil.setCodiUsuari(usuari.getIdentificadorUsuari());
				}

			}

			return exxtbperfil;

		} catch (Exception e) {
			// Same wrapping as obtenirPerfilGusXml, with the same message key and code.
			throw new JusticiaBusinessException(e, "", "1", i18nService.getMessage("xmlhelper.error.perfil"));
		}
	}

	/**
	 * Mètode encarregat d'obtenir un {@link ConsultaProcedimentsDTO} a partir d'un {@link ExxCercaExpedientDocument}.
	 * 
	 * @param exxCercaExpedientDocument Document de cerca d'expedients.
	 * @return {@link ConsultaProcedimentsDTO}.
	 */
	@Deprecated
	public static ConsultaProcedimentsDTO obtenirDTO(final ExxCercaExpedientDocument exxCercaExpedientDocument)
			throws JusticiaBusinessException {
		final ExxCercaExpedientDocument.ExxCercaExpedient exxCercaExpedient = exxCercaExpedientDocument
				.getExxCercaExpedient();
		final String codiIdioma = exxCercaExpedient.getCodiIdioma();
		final ExxCercaExpedientDocument.ExxCercaExpedient.Filtres filtres = exxCercaExpedient.getFiltres();
		final ConsultaProcedimentsDTO cpDTO = new ConsultaProcedimentsDTO();
		cpDTO.setCodiIdioma(codiIdioma);
		// Default sorting is col0 ascending (direction 1), over twelve columns.
		cpDTO.setEjbListDefaultSortColumn("col0");
		cpDTO.setEjbListTotalColumns(12);
		cpDTO.setEjbListDefaultSortDirection(1); // Ascendent
		// Without a Pagina element the search starts at page 1 with 100 entries per page. With
		// one, both values are taken from the request as sent, with no range check here.
		if (exxCercaExpedientDocument.getExxCercaExpedient().getPagina() != null) {
			cpDTO.setNumPagina(exxCercaExpedientDocument.getExxCercaExpedient().getPagina().getNumPagina());
			cpDTO.setNumeroPerPagina(exxCercaExpedientDocument.getExxCercaExpedient().getPagina().getNumeroPerPagina());
		} else {
			cpDTO.setNumPagina(1);
			cpDTO.setNumeroPerPagina(100);
		}

		// Copies the filter elements onto the DTO. The destination comes first, as in every
		// copiaPropietats call in this class.
		BeanUtils.copiaPropietats(cpDTO, filtres);

		return cpDTO;
	}

	/**
	 * Mètode encarregat d'obtenir el document de cerca d'expedients a partir del mapa de resultats.
	 * 
	 * @param cpDTO Filtres de consulta de procediments.
	 * @param consultaRemota Mapa de resultats.
	 * @return {@link ExxCercaExpedientRetornDocument}
	 * @throws JusticiaBusinessException s'ha produït un error.
	 */
	@Deprecated
	public static ExxCercaExpedientRetornDocument obtenirDocument(final ConsultaProcedimentsDTO cpDTO,
			final Map<String, Object> consultaRemota) throws JusticiaBusinessException {

		// The result map must provide the rows under "list", the total under
		// "totalNumberOfEntries" and the returned page under "pagingPageRetorn". The casts are not
		// checked in advance, so a value of another type fails with ClassCastException.
		final List<EjbListDTO> list = (List<EjbListDTO>) consultaRemota.get("list");
		final Integer totalNumberOfEntries = (Integer) consultaRemota.get("totalNumberOfEntries");
		final Integer paginaActual = (Integer) consultaRemota.get("pagingPageRetorn");
		// Page size is echoed from the request DTO rather than read from the result map.
		final Integer numeroPerPagina = cpDTO.getNumeroPerPagina();
		final ExxCercaExpedientRetornDocument exxCercaExpedientRetornDocument = ExxCercaExpedientRetornDocument.Factory
				.newInstance();

		final ExxCercaExpedientRetorn exxCercaExpedientRetorn = exxCercaExpedientRetornDocument
				.addNewExxCercaExpedientRetorn();
		final ExxCercaExpedientRetorn.Resultat resultat = exxCercaExpedientRetorn.addNewResultat();
		resultat.setCodiIdioma(cpDTO.getCodiIdioma());
		// The paging element reports the page the EJB actually returned, the overall total, and
		// the requested page size.
		final PaginaRetornType paginaRetorn = resultat.addNewPaginaRetorn();
		paginaRetorn.setPaginaActual(paginaActual);
		paginaRetorn.setNumTotalElements(totalNumberOfEntries);
		paginaRetorn.setNumeroPerPagina(numeroPerPagina);
		resultat.setPaginaRetorn(paginaRetorn);
		// The procedure list element is added even when there are no rows, so an empty search
		// still returns an empty list rather than no list.
		final ExxCercaExpedientRetorn.Resultat.LlistaProcediments llistaProcediments = resultat
				.addNewLlistaProcediments();
		if ((list != null) && (!list.isEmpty())) {
			for (final EjbListDTO dto : list) {
				final ExxCercaExpedientRetorn.Resultat.LlistaProcediments.Procediment procediment = llistaProcediments
						.addNewProcediment();

				// Only a NIG of exactly 19 characters is reformatted; a null value or any other
				// length is written as received.
				if ((dto.getCol3() != null) && (dto.getCol3().length() == 19)) {
					// Formateja el Nig per a la sortida
					final StringBuilder nigFormatejat = ExxUtils.formatejaNig(dto.getCol3());
					// The formatted value is stored back on the row with setMap. That row object
					// is the one held in the caller's list, so the caller sees the change.
					dto.setMap("col3", nigFormatejat.toString());
				}

				// Writes this row's columns into the procedure element, using the names in
				// COLS_CERCA_EXPEDIENTS by position.
				omplirXmlObject(procediment, dto, COLS_CERCA_EXPEDIENTS);
			}
		}

		return exxCercaExpedientRetornDocument;
	}


	/**
	 * Mètode encarregat d'obtenir un {@link CercaIntervinentsDTO} a partir d'un {@link ExxCercaIntervinentDocument}.
	 * 
	 * @param exxCercaIntervinentDocument Document de cerca d'intervinents.
	 * @return {@link CercaIntervinentsDTO}.
	 */
	public static CercaIntervinentsDTO obtenirDTO(
			ExxCercaIntervinentDocument exxCercaIntervinentDocument)
			throws JusticiaBusinessException {
		
		final ExxCercaIntervinentDocument.ExxCercaIntervinent exxCercaIntervinent = exxCercaIntervinentDocument
				.getExxCercaIntervinent();
		final String codiIdioma = exxCercaIntervinent.getCodiIdioma();
		final ExxCercaIntervinentDocument.ExxCercaIntervinent.Filtres filtres = exxCercaIntervinent.getFiltres();
		final CercaIntervinentsDTO ciDTO = new CercaIntervinentsDTO();
		ciDTO.setCodiIdioma(codiIdioma);
		// Default sort is col2, then col3, then col4. The {sortDirection} placeholders make the
		// first two keys follow the chosen direction; col4 carries none.
		ciDTO.setEjbListDefaultSortColumn("col2 {sortDirection}, col3 {sortDirection}, col4");
		// Eight columns, matching the eight names in COLS_CERCA_INTERVINENTS.
		ciDTO.setEjbListTotalColumns(8);
		ciDTO.setEjbListDefaultSortDirection(1); // Ascendent
		
		// Same paging defaults as the expedient search: page 1 and 100 per page when the request
		// has no Pagina.
		if (exxCercaIntervinentDocument.getExxCercaIntervinent()
				.getPagina() != null) {
			
			ciDTO.setNumPagina(exxCercaIntervinentDocument
							.getExxCercaIntervinent().getPagina().getNumPagina());
			
			ciDTO.setNumeroPerPagina(exxCercaIntervinentDocument
							.getExxCercaIntervinent().getPagina().getNumeroPerPagina());
			
		} else {
			ciDTO.setNumPagina(1);
			ciDTO.setNumeroPerPagina(100);
		}

		// Filter values are copied onto the DTO after the defaults have been set, destination
		// first.
		BeanUtils.copiaPropietats(ciDTO, filtres);
		
		return ciDTO;
	}
	
	
	/**
	 * Mètode encarregat d'obtenir el document de cerca d'intervinents a partir del mapa de resultats.
	 * 
	 * @param ciDTO Filtres de consulta d'intervinents.
	 * @param consultaRemota Mapa de resultats.
	 * @return {@link ExxCercaIntervinentRetornDocument}
	 * @throws JusticiaBusinessException s'ha produït un error.
	 */
	public static ExxCercaIntervinentRetornDocument obtenirDocument(final CercaIntervinentsDTO ciDTO,
			final Map<String, Object> consultaRemota) throws JusticiaBusinessException {

		// Reads the same three map keys, with the same unchecked casts, as the expedient search
		// result.
		final List<EjbListDTO> list = (List<EjbListDTO>) consultaRemota.get("list");
		final Integer totalNumberOfEntries = (Integer) consultaRemota.get("totalNumberOfEntries");
		final Integer paginaActual = (Integer) consultaRemota.get("pagingPageRetorn");
		final Integer numeroPerPagina = ciDTO.getNumeroPerPagina();
		final ExxCercaIntervinentRetornDocument exxCercaIntervinentRetornDocument = ExxCercaIntervinentRetornDocument.Factory
				.newInstance();

		final ExxCercaIntervinentRetorn exxCercaIntervinentRetorn = exxCercaIntervinentRetornDocument
				.addNewExxCercaIntervinentRetorn();
		final ExxCercaIntervinentRetorn.Resultat resultat = exxCercaIntervinentRetorn.addNewResultat();
		resultat.setCodiIdioma(ciDTO.getCodiIdioma());
		final  PaginaRetornType paginaRetorn = resultat.addNewPaginaRetorn();
		paginaRetorn.setPaginaActual(paginaActual);
		paginaRetorn.setNumTotalElements(totalNumberOfEntries);
		paginaRetorn.setNumeroPerPagina(numeroPerPagina);
		resultat.setPaginaRetorn(paginaRetorn);
		// The intervener list element is always added, even when there are no rows.
		final ExxCercaIntervinentRetorn.Resultat.LlistaIntervinents llistaIntervinents = resultat
				.addNewLlistaIntervinents();
		if ((list != null) && (!list.isEmpty())) {
			for (final EjbListDTO dto : list) {
				final ExxCercaIntervinentRetorn.Resultat.LlistaIntervinents.Intervinent intervinent
							= llistaIntervinents.addNewIntervinent();
				// Rows are written as they come; unlike the expedient search, no column is
				// reformatted first.
				omplirXmlObject(intervinent, dto, COLS_CERCA_INTERVINENTS);
			}
		}
		//Es valida el xml retornat
		validaXsd(exxCercaIntervinentRetornDocument, null);

		// Before reaching here, the document was checked with validaXsd; the expedient search
		// response does not go through that step.
		return exxCercaIntervinentRetornDocument;
	}
	
	


	/**
	 * Mètode encarregat d'obtenir un {@link ConsultaAssumptesDTO} a partir d'un {@link ExxConsultaExpedientDocument}.
	 * 
	 * @param exxConsultaExpedientDocument Document de consulta d'expedients.
	 * @return {@link ConsultaAssumptesDTO}.
	 */
	public static ConsultaAssumptesDTO obtenirDTO(final ExxConsultaExpedientDocument exxConsultaExpedientDocument)
			throws JusticiaBusinessException {
		final ExxConsultaExpedientDocument.ExxConsultaExpedient exxConsultaExpedient = exxConsultaExpedientDocument
				.getExxConsultaExpedient();
		final String codiIdioma = exxConsultaExpedient.getCodiIdioma();
		final ExxConsultaExpedientDocument.ExxConsultaExpedient.Filtres filtres = exxConsultaExpedient.getFiltres();
		// Unlike the two searches, no paging or sort defaults are set; the DTO gets only the
		// language and the filter values.
		final ConsultaAssumptesDTO caDTO = new ConsultaAssumptesDTO();
		caDTO.setCodiIdioma(codiIdioma);

		// Copies the filter elements onto the consultation DTO, destination first.
		BeanUtils.copiaPropietats(caDTO, filtres);

		return caDTO;
	}

	/**
	 * Mètode encarregat d'obtenir el document de consulta d'expedients a partir dels blocs del DTO de consulta.
	 * 
	 * @param caDTO Filtres de consulta d'assumptes.
	 * @return {@link ExxConsultaExpedientRetornDocument}
	 * @throws JusticiaBusinessException s'ha produït un error.
	 */
	public static ExxConsultaExpedientRetornDocument obtenirDocument(final ConsultaAssumptesDTO caDTO)
			throws JusticiaBusinessException {

		final ExxConsultaExpedientRetornDocument exxConsultaExpedientRetornDocument = ExxConsultaExpedientRetornDocument.Factory
				.newInstance();

		final ExxConsultaExpedientRetorn exxConsultaExpedientRetorn = exxConsultaExpedientRetornDocument
				.addNewExxConsultaExpedientRetorn();
		final ExxConsultaExpedientRetorn.Resultat resultat = exxConsultaExpedientRetorn.addNewResultat();
		// The response echoes the request language taken from the DTO.
		resultat.setCodiIdioma(caDTO.getCodiIdioma());

		// The block list is created on its own, filled by the bloc methods below, and attached to
		// the result with setLlistaBlocs only at the end.
		final LlistaBlocs llistaBlocs = LlistaBlocs.Factory.newInstance();

		// Each block method adds its element only when it has data: single DTOs when non-null,
		// lists when non-null and non-empty. The exceptions are blocDadesTramitacio, which always
		// adds its element, and blocPecesConviccio, which adds its element for any non-null list,
		// even an empty one.
		blocDadesAssumpte(llistaBlocs, caDTO.getBloqueAssumpte());
		blocDadesRegistre(llistaBlocs, caDTO.getBloqueRegistre());
		blocDadesProcediment(llistaBlocs, caDTO.getBloqueProcediment());
		blocDadesAltresProcediments(llistaBlocs, caDTO.getBloqueAltresProcediments());
		blocDadesIntervinents(llistaBlocs, caDTO.getBloqueIntervinents());
		// The tramitació block receives the whole DTO because it reads eight separate lists from
		// it.
		blocDadesTramitacio(llistaBlocs, caDTO);
		blocBensEmbargats(llistaBlocs, caDTO.getBloqueObjectes());
		blocPecesConviccio(llistaBlocs, caDTO.getBloquePecaConviccio());
		blocCollaboradors(llistaBlocs, caDTO.getBloqueCollaboradors());

		blocRequerimentsPolicials(llistaBlocs, caDTO.getBloqueRequerimentsPolicials());
		blocResumenDocuments(llistaBlocs, caDTO.getBloqueResumenDocuments());

		// Attaches the filled block list under Resultat, after all bloc methods have run.
		resultat.setLlistaBlocs(llistaBlocs);

		return exxConsultaExpedientRetornDocument;
	}


	/**
	 * Adds the subject block when its DTO exists, reformatting a 19-character NIG first. The DTO's
	 * own NIG is overwritten, so the caller's ConsultaAssumptesDTO keeps the formatted value after
	 * the call.
	 */
	private static void blocDadesAssumpte(final LlistaBlocs llistaBlocs, final BloqueAssumpteDTO baDTO) throws JusticiaBusinessException {

		if (baDTO != null) {
			final BlocAssumpte blocAssumpte = llistaBlocs.addNewBlocAssumpte();

			if ((baDTO.getNig() != null) && (baDTO.getNig().length() == 19)) {
				// Formateja el Nig per a la sortida
				final StringBuilder nigFormatejat = ExxUtils.formatejaNig(baDTO.getNig());
				baDTO.setNig(nigFormatejat.toString());
			}

			// The copy runs after the formatting step, so the output carries the formatted NIG.
			BeanUtils.copiaPropietats(blocAssumpte, baDTO);
		}
	}

	/**
	 * Registry block: a property copy of the DTO, skipped entirely when the DTO is null.
	 */
	private static void blocDadesRegistre(final LlistaBlocs llistaBlocs, final BloqueRegistreDTO brDTO) throws JusticiaBusinessException {

		if (brDTO != null) {
			final BlocRegistre blocRegistre = llistaBlocs.addNewBlocRegistre();
			BeanUtils.copiaPropietats(blocRegistre, brDTO);
		}
	}

	/**
	 * Procedure block, same pattern as the registry block: added and copied only for a non-null
	 * DTO.
	 */
	private static void blocDadesProcediment(final LlistaBlocs llistaBlocs, final BloqueProcedimentDTO bpDTO) throws JusticiaBusinessException {

		if (bpDTO != null) {
			final BlocProcediment blocProcediment = llistaBlocs.addNewBlocProcediment();
			BeanUtils.copiaPropietats(blocProcediment, bpDTO);
		}
	}

	/**
	 * One AltreProcediment per row, written with COLS_ALTRES_PROCEDIMENTS; nothing is added for a
	 * null or empty list.
	 */
	private static void blocDadesAltresProcediments(final LlistaBlocs llistaBlocs,
			final List<EjbListDTO> ejbListAltresProcediments) throws JusticiaBusinessException {

		if ((ejbListAltresProcediments != null) && (!ejbListAltresProcediments.isEmpty())) {
			final BlocAltresProcediments blocAltresProcediments = llistaBlocs.addNewBlocAltresProcediments();

			for (final EjbListDTO altreProcediment : ejbListAltresProcediments) {
				final AltreProcediment app = blocAltresProcediments.addNewAltreProcediment();
				omplirXmlObject(app, altreProcediment, COLS_ALTRES_PROCEDIMENTS);
			}
		}
	}

	/**
	 * For each intervener, builds one BlocIntervinent with up to five optional parts: address,
	 * identification, filiation, collaborators and amounts. Each part is added only when its
	 * source is present.
	 */
	private static void blocDadesIntervinents(final LlistaBlocs llistaBlocs, final List<IntervinentDTO> listIntervinents)
			throws JusticiaBusinessException {

		if ((listIntervinents != null) && (!listIntervinents.isEmpty())) {
			final BlocIntervinents blocIntervinents = llistaBlocs.addNewBlocIntervinents();

			for (final IntervinentDTO intDTO : listIntervinents) {
				final BlocIntervinent intervinent = blocIntervinents.addNewBlocIntervinent();

				// The address element is created only for a non-null address DTO, so interveners
				// without one produce no empty address.
				final AdrecaIntervinentDTO adrecaDTO = intDTO.getAdrecaIntervinent();

				if (adrecaDTO != null) {
					final AdrecaIntervinent adrecaIntervinent = intervinent.addNewAdrecaIntervinent();
					BeanUtils.copiaPropietats(adrecaIntervinent, adrecaDTO);
				}

				// The identification element gets two copies: first the IntervinentDTO's own
				// properties, then those of its identification DTO, so both sources supply fields.
				// It is only created when the identification DTO is non-null, even though the
				// first copy reads from the parent.
				final IdentificacioIntervinentDTO idInt = intDTO.getIdentificacioIntervinent();
				if (idInt != null) {
					final IdentificacioIntervinent identificacioIntervinent = intervinent.addNewIdentificacioIntervinent();
					BeanUtils.copiaPropietats(identificacioIntervinent, intDTO);
					BeanUtils.copiaPropietats(identificacioIntervinent, idInt);
				}

				final FiliacioIntervinentDTO filiacioIntervinentDTO = intDTO.getFiliacioIntervinent();
				if (filiacioIntervinentDTO != null) {
					// Filiation is copied by properties when present.
					final FiliacioIntervinent filiacioIntervinent = intervinent.addNewFiliacioIntervinent();
					BeanUtils.copiaPropietats(filiacioIntervinent, filiacioIntervinentDTO);
				}

				final List<EjbListDTO> ejbListCollaboradors = intDTO.getCollaboradors();
				// Collaborators are rows written with COLS_INT_COLLABORADOR, one Collaborador
				// element each, and the list element is skipped when there are none.
				if ((ejbListCollaboradors != null) && (!ejbListCollaboradors.isEmpty())) {
					final LlistaCollaboradors llistaCollaboradors = intervinent.addNewLlistaCollaboradors();

					for (final EjbListDTO collaborador : ejbListCollaboradors) {
						final Collaborador col = llistaCollaboradors.addNewCollaborador();

						omplirXmlObject(col, collaborador, COLS_INT_COLLABORADOR);
					}
				}

				final List<QuantitatIntervinentDTO> llistaQuant = intDTO.getQuantitats();
				// Amounts are DTOs copied property by property, one Quantitat element per entry,
				// added only for a non-empty list.
				if ((llistaQuant != null) && (!llistaQuant.isEmpty())) {
					final LlistaQuantitats llistaQuantitats = intervinent.addNewLlistaQuantitats();

					for (final QuantitatIntervinentDTO quantitat : llistaQuant) {
						final Quantitat quant = llistaQuantitats.addNewQuantitat();
						BeanUtils.copiaPropietats(quant, quantitat);
					}
				}

			}
		}
	}

	/**
	 * The tramitació element is added with no condition, so every consultation response contains
	 * it, possibly with no sub-blocks at all. Its eight sub-blocks follow, each added only for a
	 * non-empty list.
	 */
	private static void blocDadesTramitacio(final LlistaBlocs llistaBlocs, final ConsultaAssumptesDTO caDTO)
			throws JusticiaBusinessException {

		final BlocTramitacio blocTramitacio = llistaBlocs.addNewBlocTramitacio();
		blocFitesProcessals(blocTramitacio, caDTO.getBloqueFitesProcessals());
		blocAgendaAssenyalaments(blocTramitacio, caDTO.getBloqueAgendaAssenyalaments());
		blocHistoricTramits(blocTramitacio, caDTO.getBloqueHistoricTramits());
		blocResolucions(blocTramitacio, caDTO.getBloqueResolucions());
		blocExhorts(blocTramitacio, caDTO.getBloqueExhorts());
		blocRecursos(blocTramitacio, caDTO.getBloqueRecursos());
		blocDictamensFiscalia(blocTramitacio, caDTO.getBloqueDictamens());
		blocNotificacionsTramit(blocTramitacio, caDTO.getBloqueNotificacionsTramit());
	}

	/**
	 * Milestones: one FitaProcessal per row, named by COLS_FITES_PROCESSALS, and no sub-block for
	 * null or empty input.
	 */
	private static void blocFitesProcessals(final BlocTramitacio blocTramitacio, final List<EjbListDTO> ejbListFitesProcessals)
			throws JusticiaBusinessException {

		if ((ejbListFitesProcessals != null) && (!ejbListFitesProcessals.isEmpty())) {
			final BlocFitesProcessals blocFitesProcessals = blocTramitacio.addNewBlocFitesProcessals();

			for (final EjbListDTO fitaProcessal : ejbListFitesProcessals) {
				final FitaProcessal fita = blocFitesProcessals.addNewFitaProcessal();
				omplirXmlObject(fita, fitaProcessal, COLS_FITES_PROCESSALS);
			}
		}
	}

	/**
	 * Hearings: one Assenyalament per row, named by COLS_AGENDA_ASSENYALAMENT, and no sub-block
	 * for null or empty input.
	 */
	private static void blocAgendaAssenyalaments(final BlocTramitacio blocTramitacio,
			final List<EjbListDTO> ejbListAgendaAssenyalaments) throws JusticiaBusinessException {

		if ((ejbListAgendaAssenyalaments != null) && (!ejbListAgendaAssenyalaments.isEmpty())) {
			final BlocAgendaAssenyalaments blocAgendaAssenyalaments = blocTramitacio.addNewBlocAgendaAssenyalaments();

			for (final EjbListDTO assenyalament : ejbListAgendaAssenyalaments) {
				final Assenyalament assen = blocAgendaAssenyalaments.addNewAssenyalament();
				omplirXmlObject(assen, assenyalament, COLS_AGENDA_ASSENYALAMENT);
			}
		}
	}

	/**
	 * Procedure history: one HistoricTramit per row, named by COLS_HISTORIC_TRAMITS.
	 */
	private static void blocHistoricTramits(final BlocTramitacio blocTramitacio, final List<EjbListDTO> ejbListHistoricTramits)
			throws JusticiaBusinessException {

		if ((ejbListHistoricTramits != null) && (!ejbListHistoricTramits.isEmpty())) {
			final BlocHistoricTramits blocHistoricTramits = blocTramitacio.addNewBlocHistoricTramits();

			for (final EjbListDTO hist : ejbListHistoricTramits) {
				final HistoricTramit historicTramit = blocHistoricTramits.addNewHistoricTramit();
				omplirXmlObject(historicTramit, hist, COLS_HISTORIC_TRAMITS);
			}
		}
	}

	/**
	 * Resolutions mix both mapping styles. The resolution itself is a property copy of
	 * ResolucioDTO, and its attached documents are rows named by COLS_DOCS, added only when there
	 * are some.
	 */
	private static void blocResolucions(final BlocTramitacio blocTramitacio, final List<ResolucioDTO> listResolucions)
			throws JusticiaBusinessException {

		if ((listResolucions != null) && (!listResolucions.isEmpty())) {
			final BlocResolucions blocResolucions = blocTramitacio.addNewBlocResolucions();

			for (final ResolucioDTO resDTO : listResolucions) {
				final Resolucio resolucio = blocResolucions.addNewResolucio();
				BeanUtils.copiaPropietats(resolucio, resDTO);

				final List<EjbListDTO> ejbListDocsXRes = resDTO.getDocuments();
				if ((ejbListDocsXRes != null) && (!ejbListDocsXRes.isEmpty())) {
					final ListDocumentsResolucio docXResList = resolucio.addNewListDocumentsResolucio();

					for (final EjbListDTO docXRes : ejbListDocsXRes) {
						final DocumentResolucio doc = docXResList.addNewDocumentResolucio();
						omplirXmlObject(doc, docXRes, COLS_DOCS);
					}
				}
			}
		}
	}

	/**
	 * Exhorts follow the same two-level pattern as resolutions, with ListDocumentsExhort holding
	 * the attached document rows.
	 */
	private static void blocExhorts(final BlocTramitacio blocTramitacio, final List<ExhortDTO> listExhorts)
			throws JusticiaBusinessException {

		if ((listExhorts != null) && (!listExhorts.isEmpty())) {
			final BlocExhorts blocExhorts = blocTramitacio.addNewBlocExhorts();

			for (final ExhortDTO exhDTO : listExhorts) {
				final Exhort exhort = blocExhorts.addNewExhort();
				BeanUtils.copiaPropietats(exhort, exhDTO);

				final List<EjbListDTO> ejbListDocsXExh = exhDTO.getDocuments();
				if ((ejbListDocsXExh != null) && (!ejbListDocsXExh.isEmpty())) {
					final ListDocumentsExhort docXExhList = exhort.addNewListDocumentsExhort();

					for (final EjbListDTO docXExh : ejbListDocsXExh) {
						final DocumentExhort doc = docXExhList.addNewDocumentExhort();
						omplirXmlObject(doc, docXExh, COLS_DOCS);
					}
				}
			}
		}
	}

	/**
	 * Appeals follow the same two-level pattern: a property copy of RecursDTO, then document rows
	 * under ListDocumentsRecurs when there are any.
	 */
	private static void blocRecursos(final BlocTramitacio blocTramitacio, final List<RecursDTO> listRecursos)
			throws JusticiaBusinessException {

		if ((listRecursos != null) && (!listRecursos.isEmpty())) {
			final BlocRecursos blocRecursos = blocTramitacio.addNewBlocRecursos();

			for (final RecursDTO recDTO : listRecursos) {
				final Recurs recurs = blocRecursos.addNewRecurs();
				BeanUtils.copiaPropietats(recurs, recDTO);

				final List<EjbListDTO> ejbListDocsXRec = recDTO.getDocuments();
				if ((ejbListDocsXRec != null) && (!ejbListDocsXRec.isEmpty())) {
					final ListDocumentsRecurs docXRecList = recurs.addNewListDocumentsRecurs();

					for (final EjbListDTO docXRec : ejbListDocsXRec) {
						final DocumentRecurs doc = docXRecList.addNewDocumentRecurs();
						omplirXmlObject(doc, docXRec, COLS_DOCS);
					}
				}
			}
		}
	}

	/**
	 * Prosecutor opinions use the same pattern, with documents under ListDocumentsDictamen, named
	 * by the shared COLS_DOCS.
	 */
	private static void blocDictamensFiscalia(final BlocTramitacio blocTramitacio,
			final List<DictamenDTO> listDictamens) throws JusticiaBusinessException {

		if ((listDictamens != null) && (!listDictamens.isEmpty())) {
			final BlocDictamensFiscalia blocDictamensFiscalia = blocTramitacio.addNewBlocDictamensFiscalia();

			for (final DictamenDTO dicDTO : listDictamens) {
				final Dictamen dictamen = blocDictamensFiscalia.addNewDictamen();
				BeanUtils.copiaPropietats(dictamen, dicDTO);

				final List<EjbListDTO> ejbListDocsXDic = dicDTO.getDocuments();
				if ((ejbListDocsXDic != null) && (!ejbListDocsXDic.isEmpty())) {
					final ListDocumentsDictamen docXDicList = dictamen.addNewListDocumentsDictamen();

					for (final EjbListDTO docXDic : ejbListDocsXDic) {
						final DocumentDictamen doc = docXDicList.addNewDocumentDictamen();
						omplirXmlObject(doc, docXDic, COLS_DOCS);
					}
				}
			}
		}
	}

	/**
	 * Notifications are rows named by COLS_NOTIFICACIONS_TRAMIT, whose unnamed first position
	 * leaves col0 without an element name.
	 */
	private static void blocNotificacionsTramit(final BlocTramitacio blocTramitacio,
			final List<EjbListDTO> ejbListNotificacionsTramit) throws JusticiaBusinessException {

		if ((ejbListNotificacionsTramit != null) && (!ejbListNotificacionsTramit.isEmpty())) {
			final BlocNotificacionsTramit blocNotificacionsTramit = blocTramitacio.addNewBlocNotificacionsTramit();

			for (final EjbListDTO notifDTO : ejbListNotificacionsTramit) {
				final NotificacioTramit notificacio = blocNotificacionsTramit.addNewNotificacioTramit();
				omplirXmlObject(notificacio, notifDTO, COLS_NOTIFICACIONS_TRAMIT);
			}
		}
	}

	/**
	 * Seized goods: each ObjecteDTO is copied by properties, then its associated interveners, when
	 * there are any, are written as rows with COLS_INTERVINENTS_ASSOCIATS.
	 */
	private static void blocBensEmbargats(final LlistaBlocs llistaBlocs, final List<ObjecteDTO> listBensEmbargats)
			throws JusticiaBusinessException {

		if ((listBensEmbargats != null) && (!listBensEmbargats.isEmpty())) {
			final BlocBensEmbargats bensEmbargats = llistaBlocs.addNewBlocBensEmbargats();

			for (final ObjecteDTO objDTO : listBensEmbargats) {
				final BenEmbargat benEmbargat = bensEmbargats.addNewBenEmbargat();
				BeanUtils.copiaPropietats(benEmbargat, objDTO);

				final List<EjbListDTO> ejbListIntervinentsAssociats = objDTO.getIntervinents();
				if ((ejbListIntervinentsAssociats != null) && (!ejbListIntervinentsAssociats.isEmpty())) {
					final ListIntervinentsAssociats listIntervinentsAssociats = benEmbargat.addNewListIntervinentsAssociats();

					for (final EjbListDTO intAssocDTO : ejbListIntervinentsAssociats) {
						final IntervinentAssociat intervinentAssociat = listIntervinentsAssociats.addNewIntervinentAssociat();
						omplirXmlObject(intervinentAssociat, intAssocDTO, COLS_INTERVINENTS_ASSOCIATS);
					}
				}
			}
		}
	}

	/**
	 * Only null is tested here, so an empty list still produces an empty BlocPecesConviccio
	 * element.
	 */
	private static void blocPecesConviccio(final LlistaBlocs llistaBlocs, final List<PecaConviccioDTO> listPecesConviccio)
			throws JusticiaBusinessException {

		if (listPecesConviccio != null) {
			final BlocPecesConviccio blocPecesConviccio = llistaBlocs.addNewBlocPecesConviccio();

			for (final PecaConviccioDTO pecaConviccio : listPecesConviccio) {
				final PecaConviccio pc = blocPecesConviccio.addNewPecaConviccio();
				// Each piece's scalar properties are copied first; its objects and oficis are
				// nested below it.
				BeanUtils.copiaPropietats(pc, pecaConviccio);

				// A ListObjectes element is added for every piece, even one with no objects.
				// getObjectes must not return null, because the loop below iterates over it
				// directly.
				final ListObjectes lob = pc.addNewListObjectes();
				final List<PecaConviccioObjecteDTO> listObjectes = pecaConviccio.getObjectes();
				for (final PecaConviccioObjecteDTO pco : listObjectes) {
					final Objecte obj = lob.addNewObjecte();
					BeanUtils.copiaPropietats(obj, pco);

					// Photographs of an object are rows named by COLS_FOTOS, added only when the
					// object has some.
					final List<EjbListDTO> ejbListFotos = pco.getFotografies();
					if ((ejbListFotos != null) && (!ejbListFotos.isEmpty())) {
						final ListFotografies lfg = obj.addNewListFotografies();

						for (final EjbListDTO elf : ejbListFotos) {
							final Fotografia foto = lfg.addNewFotografia();
							omplirXmlObject(foto, elf, COLS_FOTOS);
						}
					}
				}

				// Oficis are rows with a single named column, added only for a non-empty list.
				final List<EjbListDTO> ejbListOficis = pecaConviccio.getOficis();
				if ((ejbListOficis != null) && (!ejbListOficis.isEmpty())) {
					final ListOficis lof = pc.addNewListOficis();

					for (final EjbListDTO elo : ejbListOficis) {
						final Ofici ofici = lof.addNewOfici();
						omplirXmlObject(ofici, elo, COLS_OFICIS);
					}
				}
			}
		}
	}

	/**
	 * Each BlocCollaborador always gets an address element, which stays empty when the DTO has no
	 * address. It also gets an identification element filled from the whole CollaboradorDTO rather
	 * than from a nested DTO.
	 */
	private static void blocCollaboradors(final LlistaBlocs llistaBlocs, final List<CollaboradorDTO> listCollaboradors)
			throws JusticiaBusinessException {

		if ((listCollaboradors != null) && (!listCollaboradors.isEmpty())) {
			final BlocCollaboradors blocCollaboradors = llistaBlocs.addNewBlocCollaboradors();

			for (final CollaboradorDTO colDTO : listCollaboradors) {
				final BlocCollaborador collaborador = blocCollaboradors.addNewBlocCollaborador();

				final AdrecaCollaborador adrecaCollaborador = collaborador.addNewAdrecaCollaborador();
				final AdrecaCollaboradorDTO adreca = colDTO.getAdrecaCollaborador();
				if (adreca != null) {
					BeanUtils.copiaPropietats(adrecaCollaborador, adreca);
				}

				final IdentificacioCollaborador identificacioCollaborador = collaborador
						.addNewIdentificacioCollaborador();

				BeanUtils.copiaPropietats(identificacioCollaborador, colDTO);
			}
		}
	}

	/**
	 * Police requirements: one RequerimentPolicial per row, with the ten names of COLS_REQ_POLS,
	 * and no block for null or empty input.
	 */
	private static void blocRequerimentsPolicials(final LlistaBlocs llistaBlocs, final List<EjbListDTO> ejbListReqPols)
			throws JusticiaBusinessException {

		if ((ejbListReqPols != null) && (!ejbListReqPols.isEmpty())) {
			final BlocRequerimentsPolicials blocRequerimentsPolicials = llistaBlocs.addNewBlocRequerimentsPolicials();

			for (final EjbListDTO reqPol : ejbListReqPols) {
				final RequerimentPolicial requerimentPolicial = blocRequerimentsPolicials.addNewRequerimentPolicial();
				omplirXmlObject(requerimentPolicial, reqPol, COLS_REQ_POLS);
			}
		}
	}

	/**
	 * Document summaries: one ResumenDocuments per row, named by COLS_RES_DOCS, and no block for
	 * null or empty input.
	 */
	private static void blocResumenDocuments(final LlistaBlocs llistaBlocs, final List<EjbListDTO> ejbListResumenDocuments)
			throws JusticiaBusinessException {

		if ((ejbListResumenDocuments != null) && (!ejbListResumenDocuments.isEmpty())) {
			final BlocResumenDocuments blocResumenDocuments = llistaBlocs.addNewBlocResumenDocuments();

			for (final EjbListDTO resDocs : ejbListResumenDocuments) {
				final ResumenDocuments resumenDocuments = blocResumenDocuments.addNewResumenDocuments();
				omplirXmlObject(resumenDocuments, resDocs, COLS_RES_DOCS);
			}
		}
	}

	/**
	 * Gives code -2 with "Error desconegut" when getMessageJusticiaBE, inherited from XmlHelper,
	 * yields no message, and -1 with that message otherwise, so the code shows whether a message
	 * was found.
	 */
	private static void adaptaError(final Exception excepcio, final ErrorType error) {

		final String message = getMessageJusticiaBE(excepcio);

		if (message == null) {
			error.setCodiError(-2);
			error.setDescError("Error desconegut");
		} else {
			error.setCodiError(-1);
			error.setDescError(message);
		}
	}

	/**
	 * Exchange variant: the code is -13 in every case, and only the Spanish description changes.
	 * It is the extracted message, or "Error desconocido" when there is none.
	 */
	private static void adaptaErrorIntercanvi(final Exception excepcio, final ResultadoType error) {

		final String message = getMessageJusticiaBE(excepcio);
		error.setCodigoRetorno(-13);
		if (message == null) {
			error.setDescripcion("Error desconocido");
		} else {
			error.setDescripcion(message);
		}
	}

}
