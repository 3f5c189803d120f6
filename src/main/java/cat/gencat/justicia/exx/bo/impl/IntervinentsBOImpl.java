/*
 * Searches the interveners in procedures a profile can see, pages the procedures of one chosen
 * intervener, and stores translations of cause codes on the search DTO. COMENCA is package-visible
 * so the collaborator search reuses the same case-insensitive prefix match.
 */
package cat.gencat.justicia.exx.bo.impl;

import cat.gencat.justicia.exx.bo.IntervinentsBO;
import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.CercaIntervinentsDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
		// The profile id must come before the filter values, because the visibility placeholder
		// follows the join and precedes anything filtrar adds.
		final List<Object> params = new ArrayList<Object>();
		params.add(perfil.getIdPerfil());
		// COLUMNES ends in JOIN, so the link table is named here. Because P.ID_PROCEDIMENT is
		// selected, DISTINCT still gives one row per intervener and visible procedure: one person
		// in two visible procedures gives two rows.
		final String sql = COLUMNES + "EXXTBINTPROC P ON P.ID_INTERVINENT = I.ID_INTERVINENT WHERE P.ID_PROCEDIMENT" + PROCEDIMENT_VISIBLE
				+ filtrar(params, COMENCA, "I.NOM", ciDTO.getNom(), "I.COGNOM1", ciDTO.getCognom1(), "I.COGNOM2", ciDTO.getCognom2(),
						"I.IDENTIFICACIO", ciDTO.getIdentificacio(), "I.NOM_ENTITAT", ciDTO.getNomEntitat(), "I.TIPUS_PERSONA", ciDTO.getTipusPersona());
		return consultarPaginat(sql, params.toArray(), paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public Map<String, Object> consultarProcedimentsViaIntervinents(CercaIntervinentsDTO ciDTO, Exxtbperfil perfil, Integer paginaInicial, Integer numeroPerPagina, String sortColumn, Integer sortDirection) throws JusticiaBusinessException {
		// Parameters follow placeholder order: the profile id for PROCEDIMENTS, then the
		// intervener id for the EXXTBINTPROC subquery.
		return consultarPaginat(ConsultaProcedimentsBOImpl.PROCEDIMENTS + " AND P.ID_PROCEDIMENT IN (SELECT ID_PROCEDIMENT FROM EXXTBINTPROC WHERE ID_INTERVINENT = ?)",
				new Object[] { perfil.getIdPerfil(), ciDTO.getIdIntervinent() }, paginaInicial, numeroPerPagina, sortColumn, sortDirection);
	}

	@Override
	public void obtenirTraduccionsCauses(CercaIntervinentsDTO ciDTO) {
		// The CAUSA translations of the DTO's cause codes, in the DTO's language, are stored back
		// on the same DTO.
		ciDTO.setTraduccionsCauses(traduir("CAUSA", ciDTO.getCodisCauses(), ciDTO.getCodiIdioma()));
	}
}
