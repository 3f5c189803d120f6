package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.EjbListDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.opentrends.openframe.services.i18n.I18nService;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.util.StringUtils;

/**
 * Base dels BO d'EXX: accés a la base de dades, missatges d'error i llistats paginats.
 */
public abstract class BaseBOImpl extends JdbcDaoSupport {

	/**
	 * Condició SQL que es compleix quan el procediment de la columna donada és d'una unitat
	 * adscrita al perfil. Pren un paràmetre: l'id del perfil.
	 */
	protected static final String PROCEDIMENT_VISIBLE = " IN (SELECT P.ID_PROCEDIMENT FROM EXXTBPROCEDIMENT P, EXXTBADSCRIPCIO A"
			+ " WHERE A.ID_UNITAT = P.ID_UNITAT AND A.ID_PERFIL = ?)";

	/** Converteix cada fila en un EjbListDTO: la columna i-èsima, en text, a "col" + i. */
	protected static final RowMapper<EjbListDTO> FILA = new RowMapper<EjbListDTO>() {
		@Override
		public EjbListDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
			final EjbListDTO dto = new EjbListDTO();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				// JDBC columns start at 1 but the keys start at 0, so the first column goes to
				// col0, matching the COL0..COLn aliases.
				dto.setMap("col" + (i - 1), rs.getString(i));
			}
			return dto;
		}
	};

	private I18nService i18nService;

	public void setI18nService(I18nService i18nService) {
		this.i18nService = i18nService;
	}

	/**
	 * Crea l'error de negoci amb el missatge i18n de la clau donada.
	 * 
	 * @param clau clau del missatge.
	 * @return excepció.
	 */
	protected JusticiaBusinessException error(String clau) {
		// Needs setI18nService to have been called first. The simple class name identifies the
		// subclass that raised the error.
		return new JusticiaBusinessException(null, getClass().getSimpleName(), clau, i18nService.getMessage(clau));
	}

	/**
	 * Troba un procediment pel seu NIG, o per òrgan, procediment, número i any, o pel seu id (el
	 * primer d'aquests que es doni), i comprova que el perfil, si se'n dona un, el pot veure.
	 * 
	 * @return id del procediment.
	 * @throws JusticiaBusinessException si no es troba o el perfil no el pot veure.
	 */
	protected String trobarProcediment(String idProcediment, String nig, String idOrgan, String codiProcediment, String numero,
			String anyProcediment, Exxtbperfil perfil) throws JusticiaBusinessException {
		final List<Object> params = new ArrayList<Object>();
		String sql = "SELECT ID_PROCEDIMENT FROM EXXTBPROCEDIMENT WHERE ";
		// A NIG takes precedence, and the other keys are then ignored; the id is used only when
		// neither NIG nor òrgan is given.
		if (StringUtils.hasLength(nig)) {
			sql += "NIG = ?";
			params.add(nig);
		} else if (StringUtils.hasLength(idOrgan)) {
			sql += "ID_UNITAT = ? AND CODI_PROCEDIMENT = ? AND NUMERO = ? AND ANY_PROCEDIMENT = ?";
			// All four values are bound even when some are null. In SQL, "= NULL" never matches,
			// so such a search finds nothing and raises exx.error.procediment.
			params.addAll(Arrays.asList(idOrgan, codiProcediment, numero, anyProcediment));
		} else {
			sql += "ID_PROCEDIMENT = ?";
			params.add(idProcediment);
		}
		if (perfil != null) {
			// The visibility subquery's placeholder comes after the search keys, so the perfil id
			// must be added last.
			sql += " AND ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE;
			params.add(perfil.getIdPerfil());
		}
		final List<String> ids = getJdbcTemplate().queryForList(sql, String.class, params.toArray());
		if (ids.isEmpty()) {
			throw error("exx.error.procediment");
		}
		// If several procediments match, only the first id returned by the database is used.
		return ids.get(0);
	}

	/**
	 * Consulta un llistat sense paginar.
	 * 
	 * @param sql consulta, amb les columnes amb àlies COL0..COLn.
	 * @param params paràmetres de la consulta.
	 * @return files.
	 */
	protected List<EjbListDTO> llistar(String sql, Object... params) {
		return getJdbcTemplate().query(sql, FILA, params);
	}

	/**
	 * Consulta una pàgina d'un llistat. Les pàgines comencen per 1; si la pàgina demanada és
	 * posterior a l'última, es torna l'última. La columna d'ordenació (col2, o "col2 {sortDirection},
	 * col3") pren la direcció a cada {sortDirection} i al final: 1 és ascendent, qualsevol altra
	 * descendent. Sense columna, no s'ordena.
	 * 
	 * @param sql consulta, amb les columnes amb àlies COL0..COLn.
	 * @param params paràmetres de la consulta.
	 * @param paginaInicial pàgina demanada.
	 * @param numeroPerPagina elements per pàgina; si és nul, tots.
	 * @param sortColumn columna d'ordenació.
	 * @param sortDirection direcció d'ordenació.
	 * @return "list" amb les files, "totalNumberOfEntries" amb el total i "pagingPageRetorn" amb la
	 *         pàgina tornada.
	 */
	protected Map<String, Object> consultarPaginat(String sql, Object[] params, Integer paginaInicial, Integer numeroPerPagina,
			String sortColumn, Integer sortDirection) {
		// The count wraps the same query with the same params, so it counts exactly the rows that
		// will be paged.
		final int total = getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM (" + sql + ") T", Integer.class, params);
		// Without a positive page size the whole result is one page. Math.max with 1 avoids
		// dividing by zero when the total is 0.
		final int perPagina = ((numeroPerPagina == null) || (numeroPerPagina < 1)) ? Math.max(total, 1) : numeroPerPagina;
		// The last page is ceil(total / perPagina): with total 25 and perPagina 10 that is 3, so a
		// request for page 5 returns page 3. An empty result still returns page 1.
		final int pagina = Math.max(1, Math.min((paginaInicial == null) ? 1 : paginaInicial, (total + perPagina - 1) / perPagina));
		final StringBuilder consulta = new StringBuilder("SELECT * FROM (").append(sql).append(") T");
		if ((sortColumn != null) && (sortColumn.length() > 0)) {
			// Only colN names with an optional {sortDirection} placeholder pass, so no other
			// caller text reaches the ORDER BY clause.
			if (!sortColumn.matches("col\\d+( \\{sortDirection\\})?(, *col\\d+( \\{sortDirection\\})?)*")) {
				throw new JusticiaBusinessException(null, "BaseBOImpl", "4", "Columna d'ordenació no vàlida: " + sortColumn);
			}
			final String direccio = Integer.valueOf(1).equals(sortDirection) ? "ASC" : "DESC";
			// For example, "col2 {sortDirection}, col3" with direction 1 becomes "ORDER BY col2
			// ASC, col3 ASC".
			consulta.append(" ORDER BY ").append(sortColumn.replace("{sortDirection}", direccio)).append(' ').append(direccio);
		}
		consulta.append(" LIMIT ? OFFSET ?");
		final List<Object> paramsPagina = new ArrayList<Object>(Arrays.asList(params));
		paramsPagina.add(perPagina);
		// The LIMIT and OFFSET values follow the query's own params, in that order. For page 3 at
		// 10 per page the offset is 20.
		paramsPagina.add((pagina - 1) * perPagina);
		final Map<String, Object> resultat = new HashMap<String, Object>();
		resultat.put("list", llistar(consulta.toString(), paramsPagina.toArray()));
		resultat.put("totalNumberOfEntries", total);
		resultat.put("pagingPageRetorn", pagina);
		return resultat;
	}

	/**
	 * Construeix les condicions dels filtres informats i n'afegeix els valors als paràmetres.
	 * 
	 * @param params paràmetres de la consulta.
	 * @param comparacio comparació de cada columna amb el seu valor.
	 * @param filtres parelles de columna i valor; els valors buits no filtren.
	 * @return condicions, cadascuna precedida d'AND.
	 */
	protected static String filtrar(List<Object> params, String comparacio, String... filtres) {
		final StringBuilder sql = new StringBuilder();
		for (int i = 0; i < filtres.length; i += 2) {
			// Filtres come in column/value pairs. An odd count throws
			// ArrayIndexOutOfBoundsException at the last column.
			if (StringUtils.hasLength(filtres[i + 1])) {
				sql.append(" AND ").append(filtres[i]).append(comparacio);
				params.add(filtres[i + 1]);
			}
		}
		return sql.toString();
	}

	/**
	 * Obté les descripcions dels codis d'un tipus del catàleg de traduccions en un idioma.
	 * 
	 * @return codi → descripció, dels codis que en tenen.
	 */
	protected Map<String, String> traduir(String tipus, List<String> codis, String codiIdioma) {
		final Map<String, String> traduccions = new HashMap<String, String>();
		for (String codi : codis) {
			// Runs one query per code. Codes without a translation are left out, and if a code has
			// several rows the last one wins.
			for (String descripcio : getJdbcTemplate().queryForList("SELECT DESCRIPCIO FROM EXXTBTRADUCCIO WHERE TIPUS = ? AND CODI = ? AND CODI_IDIOMA = ?",
					String.class, tipus, codi, codiIdioma)) {
				traduccions.put(codi, descripcio);
			}
		}
		return traduccions;
	}
}
