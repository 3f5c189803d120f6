/*
 * Holds one collaborator as identity and name Strings plus a nested AdrecaCollaboradorDTO, and is
 * the element type of ConsultaAssumptesDTO.bloqueCollaboradors. Its fields match the filters in
 * CercaCollaboradorsDTO, though nothing here copies values between the two.
 */
package cat.gencat.justicia.exx.dto.bloque.collaboradors;

/**
 * Col·laborador (advocat, procurador) d'un procediment.
 */
public class CollaboradorDTO {

	private String idCollaborador;
	private String tipusCollaborador;
	private String nom;
	private String cognom1;
	private String cognom2;
	private String numColegiat;
	/**
	 * This nested object is null until set, and the setter keeps the caller's instance, so later
	 * changes to that address are visible through this collaborator.
	 */
	private AdrecaCollaboradorDTO adrecaCollaborador;

	public String getIdCollaborador() {
		return idCollaborador;
	}

	public void setIdCollaborador(String idCollaborador) {
		this.idCollaborador = idCollaborador;
	}

	public String getTipusCollaborador() {
		return tipusCollaborador;
	}

	public void setTipusCollaborador(String tipusCollaborador) {
		this.tipusCollaborador = tipusCollaborador;
	}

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

	public AdrecaCollaboradorDTO getAdrecaCollaborador() {
		return adrecaCollaborador;
	}

	public void setAdrecaCollaborador(AdrecaCollaboradorDTO adrecaCollaborador) {
		this.adrecaCollaborador = adrecaCollaborador;
	}
}
