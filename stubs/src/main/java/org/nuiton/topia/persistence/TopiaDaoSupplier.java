// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

/**
 * The ToPIA 3 DAO supplier: gives the DAO of an
 * entity type, the type being a contract, an implementation or a proxy of one.
 */
public interface TopiaDaoSupplier {

    <E extends TopiaEntity> TopiaDao<E> getDao(Class<? extends TopiaEntity> entityClass);

    <D extends TopiaDao<? extends TopiaEntity>> D getDao(Class<? extends TopiaEntity> entityClass, Class<D> daoClass);
}
