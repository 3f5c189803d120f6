/*
 * Holds one intervinent of a procedure and is the element type of
 * ConsultaAssumptesDTO.bloqueIntervinents, combining name Strings with three nested single objects
 * and two lists. Address, identification and filiation are separate DTOs, each null until its
 * setter runs. Collaborators arrive as flat EjbListDTO rows and amounts as QuantitatIntervinentDTO
 * objects. Every setter keeps the reference it is given, so nested objects and lists are shared
 * with the caller rather than copied.
 */
package cat.gencat.justicia.exx.dto.bloque.intervinents;

import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.List;

/**
 * Intervinent d'un procediment amb la seva adreça, identificació, filiació, col·laboradors i quantitats.
 */
public class IntervinentDTO {

	private String idIntervinent;
	/**
	 * Stored as given; the class has both the personal name fields and nomEntitat, and nothing
	 * here enforces which set is filled for a given tipusPersona.
	 */
	private String tipusPersona;
	private String nom;
	private String cognom1;
	private String cognom2;
	private String nomEntitat;
	private String tipusIntervencio;
	private AdrecaIntervinentDTO adrecaIntervinent;
	private IdentificacioIntervinentDTO identificacioIntervinent;
	private FiliacioIntervinentDTO filiacioIntervinent;
	/**
	 * These are flat column rows, unlike the structured CollaboradorDTO used in
	 * ConsultaAssumptesDTO.bloqueCollaboradors.
	 */
	private List<EjbListDTO> collaboradors;
	/**
	 * May be null or empty, and this class computes no total of the amounts.
	 */
	private List<QuantitatIntervinentDTO> quantitats;

	public String getIdIntervinent() {
		return idIntervinent;
	}

	public void setIdIntervinent(String idIntervinent) {
		this.idIntervinent = idIntervinent;
	}

	public String getTipusPersona() {
		return tipusPersona;
	}

	public void setTipusPersona(String tipusPersona) {
		this.tipusPersona = tipusPersona;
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

	public String getNomEntitat() {
		return nomEntitat;
	}

	public void setNomEntitat(String nomEntitat) {
		this.nomEntitat = nomEntitat;
	}

	public String getTipusIntervencio() {
		return tipusIntervencio;
	}

	public void setTipusIntervencio(String tipusIntervencio) {
		this.tipusIntervencio = tipusIntervencio;
	}

	public AdrecaIntervinentDTO getAdrecaIntervinent() {
		return adrecaIntervinent;
	}

	public void setAdrecaIntervinent(AdrecaIntervinentDTO adrecaIntervinent) {
		this.adrecaIntervinent = adrecaIntervinent;
	}

	public IdentificacioIntervinentDTO getIdentificacioIntervinent() {
		return identificacioIntervinent;
	}

	public void setIdentificacioIntervinent(IdentificacioIntervinentDTO identificacioIntervinent) {
		this.identificacioIntervinent = identificacioIntervinent;
	}

	public FiliacioIntervinentDTO getFiliacioIntervinent() {
		return filiacioIntervinent;
	}

	public void setFiliacioIntervinent(FiliacioIntervinentDTO filiacioIntervinent) {
		this.filiacioIntervinent = filiacioIntervinent;
	}

	public List<EjbListDTO> getCollaboradors() {
		return collaboradors;
	}

	public void setCollaboradors(List<EjbListDTO> collaboradors) {
		this.collaboradors = collaboradors;
	}

	public List<QuantitatIntervinentDTO> getQuantitats() {
		return quantitats;
	}

	public void setQuantitats(List<QuantitatIntervinentDTO> quantitats) {
		this.quantitats = quantitats;
	}
}
