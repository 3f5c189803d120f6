package net.gencat.justicia.logging.ejb;

/**
 * Substitut de la llibreria d'EJB de Justícia, que no es pot obtenir: el bean de sessió sense
 * estat de Spring, sense res més.
 */
public abstract class AbstractStatelessSessionBean extends org.springframework.ejb.support.AbstractStatelessSessionBean {

	private static final long serialVersionUID = 1L;
}
