package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaAssumptesBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.dto.DadesOrigensIf;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.IntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.QuantitatIntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioObjecteDTO;
import cat.gencat.justicia.exx.dto.gdo.RetornDocDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxvwcercaUnitatFuncional;
import cat.gencat.justicia.exx.model.Exxvwuni;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.util.StringUtils;

/**
 * Implementació de {@link ConsultaAssumptesBO}.
 */
public class ConsultaAssumptesBOImpl extends BaseBOImpl implements ConsultaAssumptesBO {

	private String urlArconte;
	private String urlVex;

	public void setUrlArconte(String urlArconte) {
		this.urlArconte = urlArconte;
	}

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
		final Map<Integer, String> mapa = new HashMap<Integer, String>();
		for (Map<String, Object> fila : getJdbcTemplate().queryForList(
				"SELECT BLOC, VISIBLE FROM EXXTBVISIBILITAT WHERE ID_PERFIL = ? AND CODI_ORIGEN = ?", idPerfil, codiOrigen)) {
			mapa.put(((Number) fila.get("BLOC")).intValue(), (String) fila.get("VISIBLE"));
		}
		return mapa;
	}

	@Override
	public void obtenirValidacioDadesOrigen(DadesOrigensIf dadesOrigenIf) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirValidacioDadesOrigen");
	}

	@Override
	public Map<String, String> obtenirIndicadorObligatoriNumAny(String codiIdioma) {
		throw new UnsupportedOperationException("obtenirIndicadorObligatoriNumAny");
	}

	@Override
	public Map<String, String> obtenirIndicadorTipusEntitat(String codiIdioma) {
		throw new UnsupportedOperationException("obtenirIndicadorTipusEntitat");
	}

	@Override
	public Map<String, String> obtenirIndicadorObligatoriCampsCosPolicial(String codiIdioma) {
		throw new UnsupportedOperationException("obtenirIndicadorObligatoriCampsCosPolicial");
	}

	@Override
	public Exxvwuni obtenirDescripcioUnitat(Integer idUnitat, String codiIdioma) {
		throw new UnsupportedOperationException("obtenirDescripcioUnitat");
	}

	@Override
	public ExxvwcercaUnitatFuncional obtenirPartitJudicial(Integer idUnitat, String codiIdioma) {
		throw new UnsupportedOperationException("obtenirPartitJudicial");
	}

	@Override
	public Object obtenirDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirDades");
	}

	@Override
	public List<?> obtenirLlistaDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirLlistaDades");
	}

	@Override
	public Map<String, Object> consultarIntervinentsPerObjecte(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarIntervinentsPerObjecte");
	}

	@Override
	public Map<String, Object> consultarCollaboradorsPerIntervinent(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarCollaboradorsPerIntervinent");
	}

	@Override
	public Map<String, Object> consultarRequerimentsPolicials(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarRequerimentsPolicials");
	}

	@Override
	public Map<String, Object> consultarAgendaAssenyalaments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarAgendaAssenyalaments");
	}

	@Override
	public Map<String, Object> consultarDocuments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocuments");
	}

	@Override
	public Map<String, Object> consultarExpedientAdministratiu(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarExpedientAdministratiu");
	}

	@Override
	public Map<String, Object> consultarDocumentsAnnexes(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocumentsAnnexes");
	}

	@Override
	public Map<String, Object> consultarDocumentsConcurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocumentsConcurs");
	}

	@Override
	public Map<String, Object> consultarHistoricTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarHistoricTramits");
	}

	@Override
	public Map<String, Object> consultarNotificacionsTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarNotificacionsTramits");
	}

	@Override
	public Map<String, Object> consultarNotificacionsPerTramit(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarNotificacionsPerTramit");
	}

	@Override
	public List<PecaConviccioDTO> obtenirDadesPecaConviccio(Exxtbperfil perfil, String idOrgan, String codiProcediment, String numero, String anyProcediment, ConsultaAssumptesDTO caDTO, String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirDadesPecaConviccio");
	}

	@Override
	public List<PecaConviccioObjecteDTO> obtenirDadesPecaConviccioObjectes(Exxtbperfil perfil, String idPecaConviccio, String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirDadesPecaConviccioObjectes");
	}

	@Override
	public Map<String, Object> consultarFotografiesPerObjectePecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarFotografiesPerObjectePecaConviccio");
	}

	@Override
	public Map<String, Object> consultarOficiPecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarOficiPecaConviccio");
	}

	@Override
	public Map<String, Object> consultarAltresProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarAltresProcediments");
	}

	@Override
	public Map<String, Object> consultarProcedimentsVinculats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarProcedimentsVinculats");
	}

	@Override
	public Map<String, Object> consultarProcedimentsAcumulats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarProcedimentsAcumulats");
	}

	@Override
	public Map<String, Object> consultarDocsXExhort(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocsXExhort");
	}

	@Override
	public Map<String, Object> consultarDocsXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocsXDictamen");
	}

	@Override
	public Map<String, Object> consultarDocsinfquaXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocsinfquaXDictamen");
	}

	@Override
	public Map<String, Object> consultarDocsXRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocsXRecurs");
	}

	@Override
	public Map<String, Object> consultarIntervinentsPerRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarIntervinentsPerRecurs");
	}

	@Override
	public Map<String, Object> consultarDocsXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocsXResolucio");
	}

	@Override
	public Map<String, Object> consultarDocsresolXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDocsresolXResolucio");
	}

	@Override
	public RetornDocDTO obtenirDocument(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		final List<RetornDocDTO> docs = getJdbcTemplate().query("SELECT CONTINGUT, NOM_FITXER NOM_DOCUMENT, TIPUS_MIME MIME_TYPE"
				+ " FROM EXXTBDOCUMENT WHERE ID_DOCUMENT = ? AND ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE,
				new BeanPropertyRowMapper<RetornDocDTO>(RetornDocDTO.class), caDTO.getIdDocument(), perfil.getIdPerfil());
		if (docs.isEmpty()) {
			throw error("exx.error.document");
		}
		return docs.get(0);
	}

	@Override
	public void obtenirExpedient(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirExpedient");
	}

	@Override
	public void insertarConsulta(Object dto, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		String parametres = null;
		if ((dto instanceof List) || (dto instanceof Map)) {
			parametres = dto.toString();
		} else if (dto != null) {
			final StringBuilder sb = new StringBuilder();
			try {
				for (PropertyDescriptor pd : Introspector.getBeanInfo(dto.getClass()).getPropertyDescriptors()) {
					final Object valor = (pd.getReadMethod() == null) ? null : pd.getReadMethod().invoke(dto);
					if ((valor instanceof String) || (valor instanceof Number) || (valor instanceof Boolean)) {
						sb.append(sb.length() > 0 ? ", " : "").append(pd.getName()).append('=').append(valor);
					}
				}
			} catch (Exception e) {
				throw new JusticiaBusinessException(e, "ConsultaAssumptesBOImpl", "5", e.getMessage());
			}
			parametres = sb.toString();
		}
		getJdbcTemplate().update("INSERT INTO EXXTBCONSULTA (DATA, TIPUS, CODI_USUARI, ID_PERFIL, PARAMETRES) VALUES (CURRENT_TIMESTAMP, ?, ?, ?, ?)",
				tipusConsulta, perfil.getCodiUsuari(), perfil.getIdPerfil(), parametres);
	}

	@Override
	public void obtenirDadesBloc(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirDadesBloc");
	}

	@Override
	public List<EjbListDTO> consultarLlistat(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Map<String, Object> params) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarLlistat");
	}

	@Override
	public Map<String, Object> consultarFitesProcessals(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarFitesProcessals");
	}

	@Override
	public void obtenirConsultaProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirConsultaProcediments");
	}

	@Override
	public void obtenirConsultaProcedimentsByHiddens(Exxtbperfil perfil) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirConsultaProcedimentsByHiddens");
	}

	@Override
	public List<QuantitatIntervinentDTO> obtenirDadesQuantitatIntervinent(String idProcediment, String idIntervinent, String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirDadesQuantitatIntervinent");
	}

	@Override
	public IntervinentDTO obtenirDadesIntervinent(String idIntervinent, String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirDadesIntervinent");
	}

	@Override
	public List<ConsultaAssumptesDTO> obtenirLlistaSeccions(String idProcediment, String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirLlistaSeccions");
	}

	@Override
	public Map<Integer, String> obtenirMapaVisibilitatViaOrigenDades(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		String codiOrigen = caDTO.getCodiOrigen();
		if (caDTO.getIdProcediment() != null) {
			codiOrigen = getJdbcTemplate().queryForObject("SELECT U.CODI_ORIGEN FROM EXXTBPROCEDIMENT P, EXXTBUNITAT U"
					+ " WHERE U.ID_UNITAT = P.ID_UNITAT AND P.ID_PROCEDIMENT = ?", String.class, caDTO.getIdProcediment());
		}
		Map<Integer, String> mapa = obtenirVisibilitat(perfil.getIdPerfil(), codiOrigen);
		if (mapa.isEmpty()) {
			mapa = obtenirVisibilitat(perfil.getIdPerfil(), "");
		}
		return mapa;
	}

	@Override
	public String obtenirDadesArconte(Exxtbperfil perfil, String codiIdioma) throws JusticiaBusinessException {
		return StringUtils.collectionToDelimitedString(procedimentTriat(perfil).values(), "/");
	}

	@Override
	public String obtenirLinkArconte2(Exxtbperfil perfil, String dades) throws JusticiaBusinessException {
		return urlArconte + Base64.getUrlEncoder().withoutPadding().encodeToString(dades.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public String obtenirLinkArconte2Decode(Exxtbperfil perfil, String dades) throws JusticiaBusinessException {
		return new String(Base64.getUrlDecoder().decode(dades.substring(urlArconte.length())), StandardCharsets.UTF_8);
	}

	@Override
	public String obtenirLinkVex(Exxtbperfil perfil) throws JusticiaBusinessException {
		final StringBuilder url = new StringBuilder(urlVex);
		try {
			for (Map.Entry<String, Object> parametre : procedimentTriat(perfil).entrySet()) {
				url.append((url.length() == urlVex.length()) ? '?' : '&').append(parametre.getKey()).append('=')
						.append(URLEncoder.encode(String.valueOf(parametre.getValue()), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new JusticiaBusinessException(e, "ConsultaAssumptesBOImpl", "6", e.getMessage());
		}
		return url.toString();
	}

	@Override
	public boolean obtenirVisibilitatInterns(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO) throws JusticiaBusinessException {
		return "S".equals(obtenirMapaVisibilitatViaOrigenDades(caDTO, perfil).get(BLOC_INTERVINENTS_INTERNS));
	}

	@Override
	public boolean obtenirProcedimentConcursal(String idProcediment) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirProcedimentConcursal");
	}

	@Override
	public Map<String, Object> consultarDelictesActuacions(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarDelictesActuacions");
	}

	@Override
	public Map<String, Object> consultarIntervinentsDadesBasiques(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarIntervinentsDadesBasiques");
	}

	@Override
	public Exxvwuni obtenirCodiTipusUnitat(Integer idUnitat, String codiIdioma) {
		throw new UnsupportedOperationException("obtenirCodiTipusUnitat");
	}

	@Override
	public RetornDocDTO obtenirDocumentsRemots(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		final RetornDocDTO retorn = new RetornDocDTO();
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
		final Map<String, String> h = perfil.getHiddens();
		return getJdbcTemplate().queryForMap("SELECT NIG \"nig\", ID_UNITAT \"idOrgan\", CODI_PROCEDIMENT \"codiProcediment\", NUMERO \"numero\","
				+ " ANY_PROCEDIMENT \"anyProcediment\" FROM EXXTBPROCEDIMENT WHERE ID_PROCEDIMENT = ?", trobarProcediment(h.get("idProcediment"),
				h.get("nig"), h.get("idOrgan"), h.get("codiProcediment"), h.get("numero"), h.get("anyProcediment"), perfil));
	}
}
