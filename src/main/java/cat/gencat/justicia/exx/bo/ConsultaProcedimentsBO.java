package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaProcedimentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.Exxvwuni;

import java.util.Map;

/**
 * Cerca de procediments.
 */
public interface ConsultaProcedimentsBO {

	/**
	 * Consulta els procediments visibles pel perfil per NIG o per òrgan, procediment, número i any, paginat.
	 */
	Map<String, Object> consultarProcediments(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Indica si el procediment és secret.
	 */
	boolean consultarEsSecret(String nig, String origen, String codiAmbitJuris);

	/**
	 * Obté una unitat amb el seu origen de dades.
	 */
	Exxvwuni obtenirOrigen(Integer idUnitat, String codiIdioma);

	/**
	 * Valida que hi ha els camps mínims per consultar procediments.
	 */
	void obtenirValidacioCampsMinims(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil) throws JusticiaBusinessException;
}
