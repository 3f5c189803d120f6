/*
 * Carries one expedient consultation: identifying fields that locate a procedure and an element
 * inside it, and result fields that hold one block of data per section. It implements
 * DadesOrigensIf through the ordinary accessors of codiOrigen, codiOrganOrigen and
 * codiProcedimentOrigen, and of idOrgan and codiProcediment. Code typed against that interface
 * therefore reads the three origin codes and writes the two matching identifiers on this same
 * object. Unlike the search DTOs it does not extend EjbListCercaDTO, so it declares its own
 * codiIdioma and has no paging fields. Every field defaults to null, and the setters store values
 * unchanged.
 */
package cat.gencat.justicia.exx.dto;

import cat.gencat.justicia.exx.dto.bloque.BloqueAssumpteDTO;
import cat.gencat.justicia.exx.dto.bloque.BloqueProcedimentDTO;
import cat.gencat.justicia.exx.dto.bloque.collaboradors.CollaboradorDTO;
import cat.gencat.justicia.exx.dto.bloque.intervinents.IntervinentDTO;
import cat.gencat.justicia.exx.dto.bloque.objectes.ObjecteDTO;
import cat.gencat.justicia.exx.dto.bloque.peca.conviccio.PecaConviccioDTO;
import cat.gencat.justicia.exx.dto.bloque.registre.BloqueRegistreDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.DictamenDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.ExhortDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.RecursDTO;
import cat.gencat.justicia.exx.dto.bloque.tramitacio.ResolucioDTO;

import java.util.List;

/**
 * Consulta d'un expedient: com es troba el procediment, l'element consultat i els blocs de dades.
 */
public class ConsultaAssumptesDTO implements DadesOrigensIf {

	/**
	 * This language code is the class's own field, separate from the one in EjbListCercaDTO, since
	 * this class does not inherit from it.
	 */
	private String codiIdioma;
	/**
	 * With idOrgan, codiProcediment, numero and anyProcediment, these mirror the fields of
	 * ConsultaProcedimentsDTO, all as Strings, so a year or number is never parsed here.
	 */
	private String nig;
	private String idOrgan;
	private String codiProcediment;
	private String numero;
	private String anyProcediment;
	private String idProcediment;
	/**
	 * These three origin codes are read through DadesOrigensIf, which only declares getters for
	 * them; idOrgan and codiProcediment are the two fields that interface can set.
	 */
	private String codiOrigen;
	private String codiOrganOrigen;
	private String codiProcedimentOrigen;
	/**
	 * Each of these identifiers of a single element is an independent String, and nothing in this
	 * class requires that only one of them be set.
	 */
	private String idIntervinent;
	private String idObjecte;
	private String idDocument;
	private String idTramit;
	private String idExhort;
	private String idDictamen;
	private String idRecurs;
	private String idResolucio;
	private String idPecaConviccio;
	/**
	 * The section code and its description are separate Strings, and this class does not derive
	 * one from the other.
	 */
	private String codiSeccio;
	private String descSeccio;
	/**
	 * Holds EjbListDTO rows, each a map of column values read by key, as EjbListDTO.getMap does.
	 */
	private List<EjbListDTO> llistaProcediments;
	/**
	 * This is a list of Integers, and this class enforces no link between it and the block fields
	 * below; whoever fills it decides which numbers appear.
	 */
	private List<Integer> blocsAmbDades;
	/**
	 * These three blocks are single objects rather than lists, and they stay null until a setter
	 * assigns them.
	 */
	private BloqueAssumpteDTO bloqueAssumpte;
	private BloqueRegistreDTO bloqueRegistre;
	private BloqueProcedimentDTO bloqueProcediment;
	/**
	 * The remaining blocks are lists held by reference: each getter returns the exact instance
	 * passed to its setter, so edits made through either side are shared.
	 */
	private List<EjbListDTO> bloqueAltresProcediments;
	/**
	 * Typed element lists, such as IntervinentDTO here, carry structured nested data, while the
	 * EjbListDTO lists carry flat column rows.
	 */
	private List<IntervinentDTO> bloqueIntervinents;
	private List<EjbListDTO> bloqueFitesProcessals;
	private List<EjbListDTO> bloqueAgendaAssenyalaments;
	private List<EjbListDTO> bloqueHistoricTramits;
	/**
	 * ResolucioDTO, ExhortDTO, RecursDTO and DictamenDTO all extend TramitacioDTO and add no
	 * members, so these four lists hold elements of the same shape.
	 */
	private List<ResolucioDTO> bloqueResolucions;
	private List<ExhortDTO> bloqueExhorts;
	private List<RecursDTO> bloqueRecursos;
	private List<DictamenDTO> bloqueDictamens;
	private List<EjbListDTO> bloqueNotificacionsTramit;
	/**
	 * Each ObjecteDTO carries its own EjbListDTO rows of intervinents, and this class keeps no
	 * link between those rows and bloqueIntervinents.
	 */
	private List<ObjecteDTO> bloqueObjectes;
	/**
	 * Each PecaConviccioDTO nests a list of objects that in turn hold photograph rows, so this
	 * block goes two levels deep.
	 */
	private List<PecaConviccioDTO> bloquePecaConviccio;
	/**
	 * The CollaboradorDTO elements here are structured, while IntervinentDTO keeps its
	 * collaboradors as flat EjbListDTO rows.
	 */
	private List<CollaboradorDTO> bloqueCollaboradors;
	private List<EjbListDTO> bloqueRequerimentsPolicials;
	private List<EjbListDTO> bloqueResumenDocuments;

	public String getCodiIdioma() {
		return codiIdioma;
	}

	/**
	 * Stores the value as given; no default language is applied here.
	 */
	public void setCodiIdioma(String codiIdioma) {
		this.codiIdioma = codiIdioma;
	}

	public String getNig() {
		return nig;
	}

	public void setNig(String nig) {
		this.nig = nig;
	}

	public String getIdOrgan() {
		return idOrgan;
	}

	/**
	 * setIdOrgan and setCodiProcediment also implement DadesOrigensIf, so writes through the
	 * interface land in these same fields.
	 */
	public void setIdOrgan(String idOrgan) {
		this.idOrgan = idOrgan;
	}

	public String getCodiProcediment() {
		return codiProcediment;
	}

	public void setCodiProcediment(String codiProcediment) {
		this.codiProcediment = codiProcediment;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getAnyProcediment() {
		return anyProcediment;
	}

	public void setAnyProcediment(String anyProcediment) {
		this.anyProcediment = anyProcediment;
	}

	public String getIdProcediment() {
		return idProcediment;
	}

	public void setIdProcediment(String idProcediment) {
		this.idProcediment = idProcediment;
	}

	public String getCodiOrigen() {
		return codiOrigen;
	}

	/**
	 * Implements DadesOrigensIf.getCodiOrigen and returns null if the field was never set.
	 */
	public void setCodiOrigen(String codiOrigen) {
		this.codiOrigen = codiOrigen;
	}

	public String getCodiOrganOrigen() {
		return codiOrganOrigen;
	}

	public void setCodiOrganOrigen(String codiOrganOrigen) {
		this.codiOrganOrigen = codiOrganOrigen;
	}

	public String getCodiProcedimentOrigen() {
		return codiProcedimentOrigen;
	}

	public void setCodiProcedimentOrigen(String codiProcedimentOrigen) {
		this.codiProcedimentOrigen = codiProcedimentOrigen;
	}

	public String getIdIntervinent() {
		return idIntervinent;
	}

	public void setIdIntervinent(String idIntervinent) {
		this.idIntervinent = idIntervinent;
	}

	public String getIdObjecte() {
		return idObjecte;
	}

	public void setIdObjecte(String idObjecte) {
		this.idObjecte = idObjecte;
	}

	public String getIdDocument() {
		return idDocument;
	}

	public void setIdDocument(String idDocument) {
		this.idDocument = idDocument;
	}

	public String getIdTramit() {
		return idTramit;
	}

	public void setIdTramit(String idTramit) {
		this.idTramit = idTramit;
	}

	public String getIdExhort() {
		return idExhort;
	}

	public void setIdExhort(String idExhort) {
		this.idExhort = idExhort;
	}

	public String getIdDictamen() {
		return idDictamen;
	}

	public void setIdDictamen(String idDictamen) {
		this.idDictamen = idDictamen;
	}

	public String getIdRecurs() {
		return idRecurs;
	}

	public void setIdRecurs(String idRecurs) {
		this.idRecurs = idRecurs;
	}

	public String getIdResolucio() {
		return idResolucio;
	}

	public void setIdResolucio(String idResolucio) {
		this.idResolucio = idResolucio;
	}

	public String getIdPecaConviccio() {
		return idPecaConviccio;
	}

	public void setIdPecaConviccio(String idPecaConviccio) {
		this.idPecaConviccio = idPecaConviccio;
	}

	public String getCodiSeccio() {
		return codiSeccio;
	}

	public void setCodiSeccio(String codiSeccio) {
		this.codiSeccio = codiSeccio;
	}

	public String getDescSeccio() {
		return descSeccio;
	}

	public void setDescSeccio(String descSeccio) {
		this.descSeccio = descSeccio;
	}

	public List<EjbListDTO> getLlistaProcediments() {
		return llistaProcediments;
	}

	public void setLlistaProcediments(List<EjbListDTO> llistaProcediments) {
		this.llistaProcediments = llistaProcediments;
	}

	public List<Integer> getBlocsAmbDades() {
		return blocsAmbDades;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setBlocsAmbDades(List<Integer> blocsAmbDades) {
		this.blocsAmbDades = blocsAmbDades;
	}

	public BloqueAssumpteDTO getBloqueAssumpte() {
		return bloqueAssumpte;
	}

	public void setBloqueAssumpte(BloqueAssumpteDTO bloqueAssumpte) {
		this.bloqueAssumpte = bloqueAssumpte;
	}

	public BloqueRegistreDTO getBloqueRegistre() {
		return bloqueRegistre;
	}

	public void setBloqueRegistre(BloqueRegistreDTO bloqueRegistre) {
		this.bloqueRegistre = bloqueRegistre;
	}

	public BloqueProcedimentDTO getBloqueProcediment() {
		return bloqueProcediment;
	}

	public void setBloqueProcediment(BloqueProcedimentDTO bloqueProcediment) {
		this.bloqueProcediment = bloqueProcediment;
	}

	public List<EjbListDTO> getBloqueAltresProcediments() {
		return bloqueAltresProcediments;
	}

	public void setBloqueAltresProcediments(List<EjbListDTO> bloqueAltresProcediments) {
		this.bloqueAltresProcediments = bloqueAltresProcediments;
	}

	public List<IntervinentDTO> getBloqueIntervinents() {
		return bloqueIntervinents;
	}

	public void setBloqueIntervinents(List<IntervinentDTO> bloqueIntervinents) {
		this.bloqueIntervinents = bloqueIntervinents;
	}

	public List<EjbListDTO> getBloqueFitesProcessals() {
		return bloqueFitesProcessals;
	}

	public void setBloqueFitesProcessals(List<EjbListDTO> bloqueFitesProcessals) {
		this.bloqueFitesProcessals = bloqueFitesProcessals;
	}

	public List<EjbListDTO> getBloqueAgendaAssenyalaments() {
		return bloqueAgendaAssenyalaments;
	}

	public void setBloqueAgendaAssenyalaments(List<EjbListDTO> bloqueAgendaAssenyalaments) {
		this.bloqueAgendaAssenyalaments = bloqueAgendaAssenyalaments;
	}

	public List<EjbListDTO> getBloqueHistoricTramits() {
		return bloqueHistoricTramits;
	}

	public void setBloqueHistoricTramits(List<EjbListDTO> bloqueHistoricTramits) {
		this.bloqueHistoricTramits = bloqueHistoricTramits;
	}

	public List<ResolucioDTO> getBloqueResolucions() {
		return bloqueResolucions;
	}

	public void setBloqueResolucions(List<ResolucioDTO> bloqueResolucions) {
		this.bloqueResolucions = bloqueResolucions;
	}

	public List<ExhortDTO> getBloqueExhorts() {
		return bloqueExhorts;
	}

	public void setBloqueExhorts(List<ExhortDTO> bloqueExhorts) {
		this.bloqueExhorts = bloqueExhorts;
	}

	public List<RecursDTO> getBloqueRecursos() {
		return bloqueRecursos;
	}

	public void setBloqueRecursos(List<RecursDTO> bloqueRecursos) {
		this.bloqueRecursos = bloqueRecursos;
	}

	public List<DictamenDTO> getBloqueDictamens() {
		return bloqueDictamens;
	}

	public void setBloqueDictamens(List<DictamenDTO> bloqueDictamens) {
		this.bloqueDictamens = bloqueDictamens;
	}

	public List<EjbListDTO> getBloqueNotificacionsTramit() {
		return bloqueNotificacionsTramit;
	}

	public void setBloqueNotificacionsTramit(List<EjbListDTO> bloqueNotificacionsTramit) {
		this.bloqueNotificacionsTramit = bloqueNotificacionsTramit;
	}

	public List<ObjecteDTO> getBloqueObjectes() {
		return bloqueObjectes;
	}

	public void setBloqueObjectes(List<ObjecteDTO> bloqueObjectes) {
		this.bloqueObjectes = bloqueObjectes;
	}

	public List<PecaConviccioDTO> getBloquePecaConviccio() {
		return bloquePecaConviccio;
	}

	public void setBloquePecaConviccio(List<PecaConviccioDTO> bloquePecaConviccio) {
		this.bloquePecaConviccio = bloquePecaConviccio;
	}

	public List<CollaboradorDTO> getBloqueCollaboradors() {
		return bloqueCollaboradors;
	}

	public void setBloqueCollaboradors(List<CollaboradorDTO> bloqueCollaboradors) {
		this.bloqueCollaboradors = bloqueCollaboradors;
	}

	public List<EjbListDTO> getBloqueRequerimentsPolicials() {
		return bloqueRequerimentsPolicials;
	}

	public void setBloqueRequerimentsPolicials(List<EjbListDTO> bloqueRequerimentsPolicials) {
		this.bloqueRequerimentsPolicials = bloqueRequerimentsPolicials;
	}

	public List<EjbListDTO> getBloqueResumenDocuments() {
		return bloqueResumenDocuments;
	}

	public void setBloqueResumenDocuments(List<EjbListDTO> bloqueResumenDocuments) {
		this.bloqueResumenDocuments = bloqueResumenDocuments;
	}
}
