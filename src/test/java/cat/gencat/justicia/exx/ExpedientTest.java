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

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;

/** Proves de la consulta d'un expedient. */
public class ExpedientTest {

	private static EXXEJBBean ejb;
	private static final Exxtbperfil P1 = new Exxtbperfil(), P2 = new Exxtbperfil();

	@BeforeClass
	public static void arrenca() throws Exception {
		ejb = ContenidorProves.ejb();
		P1.setIdPerfil(1);
		P2.setIdPerfil(2);
	}

	private static ConsultaAssumptesDTO dto(String id, String... valors) {
		ConsultaAssumptesDTO dto = new ConsultaAssumptesDTO();
		dto.setIdProcediment(id);
		for (String v : valors) {
			new BeanWrapperImpl(dto).setPropertyValue(v.split("=")[0], v.split("=")[1]);
		}
		return dto;
	}

	private static String columna(List<?> files, String nom) {
		String valors = "";
		for (Object f : files) {
			valors += "," + ((f instanceof EjbListDTO) ? ((EjbListDTO) f).getMap(nom) : new BeanWrapperImpl(f).getPropertyValue(nom));
		}
		return valors.replaceFirst(",", "");
	}

	private static void comprova(Object objecte, String... valors) {
		for (String valor : valors) {
			String[] c = valor.split("[:=]");
			Object v = c[0].isEmpty() ? objecte : new BeanWrapperImpl(objecte).getPropertyValue(c[0]);
			assertEquals(valor, c[c.length - 1], String.valueOf((c.length > 2) ? columna((List<?>) v, c[1]) : v));
		}
	}

	private static void falla(Runnable crida) {
		try {
			crida.run();
			fail();
		} catch (JusticiaBusinessException e) {
		}
	}

	@Test
	public void expedient() {
		ConsultaAssumptesDTO c = dto(null, "nig=0801942120158000123");
		ejb.obtenirExpedient(c, P1, "EJB");
		comprova(c, "idProcediment=100", "bloqueIntervinents:idIntervinent=1000,1001,1002,1003", "bloqueIntervinents[0].collaboradors:col4=2000,2001",
				"bloqueResolucions[0].documents:col2=6010,6011", "bloqueObjectes[0].intervinents:col0=1001,1002");
	}

	@Test
	public void visibilitat() {
		ConsultaAssumptesDTO c = dto("102");
		ejb.obtenirExpedient(c, P2, "EJB");
		ejb.obtenirDadesBloc(c, P2);
		comprova(c, "bloqueRegistre=null", "blocsAmbDades=[1, 3, 5, 7, 8, 14, 16, 17, 18]");
		String sql = "UPDATE EXXTBVISIBILITAT SET VISIBLE = ? WHERE ID_PERFIL = 1 AND BLOC = 19";
		ContenidorProves.jdbc().update(sql, "N");
		try {
			comprova(ejb.obtenirLlistaDades(P1, dto("100"), BLOC_INTERVINENTS), ":idIntervinent=1000,1001,1002");
		} finally {
			ContenidorProves.jdbc().update(sql, "S");
		}
	}

	@Test
	public void consultaXml() throws Exception {
		ExxConsultaExpedientDocument doc = ExxConsultaExpedientDocument.Factory.parse(new File("exemples/consulta-expedient.xml"));
		assertTrue(ejb.exxConsultaExpedient(doc).xmlText().matches(".*08019 42 1 2015 8000123.*Retorn d'exhort.*ganivet2.jpg.*"));
		doc.getExxConsultaExpedient().getFiltres().setNig("0801942120158999999");
		assertTrue(ejb.exxConsultaExpedient(doc).xmlText().contains("<exx:descError>No s'ha trobat el procediment"));
	}

	@Test
	public void crides() {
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
		assertEquals("JI Girona N J data", ejb.obtenirDescripcioUnitat(2, "ca").getCodiTipusUnitat() + " " + ejb.obtenirPartitJudicial(3, "ca")
				.getDescPartitJudicial() + " " + ejb.obtenirIndicadorObligatoriNumAny("ca").get("CON") + " "
				+ ejb.obtenirIndicadorTipusEntitat("ca").get("CON") + " " + ejb.obtenirIndicadorObligatoriCampsCosPolicial("ca").get("GU"));
		ConsultaAssumptesDTO c = dto(null, "codiOrigen=TJ", "codiOrganOrigen=0801943002", "codiProcedimentOrigen=DPR");
		ejb.obtenirValidacioDadesOrigen(c);
		comprova(c, "idOrgan=2", "codiProcediment=DP");
		c.setCodiOrganOrigen("X");
		falla(() -> ejb.obtenirValidacioDadesOrigen(c));
	}

	@Test
	public void procedimentsTriats() {
		ConsultaAssumptesDTO c = dto(null, "codiProcediment=OR");
		ejb.obtenirConsultaProcediments(c, P1, "PRV");
		comprova(c, "llistaProcediments:col6=100");
		P1.setHiddens(new HashMap<String, String>(Collections.singletonMap("nig", "0801943220168000045")));
		ejb.obtenirConsultaProcedimentsByHiddens(P1);
		comprova(P1, "hiddens[idProcediment]=101");
	}
}
