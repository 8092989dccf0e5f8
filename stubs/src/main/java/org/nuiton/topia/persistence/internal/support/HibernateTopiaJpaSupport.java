// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence.internal.support;

import org.hibernate.Session;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * The ToPIA 3 JPA support on Hibernate: what the
 * DAOs of one persistence context read and write through, one Hibernate session.
 */
public class HibernateTopiaJpaSupport implements TopiaHibernateSupport {

    protected final Session hibernateSession;

    public HibernateTopiaJpaSupport(Session hibernateSession) {
        this.hibernateSession = hibernateSession;
    }

    public TopiaHibernateSupport getHibernateSupport() {
        return this;
    }

    @Override
    public Session getHibernateSession() {
        return hibernateSession;
    }
}
