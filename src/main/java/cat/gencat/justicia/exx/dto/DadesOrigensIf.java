package cat.gencat.justicia.exx.dto;

/**
 * Dades d'una consulta via conveni: els codis de l'òrgan i del procediment al sistema d'origen,
 * i els identificadors d'EXX que els corresponen.
 */
public interface DadesOrigensIf {

	String getCodiOrigen();

	String getCodiOrganOrigen();

	String getCodiProcedimentOrigen();

	/**
	 * These two setters receive the EXX values that match the origin codes read above.
	 */
	void setIdOrgan(String idOrgan);

	void setCodiProcediment(String codiProcediment);
}
