/*
 * Carries the filters for an intervinent search, adding name, identification, entity and
 * person-type fields to the paging and language fields inherited from EjbListCercaDTO. Each field
 * defaults to null, and every setter assigns its argument directly, with no validation.
 */
package cat.gencat.justicia.exx.dto;

import java.util.List;
import java.util.Map;

/**
 * Filtres de la cerca d'intervinents i de les seves causes.
 */
public class CercaIntervinentsDTO extends EjbListCercaDTO {

	private String nom;
	private String cognom1;
	private String cognom2;
	private String identificacio;
	private String nomEntitat;
	private String tipusPersona;
	private String idIntervinent;
	/**
	 * Stored by reference, not copied, and a null list and an empty list are both accepted and
	 * kept as they are.
	 */
	private List<String> codisCauses;
	/**
	 * Also kept by reference, so after the setter runs the caller and this object share one map
	 * instance.
	 */
	private Map<String, String> traduccionsCauses;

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

	public String getNomEntitat() {
		return nomEntitat;
	}

	public void setNomEntitat(String nomEntitat) {
		this.nomEntitat = nomEntitat;
	}

	public String getTipusPersona() {
		return tipusPersona;
	}

	public void setTipusPersona(String tipusPersona) {
		this.tipusPersona = tipusPersona;
	}

	public String getIdIntervinent() {
		return idIntervinent;
	}

	public void setIdIntervinent(String idIntervinent) {
		this.idIntervinent = idIntervinent;
	}

	public List<String> getCodisCauses() {
		return codisCauses;
	}

	public void setCodisCauses(List<String> codisCauses) {
		this.codisCauses = codisCauses;
	}

	public Map<String, String> getTraduccionsCauses() {
		return traduccionsCauses;
	}

	public void setTraduccionsCauses(Map<String, String> traduccionsCauses) {
		this.traduccionsCauses = traduccionsCauses;
	}
}
