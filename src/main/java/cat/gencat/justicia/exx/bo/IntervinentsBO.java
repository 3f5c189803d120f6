package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.Map;

/**
 * Cerca d'intervinents.
 */
public interface IntervinentsBO {

	/**
	 * Consulta els intervinents que compleixen els filtres en els procediments visibles pel perfil, paginat.
	 */
	Map<String, Object> consultarIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els procediments d'un intervinent, paginat.
	 */
	Map<String, Object> consultarProcedimentsViaIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Omple les traduccions de les causes del DTO en el seu idioma.
	 */
	void obtenirTraduccionsCauses(CercaIntervinentsDTO ciDTO);
}
