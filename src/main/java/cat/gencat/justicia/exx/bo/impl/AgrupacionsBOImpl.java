package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.AgrupacionsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.model.Exxtbagrupacio;

/**
 * Implementació de {@link AgrupacionsBO}.
 */
public class AgrupacionsBOImpl extends BaseBOImpl implements AgrupacionsBO {

	@Override
	public String obtenirPermisosByIdAgrupa(String idAgrupa) {
		throw new UnsupportedOperationException("obtenirPermisosByIdAgrupa");
	}

	@Override
	public void obtenirAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		throw new UnsupportedOperationException("obtenirAgrupacio");
	}

	@Override
	public void desarAgrupacio(Exxtbagrupacio exxtbagrupacio) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("desarAgrupacio");
	}

	@Override
	public void modificarAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		throw new UnsupportedOperationException("modificarAgrupacio");
	}

	@Override
	public void esborrarAgrupacio(Exxtbagrupacio exxtbagrupacio) {
		throw new UnsupportedOperationException("esborrarAgrupacio");
	}
}
