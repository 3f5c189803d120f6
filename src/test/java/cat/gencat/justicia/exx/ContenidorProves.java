package cat.gencat.justicia.exx;

import cat.gencat.justicia.exx.ejb.EXXEJBBean;

import javax.ejb.embeddable.EJBContainer;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Contenidor d'EJB compartit per totes les proves, sobre una base de dades en memòria amb les
 * dades d'exemple.
 */
public final class ContenidorProves {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections;
	 * DriverManagerDataSource opens a new one per call, and without it the data would vanish when
	 * each closed.
	 */
	private static final String URL = "jdbc:h2:mem:exx;DB_CLOSE_DELAY=-1";

	private static EXXEJBBean ejb;
	private static JdbcTemplate jdbc;

	private ContenidorProves() {
	}

	/**
	 * @return l'EJB desplegat al contenidor, que s'arrenca la primera vegada.
	 * @throws Exception si no s'arrenca.
	 */
	public static synchronized EXXEJBBean ejb() throws Exception {
		if (ejb == null) {
			// Set before the container starts, so the EJB uses this same database.
			System.setProperty("exx.jdbc.url", URL);
			// Schema before sample data. If the container then fails to start, ejb stays null and
			// the next call runs both scripts again on the same database.
			jdbc().execute("RUNSCRIPT FROM 'classpath:schema.sql'");
			jdbc().execute("RUNSCRIPT FROM 'exemples/dades.sql' CHARSET 'UTF-8'");
			ejb = (EXXEJBBean) EJBContainer.createEJBContainer().getContext().lookup("java:global/exx/EXXEJB");
		}
		return ejb;
	}

	/**
	 * @return accés a la base de dades de les proves.
	 */
	public static synchronized JdbcTemplate jdbc() {
		if (jdbc == null) {
			jdbc = new JdbcTemplate(new DriverManagerDataSource(URL, "sa", ""));
		}
		return jdbc;
	}
}
