package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaAssenyalamentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaAssenyalamentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import java.util.Map;

/**
 * Implementació de {@link ConsultaAssenyalamentsBO}.
 */
public class ConsultaAssenyalamentsBOImpl extends BaseBOImpl implements ConsultaAssenyalamentsBO {

	@Override
	public Map<String, Object> consultarIntervinentsAssenyalaments(CercaAssenyalamentsDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarIntervinentsAssenyalaments");
	}

	@Override
	public Map<String, Object> consultarAssenyalamentsViaIntervinents(CercaAssenyalamentsDTO casDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarAssenyalamentsViaIntervinents");
	}

	@Override
	public void obtenirTraduccionsAssenyalaments(CercaAssenyalamentsDTO casDTO) {
		throw new UnsupportedOperationException("obtenirTraduccionsAssenyalaments");
	}
}
