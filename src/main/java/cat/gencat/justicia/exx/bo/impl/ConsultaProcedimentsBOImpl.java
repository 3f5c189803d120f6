/*
 * Searches the procedures a profile can see, checks whether a NIG belongs to a secret procedure,
 * loads one unit and validates the minimum search fields. PROCEDIMENTS is shared with the
 * collaborator and intervener searches, which append their own IN subquery and one more parameter
 * after the profile id.
 */
package cat.gencat.justicia.exx.bo.impl;

import static org.springframework.util.StringUtils.hasLength;

import cat.gencat.justicia.exx.bo.ConsultaProcedimentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaProcedimentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.Exxvwuni;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * Implementació de {@link ConsultaProcedimentsBO}.
 */
public class ConsultaProcedimentsBOImpl extends BaseBOImpl implements ConsultaProcedimentsBO {

	/**
	 * Llistat dels procediments (P) visibles pel perfil, amb les columnes de la cerca d'expedients. Pren
	 * un paràmetre: l'id del perfil.
	 */
	static final String PROCEDIMENTS = "SELECT T.NOM_PROCEDIMENT COL0, P.NUMERO COL1, P.ANY_PROCEDIMENT COL2, P.NIG COL3, U.DESC_UNITAT COL4,"
			+ " P.ESTAT COL5, P.ID_PROCEDIMENT COL6, P.DATA_INCOACIO COL7 FROM EXXTBPROCEDIMENT P JOIN EXXTBUNITAT U ON U.ID_UNITAT = P.ID_UNITAT"
			+ " LEFT JOIN EXXTBTIPUSPROC T ON T.CODI_PROCEDIMENT = P.CODI_PROCEDIMENT WHERE P.ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE;

	@Override
	public Map<String, Object> consultarProcediments(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		final List<Object> params = new ArrayList<Object>();
		params.add(perfil.getIdPerfil());
		// These filters use exact equality, not prefix matching. The profile id stays first
		// because the placeholder in PROCEDIMENTS comes before anything filtrar appends.
		final String sql = PROCEDIMENTS + filtrar(params, " = ?", "P.NIG", cpDTO.getNig(), "P.ID_UNITAT", cpDTO.getIdOrgan(),
				"P.CODI_PROCEDIMENT", cpDTO.getCodiProcediment(), "P.NUMERO", cpDTO.getNumero(), "P.ANY_PROCEDIMENT", cpDTO.getAnyProcediment());
		return consultarPaginat(sql, params.toArray(), paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public boolean consultarEsSecret(String nig, String origen, String codiAmbitJuris) {
		// The NIG fills the fixed placeholder, and origin and jurisdiction area go through
		// filtrar. Any matching row with SECRET = 'S' makes the count positive and the result
		// true.
		final List<Object> params = new ArrayList<Object>();
		params.add(nig);
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM EXXTBPROCEDIMENT P JOIN EXXTBUNITAT U ON U.ID_UNITAT = P.ID_UNITAT"
				+ " WHERE P.SECRET = 'S' AND P.NIG = ?" + filtrar(params, " = ?", "U.CODI_ORIGEN", origen, "U.CODI_AMBIT_JURIS", codiAmbitJuris),
				Integer.class, params.toArray()) > 0;
	}

	@Override
	public Exxvwuni obtenirOrigen(Integer idUnitat, String codiIdioma) {
		// singleResult returns null when no unit has this id and throws when several do. The bean
		// mapper fills Exxvwuni from matching column names.
		return DataAccessUtils.singleResult(getJdbcTemplate().query("SELECT * FROM EXXTBUNITAT WHERE ID_UNITAT = ?",
				new BeanPropertyRowMapper<Exxvwuni>(Exxvwuni.class), idUnitat));
	}

	@Override
	public void obtenirValidacioCampsMinims(ConsultaProcedimentsDTO cpDTO, Exxtbperfil perfil) throws JusticiaBusinessException {
		// A NIG alone is enough. Without one, organ and procedure code are both required, and a
		// missing number or year fails only if the procedure type has OBLIGATORI_NUM_ANY = 'S'.
		// Because of short-circuiting, the count query runs only in that last case. For example:
		// no NIG, organ and code present, year empty, and a code with the flag gives a count of 1
		// and the error.
		if (!hasLength(cpDTO.getNig()) && (!hasLength(cpDTO.getIdOrgan()) || !hasLength(cpDTO.getCodiProcediment())
				|| ((!hasLength(cpDTO.getNumero()) || !hasLength(cpDTO.getAnyProcediment())) && (getJdbcTemplate().queryForObject(
						"SELECT COUNT(*) FROM EXXTBTIPUSPROC WHERE CODI_PROCEDIMENT = ? AND OBLIGATORI_NUM_ANY = 'S'", Integer.class,
						cpDTO.getCodiProcediment()) > 0)))) {
			throw error("exx.error.campsMinims");
		}
	}
}
