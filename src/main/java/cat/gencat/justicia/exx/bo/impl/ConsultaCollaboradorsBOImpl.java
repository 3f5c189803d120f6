package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaCollaboradorsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaCollaboradorsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import java.util.Map;

/**
 * Implementació de {@link ConsultaCollaboradorsBO}.
 */
public class ConsultaCollaboradorsBOImpl extends BaseBOImpl implements ConsultaCollaboradorsBO {

	@Override
	public Map<String, Object> consultarCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarCollaboradors");
	}

	@Override
	public Map<String, Object> consultarProcedimentsViaCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarProcedimentsViaCollaboradors");
	}
}
