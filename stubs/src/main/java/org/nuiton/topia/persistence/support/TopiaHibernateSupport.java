// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence.support;

import org.hibernate.Session;

/**
 * The ToPIA 3 Hibernate support: the Hibernate
 * session of one persistence context.
 */
public interface TopiaHibernateSupport {

    Session getHibernateSession();
}
