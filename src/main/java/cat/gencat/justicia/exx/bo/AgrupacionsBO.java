package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.model.Exxtbagrupacio;

/**
 * Agrupacions d'usuaris i els seus permisos.
 */
public interface AgrupacionsBO {

	/**
	 * Obté els permisos d'una agrupació.
	 */
	String obtenirPermisosByIdAgrupa(String idAgrupa);

	/**
	 * Omple una agrupació a partir del seu id.
	 */
	void obtenirAgrupacio(Exxtbagrupacio exxtbagrupacio);

	/**
	 * Insereix una agrupació nova.
	 */
	void desarAgrupacio(Exxtbagrupacio exxtbagrupacio) throws JusticiaBusinessException;

	/**
	 * Modifica una agrupació.
	 */
	void modificarAgrupacio(Exxtbagrupacio exxtbagrupacio);

	/**
	 * Esborra una agrupació.
	 */
	void esborrarAgrupacio(Exxtbagrupacio exxtbagrupacio);
}
