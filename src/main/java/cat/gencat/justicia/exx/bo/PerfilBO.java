package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.ExxtbperfilGus;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Perfils, les seves adscripcions, grups i visibilitat.
 */
public interface PerfilBO {

	/**
	 * Indica si existeix el perfil.
	 */
	boolean existeixPerfil(Exxtbperfil perfil);

	/**
	 * Indica si el grup té un perfil.
	 */
	boolean existeixPerfilGus(ExxtbperfilGus perfilGus);

	/**
	 * Desa (insereix o modifica) un perfil amb les seves adscripcions i en torna les adscripcions desades.
	 */
	List<String> desarPerfil(Exxtbperfil perfil, boolean bExisteix);

	/**
	 * Desa (insereix o modifica) la relació d'un grup amb el seu perfil.
	 */
	void desarPerfilGus(ExxtbperfilGus perfilGus, boolean bExisteix);

	/**
	 * Omple el perfil a partir del seu id, i les seves adscripcions si es demana.
	 */
	void obtenirPerfil(Exxtbperfil perfil, boolean carregaAdscripcions);

	/**
	 * Omple el perfil del grup a partir de l'id del grup.
	 */
	void obtenirPerfilGus(ExxtbperfilGus perfilGus);

	/**
	 * Obté la relació d'un grup amb el seu perfil.
	 */
	ExxtbperfilGus obtenirPerfilGusById(Short idGrup);

	/**
	 * Desa la visibilitat general dels blocs del perfil.
	 */
	void modificarVisibilitat(Exxtbperfil perfil);

	/**
	 * Desa la visibilitat dels blocs del perfil per al seu origen de dades.
	 */
	void modificarVisibilitatOrigen(Exxtbperfil perfil);

	/**
	 * Esborra un perfil amb les seves adscripcions, grups i visibilitats.
	 */
	void esborrarPerfil(Exxtbperfil perfil);

	/**
	 * Obté els perfils d'uns grups.
	 */
	List<Exxtbperfil> obtenirPerfilsGus(List<String> idsGrup);

	/**
	 * Obté les unitats adscrites a una unitat.
	 */
	Map<String, Set<String>> obtenirUnitatsAdscrites(String idUnitat);

	/**
	 * Obté l'usuari d'Arconte del primer dels grups que en té.
	 */
	String obtenirUsuariArconte(List<String> grups, String codiIdioma);

	/**
	 * Obté l'àmbit jurisdiccional d'una unitat.
	 */
	String obtenirCodiAmbitJuris(String idUnitatSel);

	/**
	 * Omple els filtres del registre de guàrdia d'un perfil de gestió o de consulta.
	 */
	void obtenirFiltresRegistreGuardia(Exxtbperfil perfil);
}
