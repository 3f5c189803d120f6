package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioAmbitsDTO;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.List;
import java.util.Map;

/**
 * Accessos entre àmbits jurisdiccionals.
 */
public interface JurisdiccioBO {

	/**
	 * Consulta els accessos entre àmbits jurisdiccionals, paginat.
	 */
	Map<String, Object> consultarJurisdiccions(JurisdiccioDTO jurisdiccioDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException;

	/**
	 * Insereix un accés d'un àmbit jurisdiccional a un altre.
	 */
	void insertarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException;

	/**
	 * Esborra un accés d'un àmbit jurisdiccional a un altre.
	 */
	void esborrarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException;

	/**
	 * Obté els àmbits jurisdiccionals.
	 */
	List<JurisdiccioAmbitsDTO> obtenirAmbits(String codiIdioma) throws JusticiaBusinessException;

	/**
	 * Compta els àmbits jurisdiccionals que no són vigents.
	 */
	long obtenirAmbitsNoVigents(String codiIdioma) throws JusticiaBusinessException;
}
