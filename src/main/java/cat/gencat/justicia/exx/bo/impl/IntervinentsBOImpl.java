package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.IntervinentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StringUtils;

/**
 * Implementació de {@link IntervinentsBO}.
 */
public class IntervinentsBOImpl extends BaseBOImpl implements IntervinentsBO {

	/** Columnes de la cerca d'intervinents (I) i del procediment on intervenen (P), sense repetir files. */
	static final String COLUMNES = "SELECT DISTINCT I.ID_INTERVINENT COL0, I.TIPUS_PERSONA COL1, I.COGNOM1 COL2, I.COGNOM2 COL3, I.NOM COL4,"
			+ " P.ID_PROCEDIMENT COL5, I.IDENTIFICACIO COL6, I.NOM_ENTITAT COL7 FROM EXXTBINTERVINENT I JOIN ";

	/** Comparació dels filtres de text: comença per, sense distingir majúscules. */
	static final String COMENCA = " ILIKE ? || '%'";

	@Override
	public Map<String, Object> consultarIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		final List<Object> params = new ArrayList<Object>();
		params.add(perfil.getIdPerfil());
		final String sql = COLUMNES + "EXXTBINTPROC P ON P.ID_INTERVINENT = I.ID_INTERVINENT WHERE P.ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE
				+ filtrar(params, COMENCA, "I.NOM", ciDTO.getNom(), "I.COGNOM1", ciDTO.getCognom1(), "I.COGNOM2", ciDTO.getCognom2(),
						"I.IDENTIFICACIO", ciDTO.getIdentificacio(), "I.NOM_ENTITAT", ciDTO.getNomEntitat(), "I.TIPUS_PERSONA", ciDTO.getTipusPersona());
		return consultarPaginat(sql, params.toArray(), paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public Map<String, Object> consultarProcedimentsViaIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		return consultarPaginat(ConsultaProcedimentsBOImpl.PROCEDIMENTS + " AND P.ID_PROCEDIMENT IN (SELECT ID_PROCEDIMENT FROM EXXTBINTPROC WHERE ID_INTERVINENT = ?)",
				new Object[] { perfil.getIdPerfil(), ciDTO.getIdIntervinent() }, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public void obtenirTraduccionsCauses(CercaIntervinentsDTO ciDTO) {
		ciDTO.setTraduccionsCauses(traduir(getJdbcTemplate(), "CAUSA", ciDTO.getCodisCauses(), ciDTO.getCodiIdioma()));
	}

	/**
	 * Construeix les condicions dels filtres informats i n'afegeix els valors als paràmetres.
	 * 
	 * @param params paràmetres de la consulta.
	 * @param comparacio comparació de cada columna amb el seu valor.
	 * @param filtres parelles de columna i valor; els valors buits no filtren.
	 * @return condicions, cadascuna precedida d'AND.
	 */
	static String filtrar(List<Object> params, String comparacio, String... filtres) {
		final StringBuilder sql = new StringBuilder();
		for (int i = 0; i < filtres.length; i += 2) {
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
	static Map<String, String> traduir(JdbcTemplate jdbc, String tipus, List<String> codis, String codiIdioma) {
		final Map<String, String> traduccions = new HashMap<String, String>();
		for (String codi : codis) {
			for (String descripcio : jdbc.queryForList("SELECT DESCRIPCIO FROM EXXTBTRADUCCIO WHERE TIPUS = ? AND CODI = ? AND CODI_IDIOMA = ?",
					String.class, tipus, codi, codiIdioma)) {
				traduccions.put(codi, descripcio);
			}
		}
		return traduccions;
	}
}
