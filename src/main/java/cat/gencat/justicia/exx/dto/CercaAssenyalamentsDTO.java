/*
 * Holds the filters for one search as plain mutable fields, on top of the paging and language
 * fields inherited from EjbListCercaDTO. Every field starts as null. Each setter stores its
 * argument unchanged, with no trimming or validation, so an unset filter and one set to null look
 * the same to any reader.
 */
package cat.gencat.justicia.exx.dto;

import java.util.List;
import java.util.Map;

/**
 * Filtres de la cerca d'assenyalaments i dels intervinents citats.
 */
public class CercaAssenyalamentsDTO extends EjbListCercaDTO {

	private String nom;
	private String cognom1;
	private String cognom2;
	private String identificacio;
	private String idIntervinent;
	/**
	 * The list is kept by reference, and the getter returns that same instance, so changes the
	 * caller makes to it after setting it are seen here.
	 */
	private List<String> codisTipus;
	private Map<String, String> traduccionsTipus;

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getCognom1() {
		return cognom1;
	}

	public void setCognom1(String cognom1) {
		this.cognom1 = cognom1;
	}

	public String getCognom2() {
		return cognom2;
	}

	public void setCognom2(String cognom2) {
		this.cognom2 = cognom2;
	}

	public String getIdentificacio() {
		return identificacio;
	}

	public void setIdentificacio(String identificacio) {
		this.identificacio = identificacio;
	}

	public String getIdIntervinent() {
		return idIntervinent;
	}

	public void setIdIntervinent(String idIntervinent) {
		this.idIntervinent = idIntervinent;
	}

	public List<String> getCodisTipus() {
		return codisTipus;
	}

	public void setCodisTipus(List<String> codisTipus) {
		this.codisTipus = codisTipus;
	}

	public Map<String, String> getTraduccionsTipus() {
		return traduccionsTipus;
	}

	public void setTraduccionsTipus(Map<String, String> traduccionsTipus) {
		this.traduccionsTipus = traduccionsTipus;
	}
}
