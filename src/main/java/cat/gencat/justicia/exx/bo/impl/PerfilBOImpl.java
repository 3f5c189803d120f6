/*
 * Stores and reads access profiles, their unit assignments, their visibility per block and origin,
 * and the links from user groups to profiles. Saving assignments or visibility deletes the child
 * rows and reinserts them, but only when the incoming list or map is non-null; null keeps what is
 * stored. Group lookups go through perfilsGus, which maps each group and its full profile from one
 * joined row.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.common.util.BeanUtils;
import cat.gencat.justicia.exx.bo.PerfilBO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxtbperfilGus;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;

/**
 * Implementació de {@link PerfilBO}.
 */
public class PerfilBOImpl extends BaseBOImpl implements PerfilBO {

	private static final RowMapper<Exxtbperfil> PERFIL = new BeanPropertyRowMapper<Exxtbperfil>(Exxtbperfil.class);

	/** Converteix cada fila de grup i perfil en la relació del grup amb el perfil. */
	private static final RowMapper<ExxtbperfilGus> PERFIL_GUS = new BeanPropertyRowMapper<ExxtbperfilGus>(ExxtbperfilGus.class) {
		@Override
		public ExxtbperfilGus mapRow(ResultSet rs, int rowNum) throws SQLException {
			// The same row is mapped twice: first the group fields such as ID_GRUP and
			// USUARI_ARCONTE, then the P.* columns into the nested profile.
			final ExxtbperfilGus perfilGus = super.mapRow(rs, rowNum);
			perfilGus.setExxtbperfil(PERFIL.mapRow(rs, rowNum));
			return perfilGus;
		}
	};

	@Override
	public boolean existeixPerfil(Exxtbperfil perfil) {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM EXXTBPERFIL WHERE ID_PERFIL = ?", Integer.class,
				perfil.getIdPerfil()) > 0;
	}

	@Override
	public boolean existeixPerfilGus(ExxtbperfilGus perfilGus) {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM EXXTBPERFILGUS WHERE ID_GRUP = ?", Integer.class,
				perfilGus.getIdGrup()) > 0;
	}

	@Override
	public List<String> desarPerfil(Exxtbperfil perfil, boolean bExisteix) {
		final Integer id = perfil.getIdPerfil();
		// Both statements take description, type and id in that order, which is why the insert
		// lists ID_PERFIL last.
		getJdbcTemplate().update(bExisteix ? "UPDATE EXXTBPERFIL SET DESCRIPCIO = ?, TIPUS_PERFIL = ? WHERE ID_PERFIL = ?"
				: "INSERT INTO EXXTBPERFIL (DESCRIPCIO, TIPUS_PERFIL, ID_PERFIL) VALUES (?, ?, ?)", perfil.getDescripcio(),
				perfil.getTipusPerfil(), id);
		// Sense llista d'adscripcions, es conserven les que té
		if (perfil.getAdscripcions() != null) {
			// A non-null list replaces all assignments, so an empty list removes every one.
			getJdbcTemplate().update("DELETE FROM EXXTBADSCRIPCIO WHERE ID_PERFIL = ?", id);
			for (String idUnitat : perfil.getAdscripcions()) {
				getJdbcTemplate().update("INSERT INTO EXXTBADSCRIPCIO (ID_PERFIL, ID_UNITAT) VALUES (?, ?)", id, idUnitat);
			}
		}
		// Returns the assignments as stored afterwards, sorted by unit id, whether or not they
		// were replaced.
		return adscripcions(id, "");
	}

	@Override
	public void desarPerfilGus(ExxtbperfilGus perfilGus, boolean bExisteix) {
		// As with profiles, update and insert share one parameter order that ends with the group
		// id.
		getJdbcTemplate().update(bExisteix ? "UPDATE EXXTBPERFILGUS SET ID_PERFIL = ?, USUARI_ARCONTE = ? WHERE ID_GRUP = ?"
				: "INSERT INTO EXXTBPERFILGUS (ID_PERFIL, USUARI_ARCONTE, ID_GRUP) VALUES (?, ?, ?)",
				perfilGus.getExxtbperfil().getIdPerfil(), perfilGus.getUsuariArconte(), perfilGus.getIdGrup());
	}

	@Override
	public void obtenirPerfil(Exxtbperfil perfil, boolean carregaAdscripcions) {
		final Exxtbperfil dades = DataAccessUtils.singleResult(getJdbcTemplate().query(
				"SELECT * FROM EXXTBPERFIL WHERE ID_PERFIL = ?", PERFIL, perfil.getIdPerfil()));
		// An unknown profile id is a business error. More than one row makes singleResult throw.
		if (dades == null) {
			throw error("exx.error.perfil");
		}
		// The loaded row is copied into the caller's object, which is the method's only output.
		BeanUtils.copiaPropietats(perfil, dades);
		if (carregaAdscripcions) {
			perfil.setAdscripcions(adscripcions(perfil.getIdPerfil(), ""));
		}
	}

	@Override
	public void obtenirPerfilGus(ExxtbperfilGus perfilGus) {
		final ExxtbperfilGus dades = obtenirPerfilGusById(perfilGus.getIdGrup());
		// A group with no linked profile is an error. Otherwise its profile and USUARI_ARCONTE are
		// set on the caller's object.
		if (dades == null) {
			throw error("exx.error.grup.perfil");
		}
		perfilGus.setExxtbperfil(dades.getExxtbperfil());
		perfilGus.setUsuariArconte(dades.getUsuariArconte());
	}

	@Override
	public ExxtbperfilGus obtenirPerfilGusById(Short idGrup) {
		return DataAccessUtils.singleResult(perfilsGus(idGrup));
	}

	@Override
	public void modificarVisibilitat(Exxtbperfil perfil) {
		desarVisibilitat(perfil, "");
	}

	@Override
	public void modificarVisibilitatOrigen(Exxtbperfil perfil) {
		desarVisibilitat(perfil, perfil.getCodiOrigen());
	}

	@Override
	public void esborrarPerfil(Exxtbperfil perfil) {
		// The profile row is deleted last, after the assignment, group and visibility rows that
		// refer to it by ID_PERFIL.
		for (String taula : new String[] { "EXXTBADSCRIPCIO", "EXXTBPERFILGUS", "EXXTBVISIBILITAT", "EXXTBPERFIL" }) {
			getJdbcTemplate().update("DELETE FROM " + taula + " WHERE ID_PERFIL = ?", perfil.getIdPerfil());
		}
	}

	@Override
	public List<Exxtbperfil> obtenirPerfilsGus(List<String> idsGrup) {
		final List<Exxtbperfil> perfils = new ArrayList<Exxtbperfil>();
		// Profiles are added in group order. Two groups linked to one profile add it twice, and a
		// group with no link adds nothing.
		for (String idGrup : idsGrup) {
			for (ExxtbperfilGus perfilGus : perfilsGus(idGrup)) {
				perfils.add(perfilGus.getExxtbperfil());
			}
		}
		return perfils;
	}

	@Override
	public Map<String, Set<String>> obtenirUnitatsAdscrites(String idUnitat) {
		// Only the direct children found through ID_UNITAT_PARE are read, all under a single key.
		// The TreeSet drops duplicates and sorts them as strings, so "10" comes before "9".
		return Collections.<String, Set<String>> singletonMap(idUnitat, new TreeSet<String>(getJdbcTemplate().queryForList(
				"SELECT ID_UNITAT FROM EXXTBUNITAT WHERE ID_UNITAT_PARE = ?", String.class, idUnitat)));
	}

	@Override
	public String obtenirUsuariArconte(List<String> grups, String codiIdioma) {
		// Groups are scanned in list order, and the first non-null USUARI_ARCONTE is returned. The
		// result is null when no group has one.
		for (String idGrup : grups) {
			for (ExxtbperfilGus perfilGus : perfilsGus(idGrup)) {
				if (perfilGus.getUsuariArconte() != null) {
					return perfilGus.getUsuariArconte();
				}
			}
		}
		return null;
	}

	@Override
	public String obtenirCodiAmbitJuris(String idUnitatSel) {
		return DataAccessUtils.singleResult(getJdbcTemplate().queryForList(
				"SELECT CODI_AMBIT_JURIS FROM EXXTBUNITAT WHERE ID_UNITAT = ?", String.class, idUnitatSel));
	}

	@Override
	public void obtenirFiltresRegistreGuardia(Exxtbperfil perfil) {
		// Only profile types G and C get the guard filter; for other types the field is left as it
		// is.
		if ("G".equals(perfil.getTipusPerfil()) || "C".equals(perfil.getTipusPerfil())) {
			perfil.setFiltresRegistreGuardia(adscripcions(perfil.getIdPerfil(),
					" AND ID_UNITAT IN (SELECT ID_UNITAT FROM EXXTBUNITAT WHERE GUARDIA = 'S')"));
		}
	}

	/** Obté els ids de les unitats adscrites al perfil que compleixen la condició SQL afegida, ordenats. */
	private List<String> adscripcions(Integer idPerfil, String condicio) {
		// condicio is spliced into the SQL before ORDER BY, so it must start with AND and carry no
		// placeholders. Passing "" returns every assignment.
		return getJdbcTemplate().queryForList("SELECT ID_UNITAT FROM EXXTBADSCRIPCIO WHERE ID_PERFIL = ?" + condicio + " ORDER BY 1",
				String.class, idPerfil);
	}

	/** Obté la relació del grup amb el seu perfil (cap fila si no en té). */
	private List<ExxtbperfilGus> perfilsGus(Object idGrup) {
		// The parameter is an Object, so both the Short and the String group ids bind to the same
		// query.
		return getJdbcTemplate().query("SELECT G.ID_GRUP, G.USUARI_ARCONTE, P.* FROM EXXTBPERFILGUS G JOIN EXXTBPERFIL P"
				+ " ON P.ID_PERFIL = G.ID_PERFIL WHERE G.ID_GRUP = ?", PERFIL_GUS, idGrup);
	}

	/** Substitueix la visibilitat dels blocs del perfil per a un origen ("" és la general); sense mapa, la conserva. */
	private void desarVisibilitat(Exxtbperfil perfil, String codiOrigen) {
		// A null map keeps the stored visibility, while an empty map deletes every block for this
		// origin.
		if (perfil.getVisibilitat() == null) {
			return;
		}
		// Only the rows for this origin are removed, so saving the general visibility leaves rows
		// for specific origins untouched.
		getJdbcTemplate().update("DELETE FROM EXXTBVISIBILITAT WHERE ID_PERFIL = ? AND CODI_ORIGEN = ?", perfil.getIdPerfil(), codiOrigen);
		for (Map.Entry<Integer, String> bloc : perfil.getVisibilitat().entrySet()) {
			getJdbcTemplate().update("INSERT INTO EXXTBVISIBILITAT (ID_PERFIL, CODI_ORIGEN, BLOC, VISIBLE) VALUES (?, ?, ?, ?)",
					perfil.getIdPerfil(), codiOrigen, bloc.getKey(), bloc.getValue());
		}
	}
}
