/*
 * Pages the collaborators linked to procedures the profile can see, filtered by name, surnames,
 * bar number and type, and also pages the procedures of one chosen collaborator. Both methods
 * build SQL whose first placeholder is the profile id, then pass it to consultarPaginat.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaCollaboradorsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaCollaboradorsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementació de {@link ConsultaCollaboradorsBO}.
 */
public class ConsultaCollaboradorsBOImpl extends BaseBOImpl implements ConsultaCollaboradorsBO {

	@Override
	public Map<String, Object> consultarCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The profile id goes first because the visibility placeholder comes before every filter.
		// filtrar gets this list while the SQL is still being built, so any values it appends
		// follow the id in placeholder order.
		final List<Object> params = new ArrayList<Object>();
		params.add(perfil.getIdPerfil());
		// Every filter uses COMENCA, a case-insensitive prefix match, so a nom of "Jo" also finds
		// "Jordi". The type code is prefix-matched in the same way.
		final String sql = "SELECT ID_COLLABORADOR COL0, TIPUS_COLLABORADOR COL1, COGNOM1 COL2, COGNOM2 COL3, NOM COL4, NUM_COLEGIAT COL5"
				+ " FROM EXXTBCOLLABORADOR WHERE ID_COLLABORADOR IN (SELECT ID_COLLABORADOR FROM EXXTBCOLPROC WHERE ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE
				+ ")" + filtrar(params, IntervinentsBOImpl.COMENCA, "NOM", ccDTO.getNom(), "COGNOM1", ccDTO.getCognom1(),
						"COGNOM2", ccDTO.getCognom2(), "NUM_COLEGIAT", ccDTO.getNumColegiat(), "TIPUS_COLLABORADOR", ccDTO.getTipusCollaborador());
		return consultarPaginat(sql, params.toArray(), paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public Map<String, Object> consultarProcedimentsViaCollaboradors(CercaCollaboradorsDTO ccDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// The array follows placeholder order: first the profile id for PROCEDIMENTS, then the
		// collaborator id for the appended subquery.
		return consultarPaginat(ConsultaProcedimentsBOImpl.PROCEDIMENTS + " AND P.ID_PROCEDIMENT IN (SELECT ID_PROCEDIMENT FROM EXXTBCOLPROC WHERE ID_COLLABORADOR = ?)",
				new Object[] { perfil.getIdPerfil(), ccDTO.getIdCollaborador() }, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}
}
