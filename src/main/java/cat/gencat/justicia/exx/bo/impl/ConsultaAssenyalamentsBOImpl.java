/*
 * Runs the paged hearing (assenyalament) searches for a profile, restricted to procedures that
 * pass the PROCEDIMENT_VISIBLE check. One search finds intervinents who have hearings, matched on
 * name, surnames and identification. The other lists the hearings of one chosen intervinent, and a
 * third stores the translated type codes on the search DTO.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.ConsultaAssenyalamentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaAssenyalamentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementació de {@link ConsultaAssenyalamentsBO}.
 */
public class ConsultaAssenyalamentsBOImpl extends BaseBOImpl implements ConsultaAssenyalamentsBO {

	@Override
	public Map<String, Object> consultarIntervinentsAssenyalaments(CercaAssenyalamentsDTO caDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		final List<Object> params = new ArrayList<Object>();
		// The profile id goes into the list first because the PROCEDIMENT_VISIBLE fragment sits
		// before the filter conditions in the SQL text, and filtrar appends its own values after
		// it.
		params.add(perfil.getIdPerfil());
		// The joins go from intervinent to its hearing links (S) and from there to the hearing
		// (P), so only intervinents with at least one hearing appear.
		final String sql = IntervinentsBOImpl.COLUMNES + "EXXTBASSINT S ON S.ID_INTERVINENT = I.ID_INTERVINENT JOIN EXXTBASSENYALAMENT P"
				+ " ON P.ID_ASSENYALAMENT = S.ID_ASSENYALAMENT WHERE P.ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE
				+ filtrar(params, IntervinentsBOImpl.COMENCA, "I.NOM", caDTO.getNom(), "I.COGNOM1", caDTO.getCognom1(),
						"I.COGNOM2", caDTO.getCognom2(), "I.IDENTIFICACIO", caDTO.getIdentificacio());
		return consultarPaginat(sql, params.toArray(), paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public Map<String, Object> consultarAssenyalamentsViaIntervinents(CercaAssenyalamentsDTO casDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// Bind order follows the SQL text: first the profile id for PROCEDIMENT_VISIBLE, then the
		// intervinent id for the IN subquery. The COLn aliases name the generic list columns.
		return consultarPaginat("SELECT DATA COL0, TITOL COL1, HORA_INICI COL2, HORA_FI COL3, ESTAT COL4, MOTIU COL5, SALA COL6, CODI_TIPUS COL7,"
				+ " ID_PROCEDIMENT COL8, ID_ASSENYALAMENT COL9 FROM EXXTBASSENYALAMENT WHERE ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE
				+ " AND ID_ASSENYALAMENT IN (SELECT ID_ASSENYALAMENT FROM EXXTBASSINT WHERE ID_INTERVINENT = ?)",
				new Object[] { perfil.getIdPerfil(), casDTO.getIdIntervinent() }, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public void obtenirTraduccionsAssenyalaments(CercaAssenyalamentsDTO casDTO) {
		// Translations are looked up under the "ASSENYALAMENT" group for the DTO's type codes in
		// its language, and the result is stored back on the same DTO.
		casDTO.setTraduccionsTipus(traduir("ASSENYALAMENT", casDTO.getCodisTipus(), casDTO.getCodiIdioma()));
	}
}
