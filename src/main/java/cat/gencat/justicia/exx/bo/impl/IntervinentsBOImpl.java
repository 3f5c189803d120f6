package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.IntervinentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import java.util.Map;

/**
 * Implementació de {@link IntervinentsBO}.
 */
public class IntervinentsBOImpl extends BaseBOImpl implements IntervinentsBO {

	@Override
	public Map<String, Object> consultarIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarIntervinents");
	}

	@Override
	public Map<String, Object> consultarProcedimentsViaIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarProcedimentsViaIntervinents");
	}

	@Override
	public void obtenirTraduccionsCauses(CercaIntervinentsDTO ciDTO) {
		throw new UnsupportedOperationException("obtenirTraduccionsCauses");
	}
}
