package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaAssenyalamentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.Map;

/**
 * Cerca d'assenyalaments.
 */
public interface ConsultaAssenyalamentsBO {

	/**
	 * Consulta els intervinents citats en assenyalaments que compleixen els filtres, paginat.
	 */
	Map<String, Object> consultarIntervinentsAssenyalaments(CercaAssenyalamentsDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Consulta els assenyalaments d'un intervinent, paginat.
	 */
	Map<String, Object> consultarAssenyalamentsViaIntervinents(CercaAssenyalamentsDTO casDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Omple les traduccions dels tipus d'assenyalament del DTO en el seu idioma.
	 */
	void obtenirTraduccionsAssenyalaments(CercaAssenyalamentsDTO casDTO);
}
