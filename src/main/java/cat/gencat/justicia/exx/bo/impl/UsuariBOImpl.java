package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.UsuariBO;

/**
 * Implementació de {@link UsuariBO}.
 */
public class UsuariBOImpl extends BaseBOImpl implements UsuariBO {

	@Override
	public String obtenirPermisosByCodiUsuari(String codiUsuari) {
		throw new UnsupportedOperationException("obtenirPermisosByCodiUsuari");
	}
}
