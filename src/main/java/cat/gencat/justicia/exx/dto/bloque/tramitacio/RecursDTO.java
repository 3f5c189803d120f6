package cat.gencat.justicia.exx.dto.bloque.tramitacio;

/**
 * Recurs d'un procediment.
 */
public class RecursDTO extends TramitacioDTO {

}
