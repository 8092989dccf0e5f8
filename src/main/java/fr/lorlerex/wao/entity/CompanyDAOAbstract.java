/*
 * Provides data access for Company entities over the Topia DAO base class. Each finder method
 * forwards one property name and one value to the inherited property or contains queries. delete
 * clears the company reference on the users, sample rows and news items that point at the company,
 * then calls the inherited delete. findUsages and findAllUsages report those same three referrer
 * types, either one type at a time or grouped by class.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoDAOHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class CompanyDAOAbstract <E extends Company> extends TopiaDAOImpl<E> {

    /**
     * Unchecked cast: a DAO typed on a Company subtype still returns Company.class.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) Company.class;
    }

    /**
     * Binds this DAO to the Company entry of the helper's entity enum.
     */
    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.Company;
    }

    /**
     * Referrers are detached first. Each block finds the WaoUser, SampleRow or News rows whose
     * company property is this entity and sets that field to null. After that, super.delete
     * removes the company. These three types are the same three that findUsages checks, so both
     * places need changing together.
     */
    @Override
    public void delete(E entity) throws TopiaException {

        {
            List<WaoUser> list = getContext().getDAO(WaoUser.class).findAllByProperties("company", entity);
            for (WaoUser item : list) {
                // The equals test limits the change to items whose current company is this one.
                if (entity.equals(item.getCompany())) {
                    item.setCompany(null);
                }
            }
        }
        {
            List<SampleRow> list = getContext().getDAO(SampleRow.class).findAllByProperties("company", entity);
            for (SampleRow item : list) {
                if (entity.equals(item.getCompany())) {
                    item.setCompany(null);
                }
            }
        }
        {
            List<News> list = getContext().getDAO(News.class).findAllByProperties("company", entity);
            for (News item : list) {
                if (entity.equals(item.getCompany())) {
                    item.setCompany(null);
                }
            }
        }
        // Reached only when all three lookups complete without an exception.
        super.delete(entity);
    }

    /**
     * Each finder passes a string property name that must match Company's property exactly. The
     * single form returns one E and the All form a list.
     */
    public E findByName(String name) throws TopiaException {
        E result = findByProperty("name", name);
        return result;
    }

    public List<E> findAllByName(String name) throws TopiaException {
        List<E> result = findAllByProperty("name", name);
        return result;
    }

    public E findByPhoneNumber(String phoneNumber) throws TopiaException {
        E result = findByProperty("phoneNumber", phoneNumber);
        return result;
    }

    public List<E> findAllByPhoneNumber(String phoneNumber) throws TopiaException {
        List<E> result = findAllByProperty("phoneNumber", phoneNumber);
        return result;
    }

    public E findByAddress1(String address1) throws TopiaException {
        E result = findByProperty("address1", address1);
        return result;
    }

    public List<E> findAllByAddress1(String address1) throws TopiaException {
        List<E> result = findAllByProperty("address1", address1);
        return result;
    }

    public E findByAddress2(String address2) throws TopiaException {
        E result = findByProperty("address2", address2);
        return result;
    }

    public List<E> findAllByAddress2(String address2) throws TopiaException {
        List<E> result = findAllByProperty("address2", address2);
        return result;
    }

    public E findByActive(boolean active) throws TopiaException {
        E result = findByProperty("active", active);
        return result;
    }

    public List<E> findAllByActive(boolean active) throws TopiaException {
        List<E> result = findAllByProperty("active", active);
        return result;
    }

    public E findByEmail(String email) throws TopiaException {
        E result = findByProperty("email", email);
        return result;
    }

    public List<E> findAllByEmail(String email) throws TopiaException {
        List<E> result = findAllByProperty("email", email);
        return result;
    }

    public E findByCity(String city) throws TopiaException {
        E result = findByProperty("city", city);
        return result;
    }

    public List<E> findAllByCity(String city) throws TopiaException {
        List<E> result = findAllByProperty("city", city);
        return result;
    }

    /**
     * postalCode is an int, so a code written with a leading zero, such as 01000, can only be
     * passed as the number 1000.
     */
    public E findByPostalCode(int postalCode) throws TopiaException {
        E result = findByProperty("postalCode", postalCode);
        return result;
    }

    public List<E> findAllByPostalCode(int postalCode) throws TopiaException {
        List<E> result = findAllByProperty("postalCode", postalCode);
        return result;
    }

    /**
     * Matches companies through their waoUser property with the inherited findContains query
     * instead of findByProperty.
     */
    public E findContainsWaoUser(WaoUser waoUser) throws TopiaException {
        E result = findContains("waoUser", waoUser);
        return result;
    }

    public List<E> findAllContainsWaoUser(WaoUser waoUser) throws TopiaException {
        List<E> result = findAllContains("waoUser", waoUser);
        return result;
    }

    /**
     * Class identity chooses the branch, so at most one runs, and any other class yields an empty
     * new list. Each branch asks that type's DAO for the rows whose company is entity.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList();
        if (News.class == type) {
            NewsDAO dao = (NewsDAO) getContext().getDAO(News.class);
            List<News> tmp = dao.findAllByCompany(entity);
            result.addAll((List<U>) tmp);
        }
        if (SampleRow.class == type) {
            SampleRowDAO dao = (SampleRowDAO) getContext().getDAO(SampleRow.class);
            List<SampleRow> tmp = dao.findAllByCompany(entity);
            result.addAll((List<U>) tmp);
        }
        if (WaoUser.class == type) {
            WaoUserDAO dao = (WaoUserDAO) getContext().getDAO(WaoUser.class);
            List<WaoUser> tmp = dao.findAllByCompany(entity);
            result.addAll((List<U>) tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 3, one slot per referrer type. Empty results are skipped, so a company
        // referenced only by two users gives one WaoUser entry holding two items.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(3);
        List<? extends TopiaEntity> list = findUsages(News.class, entity);
        if (!list.isEmpty()) {
            result.put(News.class, list);
        }
        list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        list = findUsages(WaoUser.class, entity);
        if (!list.isEmpty()) {
            result.put(WaoUser.class, list);
        }
        return result;
    }
}
