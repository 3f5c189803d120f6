package cat.gencat.justicia.exx.dto.bloque.peca.conviccio;

import java.util.List;
import cat.gencat.justicia.exx.dto.EjbListDTO;

/**
 * Peça de convicció amb els seus objectes i oficis.
 */
public class PecaConviccioDTO {

	private String idPecaConviccio;
	private String numPeca;
	private String descripcio;
	private String dataEntrada;
	private String ubicacio;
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

	public String getUbicacio() {
		return ubicacio;
	}

	public void setUbicacio(String ubicacio) {
		this.ubicacio = ubicacio;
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
