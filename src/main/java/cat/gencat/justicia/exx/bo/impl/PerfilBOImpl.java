package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.PerfilBO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxtbperfilGus;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementació de {@link PerfilBO}.
 */
public class PerfilBOImpl extends BaseBOImpl implements PerfilBO {

	@Override
	public boolean existeixPerfil(Exxtbperfil perfil) {
		throw new UnsupportedOperationException("existeixPerfil");
	}

	@Override
	public boolean existeixPerfilGus(ExxtbperfilGus perfilGus) {
		throw new UnsupportedOperationException("existeixPerfilGus");
	}

	@Override
	public List<String> desarPerfil(Exxtbperfil perfil, boolean bExisteix) {
		throw new UnsupportedOperationException("desarPerfil");
	}

	@Override
	public void desarPerfilGus(ExxtbperfilGus perfilGus, boolean bExisteix) {
		throw new UnsupportedOperationException("desarPerfilGus");
	}

	@Override
	public void obtenirPerfil(Exxtbperfil perfil, boolean carregaAdscripcions) {
		throw new UnsupportedOperationException("obtenirPerfil");
	}

	@Override
	public void obtenirPerfilGus(ExxtbperfilGus perfilGus) {
		throw new UnsupportedOperationException("obtenirPerfilGus");
	}

	@Override
	public ExxtbperfilGus obtenirPerfilGusById(Short idGrup) {
		throw new UnsupportedOperationException("obtenirPerfilGusById");
	}

	@Override
	public void modificarVisibilitat(Exxtbperfil perfil) {
		throw new UnsupportedOperationException("modificarVisibilitat");
	}

	@Override
	public void modificarVisibilitatOrigen(Exxtbperfil perfil) {
		throw new UnsupportedOperationException("modificarVisibilitatOrigen");
	}

	@Override
	public void esborrarPerfil(Exxtbperfil perfil) {
		throw new UnsupportedOperationException("esborrarPerfil");
	}

	@Override
	public List<Exxtbperfil> obtenirPerfilsGus(List<String> idsGrup) {
		throw new UnsupportedOperationException("obtenirPerfilsGus");
	}

	@Override
	public Map<String, Set<String>> obtenirUnitatsAdscrites(String idUnitat) {
		throw new UnsupportedOperationException("obtenirUnitatsAdscrites");
	}

	@Override
	public String obtenirUsuariArconte(List<String> grups, String codiIdioma) {
		throw new UnsupportedOperationException("obtenirUsuariArconte");
	}

	@Override
	public String obtenirCodiAmbitJuris(String idUnitatSel) {
		throw new UnsupportedOperationException("obtenirCodiAmbitJuris");
	}

	@Override
	public void obtenirFiltresRegistreGuardia(Exxtbperfil perfil) {
		throw new UnsupportedOperationException("obtenirFiltresRegistreGuardia");
	}
}
