/*
 * Carries the filters for a collaborator search together with the paging and language fields
 * inherited from EjbListCercaDTO. All six fields are Strings that default to null, and the setters
 * store values as given, so numColegiat and idCollaborador are never parsed or checked as numbers
 * here.
 */
package cat.gencat.justicia.exx.dto;

/**
 * Filtres de la cerca de col·laboradors (advocats, procuradors).
 */
public class CercaCollaboradorsDTO extends EjbListCercaDTO {

	private String nom;
	private String cognom1;
	private String cognom2;
	/**
	 * Kept as a String, so leading zeros or non-digit characters pass through untouched.
	 */
	private String numColegiat;
	private String tipusCollaborador;
	private String idCollaborador;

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

	public String getNumColegiat() {
		return numColegiat;
	}

	public void setNumColegiat(String numColegiat) {
		this.numColegiat = numColegiat;
	}

	public String getTipusCollaborador() {
		return tipusCollaborador;
	}

	public void setTipusCollaborador(String tipusCollaborador) {
		this.tipusCollaborador = tipusCollaborador;
	}

	public String getIdCollaborador() {
		return idCollaborador;
	}

	public void setIdCollaborador(String idCollaborador) {
		this.idCollaborador = idCollaborador;
	}
}
