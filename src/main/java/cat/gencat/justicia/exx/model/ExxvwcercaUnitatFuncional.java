/*
 * Pairs a functional unit id with the code and description of its judicial district. It only
 * stores values and has no validation or derived fields.
 */
package cat.gencat.justicia.exx.model;

/**
 * Unitat funcional amb el seu partit judicial.
 */
public class ExxvwcercaUnitatFuncional {

	private Integer idUnitat;
	/**
	 * The district code is kept apart from the readable description below.
	 */
	private String codiPartitJudicial;
	private String descPartitJudicial;

	public Integer getIdUnitat() {
		return idUnitat;
	}

	public void setIdUnitat(Integer idUnitat) {
		this.idUnitat = idUnitat;
	}

	public String getCodiPartitJudicial() {
		return codiPartitJudicial;
	}

	public void setCodiPartitJudicial(String codiPartitJudicial) {
		this.codiPartitJudicial = codiPartitJudicial;
	}

	public String getDescPartitJudicial() {
		return descPartitJudicial;
	}

	public void setDescPartitJudicial(String descPartitJudicial) {
		this.descPartitJudicial = descPartitJudicial;
	}
}
