/*
 * Wraps one Hibernate session in a unit of work that always has an open transaction. A transaction
 * begins in the constructor, and commit and rollback each start a new one. DAOs are built on first
 * request by class name, initialised with this session's support and this context, and cached per
 * entity. Every later call for the same entity gets the same instance. close rolls back anything
 * not committed and closes the session, after which the context and its DAOs must not be used.
 */
package fr.lorlerex.wao;

import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.BoatGroupTopiaDao;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.CompanyTopiaDao;
import fr.lorlerex.wao.entity.Contact;
import fr.lorlerex.wao.entity.ContactTopiaDao;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.DCF5CodeTopiaDao;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.FishingZoneTopiaDao;
import fr.lorlerex.wao.entity.Fleet;
import fr.lorlerex.wao.entity.FleetTopiaDao;
import fr.lorlerex.wao.entity.Laboratory;
import fr.lorlerex.wao.entity.LaboratoryTopiaDao;
import fr.lorlerex.wao.entity.ObsDebCode;
import fr.lorlerex.wao.entity.ObsDebCodeDetails;
import fr.lorlerex.wao.entity.ObsDebCodeDetailsTopiaDao;
import fr.lorlerex.wao.entity.ObsDebCodeTopiaDao;
import fr.lorlerex.wao.entity.Profession;
import fr.lorlerex.wao.entity.ProfessionTopiaDao;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleMonthTopiaDao;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleRowTopiaDao;
import fr.lorlerex.wao.entity.Species;
import fr.lorlerex.wao.entity.SpeciesTopiaDao;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialDivisionTopiaDao;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.entity.TerrestrialLocationTopiaDao;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserProfileTopiaDao;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.entity.WaoUserTopiaDao;

import java.util.EnumMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaDaoSupplier;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaDao;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;

/**
 * One unit of work on the database: a Hibernate session with its transaction, and the DAOs that
 * read and write through them. The DAO of an entity is its contract's name followed by TopiaDao.
 */
public class WaoTopiaPersistenceContext implements TopiaDaoSupplier {

    /**
     * Owned by this context from construction; close closes it.
     */
    protected final Session hibernateSession;

    /**
     * Shared by every DAO this context creates, so all of them read and write through the same
     * session.
     */
    protected final HibernateTopiaJpaSupport topiaJpaSupport;

    /**
     * One DAO per entity, keyed by the constant that WaoEntityEnum.valueOf resolves, so a contract
     * and its implementation share one DAO.
     */
    protected final Map<WaoEntityEnum, AbstractTopiaDao<?>> daos = new EnumMap<>(WaoEntityEnum.class);

    /**
     * Replaced by a fresh transaction after each commit or rollback, so it is never left finished
     * while the context is in use.
     */
    protected Transaction transaction;

    public WaoTopiaPersistenceContext(Session hibernateSession) {
        this.hibernateSession = hibernateSession;
        this.topiaJpaSupport = new HibernateTopiaJpaSupport(hibernateSession);
        // Begun at once, so any DAO call made before the first commit already runs inside a
        // transaction.
        this.transaction = hibernateSession.beginTransaction();
    }

    @Override
    public <E extends TopiaEntity> TopiaDao<E> getDao(Class<? extends TopiaEntity> entityClass) {
        // An unknown class throws IllegalArgumentException from valueOf before anything is cached.
        // The cast to TopiaDao<E> is unchecked, so E is whatever the caller expects.
        return (TopiaDao<E>) daos.computeIfAbsent(WaoEntityEnum.valueOf(entityClass), this::newDao);
    }

    @Override
    public <D extends TopiaDao<? extends TopiaEntity>> D getDao(Class<? extends TopiaEntity> entityClass, Class<D> daoClass) {
        // Class.cast throws ClassCastException if the cached DAO is not an instance of daoClass.
        return daoClass.cast(getDao(entityClass));
    }

    protected AbstractTopiaDao<?> newDao(WaoEntityEnum entityEnum) {
        try {
            // The contract fr.lorlerex.wao.entity.BoatGroup gives
            // fr.lorlerex.wao.entity.BoatGroupTopiaDao. getConstructor requires that class to have
            // a public no-argument constructor.
            String daoClassName = entityEnum.getContract().getName() + "TopiaDao";
            AbstractTopiaDao<?> dao = (AbstractTopiaDao<?>) Class.forName(daoClassName).getConstructor().newInstance();
            // The DAO receives this session's JPA support and this context as its DAO supplier
            // before it is returned and cached.
            dao.init(topiaJpaSupport, this);
            return dao;
        } catch (ReflectiveOperationException e) {
            // A missing DAO class, a missing public no-argument constructor, or a constructor that
            // throws all end up here as a TopiaException naming the entity.
            throw new TopiaException("no DAO for " + entityEnum, e);
        }
    }

    /**
     * Each typed getter below returns the cached DAO of its entity, creating it on the first call.
     */
    public BoatGroupTopiaDao getBoatGroupDao() {
        return getDao(BoatGroup.class, BoatGroupTopiaDao.class);
    }

    public CompanyTopiaDao getCompanyDao() {
        return getDao(Company.class, CompanyTopiaDao.class);
    }

    public ContactTopiaDao getContactDao() {
        return getDao(Contact.class, ContactTopiaDao.class);
    }

    public DCF5CodeTopiaDao getDCF5CodeDao() {
        return getDao(DCF5Code.class, DCF5CodeTopiaDao.class);
    }

    public FishingZoneTopiaDao getFishingZoneDao() {
        return getDao(FishingZone.class, FishingZoneTopiaDao.class);
    }

    public FleetTopiaDao getFleetDao() {
        return getDao(Fleet.class, FleetTopiaDao.class);
    }

    public LaboratoryTopiaDao getLaboratoryDao() {
        return getDao(Laboratory.class, LaboratoryTopiaDao.class);
    }

    public ObsDebCodeTopiaDao getObsDebCodeDao() {
        return getDao(ObsDebCode.class, ObsDebCodeTopiaDao.class);
    }

    public ObsDebCodeDetailsTopiaDao getObsDebCodeDetailsDao() {
        return getDao(ObsDebCodeDetails.class, ObsDebCodeDetailsTopiaDao.class);
    }

    public ProfessionTopiaDao getProfessionDao() {
        return getDao(Profession.class, ProfessionTopiaDao.class);
    }

    public SampleMonthTopiaDao getSampleMonthDao() {
        return getDao(SampleMonth.class, SampleMonthTopiaDao.class);
    }

    public SampleRowTopiaDao getSampleRowDao() {
        return getDao(SampleRow.class, SampleRowTopiaDao.class);
    }

    public SpeciesTopiaDao getSpeciesDao() {
        return getDao(Species.class, SpeciesTopiaDao.class);
    }

    public TerrestrialDivisionTopiaDao getTerrestrialDivisionDao() {
        return getDao(TerrestrialDivision.class, TerrestrialDivisionTopiaDao.class);
    }

    public TerrestrialLocationTopiaDao getTerrestrialLocationDao() {
        return getDao(TerrestrialLocation.class, TerrestrialLocationTopiaDao.class);
    }

    public UserProfileTopiaDao getUserProfileDao() {
        return getDao(UserProfile.class, UserProfileTopiaDao.class);
    }

    public WaoUserTopiaDao getWaoUserDao() {
        return getDao(WaoUser.class, WaoUserTopiaDao.class);
    }

    /**
     * Commits what was done so far, and goes on in a new transaction.
     */
    public void commit() {
        transaction.commit();
        // The next transaction begins immediately, so callers never begin one themselves.
        transaction = hibernateSession.beginTransaction();
    }

    /**
     * Forgets what was done since the last commit, and goes on in a new transaction.
     */
    public void rollback() {
        transaction.rollback();
        // Clearing the session detaches every entity it had loaded, so none keeps changes the
        // rollback undid; such entities must be loaded again before further use.
        hibernateSession.clear();
        transaction = hibernateSession.beginTransaction();
    }

    public void close() {
        // After a commit or rollback a new transaction is active, so this undoes every write since
        // the last commit. The check skips the rollback when the transaction is no longer active.
        if (transaction.isActive()) {
            transaction.rollback();
        }
        hibernateSession.close();
    }
}
