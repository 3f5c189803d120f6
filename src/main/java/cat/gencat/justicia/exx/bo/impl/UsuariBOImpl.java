/*
 * Returns the permissions string of the grouping a user code belongs to: null if the user is
 * unknown, and an exception if the join yields several rows.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.UsuariBO;

import org.springframework.dao.support.DataAccessUtils;

/**
 * Implementació de {@link UsuariBO}.
 */
public class UsuariBOImpl extends BaseBOImpl implements UsuariBO {

	@Override
	public String obtenirPermisosByCodiUsuari(String codiUsuari) {
		return DataAccessUtils.singleResult(getJdbcTemplate().queryForList("SELECT A.PERMISOS FROM EXXTBUSUARI U JOIN EXXTBAGRUPACIO A"
				+ " ON A.ID_AGRUPACIO = U.ID_AGRUPACIO WHERE U.CODI_USUARI = ?", String.class, codiUsuari));
	}
}
