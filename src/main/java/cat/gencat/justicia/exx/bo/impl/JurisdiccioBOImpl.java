/*
 * Lists, inserts and deletes pairs of jurisdiction area code and access area code, and reads areas
 * with descriptions in a given language. Descriptions come from EXXTBTRADUCCIO through descripcio,
 * and each join it adds takes one language placeholder.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.bo.JurisdiccioBO;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioAmbitsDTO;
import cat.gencat.justicia.exx.dto.jurisdiccio.JurisdiccioDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.List;
import java.util.Map;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.util.StringUtils;

/**
 * Implementació de {@link JurisdiccioBO}.
 */
public class JurisdiccioBOImpl extends BaseBOImpl implements JurisdiccioBO {

	@Override
	public Map<String, Object> consultarJurisdiccions(JurisdiccioDTO jurisdiccioDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		final String idioma = jurisdiccioDTO.getCodiIdioma();
		// An empty area code becomes null, so the IS NULL test passes and every pair is listed.
		// For example, "" gives all rows, while a code gives only its own pairs.
		final String ambit = StringUtils.hasLength(jurisdiccioDTO.getCodiAmbitJuris()) ? jurisdiccioDTO.getCodiAmbitJuris() : null;
		// Parameters follow placeholder order: the language for each of the two joins, then the
		// area twice, once for the null test and once for the comparison.
		return consultarPaginat("SELECT J.CODI_AMBIT_JURIS COL0, T.DESCRIPCIO COL1, J.CODI_AMBIT_JURIS_ACCES COL2, TA.DESCRIPCIO COL3"
				+ " FROM EXXTBJURISDICCIO J" + descripcio("T", "J.CODI_AMBIT_JURIS")
				+ descripcio("TA", "J.CODI_AMBIT_JURIS_ACCES") + " WHERE ? IS NULL OR J.CODI_AMBIT_JURIS = ?",
				new Object[] { idioma, idioma, ambit, ambit }, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public void insertarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException {
		try {
			getJdbcTemplate().update("INSERT INTO EXXTBJURISDICCIO (CODI_AMBIT_JURIS, CODI_AMBIT_JURIS_ACCES) VALUES (?, ?)", codiAmbitJuris,
					codiAmbitJurisAcces);
		} catch (DuplicateKeyException e) {
			// A pair that already exists is reported as a business error instead of the database
			// exception.
			throw error("exx.error.jurisdiccio.existent");
		}
	}

	@Override
	public void esborrarJurisdiccio(String codiAmbitJuris, String codiAmbitJurisAcces) throws JusticiaBusinessException {
		// Deleting a pair that does not exist changes no rows and raises no error.
		getJdbcTemplate().update("DELETE FROM EXXTBJURISDICCIO WHERE CODI_AMBIT_JURIS = ? AND CODI_AMBIT_JURIS_ACCES = ?", codiAmbitJuris,
				codiAmbitJurisAcces);
	}

	@Override
	public List<JurisdiccioAmbitsDTO> obtenirAmbits(String codiIdioma) throws JusticiaBusinessException {
		// The left join keeps areas that have no translation, with a null description. ORDER BY 1
		// sorts by area code, and the row mapper fills each DTO from the column labels.
		return getJdbcTemplate().query("SELECT A.CODI_AMBIT_JURIS, T.DESCRIPCIO DESC_AMBIT_JURIS, A.VIGENT FROM EXXTBAMBIT A"
				+ descripcio("T", "A.CODI_AMBIT_JURIS") + " ORDER BY 1",
				new BeanPropertyRowMapper<JurisdiccioAmbitsDTO>(JurisdiccioAmbitsDTO.class), codiIdioma);
	}

	@Override
	public long obtenirAmbitsNoVigents(String codiIdioma) throws JusticiaBusinessException {
		// Counts the areas with VIGENT = 'N' across the whole table.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM EXXTBAMBIT WHERE VIGENT = 'N'", Long.class);
	}

	/** Unió amb la descripció de l'àmbit de la columna donada, en l'idioma d'un paràmetre. */
	private static String descripcio(String alies, String columna) {
		// The alias keeps two joins in one query apart. Each call adds exactly one placeholder,
		// which must be bound to the language.
		return " LEFT JOIN EXXTBTRADUCCIO " + alies + " ON " + alies + ".TIPUS = 'AMBIT' AND " + alies + ".CODI = " + columna + " AND " + alies
				+ ".CODI_IDIOMA = ?";
	}
}
