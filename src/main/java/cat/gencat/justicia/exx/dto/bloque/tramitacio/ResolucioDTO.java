package cat.gencat.justicia.exx.dto.bloque.tramitacio;

/**
 * Resolució d'un procediment.
 */
public class ResolucioDTO extends TramitacioDTO {

}
