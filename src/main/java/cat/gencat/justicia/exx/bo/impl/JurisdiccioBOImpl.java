package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.JurisdiccioBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioAmbitsDTO;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import java.util.List;
import java.util.Map;

/**
 * Implementació de {@link JurisdiccioBO}.
 */
public class JurisdiccioBOImpl extends BaseBOImpl implements JurisdiccioBO {

	@Override
	public Map<String, Object> consultarJurisdiccions(JurisdiccioDTO jurisdiccioDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarJurisdiccions");
	}

	@Override
	public void insertarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("insertarJurisdiccio");
	}

	@Override
	public void esborrarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("esborrarJurisdiccio");
	}

	@Override
	public List<JurisdiccioAmbitsDTO> obtenirAmbits(String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirAmbits");
	}

	@Override
	public long obtenirAmbitsNoVigents(String codiIdioma) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirAmbitsNoVigents");
	}
}
