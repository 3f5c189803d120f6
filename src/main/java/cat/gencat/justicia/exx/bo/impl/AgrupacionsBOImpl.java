/*
 * Reads and writes EXXTBAGRUPACIO rows, keyed by ID_AGRUPACIO, through the JDBC template inherited
 * from BaseBOImpl. Insert and update share one helper that binds the id last, so both statements
 * must list their placeholders in that order.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.bo.AgrupacionsBO;
import cat.gencat.justicia.exx.model.Exxtbagrupacio;

import java.util.Map;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.support.DataAccessUtils;

/**
 * Implementació de {@link AgrupacionsBO}.
 */
public class AgrupacionsBOImpl extends BaseBOImpl implements AgrupacionsBO {

	@Override
	public String obtenirPermisosByIdAgrupa(String idAgrupa) {
		// singleResult returns null when no row matches and throws when more than one does.
		return DataAccessUtils.singleResult(getJdbcTemplate().queryForList("SELECT PERMISOS FROM EXXTBAGRUPACIO WHERE ID_AGRUPACIO = ?",
				String.class, idAgrupa));
	}

	@Override
	public void obtenirAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		// With no matching row the object keeps its previous description and permissions; with
		// several, the last row wins.
		for (Map<String, Object> fila : getJdbcTemplate().queryForList("SELECT DESCRIPCIO, PERMISOS FROM EXXTBAGRUPACIO WHERE ID_AGRUPACIO = ?",
				exxtbagrupacio.getIdAgrupacio())) {
			exxtbagrupacio.setDescripcio((String) fila.get("DESCRIPCIO"));
			exxtbagrupacio.setPermisos((String) fila.get("PERMISOS"));
		}
	}

	@Override
	public void desarAgrupacio(Exxtbagrupacio exxtbagrupacio) throws JusticiaBusinessException {
		try {
			// A duplicate key becomes the business error for an existing grouping, carrying its
			// i18n message instead of Spring's exception.
			desar("INSERT INTO EXXTBAGRUPACIO (DESCRIPCIO, PERMISOS, ID_AGRUPACIO) VALUES (?, ?, ?)", exxtbagrupacio);
		} catch (DuplicateKeyException e) {
			throw error("exx.error.agrupacio.existent");
		}
	}

	@Override
	public void modificarAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		// An id that matches no row updates nothing and raises no error.
		desar("UPDATE EXXTBAGRUPACIO SET DESCRIPCIO = ?, PERMISOS = ? WHERE ID_AGRUPACIO = ?", exxtbagrupacio);
	}

	@Override
	public void esborrarAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		getJdbcTemplate().update("DELETE FROM EXXTBAGRUPACIO WHERE ID_AGRUPACIO = ?", exxtbagrupacio.getIdAgrupacio());
	}

	/**
	 * Executa una sentència amb la descripció, els permisos i l'id de l'agrupació com a paràmetres.
	 */
	private void desar(String sql, Exxtbagrupacio exxtbagrupacio) {
		// Binds description, permissions, then id, matching the placeholder order of both the
		// INSERT and UPDATE statements.
		getJdbcTemplate().update(sql, exxtbagrupacio.getDescripcio(), exxtbagrupacio.getPermisos(), exxtbagrupacio.getIdAgrupacio());
	}
}
