/*
 * Links a user group, keyed by a short id, to its EXX profile and an optional usuariArconte value.
 * PerfilsTest saves it, sets that value, saves again and reads it back by group id.
 */
package cat.gencat.justicia.exx.model;

/**
 * Relació d'un grup d'usuaris (GUS) amb el seu perfil d'EXX.
 */
public class ExxtbperfilGus {

	private Short idGrup;
	private Exxtbperfil exxtbperfil;
	private String usuariArconte;

	public Short getIdGrup() {
		return idGrup;
	}

	public void setIdGrup(Short idGrup) {
		this.idGrup = idGrup;
	}

	public Exxtbperfil getExxtbperfil() {
		return exxtbperfil;
	}

	public void setExxtbperfil(Exxtbperfil exxtbperfil) {
		this.exxtbperfil = exxtbperfil;
	}

	public String getUsuariArconte() {
		return usuariArconte;
	}

	public void setUsuariArconte(String usuariArconte) {
		this.usuariArconte = usuariArconte;
	}
}
