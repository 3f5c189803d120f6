/*
 * Serves the case-file consultation screens: it finds the procedure a request refers to, checks
 * which numbered blocks the profile may see, and loads each block through JdbcTemplate into DTOs
 * or into lists with COLn-aliased columns. Paged lists go through pagina, which resolves the
 * procedure id with trobarProcediment and binds it as the first SQL parameter. Whole blocks come
 * from dades, chosen by block number and named by the BLOCS array; obtenirExpedient,
 * obtenirDadesBloc and obtenirDades drive it. Visibility is read from EXXTBVISIBILITAT for the
 * origin of the procedure's unit, falling back to the general "" entries. Consultations are logged
 * to EXXTBCONSULTA, and links are built from the injected urlArconte and urlVex.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaAssumptesBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.dto.DadesOrigensIf;
import cat.gencat.justicia.exx.dto.EjbListDTO;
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
import cat.gencat.justicia.exx.dto.bloque.tramitacio.DictamenDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.ExhortDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.RecursDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.ResolucioDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.TramitacioDTO;
import cat.gencat.justicia.exx.dto.gdo.RetornDocDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxvwcercaUnitatFuncional;
import cat.gencat.justicia.exx.model.Exxvwuni;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.StringUtils;

/**
 * Implementació de {@link ConsultaAssumptesBO}.
 */
public class ConsultaAssumptesBOImpl extends BaseBOImpl implements ConsultaAssumptesBO {

	/**
	 * Prefix added to the encoded data by obtenirLinkArconte2, and stripped by its length in
	 * obtenirLinkArconte2Decode, so both methods need the same value set beforehand.
	 */
	private String urlArconte;
	/**
	 * Base of the link built in obtenirLinkVex. Its length is also used there to tell whether a
	 * parameter is the first one.
	 */
	private String urlVex;

	/** Propietat del DTO de cada bloc, per número de bloc. */
	private static final String[] BLOCS = { null, "bloqueAssumpte", "bloqueRegistre", "bloqueProcediment", "bloqueAltresProcediments",
			"bloqueIntervinents", "bloqueFitesProcessals", "bloqueAgendaAssenyalaments", "bloqueHistoricTramits", "bloqueResolucions",
			"bloqueExhorts", "bloqueRecursos", "bloqueDictamens", "bloqueNotificacionsTramit", "bloqueObjectes", "bloquePecaConviccio",
			"bloqueCollaboradors", "bloqueRequerimentsPolicials", "bloqueResumenDocuments" };
	/** Procediment P amb la seva unitat U i el seu tipus T, seguit d'una condició. */
	private static final String DE_PROCEDIMENT = " FROM EXXTBPROCEDIMENT P, EXXTBUNITAT U, EXXTBTIPUSPROC T"
			+ " WHERE U.ID_UNITAT = P.ID_UNITAT AND T.CODI_PROCEDIMENT = P.CODI_PROCEDIMENT AND ";
	/** Intervinents d'un procediment: paràmetres id del procediment i si s'hi inclouen els interns. */
	private static final String INTERVINENTS_PROCEDIMENT = " FROM EXXTBINTERVINENT I, EXXTBINTPROC X WHERE X.ID_INTERVINENT = I.ID_INTERVINENT"
			+ " AND X.ID_PROCEDIMENT = ? AND (X.INTERN = 'N' OR ?)";
	/**
	 * Callers append the FROM clause. IDENTIFICACIO is selected a second time under the alias
	 * NUM_DOCUMENT, so the row mapper can also fill a property with that column name.
	 */
	private static final String INTERVINENT_SQL = "SELECT I.*, I.IDENTIFICACIO NUM_DOCUMENT";

	// Llistats, amb les columnes dels blocs de l'XML; el primer paràmetre és l'id del procediment.
	/** Procediments relacionats; segon paràmetre, el tipus de relació. */
	private static final String PROCEDIMENTS_RELACIONATS = "SELECT T.NOM_PROCEDIMENT COL0, P.NUMERO COL1, P.ANY_PROCEDIMENT COL2,"
			+ " U.DESC_UNITAT COL3, P.SECCIO COL4, P.DATA_INCOACIO COL5, P.ESTAT COL6, P.DATA_ESTAT COL7, P.ID_PROCEDIMENT COL8" + DE_PROCEDIMENT
			+ "P.ID_PROCEDIMENT IN (SELECT ID_PROCEDIMENT_REL FROM EXXTBPROCREL WHERE ID_PROCEDIMENT = ? AND TIPUS_RELACIO = ?)";
	/**
	 * Like every list below, it has a single placeholder for the procedure id, which pagina or
	 * dades supplies.
	 */
	private static final String FITES = "SELECT DATA COL0, DESCRIPCIO COL1 FROM EXXTBFITA WHERE ID_PROCEDIMENT = ?";
	/**
	 * Same first seven columns as the hearing list of the assenyalament search, but limited to a
	 * single procedure.
	 */
	private static final String AGENDA = "SELECT DATA COL0, TITOL COL1, HORA_INICI COL2, HORA_FI COL3, ESTAT COL4, MOTIU COL5, SALA COL6"
			+ " FROM EXXTBASSENYALAMENT WHERE ID_PROCEDIMENT = ?";
	private static final String TRAMITS = "SELECT JUTJAT_TRAMIT COL0, FASE COL1, BLOC_TRAMIT COL2, DESCRIPCIO COL3, DATA_ALTA COL4, ESTAT COL5,"
			+ " DATA_ESTAT COL6, ID_TRAMIT COL7 FROM EXXTBTRAMIT WHERE ID_PROCEDIMENT = ?";
	/**
	 * Ends with the procedure condition so that consultarNotificacionsPerTramit can append " AND
	 * ID_TRAMIT = ?". The bind order is then procedure id, then tramit id.
	 */
	private static final String NOTIFICACIONS = "SELECT ID_NOTIFICACIO COL0, DATA_GENERACIO COL1, DATA_SORTIDA COL2, DATA_ENTREGA COL3,"
			+ " NOM_ENTITAT COL4, NOM COL5, COGNOM1 COL6, COGNOM2 COL7, NOM_DOCUMENT COL8 FROM EXXTBNOTIFICACIO WHERE ID_PROCEDIMENT = ?";
	private static final String REQUERIMENTS = "SELECT ID COL0, ID_MOSSOS COL1, DELICTE COL2, TIPUS_REQUERIMENT COL3, DATA COL4, ESTAT COL5,"
			+ " DATA_CADUCITAT COL6, DIFUSIO COL7, DATA_ESTAT COL8, INTERVINENT COL9 FROM EXXTBREQPOL WHERE ID_PROCEDIMENT = ?";
	/**
	 * Documents no remots d'una classe (segon paràmetre): del procediment, amb 0 com a tercer paràmetre, o d'un element o annexos
	 * d'un document, amb el seu id.
	 */
	private static final String DOCUMENTS = " FROM EXXTBDOCUMENT WHERE ID_PROCEDIMENT = ? AND CLASSE = ? AND REMOT = 'N'"
			+ " AND COALESCE(ID_ELEMENT, ID_DOCUMENT_PARE, 0) = ?";
	/**
	 * Binds procedure id, class and 0. The COALESCE equals 0 only when the document has neither
	 * ID_ELEMENT nor ID_DOCUMENT_PARE, so only procedure-level documents match.
	 */
	private static final String DOCS_PROCEDIMENT = "SELECT ID_DOCUMENT COL0, TITOL COL1, DATA_ALTA COL2" + DOCUMENTS;
	/**
	 * With an element or document id as the third value, e.g. (id, "ANNEX", 57), a row matches if
	 * ID_ELEMENT is 57, or if ID_ELEMENT is null and ID_DOCUMENT_PARE is 57.
	 */
	private static final String DOCS_ELEMENT = "SELECT DATA_ALTA COL0, TITOL COL1, ID_DOCUMENT COL2" + DOCUMENTS;
	// Llistats d'un element, segon paràmetre.
	private static final String COLLABORADORS_INTERVINENT = "SELECT C.NOM COL0, C.COGNOM1 COL1, C.COGNOM2 COL2, X.IMPLICACIO COL3,"
			+ " C.ID_COLLABORADOR COL4 FROM EXXTBCOLLABORADOR C, EXXTBCOLPROC X WHERE X.ID_COLLABORADOR = C.ID_COLLABORADOR"
			+ " AND X.ID_PROCEDIMENT = ? AND X.ID_INTERVINENT = ?";
	/**
	 * Ends with "IN ", so each caller appends a parenthesised subquery whose placeholders take the
	 * procedure id first and the element id second.
	 */
	private static final String INTERVINENTS_ASSOCIATS = "SELECT ID_INTERVINENT COL0, NOM COL1, NOM_ENTITAT COL2, COGNOM1 COL3, COGNOM2 COL4"
			+ " FROM EXXTBINTERVINENT WHERE ID_INTERVINENT IN ";
	/**
	 * The O.ID_PROCEDIMENT condition limits the object to the procedure resolved for the profile,
	 * not just to any object with that id.
	 */
	private static final String INTERVINENTS_OBJECTE = INTERVINENTS_ASSOCIATS + "(SELECT X.ID_INTERVINENT FROM EXXTBOBJINT X, EXXTBOBJECTE O"
			+ " WHERE O.ID_OBJECTE = X.ID_OBJECTE AND O.ID_PROCEDIMENT = ? AND O.ID_OBJECTE = ?)";
	/**
	 * Joins photo to piece-object to piece so that a photo is listed only if its object belongs to
	 * a piece of the given procedure. Bind order is procedure id, then object id.
	 */
	private static final String FOTOS = "SELECT F.NOM COL0, F.DATA COL1 FROM EXXTBFOTO F, EXXTBPECAOBJ O, EXXTBPECA P"
			+ " WHERE O.ID_OBJECTE = F.ID_OBJECTE AND P.ID_PECA = O.ID_PECA AND P.ID_PROCEDIMENT = ? AND F.ID_OBJECTE = ?";
	/**
	 * The join to EXXTBPECA checks that the piece belongs to the bound procedure before its trades
	 * (oficis) are listed.
	 */
	private static final String OFICIS = "SELECT F.NOM_OFICI COL0 FROM EXXTBOFICI F, EXXTBPECA P WHERE P.ID_PECA = F.ID_PECA"
			+ " AND P.ID_PROCEDIMENT = ? AND F.ID_PECA = ?";

	/** Intervinent amb la seva adreça, identificació i filiació. */
	private static final RowMapper<IntervinentDTO> INTERVINENT = (rs, i) -> {
		// The same current row is mapped four times, each time into a different DTO class. Each
		// mapper fills only the properties whose names match columns, so one wide SELECT yields
		// the nested address, identification and filiation objects.
		final IntervinentDTO dto = fila(IntervinentDTO.class, rs, i);
		dto.setAdrecaIntervinent(fila(AdrecaIntervinentDTO.class, rs, i));
		dto.setIdentificacioIntervinent(fila(IdentificacioIntervinentDTO.class, rs, i));
		dto.setFiliacioIntervinent(fila(FiliacioIntervinentDTO.class, rs, i));
		return dto;
	};

	/**
	 * Injected setter; it must run before any Arconte link method is used.
	 */
	public void setUrlArconte(String urlArconte) {
		this.urlArconte = urlArconte;
	}

	/**
	 * Injected setter; obtenirLinkVex reads this value when it builds the link.
	 */
	public void setUrlVex(String urlVex) {
		this.urlVex = urlVex;
	}

	/**
	 * Obté la visibilitat dels blocs d'un perfil per a un origen ("" és la general).
	 * 
	 * @param idPerfil id del perfil.
	 * @param codiOrigen codi de l'origen.
	 * @return bloc → "S" o "N"; buit si no n'hi ha.
	 */
	private Map<Integer, String> obtenirVisibilitat(Integer idPerfil, String codiOrigen) {
		// Each call builds a new map; when no rows match, it comes back empty, which triggers the
		// fallback in obtenirMapaVisibilitatViaOrigenDades.
		final Map<Integer, String> mapa = new HashMap<Integer, String>();
		for (Map<String, Object> fila : getJdbcTemplate().queryForList(
				"SELECT BLOC, VISIBLE FROM EXXTBVISIBILITAT WHERE ID_PERFIL = ? AND CODI_ORIGEN = ?", idPerfil, codiOrigen)) {
			// BLOC is read through Number.intValue so the key is an Integer whatever numeric type
			// the driver returns. If a block appears twice, the last row read wins.
			mapa.put(((Number) fila.get("BLOC")).intValue(), (String) fila.get("VISIBLE"));
		}
		return mapa;
	}

	@Override
	public void obtenirValidacioDadesOrigen(DadesOrigensIf dadesOrigenIf) throws JusticiaBusinessException {
		// valor throws error("exx.error.origen") when no unit matches the origin and organ codes,
		// and takes the first row when several match. The procedure code below uses the same error
		// key.
		dadesOrigenIf.setIdOrgan(valor("exx.error.origen", "SELECT ID_UNITAT FROM EXXTBUNITAT WHERE CODI_ORIGEN = ? AND CODI_ORGAN_ORIGEN = ?",
				dadesOrigenIf.getCodiOrigen(), dadesOrigenIf.getCodiOrganOrigen()));
		dadesOrigenIf.setCodiProcediment(valor("exx.error.origen", "SELECT CODI_PROCEDIMENT FROM EXXTBTIPUSPROC WHERE CODI_PROCEDIMENT_ORIGEN = ?",
				dadesOrigenIf.getCodiProcedimentOrigen()));
	}

	@Override
	public Map<String, String> obtenirIndicadorObligatoriNumAny(String codiIdioma) {
		// Maps each procedure code to its flag. If a code occurs twice, the later row overwrites
		// the earlier one. The language argument plays no part in the query.
		return mapa("SELECT CODI_PROCEDIMENT, OBLIGATORI_NUM_ANY FROM EXXTBTIPUSPROC");
	}

	@Override
	public Map<String, String> obtenirIndicadorTipusEntitat(String codiIdioma) {
		return mapa("SELECT CODI_PROCEDIMENT, TIPUS_ENTITAT FROM EXXTBTIPUSPROC");
	}

	@Override
	public Map<String, String> obtenirIndicadorObligatoriCampsCosPolicial(String codiIdioma) {
		// Same pattern, keyed by police force code.
		return mapa("SELECT CODI_COS, CAMPS_OBLIGATORIS FROM EXXTBCOSPOLICIAL");
	}

	@Override
	public Exxvwuni obtenirDescripcioUnitat(Integer idUnitat, String codiIdioma) {
		// unitat returns null when the unit does not exist, and singleResult throws if more than
		// one row has that id.
		return unitat(Exxvwuni.class, idUnitat);
	}

	@Override
	public ExxvwcercaUnitatFuncional obtenirPartitJudicial(Integer idUnitat, String codiIdioma) {
		return unitat(ExxvwcercaUnitatFuncional.class, idUnitat);
	}

	@Override
	public Object obtenirDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException {
		// visibilitat resolves the procedure and stores its id on caDTO before the map is built.
		// dades then returns null for a block whose entry is not "S".
		return dades(caDTO, bloc, visibilitat(caDTO, perfil));
	}

	@Override
	public List<?> obtenirLlistaDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException {
		// For blocks that dades loads as a single bean (assumpte, registre, procediment), this
		// cast would throw ClassCastException, so callers must ask only for list blocks. A hidden
		// block gives null.
		return (List<?>) obtenirDades(perfil, caDTO, bloc);
	}

	@Override
	public Map<String, Object> consultarIntervinentsPerObjecte(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// pagina puts the procedure id in front, so the bind order becomes (idProcediment,
		// idObjecte), matching INTERVINENTS_OBJECTE.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, INTERVINENTS_OBJECTE, caDTO.getIdObjecte());
	}

	@Override
	public Map<String, Object> consultarCollaboradorsPerIntervinent(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, COLLABORADORS_INTERVINENT, caDTO.getIdIntervinent());
	}

	@Override
	public Map<String, Object> consultarRequerimentsPolicials(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, REQUERIMENTS);
	}

	@Override
	public Map<String, Object> consultarAgendaAssenyalaments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, AGENDA);
	}

	@Override
	public Map<String, Object> consultarDocuments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The trailing 0 selects documents attached directly to the procedure, not to an element
		// or parent document.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_PROCEDIMENT, "DOC", 0);
	}

	@Override
	public Map<String, Object> consultarExpedientAdministratiu(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_PROCEDIMENT, "ADM", 0);
	}

	@Override
	public Map<String, Object> consultarDocumentsAnnexes(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// Annexes are the "ANNEX" documents whose element or parent document is the given document
		// id.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "ANNEX", caDTO.getIdDocument());
	}

	@Override
	public Map<String, Object> consultarDocumentsConcurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_PROCEDIMENT, "CONCURS", 0);
	}

	@Override
	public Map<String, Object> consultarHistoricTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, TRAMITS);
	}

	@Override
	public Map<String, Object> consultarNotificacionsTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, NOTIFICACIONS);
	}

	@Override
	public Map<String, Object> consultarNotificacionsPerTramit(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The extra condition comes after the procedure condition, so the tramit id is bound after
		// the procedure id.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, NOTIFICACIONS + " AND ID_TRAMIT = ?", caDTO.getIdTramit());
	}

	@Override
	public List<PecaConviccioDTO> obtenirDadesPecaConviccio(Exxtbperfil perfil, String idOrgan, String codiProcediment, String numero, String anyProcediment, ConsultaAssumptesDTO caDTO, String codiIdioma) throws JusticiaBusinessException {
		// The procedure is found from the DTO id or from organ, type, number and year; NIG is
		// passed as null. Its pieces are then loaded with their objects and trades.
		return peces(trobarProcediment(caDTO.getIdProcediment(), null, idOrgan, codiProcediment, numero, anyProcediment, perfil));
	}

	@Override
	public List<PecaConviccioObjecteDTO> obtenirDadesPecaConviccioObjectes(Exxtbperfil perfil, String idPecaConviccio, String codiIdioma) throws JusticiaBusinessException {
		// The owning procedure is read from the piece first; a missing piece throws
		// "exx.error.procediment". That procedure id then goes through trobarProcediment with the
		// profile, and it restricts the photo lists of the piece's objects.
		return objectesPeca(trobarProcediment(valor("exx.error.procediment", "SELECT ID_PROCEDIMENT FROM EXXTBPECA WHERE ID_PECA = ?",
				idPecaConviccio), null, null, null, null, null, perfil), idPecaConviccio);
	}

	@Override
	public Map<String, Object> consultarFotografiesPerObjectePecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, FOTOS, caDTO.getIdObjecte());
	}

	@Override
	public Map<String, Object> consultarOficiPecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, OFICIS, caDTO.getIdPecaConviccio());
	}

	@Override
	public Map<String, Object> consultarAltresProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The relation type is the second parameter of PROCEDIMENTS_RELACIONATS: "ALT" here, "VIN"
		// and "ACU" in the next two methods.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, PROCEDIMENTS_RELACIONATS, "ALT");
	}

	@Override
	public Map<String, Object> consultarProcedimentsVinculats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, PROCEDIMENTS_RELACIONATS, "VIN");
	}

	@Override
	public Map<String, Object> consultarProcedimentsAcumulats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, PROCEDIMENTS_RELACIONATS, "ACU");
	}

	@Override
	public Map<String, Object> consultarDocsXExhort(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "DOC", caDTO.getIdExhort());
	}

	@Override
	public Map<String, Object> consultarDocsXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "DOC", caDTO.getIdDictamen());
	}

	@Override
	public Map<String, Object> consultarDocsinfquaXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "INFQUA", caDTO.getIdDictamen());
	}

	@Override
	public Map<String, Object> consultarDocsXRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "DOC", caDTO.getIdRecurs());
	}

	@Override
	public Map<String, Object> consultarIntervinentsPerRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The subquery links intervinents to the appeal through its tramitacio element, binding
		// the procedure id and then the appeal id.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, INTERVINENTS_ASSOCIATS + "(SELECT X.ID_INTERVINENT FROM EXXTBRECINT X, EXXTBTRAMITACIO T"
				+ " WHERE T.ID_ELEMENT = X.ID_ELEMENT AND T.ID_PROCEDIMENT = ? AND T.ID_ELEMENT = ?)", caDTO.getIdRecurs());
	}

	@Override
	public Map<String, Object> consultarDocsXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "DOC", caDTO.getIdResolucio());
	}

	@Override
	public Map<String, Object> consultarDocsresolXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, DOCS_ELEMENT, "RESOL", caDTO.getIdResolucio());
	}

	@Override
	public RetornDocDTO obtenirDocument(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		// Only non-remote documents are read. The profile id is bound after the document id
		// because PROCEDIMENT_VISIBLE follows the ID_DOCUMENT condition in the text. The aliases
		// NOM_DOCUMENT and MIME_TYPE match RetornDocDTO property names.
		final List<RetornDocDTO> docs = getJdbcTemplate().query("SELECT CONTINGUT, NOM_FITXER NOM_DOCUMENT, TIPUS_MIME MIME_TYPE"
				+ " FROM EXXTBDOCUMENT WHERE ID_DOCUMENT = ? AND REMOT = 'N' AND ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE,
				new BeanPropertyRowMapper<RetornDocDTO>(RetornDocDTO.class), caDTO.getIdDocument(), perfil.getIdPerfil());
		// An empty list covers three cases: the document does not exist, it is remote, or its
		// procedure is not visible to the profile. All three give the same "exx.error.document"
		// error.
		if (docs.isEmpty()) {
			throw error("exx.error.document");
		}
		return docs.get(0);
	}

	@Override
	public void obtenirExpedient(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		// Visibility is computed once, which also resolves the procedure id, and is then reused
		// for every block.
		final Map<Integer, String> visibilitat = visibilitat(caDTO, perfil);
		final BeanWrapperImpl dto = new BeanWrapperImpl(caDTO);
		for (int bloc = BLOC_ASSUMPTE; bloc <= BLOC_RESUM_DOCUMENTS; bloc++) {
			// Each BLOCS name must be a writable property of caDTO whose type accepts what dades
			// returns for that block. Hidden blocks are set to null.
			dto.setPropertyValue(BLOCS[bloc], dades(caDTO, bloc, visibilitat));
		}
	}

	@Override
	public void insertarConsulta(Object dto, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		String parametres = null;
		// Lists and maps are logged through their own toString, without introspection.
		if ((dto instanceof List) || (dto instanceof Map)) {
			parametres = dto.toString();
		} else if (dto != null) {
			final StringBuilder sb = new StringBuilder();
			try {
				// The Introspector also reports the "class" property; its Class value fails the
				// type test below, so it is left out.
				for (PropertyDescriptor pd : Introspector.getBeanInfo(dto.getClass()).getPropertyDescriptors()) {
					// Properties with no getter count as null and are therefore skipped.
					final Object valor = (pd.getReadMethod() == null) ? null : pd.getReadMethod().invoke(dto);
					if ((valor instanceof String) || (valor instanceof Number) || (valor instanceof Boolean)) {
						// Only simple values are logged, as name=value pairs separated by ", ";
						// for example a nig of "A1" and a numero of 45 give "nig=A1, numero=45".
						// The pairs follow the order the Introspector returns.
						sb.append(sb.length() > 0 ? ", " : "").append(pd.getName()).append('=').append(valor);
					}
				}
			} catch (Exception e) {
				// Any introspection or getter failure is wrapped with code "5".
				throw new JusticiaBusinessException(e, "ConsultaAssumptesBOImpl", "5", e.getMessage());
			}
			parametres = sb.toString();
		}
		// The timestamp comes from the database clock. PARAMETRES stays null when dto is null.
		getJdbcTemplate().update("INSERT INTO EXXTBCONSULTA (DATA, TIPUS, CODI_USUARI, ID_PERFIL, PARAMETRES) VALUES (CURRENT_TIMESTAMP, ?, ?, ?, ?)",
				tipusConsulta, perfil.getCodiUsuari(), perfil.getIdPerfil(), parametres);
	}

	@Override
	public void obtenirDadesBloc(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		final Map<Integer, String> visibilitat = visibilitat(caDTO, perfil);
		final List<Integer> blocs = new ArrayList<Integer>();
		for (int bloc = BLOC_ASSUMPTE; bloc <= BLOC_RESUM_DOCUMENTS; bloc++) {
			final Object dades = dades(caDTO, bloc, visibilitat);
			// A block counts as having data unless it is hidden (null) or is a List with no
			// elements; Collections.emptyList().equals matches any empty List. The single-bean
			// blocks always count when visible.
			if ((dades != null) && !Collections.emptyList().equals(dades)) {
				blocs.add(bloc);
			}
		}
		caDTO.setBlocsAmbDades(blocs);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<EjbListDTO> consultarLlistat(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Map<String, Object> params) throws JusticiaBusinessException {
		// The "bloc" entry must be an Integer; a missing entry causes a NullPointerException when
		// it is unboxed.
		return (List<EjbListDTO>) obtenirDades(perfil, caDTO, (Integer) params.get("bloc"));
	}

	@Override
	public Map<String, Object> consultarFitesProcessals(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, FITES);
	}

	@Override
	public void obtenirConsultaProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		// The profile id is placed first so it is bound ahead of the filter values that filtrar
		// appends to the same list.
		final List<Object> params = new ArrayList<Object>(Collections.singletonList(perfil.getIdPerfil()));
		// " = ?" makes each given field an exact match, and the columns are passed as name/value
		// pairs.
		final String filtres = filtrar(params, " = ?", "P.NIG", caDTO.getNig(), "P.ID_UNITAT", caDTO.getIdOrgan(), "P.CODI_PROCEDIMENT",
				caDTO.getCodiProcediment(), "P.NUMERO", caDTO.getNumero(), "P.ANY_PROCEDIMENT", caDTO.getAnyProcediment());
		caDTO.setLlistaProcediments(llistar(ConsultaProcedimentsBOImpl.PROCEDIMENTS + filtres, params.toArray()));
	}

	@Override
	public void obtenirConsultaProcedimentsByHiddens(Exxtbperfil perfil) throws JusticiaBusinessException {
		final Map<String, String> h = perfil.getHiddens();
		// The resolved id is written back under "idProcediment" in the map returned by getHiddens,
		// so later reads of the hiddens see it.
		h.put("idProcediment", trobarProcediment(h.get("idProcediment"), h.get("nig"), h.get("idOrgan"), h.get("codiProcediment"), h.get("numero"),
				h.get("anyProcediment"), perfil));
	}

	@Override
	public List<QuantitatIntervinentDTO> obtenirDadesQuantitatIntervinent(String idProcediment, String idIntervinent, String codiIdioma) throws JusticiaBusinessException {
		// SELECT * rows are mapped onto QuantitatIntervinentDTO by column name.
		return files(QuantitatIntervinentDTO.class, "SELECT * FROM EXXTBQUANTITAT WHERE ID_PROCEDIMENT = ? AND ID_INTERVINENT = ?", idProcediment, idIntervinent);
	}

	@Override
	public IntervinentDTO obtenirDadesIntervinent(String idIntervinent, String codiIdioma) throws JusticiaBusinessException {
		// singleResult returns null when the intervinent does not exist. INTERVINENT builds the
		// nested address, identification and filiation DTOs.
		return DataAccessUtils.singleResult(getJdbcTemplate().query(INTERVINENT_SQL + " FROM EXXTBINTERVINENT I WHERE ID_INTERVINENT = ?", INTERVINENT, idIntervinent));
	}

	@Override
	public List<ConsultaAssumptesDTO> obtenirLlistaSeccions(String idProcediment, String codiIdioma) throws JusticiaBusinessException {
		// DESCRIPCIO is aliased to DESC_SECCIO to match a property of ConsultaAssumptesDTO; each
		// section becomes a new DTO.
		return files(ConsultaAssumptesDTO.class, "SELECT ID_PROCEDIMENT, CODI_SECCIO, DESCRIPCIO DESC_SECCIO FROM EXXTBSECCIO WHERE ID_PROCEDIMENT = ?", idProcediment);
	}

	@Override
	public Map<Integer, String> obtenirMapaVisibilitatViaOrigenDades(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		String codiOrigen = caDTO.getCodiOrigen();
		// When a procedure id is known, the origin of its unit replaces the DTO's origin.
		// queryForObject throws if the procedure has no unit row.
		if (caDTO.getIdProcediment() != null) {
			codiOrigen = getJdbcTemplate().queryForObject("SELECT U.CODI_ORIGEN FROM EXXTBPROCEDIMENT P, EXXTBUNITAT U"
					+ " WHERE U.ID_UNITAT = P.ID_UNITAT AND P.ID_PROCEDIMENT = ?", String.class, caDTO.getIdProcediment());
		}
		Map<Integer, String> mapa = obtenirVisibilitat(perfil.getIdPerfil(), codiOrigen);
		// The fallback happens only when the origin has no rows at all. An origin that lists just
		// some blocks does not inherit the missing blocks from the general "" set, so those blocks
		// stay hidden.
		if (mapa.isEmpty()) {
			mapa = obtenirVisibilitat(perfil.getIdPerfil(), "");
		}
		return mapa;
	}

	@Override
	public String obtenirDadesArconte(Exxtbperfil perfil, String codiIdioma) throws JusticiaBusinessException {
		// The five values are joined with "/" in the order of the SELECT list: nig, idOrgan,
		// codiProcediment, numero and anyProcediment.
		return StringUtils.collectionToDelimitedString(procedimentTriat(perfil).values(), "/");
	}

	@Override
	public String obtenirLinkArconte2(Exxtbperfil perfil, String dades) throws JusticiaBusinessException {
		// The data is encoded as URL-safe Base64 without padding over its UTF-8 bytes; for example
		// "ab" becomes "YWI", appended to urlArconte.
		return urlArconte + Base64.getUrlEncoder().withoutPadding().encodeToString(dades.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public String obtenirLinkArconte2Decode(Exxtbperfil perfil, String dades) throws JusticiaBusinessException {
		// Exactly urlArconte.length() characters are cut off the front, so the input must begin
		// with that prefix. The URL decoder accepts the missing padding that obtenirLinkArconte2
		// leaves out.
		return new String(Base64.getUrlDecoder().decode(dades.substring(urlArconte.length())), StandardCharsets.UTF_8);
	}

	@Override
	public String obtenirLinkVex(Exxtbperfil perfil) throws JusticiaBusinessException {
		final StringBuilder url = new StringBuilder(urlVex);
		try {
			for (Map.Entry<String, Object> parametre : procedimentTriat(perfil).entrySet()) {
				// The builder's length equals urlVex's length only before the first parameter is
				// appended, so that one gets '?' and the rest get '&'; for example base B yields
				// B?nig=…&idOrgan=…. Values are URL-encoded, with spaces becoming '+', and a null
				// value becomes the text "null".
				url.append((url.length() == urlVex.length()) ? '?' : '&').append(parametre.getKey()).append('=')
						.append(URLEncoder.encode(String.valueOf(parametre.getValue()), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// UnsupportedEncodingException is a checked exception, so it must be caught here; it
			// is wrapped with code "6". UTF-8 is required on every Java platform.
			throw new JusticiaBusinessException(e, "ConsultaAssumptesBOImpl", "6", e.getMessage());
		}
		return url.toString();
	}

	@Override
	public boolean obtenirVisibilitatInterns(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO) throws JusticiaBusinessException {
		// A missing entry for the internal-intervinents block counts as not visible.
		return "S".equals(obtenirMapaVisibilitatViaOrigenDades(caDTO, perfil).get(BLOC_INTERVINENTS_INTERNS));
	}

	@Override
	public boolean obtenirProcedimentConcursal(String idProcediment) throws JusticiaBusinessException {
		// COUNT(*) is never null, so the unboxing is safe. An unknown id counts 0 and gives false.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM EXXTBPROCEDIMENT P, EXXTBTIPUSPROC T WHERE T.CODI_PROCEDIMENT = P.CODI_PROCEDIMENT"
				+ " AND T.CONCURSAL = 'S' AND P.ID_PROCEDIMENT = ?", Integer.class, idProcediment) > 0;
	}

	@Override
	public Map<String, Object> consultarDelictesActuacions(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, "SELECT DESCRIPCIO COL0, ACTUACIO COL1, DATA COL2 FROM EXXTBDELICTE WHERE ID_PROCEDIMENT = ?");
	}

	@Override
	public Map<String, Object> consultarIntervinentsDadesBasiques(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The procedure is resolved first so caDTO carries its id. obtenirVisibilitatInterns then
		// reads the origin from the procedure's unit instead of the DTO's own origin.
		procediment(caDTO, perfil);
		// After the procedure id, the boolean fills "(X.INTERN = 'N' OR ?)". If it is true,
		// internal intervinents are included; if it is false, only those with INTERN = 'N' appear.
		return pagina(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection, "SELECT I.ID_INTERVINENT COL0, I.TIPUS_PERSONA COL1,"
				+ " I.COGNOM1 COL2, I.COGNOM2 COL3, I.NOM COL4, X.TIPUS_INTERVENCIO COL5, I.IDENTIFICACIO COL6, I.NOM_ENTITAT COL7" + INTERVINENTS_PROCEDIMENT,
				obtenirVisibilitatInterns(perfil, caDTO));
	}

	@Override
	public Exxvwuni obtenirCodiTipusUnitat(Integer idUnitat, String codiIdioma) {
		return unitat(Exxvwuni.class, idUnitat);
	}

	@Override
	public RetornDocDTO obtenirDocumentsRemots(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		final RetornDocDTO retorn = new RetornDocDTO();
		// Only remote documents are listed, ordered by id. The returned DTO has only its documents
		// list filled.
		retorn.setDocuments(llistar("SELECT DATA_ALTA COL0, TITOL COL1, ID_DOCUMENT COL2 FROM EXXTBDOCUMENT WHERE REMOT = 'S' AND ID_PROCEDIMENT = ?"
				+ " ORDER BY ID_DOCUMENT", trobarProcediment(caDTO.getIdProcediment(), caDTO.getNig(), caDTO.getIdOrgan(),
				caDTO.getCodiProcediment(), caDTO.getNumero(), caDTO.getAnyProcediment(), perfil)));
		return retorn;
	}

	/**
	 * Obté el procediment triat al perfil (hiddens), si el perfil el pot veure.
	 * 
	 * @param perfil perfil.
	 * @return "nig", "idOrgan", "codiProcediment", "numero" i "anyProcediment" del procediment.
	 */
	private Map<String, Object> procedimentTriat(Exxtbperfil perfil) {
		// The procedure is resolved from the profile's hiddens. queryForMap throws unless exactly
		// one row comes back. The quoted aliases keep their camel case, so map keys such as
		// "idOrgan" serve directly as Vex link parameter names.
		final Map<String, String> h = perfil.getHiddens();
		return getJdbcTemplate().queryForMap("SELECT NIG \"nig\", ID_UNITAT \"idOrgan\", CODI_PROCEDIMENT \"codiProcediment\", NUMERO \"numero\","
				+ " ANY_PROCEDIMENT \"anyProcediment\" FROM EXXTBPROCEDIMENT WHERE ID_PROCEDIMENT = ?", trobarProcediment(h.get("idProcediment"),
				h.get("nig"), h.get("idOrgan"), h.get("codiProcediment"), h.get("numero"), h.get("anyProcediment"), perfil));
	}

	/**
	 * Troba el procediment del DTO, que el perfil ha de poder veure, i hi desa el seu id.
	 * 
	 * @return id del procediment.
	 */
	private String procediment(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) {
		// The id is written back to the DTO so that later steps, such as the visibility lookup and
		// dades, work on the resolved procedure.
		caDTO.setIdProcediment(trobarProcediment(caDTO.getIdProcediment(), caDTO.getNig(), caDTO.getIdOrgan(), caDTO.getCodiProcediment(),
				caDTO.getNumero(), caDTO.getAnyProcediment(), perfil));
		return caDTO.getIdProcediment();
	}

	/** Troba el procediment del DTO com {@link #procediment} i en torna la visibilitat dels blocs per al perfil. */
	private Map<Integer, String> visibilitat(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) {
		// This must run before the visibility lookup: once the id is set, the origin comes from
		// the procedure's unit and not from caDTO.getCodiOrigen().
		procediment(caDTO, perfil);
		return obtenirMapaVisibilitatViaOrigenDades(caDTO, perfil);
	}

	/**
	 * Obté les dades d'un bloc del procediment del DTO.
	 * 
	 * @return dades del bloc, o null si no és visible.
	 */
	private Object dades(ConsultaAssumptesDTO caDTO, int bloc, Map<Integer, String> visibilitat) {
		// This relies on visibilitat having stored the resolved id on caDTO.
		final String id = caDTO.getIdProcediment();
		// DESC_UNITAT is selected twice, the second time as JUTJAT, and NUMERO also as
		// NUM_PROCEDIMENT, so block beans with either property name get filled.
		final String procediment = "SELECT P.*, U.DESC_UNITAT, U.DESC_UNITAT JUTJAT, T.NOM_PROCEDIMENT, P.NUMERO NUM_PROCEDIMENT" + DE_PROCEDIMENT
				+ "P.ID_PROCEDIMENT = ?";
		// Visibility is checked before any query, so a hidden block costs no database access.
		// Anything other than "S", including a missing entry, counts as hidden.
		if (!"S".equals(visibilitat.get(bloc))) {
			return null;
		}
		switch (bloc) {
		case BLOC_ASSUMPTE:
		case BLOC_REGISTRE:
		case BLOC_PROCEDIMENT:
			// The three header blocks share one query, but each maps the row into the declared
			// type of its own caDTO property. Only the first row is used.
			return files(new BeanWrapperImpl(caDTO).getPropertyType(BLOCS[bloc]), procediment, id).get(0);
		case BLOC_ALTRES_PROCEDIMENTS:
			return llistar(PROCEDIMENTS_RELACIONATS, id, "ALT");
		case BLOC_INTERVINENTS:
			// The interns flag here comes from the map already passed in rather than from a second
			// visibility lookup.
			final List<IntervinentDTO> intervinents = getJdbcTemplate().query(INTERVINENT_SQL + ", X.TIPUS_INTERVENCIO" + INTERVINENTS_PROCEDIMENT,
					INTERVINENT, id, "S".equals(visibilitat.get(BLOC_INTERVINENTS_INTERNS)));
			// Each intervinent triggers two more queries, one for its collaborators and one for
			// its amounts, so the cost grows with the number of intervinents.
			for (IntervinentDTO intervinent : intervinents) {
				intervinent.setCollaboradors(llistar(COLLABORADORS_INTERVINENT, id, intervinent.getIdIntervinent()));
				intervinent.setQuantitats(obtenirDadesQuantitatIntervinent(id, intervinent.getIdIntervinent(), null));
			}
			return intervinents;
		case BLOC_FITES_PROCESSALS:
			return llistar(FITES, id);
		case BLOC_AGENDA_ASSENYALAMENTS:
			return llistar(AGENDA, id);
		case BLOC_HISTORIC_TRAMITS:
			return llistar(TRAMITS, id);
		case BLOC_RESOLUCIONS:
			return tramitacio(ResolucioDTO.class, id, "RES");
		case BLOC_EXHORTS:
			return tramitacio(ExhortDTO.class, id, "EXH");
		case BLOC_RECURSOS:
			return tramitacio(RecursDTO.class, id, "REC");
		case BLOC_DICTAMENS:
			return tramitacio(DictamenDTO.class, id, "DIC");
		case BLOC_NOTIFICACIONS_TRAMIT:
			return llistar(NOTIFICACIONS, id);
		case BLOC_BENS_EMBARGATS:
			final List<ObjecteDTO> bens = files(ObjecteDTO.class, "SELECT * FROM EXXTBOBJECTE WHERE ID_PROCEDIMENT = ?", id);
			// Each object gets the list of intervinents linked to it within this procedure.
			for (ObjecteDTO be : bens) {
				be.setIntervinents(llistar(INTERVINENTS_OBJECTE, id, be.getIdObjecte()));
			}
			return bens;
		case BLOC_PECES_CONVICCIO:
			return peces(id);
		case BLOC_COLLABORADORS:
			return getJdbcTemplate().query("SELECT * FROM EXXTBCOLLABORADOR WHERE ID_COLLABORADOR IN"
					+ " (SELECT ID_COLLABORADOR FROM EXXTBCOLPROC WHERE ID_PROCEDIMENT = ?)", (rs, i) -> {
						final CollaboradorDTO collaborador = fila(CollaboradorDTO.class, rs, i);
						collaborador.setAdrecaCollaborador(fila(AdrecaCollaboradorDTO.class, rs, i));
						return collaborador;
					}, id);
		case BLOC_REQUERIMENTS_POLICIALS:
			return llistar(REQUERIMENTS, id);
		default:
			// Any other visible block number gets the procedure-level "DOC" documents.
			return llistar(DOCS_PROCEDIMENT, id, "DOC", 0);
		}
	}

	/**
	 * Consulta una pàgina d'un llistat del procediment del DTO, que el perfil ha de poder veure.
	 * 
	 * @param params paràmetres de la consulta després de l'id del procediment, que és el primer.
	 */
	private Map<String, Object> pagina(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn,
			Integer sortDirection, String sql, Object... params) {
		// Arrays.asList is fixed-size and cannot take an insertion, so it is copied into an
		// ArrayList first.
		final List<Object> valors = new ArrayList<Object>(Arrays.asList(params));
		// For example, FOTOS called with [idObjecte] ends up bound as [idProcediment, idObjecte].
		// procediment also stores the resolved id on the DTO.
		valors.add(0, procediment(caDTO, perfil));
		return consultarPaginat(sql, valors.toArray(), paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	/** Resolucions, exhorts, recursos o dictàmens (segons el tipus) d'un procediment, amb els seus documents. */
	private <T extends TramitacioDTO> List<T> tramitacio(Class<T> classe, String id, String tipus) {
		// ID_ELEMENT is aliased to ID to fill getId(), which later provides the element id for its
		// documents.
		final List<T> llista = files(classe, "SELECT ID_ELEMENT ID, DATA, DESCRIPCIO FROM EXXTBTRAMITACIO WHERE ID_PROCEDIMENT = ? AND TIPUS = ?",
				id, tipus);
		for (T element : llista) {
			// Each element's documents are the "DOC" documents whose ID_ELEMENT, or else parent
			// document, equals the element id.
			element.setDocuments(llistar(DOCS_ELEMENT, id, "DOC", element.getId()));
		}
		return llista;
	}

	/** Peces de convicció d'un procediment amb els seus objectes i oficis. */
	private List<PecaConviccioDTO> peces(String id) {
		// ID_PECA is aliased to ID_PECA_CONVICCIO so that getIdPecaConviccio() is set for the
		// objects and trades lookups below.
		final List<PecaConviccioDTO> peces = files(PecaConviccioDTO.class, "SELECT P.*, ID_PECA ID_PECA_CONVICCIO FROM EXXTBPECA P WHERE ID_PROCEDIMENT = ?",
				id);
		for (PecaConviccioDTO peca : peces) {
			peca.setObjectes(objectesPeca(id, peca.getIdPecaConviccio()));
			peca.setOficis(llistar(OFICIS, id, peca.getIdPecaConviccio()));
		}
		return peces;
	}

	/** Objectes d'una peça de convicció d'un procediment amb les seves fotografies. */
	private List<PecaConviccioObjecteDTO> objectesPeca(String id, String idPeca) {
		// Objects are queried by piece id alone. The procedure restriction applies only to their
		// photos, through FOTOS.
		final List<PecaConviccioObjecteDTO> objectes = files(PecaConviccioObjecteDTO.class, "SELECT * FROM EXXTBPECAOBJ WHERE ID_PECA = ?", idPeca);
		for (PecaConviccioObjecteDTO objecte : objectes) {
			objecte.setFotografies(llistar(FOTOS, id, objecte.getIdObjecte()));
		}
		return objectes;
	}

	/** Files d'una consulta com a objectes de la classe, per nom de columna. */
	private <T> List<T> files(Class<T> classe, String sql, Object... params) {
		// A new BeanPropertyRowMapper is created on each call, and columns are matched to
		// properties by name.
		return getJdbcTemplate().query(sql, BeanPropertyRowMapper.newInstance(classe), params);
	}

	/** Fila actual com a objecte de la classe, per nom de columna. */
	private static <T> T fila(Class<T> classe, ResultSet rs, int i) throws SQLException {
		// Declared static so the static INTERVINENT mapper and the collaborator lambda can call
		// it.
		return BeanPropertyRowMapper.newInstance(classe).mapRow(rs, i);
	}

	/** Unitat com a objecte de la classe, o null si no existeix. */
	private <T> T unitat(Class<T> classe, Integer idUnitat) {
		// singleResult gives null for no rows and throws for more than one.
		return DataAccessUtils.singleResult(files(classe, "SELECT * FROM EXXTBUNITAT WHERE ID_UNITAT = ?", idUnitat));
	}

	/** Mapa de la primera columna a la segona d'una consulta. */
	private Map<String, String> mapa(String sql) {
		final Map<String, String> mapa = new HashMap<String, String>();
		// The cast picks the RowCallbackHandler overload; without it the lambda would be ambiguous
		// between the query overloads. A repeated key keeps the last row's value.
		getJdbcTemplate().query(sql, (RowCallbackHandler) rs -> mapa.put(rs.getString(1), rs.getString(2)));
		return mapa;
	}

	/**
	 * Primer valor d'una consulta.
	 * 
	 * @throws JusticiaBusinessException amb el missatge de la clau si no en té cap.
	 */
	private String valor(String clau, String sql, Object... params) {
		// Mapping to String.class requires the query to return exactly one column.
		final List<String> valors = getJdbcTemplate().queryForList(sql, String.class, params);
		if (valors.isEmpty()) {
			// error returns the exception, which is thrown here with the message key the caller
			// gave.
			throw error(clau);
		}
		// Extra rows are ignored; only the first value is returned.
		return valors.get(0);
	}
}
