package cat.gencat.justicia.exx.util;

/**
 * Utilitats d'EXX.
 */
public final class ExxUtils {

	private ExxUtils() {
	}

	/**
	 * Formateja un NIG de 19 dígits per a la sortida: 08019 42 1 2015 8000123.
	 * 
	 * @param nig NIG de 19 dígits.
	 * @return NIG formatejat.
	 */
	public static StringBuilder formatejaNig(String nig) {
		// Needs at least 19 characters, or substring throws; any extra characters are dropped.
		// Groups 5-2-1-4-7: "0801942120158000123" gives "08019 42 1 2015 8000123".
		return new StringBuilder(nig.substring(0, 5)).append(' ').append(nig, 5, 7).append(' ').append(nig, 7, 8)
				.append(' ').append(nig, 8, 12).append(' ').append(nig, 12, 19);
	}
}
