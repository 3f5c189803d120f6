/*
 * Holds an EXX user profile together with data about the user acting under it. Beside its key,
 * description, type and origin code, it keeps collections that the EJB fills or reads: assigned
 * units, visibility per block number, guard-register filters and named hidden values. The
 * remaining fields identify the user and the requester. Tests pass instances in and then read
 * fields the EJB wrote back, so one object serves as both input and output.
 */
package cat.gencat.justicia.exx.model;

import java.util.List;
import java.util.Map;

/**
 * Perfil d'usuari d'EXX: dades del perfil, adscripcions i visibilitat, i les dades de l'usuari que el fa servir.
 */
public class Exxtbperfil {

	/**
	 * This is the profile key, and the tests set it before passing the object to the EJB.
	 */
	private Integer idPerfil;
	private String descripcio;
	/**
	 * This is a short type code. In PerfilsTest, obtenirFiltresRegistreGuardia fills the guard
	 * filters for type C and leaves them null for type A.
	 */
	private String tipusPerfil;
	private String codiOrigen;
	/**
	 * These are unit ids as strings. When desarPerfil gets null here, it leaves the stored units
	 * as they were.
	 */
	private List<String> adscripcions;
	/**
	 * Maps block number to a flag string; the tests use S and N.
	 */
	private Map<Integer, String> visibilitat;
	private List<String> filtresRegistreGuardia;
	/**
	 * Named hidden values, such as the NIG under key nig. obtenirConsultaProcedimentsByHiddens
	 * writes idProcediment into this map, so the map passed to that call must be mutable.
	 */
	private Map<String, String> hiddens;
	private String codiUsuari;
	private String numIdentif;
	private String tipusDocIdentif;
	private String codiColegiat;
	private Integer idColegi;
	private String idUnitatSel;
	private String nomSollicitant;
	private String cognomSollicitant;
	private String identificacioSollicitant;

	public Integer getIdPerfil() {
		return idPerfil;
	}

	public void setIdPerfil(Integer idPerfil) {
		this.idPerfil = idPerfil;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public String getTipusPerfil() {
		return tipusPerfil;
	}

	public void setTipusPerfil(String tipusPerfil) {
		this.tipusPerfil = tipusPerfil;
	}

	public String getCodiOrigen() {
		return codiOrigen;
	}

	public void setCodiOrigen(String codiOrigen) {
		this.codiOrigen = codiOrigen;
	}

	public List<String> getAdscripcions() {
		return adscripcions;
	}

	public void setAdscripcions(List<String> adscripcions) {
		this.adscripcions = adscripcions;
	}

	public Map<Integer, String> getVisibilitat() {
		return visibilitat;
	}

	public void setVisibilitat(Map<Integer, String> visibilitat) {
		this.visibilitat = visibilitat;
	}

	public List<String> getFiltresRegistreGuardia() {
		return filtresRegistreGuardia;
	}

	public void setFiltresRegistreGuardia(List<String> filtresRegistreGuardia) {
		this.filtresRegistreGuardia = filtresRegistreGuardia;
	}

	public Map<String, String> getHiddens() {
		return hiddens;
	}

	public void setHiddens(Map<String, String> hiddens) {
		this.hiddens = hiddens;
	}

	public String getCodiUsuari() {
		return codiUsuari;
	}

	public void setCodiUsuari(String codiUsuari) {
		this.codiUsuari = codiUsuari;
	}

	public String getNumIdentif() {
		return numIdentif;
	}

	public void setNumIdentif(String numIdentif) {
		this.numIdentif = numIdentif;
	}

	public String getTipusDocIdentif() {
		return tipusDocIdentif;
	}

	public void setTipusDocIdentif(String tipusDocIdentif) {
		this.tipusDocIdentif = tipusDocIdentif;
	}

	public String getCodiColegiat() {
		return codiColegiat;
	}

	public void setCodiColegiat(String codiColegiat) {
		this.codiColegiat = codiColegiat;
	}

	public Integer getIdColegi() {
		return idColegi;
	}

	public void setIdColegi(Integer idColegi) {
		this.idColegi = idColegi;
	}

	public String getIdUnitatSel() {
		return idUnitatSel;
	}

	public void setIdUnitatSel(String idUnitatSel) {
		this.idUnitatSel = idUnitatSel;
	}

	public String getNomSollicitant() {
		return nomSollicitant;
	}

	public void setNomSollicitant(String nomSollicitant) {
		this.nomSollicitant = nomSollicitant;
	}

	public String getCognomSollicitant() {
		return cognomSollicitant;
	}

	public void setCognomSollicitant(String cognomSollicitant) {
		this.cognomSollicitant = cognomSollicitant;
	}

	public String getIdentificacioSollicitant() {
		return identificacioSollicitant;
	}

	public void setIdentificacioSollicitant(String identificacioSollicitant) {
		this.identificacioSollicitant = identificacioSollicitant;
	}
}
