/*
 * Checks the EJB case-file queries on the shared container, using Spring bean wrappers to set and
 * read properties by path. The dto method builds a query from name=value strings, columna joins
 * one property or column across a list, and comprova checks path=value expectations on an object.
 * The llistes method calls paged consultar methods by name through reflection and compares the
 * total, the returned page and one column. The visibilitat test changes EXXTBVISIBILITAT and
 * restores it in finally, so later tests see the original data.
 */
package cat.gencat.justicia.exx;

import static cat.gencat.justicia.exx.bo.ConsultaAssumptesBO.*;
import static org.junit.Assert.*;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.ejb.EXXEJBBean;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeans.ExxConsultaExpedientDocument;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;

/** Proves de consulta d'expedients. */
public class ExpedientTest {

	/**
	 * These are set once in arrenca, before any test runs. P1 and P2 are shared static state, so a
	 * change one test makes to them carries into later tests.
	 */
	private static EXXEJBBean ejb;
	private static final Exxtbperfil P1 = new Exxtbperfil(), P2 = new Exxtbperfil();

	@BeforeClass
	public static void arrenca() throws Exception {
		ejb = ContenidorProves.ejb();
		P1.setIdPerfil(1);
		P2.setIdPerfil(2);
	}

	/**
	 * Each value is split on = and only parts 0 and 1 are used, so "numero=123" sets numero to
	 * "123". A value containing a second = would be cut at it.
	 */
	private static ConsultaAssumptesDTO dto(String id, String... valors) {
		ConsultaAssumptesDTO d = new ConsultaAssumptesDTO();
		d.setIdProcediment(id);
		for (String v : valors) {
			new BeanWrapperImpl(d).setPropertyValue(v.split("=")[0], v.split("=")[1]);
		}
		return d;
	}

	/**
	 * Rows of EjbListDTO are read through getMap and other objects by bean property, giving text
	 * such as "1000,1001". An empty list leaves s empty, so substring(1) throws.
	 */
	private static String columna(List<?> files, String nom) {
		String s = "";
		for (Object f : files) {
			s += "," + ((f instanceof EjbListDTO) ? ((EjbListDTO) f).getMap(nom) : new BeanWrapperImpl(f).getPropertyValue(nom));
		}
		return s.substring(1);
	}

	/**
	 * Each path is split on : and =. For "prop=val", the property's string value is compared. For
	 * "list:col=a,b", column col is first joined over the list. An empty prop, as in ":col=a",
	 * uses the object itself. The expected value is always the last part.
	 */
	private static void comprova(Object o, String... camins) {
		for (String cami : camins) {
			String[] c = cami.split("[:=]");
			Object v = c[0].isEmpty() ? o : new BeanWrapperImpl(o).getPropertyValue(c[0]);
			assertEquals(cami, c[c.length - 1], String.valueOf((c.length > 2) ? columna((List<?>) v, c[1]) : v));
		}
	}

	@Test
	public void expedient() {
		ConsultaAssumptesDTO c = dto(null, "nig=0801942120158000123");
		// obtenirExpedient fills the DTO in place. The paths then check the procedure id and
		// nested lists, such as the collaborators of the first entry of bloqueIntervinents.
		ejb.obtenirExpedient(c, P1, "EJB");
		comprova(c, "idProcediment=100", "bloqueIntervinents:idIntervinent=1000,1001,1002,1003", "bloqueIntervinents[0].collaboradors:col4=2000,2001",
				"bloqueResolucions[0].documents:col2=6010,6011");
		c = dto(null, "idOrgan=1", "codiProcediment=OR", "numero=123", "anyProcediment=2015");
		// An empty NIG together with organ, code, number and year still resolves to procedure 100.
		c.setNig("");
		ejb.obtenirExpedient(c, P1, "EJB");
		comprova(c, "idProcediment=100");
	}

	@Test
	public void visibilitat() throws Exception {
		ConsultaAssumptesDTO c = dto("102");
		ejb.obtenirExpedient(c, P2, "EJB");
		ejb.obtenirDadesBloc(c, P2);
		// For profile P2 and procedure 102, the register block is null and only the listed block
		// numbers report data.
		comprova(c, "bloqueRegistre=null", "blocsAmbDades=[1, 3, 5, 7, 8, 14, 16, 17, 18]");
		// Sets block 19 of profile 1 to N. The finally below puts S back so that other tests keep
		// the original visibility.
		String sql = "UPDATE EXXTBVISIBILITAT SET VISIBLE = ? WHERE ID_PERFIL = 1 AND BLOC = 19";
		ContenidorProves.jdbc().update(sql, "N");
		try {
			// With the flag at N, participant 1003 drops out of both the list and the paged query,
			// which otherwise shows 1003,1002,1001,1000 in llistatsProcediment.
			comprova(ejb.obtenirLlistaDades(P1, dto("100"), BLOC_INTERVINENTS), ":idIntervinent=1000,1001,1002");
			llistes(dto("100"), "IntervinentsDadesBasiques 0 1002,1001,1000");
		} finally {
			ContenidorProves.jdbc().update(sql, "S");
		}
	}

	@Test
	public void consultaXml() throws Exception {
		ExxConsultaExpedientDocument doc = ExxConsultaExpedientDocument.Factory.parse(new File("exemples/consulta-expedient.xml"));
		// The reply carries the NIG grouped as 5, 2, 1, 4 and 7 digits, the grouping
		// ExxUtils.formatejaNig produces, plus a photo file name.
		assertTrue(ejb.exxConsultaExpedient(doc).xmlText().matches(".*08019 42 1 2015 8000123.*ganivet2.jpg.*"));
		doc.getExxConsultaExpedient().getFiltres().setNig("0801942120150000000");
		// An unknown NIG yields an error description inside the reply rather than an exception.
		assertTrue(ejb.exxConsultaExpedient(doc).xmlText().contains("descError>No s'ha trobat el procediment"));
	}

	@Test
	public void crides() {
		// consultarLlistat receives the block number through the map key bloc.
		comprova(ejb.consultarLlistat(dto("100"), P1, Collections.<String, Object>singletonMap("bloc", 6)), ":col1=Incoació,Audiència prèvia");
		comprova(ejb.obtenirLlistaDades(P1, dto("100"), BLOC_EXHORTS), ":id=5002,5003");
		comprova(ejb.obtenirDades(P1, dto("100"), BLOC_PROCEDIMENT), "numProcediment=123");
	}

	@Test
	public void detalls() {
		comprova(ejb.obtenirDadesIntervinent("1000", "ca"), "adrecaIntervinent.municipi=Barcelona");
		comprova(ejb.obtenirDadesQuantitatIntervinent("100", "1002", "ca"), ":concepte=Costes");
		comprova(ejb.obtenirLlistaSeccions("100", "ca"), ":codiSeccio=S1,S2");
		comprova(ejb.obtenirDadesPecaConviccio(P1, "1", "OR", "123", "2015", dto(null), "ca"), ":idPecaConviccio=8000,8001");
		comprova(ejb.obtenirDadesPecaConviccioObjectes(P1, "8001", "ca"), ":idObjecte=8102");
		assertTrue(ejb.obtenirProcedimentConcursal("103") && !ejb.obtenirProcedimentConcursal("100"));
	}

	@Test
	public void cerques() {
		// Five lookups are joined into one string, and each map keyed by code is read for a single
		// key.
		assertEquals("JI Girona N J data", ejb.obtenirDescripcioUnitat(2, "ca").getCodiTipusUnitat() + " " + ejb.obtenirPartitJudicial(3, "ca")
				.getDescPartitJudicial() + " " + ejb.obtenirIndicadorObligatoriNumAny("ca").get("CON") + " "
				+ ejb.obtenirIndicadorTipusEntitat("ca").get("CON") + " " + ejb.obtenirIndicadorObligatoriCampsCosPolicial("ca").get("GU"));
		ConsultaAssumptesDTO c = dto(null, "codiOrigen=TJ", "codiOrganOrigen=0801943002", "codiProcedimentOrigen=DPR");
		// The origin codes are converted in place to organ 2 and procedure DP. An unknown organ
		// code such as X throws.
		ejb.obtenirValidacioDadesOrigen(c);
		comprova(c, "idOrgan=2", "codiProcediment=DP");
		c.setCodiOrganOrigen("X");
		assertThrows(JusticiaBusinessException.class, () -> ejb.obtenirValidacioDadesOrigen(c));
	}

	@Test
	public void procedimentsTriats() {
		ConsultaAssumptesDTO c = dto(null, "codiProcediment=OR");
		ejb.obtenirConsultaProcediments(c, P1, "PRV");
		comprova(c, "llistaProcediments:col6=100");
		// A mutable HashMap is needed because obtenirConsultaProcedimentsByHiddens writes
		// idProcediment into it, checked below as 101. P1 keeps these hiddens for later tests in
		// this class.
		P1.setHiddens(new HashMap<String, String>(Collections.singletonMap("nig", "0801943220168000045")));
		ejb.obtenirConsultaProcedimentsByHiddens(P1);
		comprova(P1, "hiddens[idProcediment]=101");
	}

	/** Comprova els llistats "mètode columna files;..." a la pàgina 9. */
	private static void llistes(ConsultaAssumptesDTO c, String llistes) throws Exception {
		for (String l : llistes.split(";")) {
			// split(" ", 3) keeps the values as one part even when they contain spaces, as in
			// "Sala 2,Sala 1".
			String[] t = l.split(" ", 3);
			// The method is found by its name with the fewest parameters and called reflectively
			// with the same fixed arguments for every entry.
			Map<?, ?> r = (Map<?, ?>) BeanUtils.findMethodWithMinimalParameters(EXXEJBBean.class, "consultar" + t[0]).invoke(ejb, c, P1, 9, 9, "col" + t[1], 2);
			// For "Documents 0 6001,6000", the expected text is "2 1 6001,6000": the count of
			// values, returned page 1, then col0 joined.
			assertEquals(l, t[2].split(",").length + " 1 " + t[2],
					r.get("totalNumberOfEntries") + " " + r.get("pagingPageRetorn") + " " + columna((List<?>) r.get("list"), "col" + t[1]));
		}
	}

	@Test
	public void llistatsProcediment() throws Exception {
		llistes(dto("100"), "FitesProcessals 1 Incoació,Audiència prèvia;AgendaAssenyalaments 6 Sala 2,Sala 1;HistoricTramits 7 4001,4000;"
				+ "NotificacionsTramits 0 4102,4101,4100;RequerimentsPolicials 0 9001,9000;Documents 0 6001,6000;ExpedientAdministratiu 0 6051,6050;"
				+ "DocumentsConcurs 0 6061,6060;AltresProcediments 8 103,101;ProcedimentsVinculats 8 102,101;ProcedimentsAcumulats 8 103,102;"
				+ "DelictesActuacions 0 Furt,Estafa;IntervinentsDadesBasiques 0 1003,1002,1001,1000");
		// Profile P1 is refused for procedure 102 with a business exception.
		assertThrows(JusticiaBusinessException.class, () -> ejb.consultarFitesProcessals(dto("102"), P1, 1, 9, null, 1));
	}

	@Test
	public void llistatsElement() throws Exception {
		llistes(dto("100", "idObjecte=7000", "idIntervinent=1000", "idDocument=6000", "idTramit=4000", "idPecaConviccio=8000", "idExhort=5002",
				"idDictamen=5006", "idRecurs=5004", "idResolucio=5000"), "IntervinentsPerObjecte 0 1002,1001;CollaboradorsPerIntervinent 4 2001,2000;"
				+ "DocumentsAnnexes 2 6003,6002;NotificacionsPerTramit 0 4101,4100;OficiPecaConviccio 0 Ofici de dipòsit,Ofici de destrucció;"
				+ "DocsXExhort 2 6021,6020;DocsXDictamen 2 6041,6040;DocsinfquaXDictamen 2 6043,6042;DocsXRecurs 2 6031,6030;"
				+ "IntervinentsPerRecurs 0 1002,1001;DocsXResolucio 2 6011,6010;DocsresolXResolucio 2 6013,6012");
		// A second call is made because this listing needs idObjecte 8100 instead of 7000.
		llistes(dto("100", "idObjecte=8100"), "FotografiesPerObjectePecaConviccio 0 ganivet2.jpg,ganivet1.jpg");
	}
}
