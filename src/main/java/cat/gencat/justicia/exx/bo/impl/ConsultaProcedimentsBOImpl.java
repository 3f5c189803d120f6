package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaProcedimentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaProcedimentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.Exxvwuni;
import java.util.Map;

/**
 * Implementació de {@link ConsultaProcedimentsBO}.
 */
public class ConsultaProcedimentsBOImpl extends BaseBOImpl implements ConsultaProcedimentsBO {

	@Override
	public Map<String, Object> consultarProcediments(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("consultarProcediments");
	}

	@Override
	public boolean consultarEsSecret(String nig, String origen, String codiAmbitJuris) {
		throw new UnsupportedOperationException("consultarEsSecret");
	}

	@Override
	public Exxvwuni obtenirOrigen(Integer idUnitat, String codiIdioma) {
		throw new UnsupportedOperationException("obtenirOrigen");
	}

	@Override
	public void obtenirValidacioCampsMinims(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		throw new UnsupportedOperationException("obtenirValidacioCampsMinims");
	}
}
