/*
 * Builds query steps over the UserProfile entity's obsProgram, userRole, canWrite and token
 * properties, each in an In form and an Equals form, plus older find helpers that run the Equals
 * form at once. Deleting only checks that the profile was stored before passing it to the parent
 * DAO. Usage lookup covers one type, WaoUser, whose userProfile property is a collection, so it
 * matches users whose collection contains the profile, and findAllUsages builds its map from
 * findUsages.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Abstract and bounded by UserProfile, so a subclass picks the concrete entity type E and inherits
 * these queries.
 */
public abstract class GeneratedUserProfileTopiaDao<E extends UserProfile> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The unchecked cast returns UserProfile.class even when E is a subclass, so the reported
        // class is always the base entity type.
        return (Class<E>) UserProfile.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.UserProfile;
    }

    /**
     * Throws IllegalArgumentException for a profile that was never stored; otherwise it goes
     * straight to the parent delete, and no WaoUser holding the profile in its userProfile
     * collection is changed here first.
     */
    @Override
    public void delete(E entity) {
        // test if entity have been persisted
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        super.delete(entity);
    }

    /**
     * Matches profiles whose obsProgram is any of the given ObsProgram entities; the In and Equals
     * pairs for userRole, canWrite and token below have the same shape.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObsProgramIn(Collection<ObsProgram> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("obsProgram", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObsProgramEquals(ObsProgram value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("obsProgram", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByObsProgram(ObsProgram value) {
        // Several profiles can share one program; this returns only one of them, or null when none
        // match, while findAllByObsProgram returns them all.
        return forObsProgramEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByObsProgram(ObsProgram value) {
        return forObsProgramEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUserRoleIn(Collection<UserRole> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("userRole", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUserRoleEquals(UserRole value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("userRole", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByUserRole(UserRole value) {
        return forUserRoleEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByUserRole(UserRole value) {
        return forUserRoleEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCanWriteIn(Collection<Boolean> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("canWrite", value);
        return result;
    }

    /**
     * Takes a primitive boolean, which is boxed when passed to forEquals, so a null canWrite
     * cannot be asked for here, whereas forCanWriteIn takes a Collection<Boolean>.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCanWriteEquals(boolean value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("canWrite", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByCanWrite(boolean value) {
        // Any number of profiles can hold the same flag; this returns one of them, or null when
        // none match.
        return forCanWriteEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByCanWrite(boolean value) {
        return forCanWriteEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTokenIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("token", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTokenEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("token", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByToken(String value) {
        // If the same token is stored on several profiles, only one of them comes back; with no
        // match the result is null.
        return forTokenEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByToken(String value) {
        return forTokenEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // WaoUser is the only referencing type checked; any other class gives back the empty
        // LinkedList.
        if (type == WaoUser.class) {

            WaoUserTopiaDao dao = topiaDaoSupplier.getDao(WaoUser.class, WaoUserTopiaDao.class);

            // Contains rather than Equals, because userProfile is a collection on WaoUser; the raw
            // List bridges the WaoUser results into List<U>, where U is WaoUser in this branch.
            List usages = dao.forUserProfileContains(entity).findAll();
            result.addAll(usages);

        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 because WaoUser is the only key ever put; a profile with no users yields an
        // empty map, never a key mapped to an empty list.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);

        List<? extends TopiaEntity> list = findUsages(WaoUser.class, entity);
        if (!list.isEmpty()) {
            result.put(WaoUser.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // Each collected entity is added before its own aggregate, which its DAO from
        // topiaDaoSupplier fetches, so the expansion recurses type by type.
        for (TopiaEntity e : entities) {
            result.add(e);
            // call getAggregate() on fetched entities
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries are skipped before the DAO lookup, since e.getClass() would throw on
            // them.
            if (e != null) {
                result.add(e);
                // call getcomposite() on fetched entities
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
