package cat.gencat.justicia.exx.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.bo.AgrupacionsBO;
import cat.gencat.justicia.exx.bo.ConsultaAssenyalamentsBO;
import cat.gencat.justicia.exx.bo.ConsultaAssumptesBO;
import cat.gencat.justicia.exx.bo.ConsultaCollaboradorsBO;
import cat.gencat.justicia.exx.bo.ConsultaProcedimentsBO;
import cat.gencat.justicia.exx.bo.ExxIntercanviBO;
import cat.gencat.justicia.exx.bo.IntervinentsBO;
import cat.gencat.justicia.exx.bo.JurisdiccioBO;
import cat.gencat.justicia.exx.bo.PerfilBO;
import cat.gencat.justicia.exx.bo.UsuariBO;
import cat.gencat.justicia.exx.dto.CercaAssenyalamentsDTO;
import cat.gencat.justicia.exx.dto.CercaCollaboradorsDTO;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.dto.ConsultaProcedimentsDTO;
import cat.gencat.justicia.exx.dto.DadesOrigensIf;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.IntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.QuantitatIntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioObjecteDTO;
import cat.gencat.justicia.exx.dto.gdo.RetornDocDTO;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioAmbitsDTO;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioDTO;
import cat.gencat.justicia.exx.ejb.helper.ExxBeansHelper;
import cat.gencat.justicia.exx.helper.XmlHelper;
import cat.gencat.justicia.exx.model.Exxtbagrupacio;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxtbperfilGus;
import cat.gencat.justicia.exx.model.ExxvwcercaUnitatFuncional;
import cat.gencat.justicia.exx.model.Exxvwuni;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExpedienteResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentRetornDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument;
import cat.gencat.justicia.log.LogUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;
import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.xmlbeans.XmlObject;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * EJB Stateless per implementar la API d'EXX.
 */
public class EXXEJBBean extends AbstractStatelessSessionBean 
		implements PerfilBO, UsuariBO, AgrupacionsBO, IntervinentsBO, ConsultaAssenyalamentsBO, ConsultaCollaboradorsBO,
		ConsultaAssumptesBO, ConsultaProcedimentsBO, JurisdiccioBO {
	
	/**
	 * This is kept fixed so that serialized state stays compatible across builds of this class.
	 */
	private static final long serialVersionUID = 1L;
	
	private UsuariBO			usuariBO;
	private PerfilBO			perfilBO;
	private AgrupacionsBO		agrupacionsBO;
	private IntervinentsBO		intervinentsBO;
	private ConsultaAssenyalamentsBO consultaAssenyalamentsBO;
	private ConsultaCollaboradorsBO consultaCollaboradorsBO;	
	private ConsultaAssumptesBO  consultaAssumptesBO;
	private ConsultaProcedimentsBO consultaProcedimentsBO;
	private JurisdiccioBO		jurisdiccioBO;
	private ExxIntercanviBO		exxIntercanviBO;
	private I18nService 		i18nServiceNegoci;
	
	/**
	 * Inicialitza l'EJB.
	 */
	@Override
	public void ejbCreate() throws CreateException {
		// Logger
		LogUtil.debug(this, "Inicialitzant EJBEXX...");
		// Inicialitzaci贸
		super.ejbCreate();
		// Logger
		LogUtil.debug(this, "EJBEXX inicialitzat.");
	}
	
	/**
	 * Carrega el contexte d'aquesta part de la capa de serveis.
	 * @param sessionContext
	 */
	@Override
	public void setSessionContext(SessionContext sessionContext) {
		super.setSessionContext(sessionContext);
		// The bean factory read in onEjbCreate comes from this locator and key. The key must name
		// a context declared in the beanRefContext files on the classpath, or every lookup below
		// fails.
		setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml"));
		// This key and the locator above must be set before onEjbCreate runs, because that method
		// reads every collaborator through getBeanFactory().
		setBeanFactoryLocatorKey("serviceLayer-context");
	}	
		
	/**
	 * M猫tode a cridar just despr茅s d'enregistrar l'EJB.
	 */
	public void onEjbCreate() {
		// Each bean is looked up by name and cast to its interface. A renamed bean in the Spring
		// configuration, or one of another type, fails here at creation instead of at the first
		// call. Every delegating method below assumes these fields are set.
		usuariBO					= (UsuariBO)getBeanFactory().getBean("usuariBO");
		perfilBO					= (PerfilBO)getBeanFactory().getBean("perfilBO");
		agrupacionsBO				= (AgrupacionsBO)getBeanFactory().getBean("agrupacionsBO");
		intervinentsBO				= (IntervinentsBO)getBeanFactory().getBean("intervinentsBO");
		consultaAssenyalamentsBO 	= (ConsultaAssenyalamentsBO)getBeanFactory().getBean("consultaAssenyalamentsBO");	
		consultaCollaboradorsBO 	= (ConsultaCollaboradorsBO)getBeanFactory().getBean("consultaCollaboradorsBO");	
		consultaAssumptesBO			= (ConsultaAssumptesBO)getBeanFactory().getBean("consultaAssumptesBO");
		consultaProcedimentsBO		= (ConsultaProcedimentsBO)getBeanFactory().getBean("consultaProcedimentsBO");
		jurisdiccioBO				= (JurisdiccioBO)getBeanFactory().getBean("jurisdiccioBO");
		// exxIntercanviBO is not one of the interfaces this class implements. It is used only by
		// the two intercanvi XML operations.
		exxIntercanviBO				= (ExxIntercanviBO)getBeanFactory().getBean("exxIntercanviBO");
		// This i18n service is passed to the XSD validation and to the profile parsing of the XML
		// entry points.
		i18nServiceNegoci			= (I18nService)getBeanFactory().getBean("i18nServiceNegoci");
	}
	
	/**
	 * Consulta l'XML de peticiĆ³ de cerca d'intervinents i 
	 * torna l'XML de retorn amb els intervinents compleint les condicions.
	 * 
	 * @param ciDocument peticiĆ³
	 * 
	 * @return XML de retorn
	 * 
	 */
	public ExxCercaIntervinentRetornDocument exxCercaIntervinent(ExxCercaIntervinentDocument ciDocument) {
		// Any exception, checked or not, is logged and turned into an error response document, so
		// EJB callers of this operation never receive an exception. The order matters: the request
		// is validated against the XSD first, then the profile is resolved, then the query is
		// recorded with type "EJB", and only then is the search run. A query that fails during the
		// search has therefore already been recorded.
		try {			
			// Valida XML de petici贸 pel XSD 
			XmlHelper.validaXsd(ciDocument, this.i18nServiceNegoci);
			
			// Obté el perfil de l'usuari
			Exxtbperfil perfil = obtenirPerfilXmlPrivate(ciDocument, this.i18nServiceNegoci);
			
			// Genera DTO per la consulta
			CercaIntervinentsDTO ciDTO = ExxBeansHelper.obtenirDTO(ciDocument);
			
			// Insereix la consulta
			consultaAssumptesBO.insertarConsulta(ciDTO, perfil, "EJB");						
			
			// Consulta intervinents i procediments
			Map<String, Object> consultaRemota = this.intervinentsBO.consultarIntervinents(ciDTO, perfil, ciDTO.getNumPagina(), ciDTO.getNumeroPerPagina(), ciDTO.getEjbListDefaultSortColumn(), ciDTO.getEjbListDefaultSortDirection());
						
			// Genera l'XML de retorn amb els resultats
			return ExxBeansHelper.obtenirDocument(ciDTO, consultaRemota);
		} catch (Exception ex) {
			// Printa l'exception
			LogUtil.printaException(ex);

			// Adapta la resposta per la cerca d'intervinents a error
			return ExxBeansHelper.adaptaCercaIntervinentError(ex);
		}	
	}
	
	/**
	 * Consulta l'XML de peticiĆ³ de consulta d'expedient 
	 * i torna l'XML de retorn amb els paths a els documents compleint les condicions.
	 * 
	 * @param ceDocument peticiĆ³
	 * 
	 * @return XML de retorn
	 * 
	 */
	public ExxConsultaExpedientRetornDocument exxConsultaExpedient(ExxConsultaExpedientDocument ceDocument) {
		// Any exception is logged and returned as an error document instead of being thrown.
		// obtenirExpedient records the query with type "EJB" before it loads the expedient, and it
		// fills caDTO in place; the response is then built from that same DTO.
		try {
			// Valida XML de petici贸 pel XSD 
			XmlHelper.validaXsd(ceDocument, this.i18nServiceNegoci);

			// Obté el perfil de l'usuari
			Exxtbperfil perfilXml = obtenirPerfilXmlPrivate(ceDocument, this.i18nServiceNegoci);

			// Genera DTO per la consulta
			ConsultaAssumptesDTO caDTO = ExxBeansHelper.obtenirDTO(ceDocument);

			// Insereix la consulta i obté l'expedient
			obtenirExpedient(caDTO, perfilXml, "EJB");
			
			// Genera l'XML de retorn amb els resultats
			return ExxBeansHelper.obtenirDocument(caDTO);
		} catch (Exception ex) {
			// Printa l'exception
			LogUtil.printaException(ex);

			// Adapta la resposta per la consulta d'expedient a error
			return ExxBeansHelper.adaptaConsultaExpedientError(ex);
		}	
	}
	
	/**
	 * Consulta l'XML de peticiĆ³ de consulta Document Judicial 
	 * i torna l'XML de retorn amb el document.
	 * 
	 * @param docReqdoc peticiĆ³
	 * 
	 * @return XML de retorn
	 * 
	 */
	public DocumentoResponseDocument exxObtenirDocumentJudicial(
			DocumentoRequestDocument docReqdoc) {

		// This passes straight through to the intercanvi service, with no XSD validation and no
		// profile lookup here. Any exception becomes an error response document.
		try {
			return this.exxIntercanviBO.exxObtenirDocumentJudicial(docReqdoc);
		} catch (Exception ex) {
			// Printa l'exception
			LogUtil.printaException(ex);

			// Adapta la resposta d'error
			return ExxBeansHelper.adaptaIntercanviDocumentError(ex);
		}	
	}

	/**
	 * Consulta l'XML de peticiĆ³ de consulta Expedient Judicial 
	 * i torna l'XML de retorn amb l'expedient.
	 * 
	 * @param expReqdoc peticiĆ³
	 * 
	 * @return XML de retorn
	 * 
	 */
	public ExpedienteResponseDocument exxObtenirExpedientJudicial(
			ExpedienteRequestDocument expReqdoc) {
		// This works like the document request: no local validation, and every exception is mapped
		// to an error response instead of being thrown.
		try {
			return this.exxIntercanviBO.exxObtenirExpedientJudicial(expReqdoc);
		} catch (Exception ex) {
			// Printa l'exception
			LogUtil.printaException(ex);

			// Adapta la resposta d'error
			return ExxBeansHelper.adaptaIntercanviExpedientError(ex);
		}	
	}
	
	/**
	 * Indica si existeix un perfil per la informaci贸 donada.
	 * 
	 * @param perfil perfil.
	 * 
	 * @return si existeix un perfil.
	 */
	@Override
	public boolean existeixPerfil(Exxtbperfil perfil) {
		return this.perfilBO.existeixPerfil(perfil);
	}

	/**
	 * Indica si existeix un perfil per la informaci贸 donada.
	 * 
	 * @param perfilGus perfil del gus.
	 * 
	 * @return si existeix un perfil.
	 */
	@Override
	public boolean existeixPerfilGus(ExxtbperfilGus perfilGus) {
		return this.perfilBO.existeixPerfilGus(perfilGus);
	}

	/**
	 * Desa un perfil.
	 * 
	 * @param perfil perfil.
	 * @param bExisteix si el perfil ja existeix.
	 * 
	 * @return llista de resultats del desat.
	 */
	@Override
	public List<String> desarPerfil(Exxtbperfil perfil, boolean bExisteix) {
		return this.perfilBO.desarPerfil(perfil, bExisteix);
	}

	/**
	 * Desa un perfil del gus.
	 * 
	 * @param perfilGus perfil.
	 * @param bExisteix si el perfil ja existeix.
	 */
	@Override
	public void desarPerfilGus(ExxtbperfilGus perfilGus, boolean bExisteix) {
		this.perfilBO.desarPerfilGus(perfilGus, bExisteix);
	}

	/**
	 * Obt茅 un perfil.
	 * 
	 * @param perfil perfil.
	 * @param carregaAdscripcions true si vol carregar les adscripcions.
	 */
	@Override
	public void obtenirPerfil(Exxtbperfil perfil, boolean carregaAdscripcions) {
		this.perfilBO.obtenirPerfil(perfil, carregaAdscripcions);
	}

	/**
	 * Obt茅 un perfil del gus.
	 * 
	 * @param perfilGus perfil.
	 */
	@Override
	public void obtenirPerfilGus(ExxtbperfilGus perfilGus) {
		this.perfilBO.obtenirPerfilGus(perfilGus);
	}

	/**
	 * Obt茅 un perfil del gus per id de grup.
	 * 
	 * @param idGrup id del grup.
	 */
	@Override
	public ExxtbperfilGus obtenirPerfilGusById(Short idGrup) {
		return this.perfilBO.obtenirPerfilGusById(idGrup);
	}

	/**
	 * Obté els permisos per un usuari.
	 * 
	 * @param codiUsuari codiUsuari.
	 * 
	 * @return permisos.
	 */
	@Override
	public String obtenirPermisosByCodiUsuari(String codiUsuari) {
		return this.usuariBO.obtenirPermisosByCodiUsuari(codiUsuari);
	}
	/**
	 * Obt茅 els permisos per una agrupaci贸.
	 * 
	 * @param idAgrupa idAgrupa.
	 * 
	 * @return permissos.
	 */
	@Override
	public String obtenirPermisosByIdAgrupa(String idAgrupa) {
		return this.agrupacionsBO.obtenirPermisosByIdAgrupa(idAgrupa);
	}

	/**
	 * Modifica la visibilitat de les dades.
	 * 
	 * @param perfil perfil.
	 */
	@Override
	public void modificarVisibilitat(Exxtbperfil perfil) {
		this.perfilBO.modificarVisibilitat(perfil);
	}

	/**
	 * Modifica la visibilitat de les dades per origen.
	 * 
	 * @param perfil perfil.
	 */
	@Override
	public void modificarVisibilitatOrigen(Exxtbperfil perfil) {
		this.perfilBO.modificarVisibilitatOrigen(perfil);
	}

	/**
	 * Esborra un perfil.
	 * 
	 * @param perfil perfil.
	 */
	@Override
	public void esborrarPerfil(Exxtbperfil perfil) {
		this.perfilBO.esborrarPerfil(perfil);
	}

	/**
	 * Obté els perfils del gus.
	 * 
	 * @param idsGrup ids grup.
	 * 
	 * @return perfils.
	 */
	@Override
	public List<Exxtbperfil> obtenirPerfilsGus(List<String> idsGrup) {
		return this.perfilBO.obtenirPerfilsGus(idsGrup);
	}

	/**
	 * Obté les unitats adscrites a una unitat.
	 * 
	 * @param idUnitat idUnitat.
	 * 
	 * @return unitats adscrites.
	 */
	@Override
	public Map<String, Set<String>> obtenirUnitatsAdscrites(String idUnitat) {
		return this.perfilBO.obtenirUnitatsAdscrites(idUnitat);
	}
	
	/**
	 * Obtenir agrupacio.
	 * 
	 * @param exxtbagrupacio objecte a consultar.
	 */
	@Override
	public void obtenirAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		this.agrupacionsBO.obtenirAgrupacio(exxtbagrupacio);
	} 	

	/**
	 * Desa agrupacio.
	 * 
	 * @param exxtbagrupacio agrupaci贸
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void desarAgrupacio(Exxtbagrupacio exxtbagrupacio) throws JusticiaBusinessException {
		this.agrupacionsBO.desarAgrupacio(exxtbagrupacio);
	} 	
	
	/**
	 * Modificar agrupacio.
	 * 
	 * @param exxtbagrupacio agrupaci贸
	 */
	@Override
	public void modificarAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		this.agrupacionsBO.modificarAgrupacio(exxtbagrupacio);
	} 	

	/**
	 * Esborrar agrupacio.
	 * 
	 * @param exxtbagrupacio agrupaci贸
	 */
	@Override
	public void esborrarAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		this.agrupacionsBO.esborrarAgrupacio(exxtbagrupacio);
	}

	/**
	 * Consulta intervinents i procediments.
	 * 
	 * @param ciDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llista i n煤mero de registres.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// Insereix la consulta i consulta intervinents i procediments
		insertarConsulta(ciDTO, perfil, "WEB");
		// The search is recorded with type "WEB" before it runs. The EJB XML entry point instead
		// calls intervinentsBO directly, so that it records "EJB" only once.
		return this.intervinentsBO.consultarIntervinents(ciDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	/**
	 * Consulta els assenyalaments d'una taula d'intervinents.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return assenyalaments.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarIntervinentsAssenyalaments(CercaAssenyalamentsDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The query is recorded with type "WEB" before the lookup.
		insertarConsulta(caDTO, perfil, "WEB");
		return this.consultaAssenyalamentsBO.consultarIntervinentsAssenyalaments(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}	
	
	/**
	 * Consulta els collaboradors de la taula d'intervinents.
	 * 
	 * @param ccDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return DTO amb la llista de collaboradors.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The query is recorded with type "WEB" before the lookup.
		insertarConsulta(ccDTO, perfil, "WEB");
		return this.consultaCollaboradorsBO.consultarCollaboradors(ccDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}	
	
	/**
	 * Consulta procediments per un intervinent.
	 * 
	 * @param ciDTO intervinent.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return map amb el llistat i el total.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarProcedimentsViaIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// No query is recorded here, unlike consultarIntervinents.
		return this.intervinentsBO.consultarProcedimentsViaIntervinents(ciDTO, perfil,  paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}		

	/**
	 * Obt茅 les traduccions de les causes d'un procediment.
	 * 
	 * @param ciDTO intervinent. 
	 */
	@Override
	public void obtenirTraduccionsCauses(CercaIntervinentsDTO ciDTO) {
		this.intervinentsBO.obtenirTraduccionsCauses(ciDTO);
	}
	
	/**
	 * Consulta assenyalaments per un intervinent.
	 * 
	 * @param casDTO DTO amb l'intervinent i els assenyalaments.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return map amb el llistat i el total.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarAssenyalamentsViaIntervinents(CercaAssenyalamentsDTO casDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// This lookup is recorded with type "PDF", unlike the other intervinent and assenyalament
		// searches, which use "WEB".
		insertarConsulta(casDTO, perfil, "PDF");
		return this.consultaAssenyalamentsBO.consultarAssenyalamentsViaIntervinents(casDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	/**
	 * Obt茅 les traduccions d'un assenyalament.
	 * 
	 * @param casDTO intervinent. 
	 */
	@Override
	public void obtenirTraduccionsAssenyalaments(CercaAssenyalamentsDTO casDTO) {
		this.consultaAssenyalamentsBO.obtenirTraduccionsAssenyalaments(casDTO);
	}
	
	/**
	 * Consulta procediments per un collaborador.
	 * 
	 * @param ccDTO DTO amb el collaborador, client i procurador.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return map amb el llistat i el total.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarProcedimentsViaCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// No query is recorded here, unlike consultarCollaboradors.
		return this.consultaCollaboradorsBO.consultarProcedimentsViaCollaboradors(ccDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}		

	/**
	 * Consulta procediments per n煤mero de procediment.
	 * 
	 * @param cpDTO procediments.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return map amb el llistat i el total.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarProcediments(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException { 
		// No query is recorded here. The record is written by obtenirConsultaProcediments instead.
		return this.consultaProcedimentsBO.consultarProcediments(cpDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Obt茅 el id i codi de l'牙rgan i el codi del procediment en una consulta via conveni.
	 * 
	 * @param dadesOrigenIf dadesOrigenIf.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void obtenirValidacioDadesOrigen(DadesOrigensIf dadesOrigenIf) throws JusticiaBusinessException {
		this.consultaAssumptesBO.obtenirValidacioDadesOrigen(dadesOrigenIf);
	}
	
	/**
	 * Obté els indicadors d'obligatorietat del número i l'any del procediment.
	 * 
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @return indicador d'obligatorietat del número i l'any.
	 */
	@Override
	public Map<String, String> obtenirIndicadorObligatoriNumAny(String codiIdioma) {
		return this.consultaAssumptesBO.obtenirIndicadorObligatoriNumAny(codiIdioma);
	}

	/**
	 * Obté els indicadors del tipus d'entitat.
	 * 
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @return indicador del tipus d'entitat.
	 */
	@Override
	public Map<String, String> obtenirIndicadorTipusEntitat(String codiIdioma) {
		return this.consultaAssumptesBO.obtenirIndicadorTipusEntitat(codiIdioma);
	}
	
	/**
	 * Obté els indicadors d'obligatorietats dels camps del Cos Policial.
	 * 
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @return map amb els indicadors d'obligatorietats dels camps del cos policial.
	 */
	@Override
	public Map<String, String> obtenirIndicadorObligatoriCampsCosPolicial(String codiIdioma) {
		return this.consultaAssumptesBO.obtenirIndicadorObligatoriCampsCosPolicial(codiIdioma);
	}

	/**
	 * Obté la descripció d'una unitat donada.
	 * 
	 * @param idUnitat id de la unitat.
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @return objecte exxvwuni amb la descripció de la unitat.
	 */
	@Override
	public Exxvwuni obtenirDescripcioUnitat(Integer idUnitat, String codiIdioma) {
		return this.consultaAssumptesBO.obtenirDescripcioUnitat(idUnitat, codiIdioma);
	}
	
	/**
	 * Retorna l'objecte ExxvwcercaUnitatFuncional amb el partit judicial d'una unitat.
	 * 
	 * @param idUnitat id de la unitat.
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @return objecte ExxvwcercaUnitatFuncional amb el partit judicial.
	 */
	@Override
	public ExxvwcercaUnitatFuncional obtenirPartitJudicial(Integer idUnitat, String codiIdioma) {
		return this.consultaAssumptesBO.obtenirPartitJudicial(idUnitat, codiIdioma);
	}
	
	/**
	 * Consulta si el procediment és secret.
	 * 
	 * @param nig nig del procediment.
	 * @param origen origen del procediment.
	 * @param codiAmbitJuris codi de l'àmbit jurisdiccional.
	 * 
	 * @return si el procediment és secret.
	 */
	@Override
	public boolean consultarEsSecret(String nig, String origen, String codiAmbitJuris) {
		return this.consultaProcedimentsBO.consultarEsSecret(nig, origen, codiAmbitJuris);
	}
	
	/**
	 * Obt茅 el registre de dades d'un tipus donat.
	 * @param perfil perfil.
	 * @param caDTO DTO.
	 * @param bloc bloc.
	 * @return registre.
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Object obtenirDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.obtenirDades(perfil, caDTO, bloc);
	}
	
	/**
	 * Obt茅 la llista de dades d'un tipus donat.
	 * @param perfil perfil.
	 * @param caDTO DTO.
	 * @param bloc bloc.
	 * @return llista.
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public List<?> obtenirLlistaDades(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO, int bloc) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.obtenirLlistaDades(perfil, caDTO, bloc);
	}
	
	/**
	 * Consulta els intervinents d'una taula d'objectes.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return intervinents.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarIntervinentsPerObjecte(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarIntervinentsPerObjecte(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta els collaboradors d'una taula d'intervinents.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return collaboradors.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarCollaboradorsPerIntervinent(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarCollaboradorsPerIntervinent(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta els requeriments policials per un procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return requeriments policials.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarRequerimentsPolicials(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarRequerimentsPolicials(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	/**
	 * Consulta les agendes dels assenyalaments.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llista d'agendes.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarAgendaAssenyalaments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarAgendaAssenyalaments(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta els documents d'un procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial pàgina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenació.
	 * @param sortDirection direcció ordenació.
	 * 
	 * @return llista de documents.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocuments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocuments(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de l'Expedient Administratiu per un procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return expedient administratiu.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarExpedientAdministratiu(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarExpedientAdministratiu(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de documents annexes d'un document.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return documents annexes.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocumentsAnnexes(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocumentsAnnexes(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat dels Documents del Concurs d'un procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return documents del concurs.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocumentsConcurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocumentsConcurs(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de l'hist貌ric de tr脿mits d'un procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return hist貌ric de tr脿mits.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarHistoricTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarHistoricTramits(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de les notificacions d'un bloc tramit.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return notificacions d'un bloc tramit.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarNotificacionsTramits(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarNotificacionsTramits(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de les notificacions d'un tr脿mit.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return notificacions d'un tr脿mit.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarNotificacionsPerTramit(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarNotificacionsPerTramit(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Obt茅 les dades de les pe莽es de convicci贸 d'un PO.
	 * 
	 * @param perfil perfil.
	 * @param idOrgan id de l'牙rgan.
	 * @param codiProcediment codi del procediment.
	 * @param numero número del procediment.
	 * @param anyProcediment any del procediment.
	 * @param caDTO DTO.
	 * @param codiIdioma idioma.
	 * 
	 * @return Dades de les pe莽es de convicci贸 d'un PO.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public List<PecaConviccioDTO> obtenirDadesPecaConviccio(Exxtbperfil perfil, String idOrgan, String codiProcediment, String numero, String anyProcediment, ConsultaAssumptesDTO caDTO, String codiIdioma) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.obtenirDadesPecaConviccio(perfil, idOrgan, codiProcediment, numero, anyProcediment, caDTO, codiIdioma);
	}
	
	/**
	 * Obt茅 les dades d'un objecte de la pe莽a de convicci贸 d'un procediment. 
	 * 
	 * @param perfil perfil.
	 * @param idPecaConviccio id de la peça de convicció.
	 * 
	 * @param codiIdioma idioma.
	 * @return objecte de la pe莽a de convicci贸.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public List<PecaConviccioObjecteDTO> obtenirDadesPecaConviccioObjectes(Exxtbperfil perfil, String idPecaConviccio, String codiIdioma) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.obtenirDadesPecaConviccioObjectes(perfil, idPecaConviccio, codiIdioma);
	}
	
	/**
	 * Consulta el llistat de les fotografies per un objectePecaConviccio d'un PO.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return fotografies.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarFotografiesPerObjectePecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarFotografiesPerObjectePecaConviccio(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat d'ofici per un objectePecaConviccio d'un PO.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return oficis.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarOficiPecaConviccio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarOficiPecaConviccio(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat d'altres procediments per un procediment donat.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return altres procediments.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarAltresProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarAltresProcediments(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de procediments vinculats per un procediment donat.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return procediments vinculats.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarProcedimentsVinculats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarProcedimentsVinculats(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de procediments acumulats per un procediment donat.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llistat de procediments acumulats.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarProcedimentsAcumulats(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarProcedimentsAcumulats(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de documents per exhort.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llistat de documents per exhort.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocsXExhort(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocsXExhort(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de documents per Dictamen.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llistat de documents per dictamen.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocsXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocsXDictamen(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de documents d'informe per dictamen.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial pàgina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenació.
	 * @param sortDirection direcció ordenació.
	 * 
	 * @return llistat de documents d'informe per dictamen.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocsinfquaXDictamen(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocsinfquaXDictamen(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de documents per Recursos.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llistat de documents per recursos.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocsXRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocsXRecurs(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat dels intervinents per un recurs.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llistat dels intervinents per un recurs.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarIntervinentsPerRecurs(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarIntervinentsPerRecurs(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta el llistat de documents per resoluci贸.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return llistat de documents per resoluci贸.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocsXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocsXResolucio(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}	
	
	/**
	 * Consulta el llistat de documents de resolució per resolució.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial pàgina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenació.
	 * @param sortDirection direcció ordenació.
	 * 
	 * @return llistat de documents de resolució.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDocsresolXResolucio(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDocsresolXResolucio(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}	
	
	/**
	 * Insereix la consulta i obté un document.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * 
	 * @return document.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public RetornDocDTO obtenirDocument(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		// The query is recorded with type "DOC" before the document is fetched, so it stays
		// recorded even if the fetch fails.
		this.consultaAssumptesBO.insertarConsulta(caDTO, perfil, "DOC");
		return this.consultaAssumptesBO.obtenirDocument(caDTO, perfil);
	}
	
	/**
	 * Insereix la consulta i obté l'expedient.
	 * @param caDTO DTO amb el NŗOrgan i el NŗProcediment.
	 * @param perfil perfil.
	 * @param tipusConsulta tipus de consulta.
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void obtenirExpedient(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		// The record is written before the expedient is loaded, so a failed load still leaves a
		// recorded query with the given type.
		insertarConsulta(caDTO, perfil, tipusConsulta);
		this.consultaAssumptesBO.obtenirExpedient(caDTO, perfil, tipusConsulta);
	}
	
	/**
	 * Insereix els paràmetres d'una consulta.
	 * 
	 * @param dto dto.
	 * @param perfil perfil.
	 * @param tipusConsulta tipus de consulta.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void insertarConsulta(Object dto, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		// Every query-recording path in this class ends here, with a type tag of "EJB", "WEB",
		// "PDF", "DOC", "ARC" or "VEX", or one passed in by the caller.
		this.consultaAssumptesBO.insertarConsulta(dto, perfil, tipusConsulta);	
	}
	
	/**
	 * Obt茅 la taula de bloc segons la taula del procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void obtenirDadesBloc(ConsultaAssumptesDTO caDTO,  Exxtbperfil perfil) throws JusticiaBusinessException {
		this.consultaAssumptesBO.obtenirDadesBloc(caDTO, perfil);
	}
	
	/**
	 * Consulta un llistat.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param params par脿metres.
	 * 
	 * @return llistat.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public List<EjbListDTO> consultarLlistat(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Map<String, Object> params) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarLlistat(caDTO, perfil, params);
	}
	
	/**
	 * Consulta les fites processals d'un procediment.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return fites processals.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarFitesProcessals(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarFitesProcessals(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Insereix la consulta i obté els procediments.
	 * 
	 * @param caDTO procediments.
	 * @param perfil perfil.
	 * @param tipusConsulta tipus de consulta.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void obtenirConsultaProcediments(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, String tipusConsulta) throws JusticiaBusinessException {
		// The query is recorded before the procedures are loaded, using the caller's
		// tipusConsulta.
		insertarConsulta(caDTO, perfil, tipusConsulta);
		this.consultaAssumptesBO.obtenirConsultaProcediments(caDTO, perfil, tipusConsulta);
	}
	
	/**
	 * Obt茅 un dels procediments d'un perfil per la via de l'牙rgan i del NŗProcediment seleccionats per l'usuari.
	 * 
	 * @param perfil perfil.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void obtenirConsultaProcedimentsByHiddens(Exxtbperfil perfil) throws JusticiaBusinessException {
		this.consultaAssumptesBO.obtenirConsultaProcedimentsByHiddens(perfil);
	}
	
	/**
	 * Consulta les jurisdiccions d'un usuari.
	 * 
	 * @param jurisdiccioDTO DTO.
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return jurisdiccions d'un usuari.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarJurisdiccions(JurisdiccioDTO jurisdiccioDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, 
			String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// This is a plain delegation. Paging and sorting are interpreted by jurisdiccioBO.
		return this.jurisdiccioBO.consultarJurisdiccions(jurisdiccioDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Insereix un accés d'un àmbit jurisdiccional a un altre.
	 * 
	 * @param codiAmbitJuris codi de l'àmbit jurisdiccional.
	 * @param codiAmbitJurisAcces codi de l'àmbit jurisdiccional d'accés.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void insertarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException {
		this.jurisdiccioBO.insertarJurisdiccio(codiAmbitJuris, codiAmbitJurisAcces);
	}
	
	/**
	 * Esborra un accés d'un àmbit jurisdiccional a un altre.
	 * 
	 * @param codiAmbitJuris codi de l'àmbit jurisdiccional.
	 * @param codiAmbitJurisAcces codi de l'àmbit jurisdiccional d'accés.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void esborrarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException {
		this.jurisdiccioBO.esborrarJurisdiccio(codiAmbitJuris, codiAmbitJurisAcces);
	}
	
	/**
	 * Consulta els àmbits jurisdiccionals.
	 * 
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @return àmbits jurisdiccionals.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public List<JurisdiccioAmbitsDTO> obtenirAmbits(String codiIdioma) throws JusticiaBusinessException {
		return jurisdiccioBO.obtenirAmbits(codiIdioma);
	}
	
	/**
	 * Consulta quants àmbits jurisdiccionals no són vigents.
	 * 
	 * @param codiIdioma codi de l'idioma.
	 * @return quantitat d'àmbits jurisdiccionals que no són vigents.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public long obtenirAmbitsNoVigents(String codiIdioma) throws JusticiaBusinessException { 
		return jurisdiccioBO.obtenirAmbitsNoVigents(codiIdioma);
	}
	
	/**
	 * Obt茅 les dades per les quantitats del intervinents.
	 * 
	 * @param idProcediment id del procediment.
	 * @param idIntervinent id de l'intervinent.
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @throws JusticiaBusinessException error
	 * 
	 * @return dades de les quantitats dels intervinents.
	 */
	@Override
	public List<QuantitatIntervinentDTO> obtenirDadesQuantitatIntervinent(String idProcediment, String idIntervinent, String codiIdioma) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirDadesQuantitatIntervinent(idProcediment, idIntervinent, codiIdioma);		
	}
	
	/**
	 * Obté les dades d'un intervinent.
	 * 
	 * @param idIntervinent id de l'intervinent.
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @throws JusticiaBusinessException error
	 * 
	 * @return dades de l'intervinent.
	 */
	@Override
	public IntervinentDTO obtenirDadesIntervinent(String idIntervinent, String codiIdioma) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirDadesIntervinent(idIntervinent, codiIdioma);
	}
	
	/**
	 * Obté la llista de seccions d'un assumpte
	 * 
	 * @param idProcediment id del procediment.
	 * @param codiIdioma codi de l'idioma.
	 * 
	 * @throws JusticiaBusinessException error
	 * 
	 * @return llista de seccions.
	 */
	@Override
	public List<ConsultaAssumptesDTO> obtenirLlistaSeccions(String idProcediment, String codiIdioma) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirLlistaSeccions(idProcediment, codiIdioma);		
	}	

	/**
	 * Obté el mapa de visibilitat via l'origen de les dades.
	 * 
	 * @param caDTO DTO.
	 * @param perfil perfil.
	 * 
	 * @return mapa de visibilitat.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<Integer, String> obtenirMapaVisibilitatViaOrigenDades(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirMapaVisibilitatViaOrigenDades(caDTO, perfil);		
	}
	
	/**
	 * Obté les dades d'Arconte d'un perfil.
	 * @param perfil perfil.
	 * @param codiIdioma codi de l'idioma.
	 * @return dades d'Arconte.
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public String obtenirDadesArconte(Exxtbperfil perfil, String codiIdioma) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirDadesArconte(perfil, codiIdioma);
	}
	
	/**
	 * Obté la unitat d'origen a partir d'un id d'unitat.
	 * 
	 * @param idUnitat id de la unitat.
	 * @param codiIdioma idioma.
	 * 
	 * @return unitat d'origen.
	 */
	@Override
	public Exxvwuni obtenirOrigen(Integer idUnitat, String codiIdioma) {
		return consultaProcedimentsBO.obtenirOrigen(idUnitat, codiIdioma);		
	}
	
	/**
	 * Valida que els camps mínims necessaris per consultar la informació estan informats.
	 * 
	 * @param cpDTO DTO del procediment.
	 * @param perfil perfil.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public void obtenirValidacioCampsMinims(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		consultaProcedimentsBO.obtenirValidacioCampsMinims(cpDTO, perfil);		
	}
	
	/**
	 * Obté l'enllaç d'Arconte i insereix la consulta.
	 * 
	 * @param perfil perfil.
	 * @param dades dades.
	 * 
	 * @return url.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public String obtenirLinkArconte2(Exxtbperfil perfil, String dades) throws JusticiaBusinessException {
		String url = null;
		// url stays null if the link lookup throws, so the recorded query then holds the data
		// together with a null link. If insertarConsulta throws inside finally, its exception
		// replaces the one from the lookup.
		try {
			url = consultaAssumptesBO.obtenirLinkArconte2(perfil, dades);
			
			return url;
		}
		finally {
			// La consulta s'insereix encara que no s'hagi obtingut l'enllaç
			insertarConsulta(Arrays.asList(dades, url), perfil, "ARC");
		}
	}
	
	/**
	 * Descodifica l'enllaç d'Arconte.
	 * @param perfil perfil.
	 * @param dades dades.
	 * @return resultat descodificat.
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public String obtenirLinkArconte2Decode(Exxtbperfil perfil, String dades) throws JusticiaBusinessException {		
		return consultaAssumptesBO.obtenirLinkArconte2Decode(perfil, dades);
	}	
		
	/**
	 * Obté la url de VEX i insereix la consulta.
	 * 
	 * @param perfil perfil.
	 * 
	 * @return url.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public String obtenirLinkVex(Exxtbperfil perfil) throws JusticiaBusinessException {
		String url = null;
		// The "VEX" query is recorded in finally, so it is stored even when the URL lookup throws.
		// An exception from that insert replaces the lookup's exception.
		try {
			url = consultaAssumptesBO.obtenirLinkVex(perfil);
			
			return url;
		}
		finally {
			// Insereix la consulta de la utilitzaci贸 de l'EXX
			insertarConsulta(perfil.getHiddens(), perfil, "VEX");
		}
	}
	
	/**
	 * Obté l'usuari d'Arconte a partir dels grups de l'usuari.
	 * 
	 * @param grups grups de l'usuari.
	 * @param codiIdioma codi Idioma.
	 * @return usuari d'Arconte.
	 */
	@Override
	public String obtenirUsuariArconte(List<String> grups, String codiIdioma) {
		return perfilBO.obtenirUsuariArconte(grups, codiIdioma);
	}
	
	/**
	 * Obté el codi de l'àmbit jurisdiccional d'una unitat.
	 * 
	 * @param idUnitatSel id de la unitat seleccionada.
	 * @return codi de l'àmbit jurisdiccional.
	 */
	@Override
	public String obtenirCodiAmbitJuris(String idUnitatSel) {
		return perfilBO.obtenirCodiAmbitJuris(idUnitatSel);
	}
	
	/**
	 * Obt茅 els filtres del registre de guardia si l'usuari t茅 perfil de gesti贸 o de consulta.
	 * 
	 * @param perfil perfil.
	 */
	@Override
	public void obtenirFiltresRegistreGuardia(Exxtbperfil perfil) {
		perfilBO.obtenirFiltresRegistreGuardia(perfil);
	}
	
	/**
	 * Obté si l'usuari té visibilitat sobre els intervinents interns.
	 * 
	 * @param perfil perfil.
	 * @param caDTO ConsultaAssumptesDTO
	 * @return boolean
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public boolean obtenirVisibilitatInterns(Exxtbperfil perfil, ConsultaAssumptesDTO caDTO) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirVisibilitatInterns(perfil, caDTO);
	}
	
	/**
	 * Obtenir si el procediment 茅s concursal 
	 * @param idProcediment id del procediment 
	 * @return boolean
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public boolean obtenirProcedimentConcursal(String idProcediment) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirProcedimentConcursal(idProcediment);
	}
	
	/**
	 * Consulta els delictes i les actuacions d'un procediment.
	 * 
	 * @param caDTO ConsultaAssumptesDTO
	 * @param perfil perfil.
	 * @param paginaInicial pàgina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenació.
	 * @param sortDirection direcció ordenació.
	 * 
	 * @return delictes i actuacions.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarDelictesActuacions(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarDelictesActuacions(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Consulta la informaci贸 dels intervinents d'un procediment.
	 * 
	 * @param caDTO ConsultaAssumptesDTO
	 * @param perfil perfil.
	 * @param paginaInicial p脿gina inicial.
	 * @param numeroPerPagina Nŗde elements.
	 * @param sortColumn columna ordenaci贸.
	 * @param sortDirection direcci贸 ordenaci贸.
	 * 
	 * @return intervinents.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public Map<String, Object> consultarIntervinentsDadesBasiques(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return this.consultaAssumptesBO.consultarIntervinentsDadesBasiques(caDTO, perfil, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
	
	/**
	 * Obté el codi del tipus d'una unitat.
	 * 
	 * @param idUnitat id de la unitat.
	 * @param codiIdioma codi de l'idioma.
	 * @return unitat amb el codi del tipus.
	 */	
	@Override
	public Exxvwuni obtenirCodiTipusUnitat(Integer idUnitat, String codiIdioma) {
		return consultaAssumptesBO.obtenirCodiTipusUnitat(idUnitat, codiIdioma);
	}
	
	/**
	 * Obté els documents remots associats a un procediment.
	 * 
	 * @param caDTO Dto d'entrada
	 * @param perfil perfil.
	 * @return documents.
	 * 
	 * @throws JusticiaBusinessException error
	 */
	@Override
	public RetornDocDTO obtenirDocumentsRemots(ConsultaAssumptesDTO caDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		return consultaAssumptesBO.obtenirDocumentsRemots(caDTO, perfil);
	}
	
	/**
	 * Obté el perfil d'un usuari a partir de l'XML de petició.
	 * @param xmlObject XML amb les dades.
	 * @param i18nServiceEJB servei d'i18n.
	 * @return perfil.
	 * @throws JusticiaBusinessException error
	 */
	private Exxtbperfil obtenirPerfilXmlPrivate(XmlObject xmlObject, I18nService i18nServiceEJB) throws JusticiaBusinessException {
		// Obt茅 el perfil del gus a partir del XML
		ExxtbperfilGus perfilGus = ExxBeansHelper.obtenirPerfilGusXml(xmlObject, i18nServiceEJB);
		
		// Obt茅 el perfil a partir del XML
		Exxtbperfil perfil = ExxBeansHelper.obtenirPerfilXml(xmlObject, i18nServiceEJB);
		
		// Obt茅 el perfil del gus
		perfilBO.obtenirPerfilGus(perfilGus);
		
		// Posa id del perfil al perfil
		perfil.setIdPerfil(perfilGus.getExxtbperfil().getIdPerfil());
		
		// Obté el perfil amb les adscripcions
		perfilBO.obtenirPerfil(perfil, true);
		
		// Torna el perfil
		return perfil;
	}
	
	
}
