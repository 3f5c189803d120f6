package cat.gencat.justicia.exx.dto.bloque.tramitacio;

/**
 * Exhort d'un procediment.
 */
public class ExhortDTO extends TramitacioDTO {

}
