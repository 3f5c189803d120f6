package cat.gencat.justicia.exx.dto.bloque.tramitacio;

/**
 * Dictamen de fiscalia d'un procediment.
 */
public class DictamenDTO extends TramitacioDTO {

}
