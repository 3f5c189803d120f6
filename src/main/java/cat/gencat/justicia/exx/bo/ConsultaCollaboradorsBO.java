package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaCollaboradorsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.Map;

/**
 * Cerca de col·laboradors.
 */
public interface ConsultaCollaboradorsBO {

	/**
	 * Consulta els col·laboradors que compleixen els filtres, paginat.
	 */
	Map<String, Object> consultarCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els procediments d'un col·laborador, paginat.
	 */
	Map<String, Object> consultarProcedimentsViaCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;
}
