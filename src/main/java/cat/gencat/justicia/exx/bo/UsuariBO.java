package cat.gencat.justicia.exx.bo;

/**
 * Usuaris d'EXX.
 */
public interface UsuariBO {

	/**
	 * Obté els permisos de l'agrupació de l'usuari.
	 */
	String obtenirPermisosByCodiUsuari(String codiUsuari);
}
