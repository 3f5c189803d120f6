/*
 * Tests the helper that converts between the EJB's XMLBeans request and response documents and the
 * DTOs and profile objects, with no database involved. Each request is built as an XML string in
 * the exx namespace around a shared Usuari fragment. The string is parsed with the generated
 * factories, and the tests assert on the resulting DTO, the profile, the response document or the
 * error document. Each test builds its own input, so the tests share no mutable state.
 */
package cat.gencat.justicia.exx.ejb.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.dto.ConsultaProcedimentsDTO;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.dto.bloque.BloqueAssumpteDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.IntervinentDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaExpedientDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaExpedientRetornDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentDocument;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientRetornDocument.ExxConsultaExpedientRetorn.Resultat.LlistaBlocs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.opentrends.openframe.services.i18n.I18nService;

import org.junit.Test;

/**
 * Proves de les conversions de l'XML de l'EJB, sense base de dades.
 */
public class ExxBeansHelperTest {

	/**
	 * Namespace attribute appended to every root element; without it the XMLBeans factories would
	 * not bind the text to the generated document types.
	 */
	private static final String NS = " xmlns='http://justicia.gencat.cat/exx'";

	/**
	 * Fixed user with group 10, identifier 12345678Z and type DNI; the optional child elements are
	 * inserted just before the closing tag.
	 */
	private static String usuari(String opcionals) {
		return "<Usuari><idGrup>10</idGrup><identificadorUsuari>12345678Z</identificadorUsuari><tipusID>DNI</tipusID>" + opcionals + "</Usuari>";
	}

	/**
	 * Parses a minimal search request with an empty Filtres element and passes an I18nService over
	 * the "messages" bundle, unlike the main test, which passes null.
	 */
	private static Exxtbperfil perfil(String opcionals) throws Exception {
		return ExxBeansHelper.obtenirPerfilXml(ExxCercaIntervinentDocument.Factory.parse("<ExxCercaIntervinent" + NS
				+ "><codiIdioma>ca</codiIdioma>" + usuari(opcionals) + "<Filtres/></ExxCercaIntervinent>"), new I18nService("messages"));
	}

	@Test
	public void peticioDeCercaDonaDTOIPerfil() throws Exception {
		final ExxCercaIntervinentDocument doc = ExxCercaIntervinentDocument.Factory.parse("<ExxCercaIntervinent" + NS
				+ "><codiIdioma>es</codiIdioma>" + usuari("<codiUsuari>U1</codiUsuari><identificadorColegioPertenencia>7</identificadorColegioPertenencia>")
				+ "<Filtres><nomSollicitant>Ana</nomSollicitant><cognom1>Garcia</cognom1><tipusPersona>F</tipusPersona></Filtres></ExxCercaIntervinent>");
		final CercaIntervinentsDTO ciDTO = ExxBeansHelper.obtenirDTO(doc);
		assertEquals("es", ciDTO.getCodiIdioma());
		assertEquals("Garcia", ciDTO.getCognom1());
		// The request has no Pagina element, so the test expects the defaults of page 1 and 100
		// entries per page.
		assertEquals(Integer.valueOf(1), ciDTO.getNumPagina());
		assertEquals(Integer.valueOf(100), ciDTO.getNumeroPerPagina());
		// The group is read back as a Short from the Usuari fragment, so 10 must equal (short) 10
		// exactly.
		assertEquals(Short.valueOf((short) 10), ExxBeansHelper.obtenirPerfilGusXml(doc, null).getIdGrup());
		final Exxtbperfil perfil = ExxBeansHelper.obtenirPerfilXml(doc, null);
		assertEquals("U1", perfil.getCodiUsuari());
		assertEquals(Integer.valueOf(7), perfil.getIdColegi());
		assertEquals("Ana", perfil.getNomSollicitant());
		// Sense codiUsuari, l'identificador dins del col·legi; sense cap dels dos, l'identificador
		assertEquals("C9", perfil("<codiUsuari></codiUsuari><identificadorUsuarioDentroColegio>C9</identificadorUsuarioDentroColegio>").getCodiUsuari());
		assertEquals("12345678Z", perfil("").getCodiUsuari());
	}

	@Test(expected = JusticiaBusinessException.class)
	public void colegiNoNumericEsErrorDePerfil() throws Exception {
		// The college identifier is an Integer on the profile, so the text X must surface as a
		// business exception.
		perfil("<identificadorColegioPertenencia>X</identificadorColegioPertenencia>");
	}

	@Test
	public void expedientAmbBlocsDonaRetornAmbNigFormatejat() throws Exception {
		final ConsultaAssumptesDTO caDTO = new ConsultaAssumptesDTO();
		caDTO.setCodiIdioma("ca");
		final BloqueAssumpteDTO assumpte = new BloqueAssumpteDTO();
		assumpte.setNig("0801942120158000123");
		caDTO.setBloqueAssumpte(assumpte);
		final IntervinentDTO intervinent = new IntervinentDTO();
		intervinent.setNom("Maria");
		// The second intervinent has no fields set but is still expected to produce its own block,
		// which gives 2 entries.
		caDTO.setBloqueIntervinents(Arrays.asList(intervinent, new IntervinentDTO()));
		final EjbListDTO fita = new EjbListDTO();
		// Milestone rows are column maps; col1 is the column expected to become the milestone
		// description.
		fita.setMap("col0", "12/03/2015");
		fita.setMap("col1", "Incoació");
		caDTO.setBloqueFitesProcessals(Arrays.asList(fita));
		final LlistaBlocs blocs = ExxBeansHelper.obtenirDocument(caDTO).getExxConsultaExpedientRetorn().getResultat().getLlistaBlocs();
		// The 19-digit NIG is split into groups of 5, 2, 1, 4 and 7 digits: 0801942120158000123
		// becomes 08019 42 1 2015 8000123.
		assertEquals("08019 42 1 2015 8000123", blocs.getBlocAssumpte().getNig());
		assertEquals(2, blocs.getBlocIntervinents().sizeOfBlocIntervinentArray());
		assertEquals("Incoació", blocs.getBlocTramitacio().getBlocFitesProcessals().getFitaProcessalArray(0).getDescripcio());
		// No registry data was set on the DTO, so the block must be left out rather than written
		// empty.
		assertNull(blocs.getBlocRegistre());
		final String xml = blocs.xmlText();
		// Checks the order of the blocks in the serialized XML by comparing the positions of their
		// element names.
		assertEquals(true, xml.indexOf("BlocAssumpte") < xml.indexOf("BlocIntervinents") && xml.indexOf("BlocIntervinents") < xml.indexOf("BlocTramitacio"));
	}

	@Test
	public void errorsDonenElsCodis() {
		// The business exception is wrapped in a RuntimeException, so the adapters must look at
		// the cause to find its message.
		final Exception negoci = new RuntimeException(new JusticiaBusinessException(null, "", "1", "No trobat"));
		assertEquals(-1, ExxBeansHelper.adaptaCercaIntervinentError(negoci).getExxCercaIntervinentRetorn().getError().getCodiError());
		assertEquals("No trobat", ExxBeansHelper.adaptaConsultaExpedientError(negoci).getExxConsultaExpedientRetorn().getError().getDescError());
		// An exception that is not a business error is expected to map to code -2 in the expedient
		// search.
		assertEquals(-2, ExxBeansHelper.adaptaCercaExpedientError(new IllegalStateException()).getExxCercaExpedientRetorn().getError().getCodiError());
		// The document exchange response uses its own return code, -13, for the same business
		// error.
		assertEquals(-13, ExxBeansHelper.adaptaIntercanviDocumentError(negoci).getDocumentoResponse().getResultado().getCodigoRetorno());
		assertEquals("Error desconocido", ExxBeansHelper.adaptaIntercanviExpedientError(new IllegalStateException()).getExpedienteResponse().getResultado().getDescripcion());
	}

	@Test
	public void cercaExpedientsEnAmbduesDireccions() throws Exception {
		final ConsultaProcedimentsDTO cpDTO = ExxBeansHelper.obtenirDTO(ExxCercaExpedientDocument.Factory.parse("<ExxCercaExpedient" + NS
				+ "><codiIdioma>ca</codiIdioma>" + usuari("") + "<Pagina><numPagina>2</numPagina><numeroPerPagina>5</numeroPerPagina></Pagina>"
				+ "<Filtres><nig>0801942120158000123</nig></Filtres></ExxCercaExpedient>"));
		assertEquals("0801942120158000123", cpDTO.getNig());
		assertEquals(Integer.valueOf(5), cpDTO.getNumeroPerPagina());
		final EjbListDTO fila = new EjbListDTO();
		fila.setMap("col0", "Procediment ordinari");
		fila.setMap("col3", cpDTO.getNig());
		final Map<String, Object> consulta = new HashMap<String, Object>();
		// The query result is a map; list holds the rows, and the two keys below carry the total
		// entry count and the returned page.
		consulta.put("list", Arrays.asList(fila));
		consulta.put("totalNumberOfEntries", 6);
		consulta.put("pagingPageRetorn", 2);
		final ExxCercaExpedientRetornDocument.ExxCercaExpedientRetorn.Resultat resultat = ExxBeansHelper.obtenirDocument(cpDTO, consulta)
				.getExxCercaExpedientRetorn().getResultat();
		assertEquals(6, resultat.getPaginaRetorn().getNumTotalElements());
		// The NIG is taken from column col3 of the row and comes back formatted the same way as in
		// the expedient query.
		assertEquals("08019 42 1 2015 8000123", resultat.getLlistaProcediments().getProcedimentArray(0).getNig());
		assertEquals("Procediment ordinari", resultat.getLlistaProcediments().getProcedimentArray(0).getNomProcediment());
	}
}
