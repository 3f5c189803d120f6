/*
 * Holds one object inside a PecaConviccioDTO: identifier, description and state Strings, plus
 * fotografies rows as EjbListDTO, each row read by column key.
 */
package cat.gencat.justicia.exx.dto.bloque.peca.conviccio;

import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.List;

/**
 * Objecte d'una peça de convicció amb les seves fotografies.
 */
public class PecaConviccioObjecteDTO {

	/**
	 * This idObjecte belongs to the nested object and is a separate field from
	 * ObjecteDTO.idObjecte; nothing links the two.
	 */
	private String idObjecte;
	private String descripcio;
	private String estat;
	private List<EjbListDTO> fotografies;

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

	public String getEstat() {
		return estat;
	}

	public void setEstat(String estat) {
		this.estat = estat;
	}

	public List<EjbListDTO> getFotografies() {
		return fotografies;
	}

	public void setFotografies(List<EjbListDTO> fotografies) {
		this.fotografies = fotografies;
	}
}
