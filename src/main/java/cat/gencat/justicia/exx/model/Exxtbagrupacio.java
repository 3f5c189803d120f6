/*
 * Represents a user grouping as an integer id, a description and a permissions string. PerfilsTest
 * saves, changes, reloads and deletes instances through the EJB and reads the permissions back
 * from this object.
 */
package cat.gencat.justicia.exx.model;

/**
 * Agrupació d'usuaris amb els seus permisos.
 */
public class Exxtbagrupacio {

	private Integer idAgrupacio;
	private String descripcio;
	private String permisos;

	public Integer getIdAgrupacio() {
		return idAgrupacio;
	}

	public void setIdAgrupacio(Integer idAgrupacio) {
		this.idAgrupacio = idAgrupacio;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public String getPermisos() {
		return permisos;
	}

	public void setPermisos(String permisos) {
		this.permisos = permisos;
	}
}
