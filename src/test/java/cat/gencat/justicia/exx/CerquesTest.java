/*
 * Exercises the EJB search methods against the shared in-memory database and checks both the rows
 * returned and what each search recorded. The files method flattens each paged result map into one
 * line: the total, then the chosen columns of every row. The consulta method reads the newest row
 * of EXXTBCONSULTA. Each test reuses one DTO and adds filters step by step, so every assertion
 * depends on the fields set before it.
 */
package cat.gencat.justicia.exx;

import static cat.gencat.justicia.exx.ContenidorProves.*;
import static org.junit.Assert.*;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.*;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeans.ExxCercaIntervinentDocument;

import java.io.File;
import java.util.*;

import org.junit.Test;

/** Proves de les cerques. */
public class CerquesTest {

	/**
	 * These two profiles differ only by id, so any results that differ between them come from
	 * per-profile data in the database.
	 */
	private static final Exxtbperfil P1 = new Exxtbperfil(), P2 = new Exxtbperfil();

	static {
		P1.setIdPerfil(1);
		P2.setIdPerfil(2);
	}

	@Test
	public void intervinents() throws Exception {
		final CercaIntervinentsDTO dto = new CercaIntervinentsDTO();
		dto.setCognom1("garcia");
		// Three rows match, and files prints columns 0 and 5 of each row in turn: 1001 100, 1000
		// 100, 1000 101.
		assertEquals("3 1001 100 1000 100 1000 101", files(ejb().consultarIntervinents(dto, P1, 1, 5, "col4, col5", 1), 0, 5));
		// The expected log line is the type WEB, profile id 1 and the filter parameters, taken
		// from the newest EXXTBCONSULTA row.
		assertEquals("WEB 1 cognom1=garcia", consulta());
		dto.setNom("Laia");
		// With the name Laia added and profile P2, the search matches a single row.
		assertEquals("1 1004", files(ejb().consultarIntervinents(dto, P2, 1, 5, null, 1), 0));
		dto.setNom("Mar");
		// The total is 2 but only one row is listed, so the list holds just the requested slice of
		// the results.
		assertEquals("2 101", files(ejb().consultarIntervinents(dto, P1, 2, 1, "col5", 1), 5));
		dto.setIdIntervinent("1000");
		assertEquals("2 100 101", files(ejb().consultarProcedimentsViaIntervinents(dto, P1, 1, 5, "col6", 1), 6));
		dto.setCodisCauses(Arrays.asList("C01", "C02"));
		dto.setCodiIdioma("es");
		ejb().obtenirTraduccionsCauses(dto);
		// Only C01 appears although C01 and C02 were requested, so a code with no translation in
		// the data is absent from the map.
		assertEquals("{C01=Reclamación de cantidad}", "" + dto.getTraduccionsCauses());
	}

	@Test
	public void assenyalaments() throws Exception {
		final CercaAssenyalamentsDTO dto = new CercaAssenyalamentsDTO();
		dto.setCognom1("Garcia");
		assertEquals("2 1000 1001", files(ejb().consultarIntervinentsAssenyalaments(dto, P1, 1, 5, "col0", 1), 0));
		dto.setIdIntervinent("1000");
		// For each row, files takes column 9 and then column 7. The log row written for this
		// search starts with PDF.
		assertEquals("2 3000 AP 3001 JU", files(ejb().consultarAssenyalamentsViaIntervinents(dto, P1, 1, 5, "col9", 1), 9, 7));
		assertTrue(consulta().startsWith("PDF"));
		dto.setCodisTipus(Arrays.asList("JU"));
		dto.setCodiIdioma("ca");
		ejb().obtenirTraduccionsAssenyalaments(dto);
		assertEquals("{JU=Judici}", "" + dto.getTraduccionsTipus());
	}

	@Test
	public void collaboradors() throws Exception {
		final CercaCollaboradorsDTO dto = new CercaCollaboradorsDTO();
		dto.setCognom1("Serra");
		assertEquals("1 2000", files(ejb().consultarCollaboradors(dto, P1, 1, 5, null, 1), 0));
		dto.setIdCollaborador("2000");
		assertEquals("2 100 101", files(ejb().consultarProcedimentsViaCollaboradors(dto, P1, 1, 5, "col6", 1), 6));
	}

	@Test
	public void procediments() throws Exception {
		final ConsultaProcedimentsDTO dto = new ConsultaProcedimentsDTO();
		dto.setIdOrgan("1");
		// Only one of the two matching rows is listed, and its eight columns are joined in order.
		assertEquals("2 Concurs 200 2018 0801942120188000200 Jutjat de Primera Instància núm. 1 de Barcelona Fase comuna 103 07/07/2018",
				files(ejb().consultarProcediments(dto, P1, 1, 1, "col6", 2), 0, 1, 2, 3, 4, 5, 6, 7));
		dto.setCodiProcediment("CON");
		// CON passes the minimum-fields check, while OR with the same filters throws a business
		// exception whose message starts with Cal.
		ejb().obtenirValidacioCampsMinims(dto, P1);
		dto.setCodiProcediment("OR");
		try {
			ejb().obtenirValidacioCampsMinims(dto, P1);
			fail();
		} catch (JusticiaBusinessException e) {
			assertTrue(e.getMessage().startsWith("Cal"));
		}
		dto.setNig("1707944120178000010");
		// A NIG with no match gives a total of 0 and no row columns.
		assertEquals("0", files(ejb().consultarProcediments(dto, P1, 1, 5, null, 1)));
		assertTrue(ejb().consultarEsSecret("0801943220168000045", "TJ", "PEN"));
		assertFalse(ejb().consultarEsSecret("0801942120158000123", "TJ", "CIV"));
		assertEquals("EJ", ejb().obtenirOrigen(3, "ca").getCodiOrigen());
	}

	@Test
	public void cercaXml() throws Exception {
		// The regex turns each run of tags into one space, leaving the text values in document
		// order with a space at each end.
		assertEquals(" ca 1 3 10 F Garcia Puig Maria 12345678Z F Garcia Puig Maria 12345678Z F Garcia Vila Jordi 87654321X ", ejb()
				.exxCercaIntervinent(ExxCercaIntervinentDocument.Factory.parse(new File("exemples/cerca-intervinent.xml"))).xmlText()
				.replaceAll("(<[^>]+>)+", " "));
		// The newest log row starts with type EJB, user code U0001 and profile id 1.
		assertTrue(consulta().startsWith("EJB U0001 1 "));
	}

	/** Total i columnes de les files. */
	private static String files(Map<String, Object> resultat, int... cols) {
		// String concatenation turns a missing total into the text null instead of failing.
		String text = "" + resultat.get("totalNumberOfEntries");
		// This cast assumes the list entry holds EjbListDTO rows. Any other content fails here
		// with a ClassCastException.
		for (EjbListDTO fila : (List<EjbListDTO>) resultat.get("list")) {
			for (int col : cols) {
				text += " " + fila.getMap("col" + col);
			}
		}
		return text;
	}

	/** Última consulta enregistrada. */
	private static String consulta() {
		// Takes the newest log row by descending ID_CONSULTA and joins type, user code, profile id
		// and parameters with spaces.
		return jdbc().queryForObject("SELECT CONCAT_WS(' ', TIPUS, CODI_USUARI, ID_PERFIL, PARAMETRES) FROM EXXTBCONSULTA ORDER BY ID_CONSULTA DESC LIMIT 1",
				String.class);
	}
}
