/*
 * Holds one element of ConsultaAssumptesDTO.bloquePecaConviccio: its identifier, number,
 * description and entry date as Strings, a list of PecaConviccioObjecteDTO objects and a list of
 * oficis rows. Its objects nest their own photograph rows, which gives a two-level structure.
 */
package cat.gencat.justicia.exx.dto.bloque.peca.conviccio;

import cat.gencat.justicia.exx.dto.EjbListDTO;

import java.util.List;

/**
 * Peça de convicció amb els seus objectes i oficis.
 */
public class PecaConviccioDTO {

	private String idPecaConviccio;
	/**
	 * numPeca is separate from idPecaConviccio; both are Strings, and no check ties one to the
	 * other.
	 */
	private String numPeca;
	private String descripcio;
	private String dataEntrada;
	/**
	 * Both lists are held by reference and default to null.
	 */
	private List<PecaConviccioObjecteDTO> objectes;
	private List<EjbListDTO> oficis;

	public String getIdPecaConviccio() {
		return idPecaConviccio;
	}

	public void setIdPecaConviccio(String idPecaConviccio) {
		this.idPecaConviccio = idPecaConviccio;
	}

	public String getNumPeca() {
		return numPeca;
	}

	public void setNumPeca(String numPeca) {
		this.numPeca = numPeca;
	}

	public String getDescripcio() {
		return descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

	public String getDataEntrada() {
		return dataEntrada;
	}

	public void setDataEntrada(String dataEntrada) {
		this.dataEntrada = dataEntrada;
	}

	public List<PecaConviccioObjecteDTO> getObjectes() {
		return objectes;
	}

	public void setObjectes(List<PecaConviccioObjecteDTO> objectes) {
		this.objectes = objectes;
	}

	public List<EjbListDTO> getOficis() {
		return oficis;
	}

	public void setOficis(List<EjbListDTO> oficis) {
		this.oficis = oficis;
	}
}
