package cat.gencat.justicia.common.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Substitut de la llibreria comuna de Justícia, que no es pot obtenir: còpia de propietats
 * entre objectes per nom.
 */
public final class BeanUtils {

	private static final Map<Class<?>, Class<?>> PRIMITIUS = new HashMap<Class<?>, Class<?>>();

	static {
		PRIMITIUS.put(boolean.class, Boolean.class);
		PRIMITIUS.put(byte.class, Byte.class);
		PRIMITIUS.put(short.class, Short.class);
		PRIMITIUS.put(int.class, Integer.class);
		PRIMITIUS.put(long.class, Long.class);
		PRIMITIUS.put(float.class, Float.class);
		PRIMITIUS.put(double.class, Double.class);
		PRIMITIUS.put(char.class, Character.class);
	}

	private BeanUtils() {
	}

	/**
	 * Copia cada propietat llegible i no nul·la de l'origen a la propietat del destí amb el
	 * mateix nom, si s'hi pot escriure i el seu tipus accepta el valor. Les altres s'ignoren.
	 * 
	 * @param desti objecte destí.
	 * @param origen objecte origen.
	 * @throws JusticiaBusinessException si no es poden llegir o escriure les propietats.
	 */
	public static void copiaPropietats(Object desti, Object origen) throws JusticiaBusinessException {
		try {
			Map<String, Method> setters = new HashMap<String, Method>();
			for (PropertyDescriptor pd : Introspector.getBeanInfo(desti.getClass()).getPropertyDescriptors()) {
				if (pd.getWriteMethod() != null) {
					setters.put(pd.getName(), pd.getWriteMethod());
				}
			}
			for (PropertyDescriptor pd : Introspector.getBeanInfo(origen.getClass()).getPropertyDescriptors()) {
				Method setter = setters.get(pd.getName());
				if ((pd.getReadMethod() == null) || (setter == null)) {
					continue;
				}
				Object valor = pd.getReadMethod().invoke(origen);
				Class<?> tipus = setter.getParameterTypes()[0];
				if (tipus.isPrimitive()) {
					tipus = PRIMITIUS.get(tipus);
				}
				if ((valor != null) && tipus.isInstance(valor)) {
					setter.invoke(desti, valor);
				}
			}
		} catch (Exception e) {
			throw new JusticiaBusinessException(e, "BeanUtils", "0", e.getMessage());
		}
	}
}
