package cat.gencat.justicia.exx.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Fila d'un llistat: els valors de les columnes, en text, amb les claus col0, col1, ...
 */
public class EjbListDTO {

	/**
	 * Each row creates its map once. A second put for the same key replaces the earlier value.
	 */
	private final Map<String, String> map = new HashMap<String, String>();

	/**
	 * Posa el valor d'una columna.
	 * 
	 * @param key columna (col0, col1, ...).
	 * @param value valor.
	 */
	public void setMap(String key, String value) {
		map.put(key, value);
	}

	/**
	 * Obté el valor d'una columna.
	 * 
	 * @param key columna (col0, col1, ...).
	 * @return valor.
	 */
	public String getMap(String key) {
		// Returns null for a column that was never set.
		return map.get(key);
	}

	/**
	 * @return valor de la columna col3.
	 */
	public String getCol3() {
		return map.get("col3");
	}

	@Override
	public String toString() {
		// Uses HashMap order, so columns may print out of sequence.
		return map.toString();
	}
}
