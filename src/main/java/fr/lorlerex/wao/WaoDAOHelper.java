/*
 * Acts as the central registry of the Wao persistence model on top of ToPIA: it ties each entity
 * interface to its implementation class and to its DAO. The nested enum holds one constant per
 * entity interface imported here. Each constant resolves its implementation class by reflection
 * the first time it is asked for, and can be looked up from an interface, a concrete class or an
 * entity instance. The typed static accessors cast the given TopiaContext to
 * TopiaContextImplementor and ask it for a specific DAO class. The generic getDAO,
 * getContractClass and getImplementationClass methods first map their argument back to an enum
 * constant through valueOf. The array and string helpers walk the constants in declaration order.
 */
package fr.lorlerex.wao;

import fr.lorlerex.wao.entity.ActivityCalendar;
import fr.lorlerex.wao.entity.ActivityCalendarDAO;
import fr.lorlerex.wao.entity.ActivityMonth;
import fr.lorlerex.wao.entity.ActivityMonthDAO;
import fr.lorlerex.wao.entity.ActivityProfession;
import fr.lorlerex.wao.entity.ActivityProfessionDAO;
import fr.lorlerex.wao.entity.ActivityZone;
import fr.lorlerex.wao.entity.ActivityZoneDAO;
import fr.lorlerex.wao.entity.Boat;
import fr.lorlerex.wao.entity.BoatDAO;
import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.BoatGroupDAO;
import fr.lorlerex.wao.entity.BoatInfos;
import fr.lorlerex.wao.entity.BoatInfosDAO;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.CompanyDAO;
import fr.lorlerex.wao.entity.Contact;
import fr.lorlerex.wao.entity.ContactDAO;
import fr.lorlerex.wao.entity.ContactStateMotif;
import fr.lorlerex.wao.entity.ContactStateMotifDAO;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.DCF5CodeDAO;
import fr.lorlerex.wao.entity.ElligibleBoat;
import fr.lorlerex.wao.entity.ElligibleBoatDAO;
import fr.lorlerex.wao.entity.FishingGearDCF;
import fr.lorlerex.wao.entity.FishingGearDCFDAO;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.FishingZoneDAO;
import fr.lorlerex.wao.entity.Fleet;
import fr.lorlerex.wao.entity.FleetDAO;
import fr.lorlerex.wao.entity.Indicator;
import fr.lorlerex.wao.entity.IndicatorDAO;
import fr.lorlerex.wao.entity.IndicatorLevel;
import fr.lorlerex.wao.entity.IndicatorLevelDAO;
import fr.lorlerex.wao.entity.IndicatorLog;
import fr.lorlerex.wao.entity.IndicatorLogDAO;
import fr.lorlerex.wao.entity.News;
import fr.lorlerex.wao.entity.NewsDAO;
import fr.lorlerex.wao.entity.ObsDebCode;
import fr.lorlerex.wao.entity.ObsDebCodeDAO;
import fr.lorlerex.wao.entity.ObsDebCodeDetails;
import fr.lorlerex.wao.entity.ObsDebCodeDetailsDAO;
import fr.lorlerex.wao.entity.Profession;
import fr.lorlerex.wao.entity.ProfessionDAO;
import fr.lorlerex.wao.entity.ReferentialMeta;
import fr.lorlerex.wao.entity.ReferentialMetaDAO;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleMonthDAO;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleRowDAO;
import fr.lorlerex.wao.entity.SampleRowLog;
import fr.lorlerex.wao.entity.SampleRowLogDAO;
import fr.lorlerex.wao.entity.ShipOwner;
import fr.lorlerex.wao.entity.ShipOwnerDAO;
import fr.lorlerex.wao.entity.TargetSpeciesDCF;
import fr.lorlerex.wao.entity.TargetSpeciesDCFDAO;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialDivisionDAO;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.entity.TerrestrialLocationDAO;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserProfileDAO;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.entity.WaoUserDAO;

import java.lang.reflect.Array;
import java.util.Arrays;

import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.TopiaRuntimeException;
import org.nuiton.topia.framework.TopiaContextImplementor;
import org.nuiton.topia.persistence.TopiaDAO;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/**
 * Every member is static, and the protected constructor keeps the class from being instantiated
 * except by subclasses or code in the same package.
 */
public class WaoDAOHelper {

    /**
     * Each constant pairs an entity interface (its contract) with the name of its implementation
     * class. Declaration order matters twice: it fixes the order of the arrays built by
     * getContractClasses and getImplementationClasses. It also decides the winner in
     * valueOf(Class), which returns the first contract assignable from a class.
     */
    public enum WaoEntityEnum implements TopiaEntityEnum {

        ActivityCalendar(ActivityCalendar.class), 

        ActivityMonth(ActivityMonth.class), 

        ActivityProfession(ActivityProfession.class), 

        ActivityZone(ActivityZone.class), 

        Boat(Boat.class), 

        BoatGroup(BoatGroup.class), 

        BoatInfos(BoatInfos.class), 

        Company(Company.class), 

        Contact(Contact.class), 

        ContactStateMotif(ContactStateMotif.class), 

        DCF5Code(DCF5Code.class), 

        ElligibleBoat(ElligibleBoat.class), 

        FishingGearDCF(FishingGearDCF.class), 

        FishingZone(FishingZone.class), 

        Fleet(Fleet.class), 

        Indicator(Indicator.class), 

        IndicatorLevel(IndicatorLevel.class), 

        IndicatorLog(IndicatorLog.class), 

        News(News.class), 

        ObsDebCode(ObsDebCode.class), 

        ObsDebCodeDetails(ObsDebCodeDetails.class), 

        Profession(Profession.class), 

        ReferentialMeta(ReferentialMeta.class), 

        SampleMonth(SampleMonth.class), 

        SampleRow(SampleRow.class), 

        SampleRowLog(SampleRowLog.class), 

        ShipOwner(ShipOwner.class), 

        TargetSpeciesDCF(TargetSpeciesDCF.class), 

        TerrestrialDivision(TerrestrialDivision.class), 

        TerrestrialLocation(TerrestrialLocation.class), 

        UserProfile(UserProfile.class), 

        WaoUser(WaoUser.class), 

        /**
         * The trailing comma before this semicolon lets a new constant be appended without
         * touching the previous line.
         */
        ;

        /**
         * accept compares against this interface by identity, so it must be the exact contract
         * class, not a subtype.
         */
        protected Class<? extends TopiaEntity> contract;

        /**
         * Filled from the constructor's varargs, so it is never null, only possibly empty.
         */
        protected String[] naturalIds;

        /**
         * Mutable through setImplementationFQN, so the implementation used for an entity can be
         * redirected at runtime before it is first loaded.
         */
        protected String implementationFQN;

        /**
         * Lazy cache of the loaded implementation class. It is null until the first
         * getImplementation call, and null again after setImplementationFQN.
         */
        protected Class<? extends TopiaEntity> implementation;

        WaoEntityEnum(Class<? extends TopiaEntity> contract, String... naturalIds) {
            this.contract = contract;
            this.naturalIds = naturalIds;
            // The implementation class name is derived by convention, e.g.
            // fr.lorlerex.wao.entity.Boat gives fr.lorlerex.wao.entity.BoatImpl. No constant passes
            // natural ids, so naturalIds is an empty array for every entity.
            this.implementationFQN = contract.getName() + "Impl";
        }

        @Override
        public Class<? extends TopiaEntity> getContract() {
            return contract;
        }

        @Override
        public String[] getNaturalIds() {
            return naturalIds;
        }

        @Override
        public String getImplementationFQN() {
            return implementationFQN;
        }

        /**
         * Clearing the cache here is what makes the new name take effect. Without it,
         * getImplementation would keep returning the class loaded from the old name.
         */
        @Override
        public void setImplementationFQN(String implementationFQN) {
            this.implementationFQN = implementationFQN;
            this.implementation = null;
        }

        /**
         * Maps klass to its contract through getContractClass, which goes through valueOf. For a
         * class that no constant covers, this throws IllegalArgumentException instead of returning
         * false. Example: BoatImpl.class maps to Boat.class, so only the Boat constant accepts it.
         */
        @Override
        public boolean accept(Class<? extends TopiaEntity> klass) {
            return WaoDAOHelper.getContractClass(klass) == contract;
        }

        /**
         * Loads the class by name only on the first call after construction or after a name
         * change, then returns the cached Class. A missing class surfaces as the unchecked
         * TopiaRuntimeException wrapping ClassNotFoundException. Callers such as
         * getImplementationClasses therefore see no checked exception.
         */
        @Override
        public Class<? extends TopiaEntity> getImplementation() {
            if (implementation == null) {
                try {
                    implementation =
                            (Class<? extends TopiaEntity>) Class.forName(
                                    implementationFQN
                            );
                } catch (ClassNotFoundException e) {
                    throw new TopiaRuntimeException("could not find class "
                            + implementationFQN, e
                    );
                }
            }
            return implementation;
        }

        /**
         * Uses the runtime class of the instance, usually an implementation class, so the lookup
         * goes through the assignability loop below. A null entity fails with NullPointerException
         * on getClass.
         */
        public static WaoEntityEnum valueOf(TopiaEntity entity) {
            return valueOf(entity.getClass());
        }

        /**
         * Interfaces and classes are resolved differently. An interface is matched by its simple
         * name alone through the enum's built-in valueOf(String), so Boat.class gives the Boat
         * constant regardless of package. An interface whose simple name is not a constant name
         * makes Enum.valueOf throw IllegalArgumentException. A class is matched by scanning the
         * contracts in declaration order, so BoatImpl.class, which implements Boat, gives the Boat
         * constant. A class implementing two contracts gets the earlier one.
         */
        public static WaoEntityEnum valueOf(Class<?> klass) {
            if (klass.isInterface()) {
                // l'interface ne suffit pas on utilise le simple nom
                return valueOf(klass.getSimpleName());
            }
            // c'est bien une class, trouvons sont concrete
            for (WaoEntityEnum entityEnum : values()) {
                if (entityEnum.getContract().isAssignableFrom(klass)) {
                    return entityEnum;
                }
            }
            // Reached only for a concrete class that implements none of the contracts. The message
            // lists every constant name to help spot the missing entry.
            throw new IllegalArgumentException(
                    "no entity defined for the class " + klass + " in : " +
                    Arrays.toString(values())
            );
        }

    }

    /**
     * Prevents outside instantiation; the class is used only through its static methods.
     */
    protected WaoDAOHelper() {
    }

    /**
     * Returns a fixed literal. Nothing here reads the model version from the database or from the
     * enum.
     */
    public static String getModelVersion() {
        return "3.2";
    }

    public static String getModelName() {
        return "Wao";
    }

    /**
     * Same pattern as every typed accessor below. The cast throws ClassCastException if the
     * context is not a TopiaContextImplementor. The context is then given both the entity
     * interface and the expected DAO class. The result is cast to the concrete DAO type so callers
     * get its specific methods without casting.
     */
    public static ActivityCalendarDAO getActivityCalendarDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ActivityCalendarDAO result = (ActivityCalendarDAO)ci.getDAO(ActivityCalendar.class, ActivityCalendarDAO.class);
        return result;
    }

    public static ActivityMonthDAO getActivityMonthDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ActivityMonthDAO result = (ActivityMonthDAO)ci.getDAO(ActivityMonth.class, ActivityMonthDAO.class);
        return result;
    }

    public static ActivityProfessionDAO getActivityProfessionDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ActivityProfessionDAO result = (ActivityProfessionDAO)ci.getDAO(ActivityProfession.class, ActivityProfessionDAO.class);
        return result;
    }

    public static ActivityZoneDAO getActivityZoneDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ActivityZoneDAO result = (ActivityZoneDAO)ci.getDAO(ActivityZone.class, ActivityZoneDAO.class);
        return result;
    }

    /**
     * Passes the Boat interface, not BoatImpl. The context is keyed by contract classes, the same
     * ones the enum's getContract returns.
     */
    public static BoatDAO getBoatDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        BoatDAO result = (BoatDAO)ci.getDAO(Boat.class, BoatDAO.class);
        return result;
    }

    public static BoatGroupDAO getBoatGroupDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        BoatGroupDAO result = (BoatGroupDAO)ci.getDAO(BoatGroup.class, BoatGroupDAO.class);
        return result;
    }

    public static BoatInfosDAO getBoatInfosDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        BoatInfosDAO result = (BoatInfosDAO)ci.getDAO(BoatInfos.class, BoatInfosDAO.class);
        return result;
    }

    public static CompanyDAO getCompanyDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        CompanyDAO result = (CompanyDAO)ci.getDAO(Company.class, CompanyDAO.class);
        return result;
    }

    public static ContactDAO getContactDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ContactDAO result = (ContactDAO)ci.getDAO(Contact.class, ContactDAO.class);
        return result;
    }

    public static ContactStateMotifDAO getContactStateMotifDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ContactStateMotifDAO result = (ContactStateMotifDAO)ci.getDAO(ContactStateMotif.class, ContactStateMotifDAO.class);
        return result;
    }

    public static DCF5CodeDAO getDCF5CodeDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        DCF5CodeDAO result = (DCF5CodeDAO)ci.getDAO(DCF5Code.class, DCF5CodeDAO.class);
        return result;
    }

    public static ElligibleBoatDAO getElligibleBoatDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ElligibleBoatDAO result = (ElligibleBoatDAO)ci.getDAO(ElligibleBoat.class, ElligibleBoatDAO.class);
        return result;
    }

    public static FishingGearDCFDAO getFishingGearDCFDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        FishingGearDCFDAO result = (FishingGearDCFDAO)ci.getDAO(FishingGearDCF.class, FishingGearDCFDAO.class);
        return result;
    }

    public static FishingZoneDAO getFishingZoneDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        FishingZoneDAO result = (FishingZoneDAO)ci.getDAO(FishingZone.class, FishingZoneDAO.class);
        return result;
    }

    public static FleetDAO getFleetDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        FleetDAO result = (FleetDAO)ci.getDAO(Fleet.class, FleetDAO.class);
        return result;
    }

    public static IndicatorDAO getIndicatorDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        IndicatorDAO result = (IndicatorDAO)ci.getDAO(Indicator.class, IndicatorDAO.class);
        return result;
    }

    public static IndicatorLevelDAO getIndicatorLevelDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        IndicatorLevelDAO result = (IndicatorLevelDAO)ci.getDAO(IndicatorLevel.class, IndicatorLevelDAO.class);
        return result;
    }

    public static IndicatorLogDAO getIndicatorLogDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        IndicatorLogDAO result = (IndicatorLogDAO)ci.getDAO(IndicatorLog.class, IndicatorLogDAO.class);
        return result;
    }

    public static NewsDAO getNewsDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        NewsDAO result = (NewsDAO)ci.getDAO(News.class, NewsDAO.class);
        return result;
    }

    public static ObsDebCodeDAO getObsDebCodeDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ObsDebCodeDAO result = (ObsDebCodeDAO)ci.getDAO(ObsDebCode.class, ObsDebCodeDAO.class);
        return result;
    }

    public static ObsDebCodeDetailsDAO getObsDebCodeDetailsDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ObsDebCodeDetailsDAO result = (ObsDebCodeDetailsDAO)ci.getDAO(ObsDebCodeDetails.class, ObsDebCodeDetailsDAO.class);
        return result;
    }

    public static ProfessionDAO getProfessionDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ProfessionDAO result = (ProfessionDAO)ci.getDAO(Profession.class, ProfessionDAO.class);
        return result;
    }

    public static ReferentialMetaDAO getReferentialMetaDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ReferentialMetaDAO result = (ReferentialMetaDAO)ci.getDAO(ReferentialMeta.class, ReferentialMetaDAO.class);
        return result;
    }

    /**
     * SampleMonth and SampleRow each have their own accessor. Like the others, it returns whatever
     * DAO the context holds for that contract and keeps no reference to it here.
     */
    public static SampleMonthDAO getSampleMonthDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleMonthDAO result = (SampleMonthDAO)ci.getDAO(SampleMonth.class, SampleMonthDAO.class);
        return result;
    }

    public static SampleRowDAO getSampleRowDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleRowDAO result = (SampleRowDAO)ci.getDAO(SampleRow.class, SampleRowDAO.class);
        return result;
    }

    public static SampleRowLogDAO getSampleRowLogDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleRowLogDAO result = (SampleRowLogDAO)ci.getDAO(SampleRowLog.class, SampleRowLogDAO.class);
        return result;
    }

    public static ShipOwnerDAO getShipOwnerDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ShipOwnerDAO result = (ShipOwnerDAO)ci.getDAO(ShipOwner.class, ShipOwnerDAO.class);
        return result;
    }

    public static TargetSpeciesDCFDAO getTargetSpeciesDCFDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        TargetSpeciesDCFDAO result = (TargetSpeciesDCFDAO)ci.getDAO(TargetSpeciesDCF.class, TargetSpeciesDCFDAO.class);
        return result;
    }

    public static TerrestrialDivisionDAO getTerrestrialDivisionDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        TerrestrialDivisionDAO result = (TerrestrialDivisionDAO)ci.getDAO(TerrestrialDivision.class, TerrestrialDivisionDAO.class);
        return result;
    }

    public static TerrestrialLocationDAO getTerrestrialLocationDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        TerrestrialLocationDAO result = (TerrestrialLocationDAO)ci.getDAO(TerrestrialLocation.class, TerrestrialLocationDAO.class);
        return result;
    }

    public static UserProfileDAO getUserProfileDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        UserProfileDAO result = (UserProfileDAO)ci.getDAO(UserProfile.class, UserProfileDAO.class);
        return result;
    }

    /**
     * Last typed accessor. Adding an entity means adding both an enum constant and an accessor
     * like this one, since neither is derived from the other in this class.
     */
    public static WaoUserDAO getWaoUserDAO(TopiaContext context)
            throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WaoUserDAO result = (WaoUserDAO)ci.getDAO(WaoUser.class, WaoUserDAO.class);
        return result;
    }

    /**
     * Unlike the typed accessors, accepts either an interface or an implementation class, because
     * valueOf maps both to the contract. It calls the context's single-argument getDAO. D is
     * inferred at the call site and the cast is unchecked, so choosing the wrong DAO type fails
     * with ClassCastException only where the caller assigns the result.
     */
    public static <T extends TopiaEntity,D extends TopiaDAO<? super T>> D getDAO(TopiaContext context, Class<T> klass) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WaoEntityEnum constant = WaoEntityEnum.valueOf(klass);
        D dao = (D) ci.getDAO(constant.getContract());
        return dao;
    }

    /**
     * Resolves through the instance's runtime class, so passing a BoatImpl object yields the Boat
     * DAO. A null entity throws NullPointerException inside valueOf.
     */
    public static <T extends TopiaEntity,D extends TopiaDAO<? super T>> D getDAO(TopiaContext context, T entity) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WaoEntityEnum constant = WaoEntityEnum.valueOf(entity);
        D dao = (D) ci.getDAO(constant.getContract());
        return dao;
    }

    /**
     * Normalises any known class to its interface. Example: BoatImpl.class becomes Boat.class, and
     * Boat.class stays Boat.class. An unknown class throws IllegalArgumentException.
     */
    public static <T extends TopiaEntity> Class<T> getContractClass(Class<T> klass) {
        WaoEntityEnum constant = WaoEntityEnum.valueOf(klass);
        return (Class<T>) constant.getContract();
    }

    /**
     * May trigger the first reflective load of the implementation. It throws TopiaRuntimeException
     * if the class named by the constant cannot be found.
     */
    public static <T extends TopiaEntity> Class<T> getImplementationClass(Class<T> klass) {
        WaoEntityEnum constant = WaoEntityEnum.valueOf(klass);
        return (Class<T>) constant.getImplementation();
    }

    /**
     * Uses Array.newInstance because Java does not allow creating a generic array like new Class<?
     * extends TopiaEntity>[n] directly. The result has one slot per constant, in declaration
     * order.
     */
    public static Class<? extends TopiaEntity>[] getContractClasses() {
        WaoEntityEnum[] values = WaoEntityEnum.values();
        Class<? extends TopiaEntity>[] result = (Class<? extends TopiaEntity>[]) Array.newInstance(Class.class, values.length);
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].getContract();
        }
        return result;
    }

    /**
     * Forces every implementation class to load. A single missing class makes the whole call throw
     * TopiaRuntimeException, with no partial array returned.
     */
    public static Class<? extends TopiaEntity>[] getImplementationClasses() {
        WaoEntityEnum[] values = WaoEntityEnum.values();
        Class<? extends TopiaEntity>[] result = (Class<? extends TopiaEntity>[]) Array.newInstance(Class.class, values.length);
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].getImplementation();
        }
        return result;
    }

    /**
     * Prefixes every name with a comma and then drops the first character. Two classes a.AImpl and
     * b.BImpl give ",a.AImpl,b.BImpl" and then "a.AImpl,b.BImpl". The enum is not empty, so there
     * is always a leading comma to strip. Any loading failure from getImplementationClasses
     * propagates unchanged.
     */
    public static String getImplementationClassesAsString() {
        StringBuilder buffer = new StringBuilder();
        for (Class<? extends TopiaEntity> aClass : getImplementationClasses()) {
            buffer.append(',').append(aClass.getName());
        }
        return buffer.substring(1);
    }

    /**
     * Enum.values() returns a new array on each call, so a caller can modify the returned array
     * without affecting the enum or later calls.
     */
    public static WaoEntityEnum[] getContracts() {
        return WaoEntityEnum.values();
    }

}
