package cat.gencat.justicia.exx.bo;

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

import java.util.List;
import java.util.Map;

/**
 * Consulta d'expedients: blocs, llistats, documents i enllaços.
 */
public interface ConsultaAssumptesBO {

	/** Blocs de l'expedient, per la seva visibilitat. */
	int BLOC_ASSUMPTE = 1;
	/**
	 * Interface fields are implicitly public static final, and these compile-time constants are
	 * copied into every class that reads them, so renumbering one needs all callers recompiled.
	 */
	int BLOC_REGISTRE = 2;
	int BLOC_PROCEDIMENT = 3;
	int BLOC_ALTRES_PROCEDIMENTS = 4;
	/**
	 * Kept apart from BLOC_INTERVINENTS_INTERNS (19), which governs only the visibility of
	 * internal intervinents.
	 */
	int BLOC_INTERVINENTS = 5;
	int BLOC_FITES_PROCESSALS = 6;
	int BLOC_AGENDA_ASSENYALAMENTS = 7;
	int BLOC_HISTORIC_TRAMITS = 8;
	int BLOC_RESOLUCIONS = 9;
	int BLOC_EXHORTS = 10;
	int BLOC_RECURSOS = 11;
	int BLOC_DICTAMENS = 12;
	int BLOC_NOTIFICACIONS_TRAMIT = 13;
	int BLOC_BENS_EMBARGATS = 14;
	int BLOC_PECES_CONVICCIO = 15;
	int BLOC_COLLABORADORS = 16;
	int BLOC_REQUERIMENTS_POLICIALS = 17;
	/**
	 * The blocks run from 1 to 18 without gaps, and BLOC_INTERVINENTS_INTERNS takes 19. A new
	 * block needs an unused value, or obtenirDades and obtenirLlistaDades could not tell the two
	 * blocks apart.
	 */
	int BLOC_RESUM_DOCUMENTS = 18;
	/** Visibilitat dels intervinents interns. */
	int BLOC_INTERVINENTS_INTERNS = 19;

	/**
	 * Tradueix els codis d'òrgan i procediment de l'origen als d'EXX.
	 */
	void obtenirValidacioDadesOrigen(DadesOrigensIf dadesOrigenIf) throws JusticiaBusinessException;

	/**
	 * Obté per cada tipus de procediment si el número i l'any són obligatoris.
	 */
	Map<String, String> obtenirIndicadorObligatoriNumAny(String codiIdioma);

	/**
	 * Obté per cada tipus de procediment el seu tipus d'entitat.
	 */
	Map<String, String> obtenirIndicadorTipusEntitat(String codiIdioma);

	/**
	 * Obté per cada cos policial els seus camps obligatoris.
	 */
	Map<String, String> obtenirIndicadorObligatoriCampsCosPolicial(String codiIdioma);

	/**
	 * Obté la descripció d'una unitat.
	 */
	Exxvwuni obtenirDescripcioUnitat(Integer idUnitat, String codiIdioma);

	/**
	 * Obté el partit judicial d'una unitat.
	 */
	ExxvwcercaUnitatFuncional obtenirPartitJudicial(Integer idUnitat, String codiIdioma);

	/**
	 * Obté les dades d'un bloc de l'expedient.
	 */
	Object obtenirDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException;

	/**
	 * Obté la llista de dades d'un bloc de l'expedient.
	 */
	List<?> obtenirLlistaDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException;

	/**
	 * Consulta els intervinents d'un objecte, paginat.
	 */
	Map<String, Object> consultarIntervinentsPerObjecte(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els col·laboradors d'un intervinent, paginat.
	 */
	Map<String, Object> consultarCollaboradorsPerIntervinent(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els requeriments policials d'un procediment, paginat.
	 */
	Map<String, Object> consultarRequerimentsPolicials(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta l'agenda d'assenyalaments d'un procediment, paginat.
	 */
	Map<String, Object> consultarAgendaAssenyalaments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents d'un procediment, paginat.
	 */
	Map<String, Object> consultarDocuments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta l'expedient administratiu d'un procediment, paginat.
	 */
	Map<String, Object> consultarExpedientAdministratiu(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents annexes d'un document, paginat.
	 */
	Map<String, Object> consultarDocumentsAnnexes(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents del concurs d'un procediment, paginat.
	 */
	Map<String, Object> consultarDocumentsConcurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta l'històric de tràmits d'un procediment, paginat.
	 */
	Map<String, Object> consultarHistoricTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta les notificacions dels tràmits d'un procediment, paginat.
	 */
	Map<String, Object> consultarNotificacionsTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta les notificacions d'un tràmit, paginat.
	 */
	Map<String, Object> consultarNotificacionsPerTramit(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Obté les peces de convicció d'un procediment amb els seus objectes i oficis.
	 */
	List<PecaConviccioDTO> obtenirDadesPecaConviccio(Exxtbperfil perfil, String idOrgan, String codiProcediment, String numero, String anyProcediment, ConsultaAssumptesDTO caDTO, String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Obté els objectes d'una peça de convicció.
	 */
	List<PecaConviccioObjecteDTO> obtenirDadesPecaConviccioObjectes(Exxtbperfil perfil, String idPecaConviccio, String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Consulta les fotografies d'un objecte d'una peça de convicció, paginat.
	 */
	Map<String, Object> consultarFotografiesPerObjectePecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els oficis d'una peça de convicció, paginat.
	 */
	Map<String, Object> consultarOficiPecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els altres procediments d'un procediment, paginat.
	 */
	Map<String, Object> consultarAltresProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els procediments vinculats a un procediment, paginat.
	 */
	Map<String, Object> consultarProcedimentsVinculats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els procediments acumulats a un procediment, paginat.
	 */
	Map<String, Object> consultarProcedimentsAcumulats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents d'un exhort, paginat.
	 */
	Map<String, Object> consultarDocsXExhort(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents d'un dictamen, paginat.
	 */
	Map<String, Object> consultarDocsXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els informes de qualificació d'un dictamen, paginat.
	 */
	Map<String, Object> consultarDocsinfquaXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents d'un recurs, paginat.
	 */
	Map<String, Object> consultarDocsXRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els intervinents d'un recurs, paginat.
	 */
	Map<String, Object> consultarIntervinentsPerRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents d'una resolució, paginat.
	 */
	Map<String, Object> consultarDocsXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els documents de resolució d'una resolució, paginat.
	 */
	Map<String, Object> consultarDocsresolXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Obté el contingut, el nom i el tipus MIME d'un document d'un procediment visible.
	 */
	RetornDocDTO obtenirDocument(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException;

	/**
	 * Troba el procediment de l'expedient i omple els blocs que el perfil pot veure.
	 */
	void obtenirExpedient(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException;

	/**
	 * Enregistra una consulta amb els seus paràmetres.
	 */
	void insertarConsulta(Object dto, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException;

	/**
	 * Posa al DTO els blocs visibles del seu procediment que tenen dades.
	 */
	void obtenirDadesBloc(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException;

	/**
	 * Consulta un llistat d'un bloc sense paginar.
	 */
	List<EjbListDTO> consultarLlistat(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Map<String, Object> params) throws JusticiaBusinessException;

	/**
	 * Consulta les fites processals d'un procediment, paginat.
	 */
	Map<String, Object> consultarFitesProcessals(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Omple al DTO la llista de procediments que compleixen els seus filtres.
	 */
	void obtenirConsultaProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException;

	/**
	 * Obté el procediment triat als hiddens del perfil i hi desa el seu id.
	 */
	void obtenirConsultaProcedimentsByHiddens(Exxtbperfil perfil) throws JusticiaBusinessException;

	/**
	 * Obté les quantitats d'un intervinent en un procediment.
	 */
	List<QuantitatIntervinentDTO> obtenirDadesQuantitatIntervinent(String idProcediment, String idIntervinent, String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Obté les dades d'un intervinent.
	 */
	IntervinentDTO obtenirDadesIntervinent(String idIntervinent, String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Obté les seccions de l'assumpte d'un procediment.
	 */
	List<ConsultaAssumptesDTO> obtenirLlistaSeccions(String idProcediment, String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Obté la visibilitat dels blocs per a l'origen del procediment, o la general.
	 */
	Map<Integer, String> obtenirMapaVisibilitatViaOrigenDades(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException;

	/**
	 * Obté les dades d'Arconte del procediment triat pel perfil.
	 */
	String obtenirDadesArconte(Exxtbperfil perfil, String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Obté l'enllaç d'Arconte amb les dades codificades.
	 */
	String obtenirLinkArconte2(Exxtbperfil perfil, String dades) throws JusticiaBusinessException;

	/**
	 * Descodifica les dades d'un enllaç d'Arconte.
	 */
	String obtenirLinkArconte2Decode(Exxtbperfil perfil, String dades) throws JusticiaBusinessException;

	/**
	 * Obté l'enllaç de VEX del procediment triat pel perfil.
	 */
	String obtenirLinkVex(Exxtbperfil perfil) throws JusticiaBusinessException;

	/**
	 * Indica si el perfil pot veure els intervinents interns.
	 */
	boolean obtenirVisibilitatInterns(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO) throws JusticiaBusinessException;

	/**
	 * Indica si el procediment és concursal.
	 */
	boolean obtenirProcedimentConcursal(String idProcediment) throws JusticiaBusinessException;

	/**
	 * Consulta els delictes i les actuacions d'un procediment, paginat.
	 */
	Map<String, Object> consultarDelictesActuacions(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta les dades bàsiques dels intervinents d'un procediment, paginat.
	 */
	Map<String, Object> consultarIntervinentsDadesBasiques(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Obté el codi del tipus d'una unitat.
	 */
	Exxvwuni obtenirCodiTipusUnitat(Integer idUnitat, String codiIdioma);

	/**
	 * Obté la llista dels documents del procediment que té el seu sistema d'origen.
	 */
	RetornDocDTO obtenirDocumentsRemots(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException;
}
