/*
 * Covers the administration of profiles, groups, visibility, units, permissions and jurisdictions
 * through the EJB, building profiles with perfil from an id, a type and unit ids. New records use
 * ids 91 and 92, while sample profiles 1 and 2 are only read. Several tests create records and
 * then delete them again.
 */
package cat.gencat.justicia.exx;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.*;
import cat.gencat.justicia.exx.dto.jurisdiccio.*;
import cat.gencat.justicia.exx.ejb.EXXEJBBean;
import cat.gencat.justicia.exx.model.*;
import cat.gencat.justicia.exx.model.xmlbeans.*;

import java.io.File;
import java.util.*;

import org.junit.Test;

/** Perfils, agrupacions i jurisdiccions. */
public class PerfilsTest {

	/**
	 * The EJB is obtained when each test instance is created, so a container start failure
	 * surfaces from the constructor, which is why it declares Exception.
	 */
	private final EXXEJBBean ejb = ContenidorProves.ejb();

	public PerfilsTest() throws Exception {
	}

	@Test
	public void administraPerfils() {
		// Saving profile 91 of type C with units 2 and 1 returns them as 1, 2. A second save with
		// flag true gives unit 3.
		assertEquals(asList("1", "2"), ejb.desarPerfil(perfil(91, "C", "2", "1"), false));
		assertEquals(asList("3"), ejb.desarPerfil(perfil(91, "G", "3"), true));
		Exxtbperfil q = perfil(91, "G");
		// Saving with null assignments leaves the stored unit 3 unchanged, as the returned list
		// shows.
		q.setAdscripcions(null);
		assertEquals(asList("3"), ejb.desarPerfil(q, true));
		Exxtbperfil p = perfil(91, null);
		p.setCodiUsuari("U1");
		// obtenirPerfil fills the type and assignments into p and keeps the user code set before
		// the call.
		ejb.obtenirPerfil(p, true);
		assertEquals("G[3]U1", p.getTipusPerfil() + p.getAdscripcions() + p.getCodiUsuari());
		ejb.esborrarPerfil(p);
		assertFalse(ejb.existeixPerfil(p));
		// Once the profile is deleted, obtenirPerfil with false throws.
		assertThrows(JusticiaBusinessException.class, () -> ejb.obtenirPerfil(p, false));
	}

	@Test
	public void enllacaGrups() throws Exception {
		ExxtbperfilGus g = new ExxtbperfilGus();
		g.setIdGrup((short) 91);
		g.setExxtbperfil(perfil(2, null));
		ejb.desarPerfilGus(g, ejb.existeixPerfilGus(g));
		g.setUsuariArconte("A");
		// The second save must persist usuariArconte A, which is read back below by group id 91.
		ejb.desarPerfilGus(g, ejb.existeixPerfilGus(g));
		// Of groups 30, 91 and 10, only group 91 was given A here, and that value is returned.
		assertEquals("A A", ejb.obtenirUsuariArconte(asList("30", "91", "10"), "ca") + " " + ejb.obtenirPerfilGusById((short) 91).getUsuariArconte());
		assertEquals("Consulta Girona", ejb.obtenirPerfilsGus(asList("30", "20")).get(0).getDescripcio());
		// The request names a group without an EXX profile, so the reply carries error -1 instead
		// of an exception.
		ErrorType e = ejb.exxCercaIntervinent(ExxCercaIntervinentDocument.Factory.parse(new File("exemples/cerca-sense-perfil.xml")))
				.getExxCercaIntervinentRetorn().getError();
		assertEquals("-1 El grup de l'usuari no té perfil d'EXX", e.getCodiError() + " " + e.getDescError());
	}

	@Test
	public void desaVisibilitat() {
		Exxtbperfil p = perfil(92, null);
		p.setVisibilitat(Collections.singletonMap(2, "S"));
		ejb.modificarVisibilitat(p);
		p.setCodiOrigen("TJ");
		p.setVisibilitat(Collections.singletonMap(3, "N"));
		// Visibility is saved first per profile and then for origin TJ. The later save with null
		// visibility leaves the stored 3=N in place, as the last assertion shows.
		ejb.modificarVisibilitatOrigen(p);
		p.setVisibilitat(null);
		ejb.modificarVisibilitatOrigen(p);
		ConsultaAssumptesDTO d = new ConsultaAssumptesDTO();
		d.setIdProcediment("102");
		// The map depends on the procedure: 102 gives the profile entry, while 100 gives the entry
		// saved with origin TJ.
		assertEquals("{2=S}", "" + ejb.obtenirMapaVisibilitatViaOrigenDades(d, p));
		d.setIdProcediment("100");
		assertEquals("{3=N}", "" + ejb.obtenirMapaVisibilitatViaOrigenDades(d, p));
	}

	@Test
	public void consultaUnitats() {
		assertEquals("{1=[2]} PEN", ejb.obtenirUnitatsAdscrites("1") + " " + ejb.obtenirCodiAmbitJuris("2"));
		Exxtbperfil c = perfil(1, "C"), a = perfil(1, "A");
		ejb.obtenirFiltresRegistreGuardia(c);
		ejb.obtenirFiltresRegistreGuardia(a);
		// Type C gets filters [2], while type A leaves them null, and the null prints as text.
		assertEquals("[2]null", "" + c.getFiltresRegistreGuardia() + a.getFiltresRegistreGuardia());
	}

	@Test
	public void agrupacionsIPermisos() {
		assertEquals("CONSULTA ADMIN,CONSULTA", ejb.obtenirPermisosByCodiUsuari("U0002") + " " + ejb.obtenirPermisosByIdAgrupa("1"));
		Exxtbagrupacio a = new Exxtbagrupacio();
		a.setIdAgrupacio(91);
		ejb.desarAgrupacio(a);
		// A second insert with id 91 throws a business exception.
		assertThrows(JusticiaBusinessException.class, () -> ejb.desarAgrupacio(a));
		a.setPermisos("P");
		ejb.modificarAgrupacio(a);
		a.setPermisos(null);
		// obtenirAgrupacio reloads into a, putting P back in place of null. After deletion, the
		// lookup by id 91 gives null.
		ejb.obtenirAgrupacio(a);
		ejb.esborrarAgrupacio(a);
		assertEquals("Pnull", a.getPermisos() + ejb.obtenirPermisosByIdAgrupa("91"));
	}

	@Test
	public void jurisdiccions() {
		JurisdiccioDTO d = new JurisdiccioDTO();
		d.setCodiIdioma("ca");
		d.setCodiAmbitJuris("");
		// The sort text holds a {sortDirection} placeholder before col0. The reply reports page 3,
		// and its first row has PEN in col0 and Civil in col3.
		Map<String, Object> r = ejb.consultarJurisdiccions(d, null, 9, 1, "col2 {sortDirection}, col0", 2);
		EjbListDTO f = (EjbListDTO) ((List<?>) r.get("list")).get(0);
		assertEquals("PEN Civil 3", f.getMap("col0") + " " + f.getCol3() + " " + r.get("pagingPageRetorn"));
		ejb.insertarJurisdiccio("CON", "CIV");
		// Inserting the same pair twice throws. After deletion, filtering on CON finds no rows.
		assertThrows(JusticiaBusinessException.class, () -> ejb.insertarJurisdiccio("CON", "CIV"));
		ejb.esborrarJurisdiccio("CON", "CIV");
		d.setCodiAmbitJuris("CON");
		assertEquals(0, ejb.consultarJurisdiccions(d, null, 1, 5, null, 1).get("totalNumberOfEntries"));
		assertEquals("Social 1", ejb.obtenirAmbits("ca").get(3).getDescAmbitJuris() + " " + ejb.obtenirAmbitsNoVigents("ca"));
	}

	/**
	 * The varargs are wrapped with asList, so a call with no units gives an empty list rather than
	 * null.
	 */
	private static Exxtbperfil perfil(int id, String tipus, String... unitats) {
		Exxtbperfil p = new Exxtbperfil();
		p.setIdPerfil(id);
		p.setTipusPerfil(tipus);
		p.setAdscripcions(asList(unitats));
		return p;
	}
}
