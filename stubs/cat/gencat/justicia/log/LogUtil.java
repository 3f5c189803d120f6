package cat.gencat.justicia.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Substitut de la llibreria de log de Justícia, que no es pot obtenir: escriu amb
 * java.util.logging.
 */
public final class LogUtil {

	private static final Logger LOG = Logger.getLogger("EXX");

	private LogUtil() {
	}

	/**
	 * Escriu un missatge de depuració.
	 * 
	 * @param origen objecte que escriu.
	 * @param missatge missatge.
	 */
	public static void debug(Object origen, String missatge) {
		LOG.fine(origen.getClass().getName() + ": " + missatge);
	}

	/**
	 * Escriu una excepció.
	 * 
	 * @param e excepció.
	 */
	public static void printaException(Exception e) {
		LOG.log(Level.WARNING, e.getMessage(), e);
	}
}
