/*
 * Holds one object of a procedure and is the element type of ConsultaAssumptesDTO.bloqueObjectes,
 * with its descriptive Strings and a list of related intervinents as flat EjbListDTO rows.
 */
package cat.gencat.justicia.exx.dto.bloque.objectes;

import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.List;

/**
 * Bé embargat d'un procediment amb els seus intervinents associats.
 */
public class ObjecteDTO {

	private String idObjecte;
	private String descripcio;
	private String tipusObjecte;
	/**
	 * The value is a String and is never parsed as a number here.
	 */
	private String valor;
	/**
	 * The list is kept by reference and is null until set; an empty list is stored as it is.
	 */
	private List<EjbListDTO> intervinents;

	public String getIdObjecte() {
		return idObjecte;
	}

	public void setIdObjecte(String idObjecte) {
		this.idObjecte = idObjecte;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public String getTipusObjecte() {
		return tipusObjecte;
	}

	public void setTipusObjecte(String tipusObjecte) {
		this.tipusObjecte = tipusObjecte;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public List<EjbListDTO> getIntervinents() {
		return intervinents;
	}

	public void setIntervinents(List<EjbListDTO> intervinents) {
		this.intervinents = intervinents;
	}
}
