/*
 * Maps each persisted entity to its contract interface and its implementation class, through the
 * getters the Topia persistence layer calls. WaoTopiaApplicationContext registers every
 * implementation with Hibernate from this list. valueOf(Class) turns any entity class, including a
 * subclass of an implementation, back into its constant. WaoTopiaPersistenceContext uses that
 * constant as the key of its DAO cache.
 */
package fr.lorlerex.wao;

import fr.lorlerex.wao.entity.Boat;
import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.BoatGroupImpl;
import fr.lorlerex.wao.entity.BoatImpl;
import fr.lorlerex.wao.entity.BoatInfos;
import fr.lorlerex.wao.entity.BoatInfosImpl;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.CompanyImpl;
import fr.lorlerex.wao.entity.Contact;
import fr.lorlerex.wao.entity.ContactImpl;
import fr.lorlerex.wao.entity.ContactStateMotif;
import fr.lorlerex.wao.entity.ContactStateMotifImpl;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.DCF5CodeImpl;
import fr.lorlerex.wao.entity.ElligibleBoat;
import fr.lorlerex.wao.entity.ElligibleBoatImpl;
import fr.lorlerex.wao.entity.FishingGearDCF;
import fr.lorlerex.wao.entity.FishingGearDCFImpl;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.FishingZoneImpl;
import fr.lorlerex.wao.entity.Fleet;
import fr.lorlerex.wao.entity.FleetImpl;
import fr.lorlerex.wao.entity.Indicator;
import fr.lorlerex.wao.entity.IndicatorImpl;
import fr.lorlerex.wao.entity.IndicatorLevel;
import fr.lorlerex.wao.entity.IndicatorLevelImpl;
import fr.lorlerex.wao.entity.IndicatorLog;
import fr.lorlerex.wao.entity.IndicatorLogImpl;
import fr.lorlerex.wao.entity.Laboratory;
import fr.lorlerex.wao.entity.LaboratoryImpl;
import fr.lorlerex.wao.entity.News;
import fr.lorlerex.wao.entity.NewsImpl;
import fr.lorlerex.wao.entity.ObsDebCode;
import fr.lorlerex.wao.entity.ObsDebCodeDetails;
import fr.lorlerex.wao.entity.ObsDebCodeDetailsImpl;
import fr.lorlerex.wao.entity.ObsDebCodeImpl;
import fr.lorlerex.wao.entity.Profession;
import fr.lorlerex.wao.entity.ProfessionImpl;
import fr.lorlerex.wao.entity.ReferentialMeta;
import fr.lorlerex.wao.entity.ReferentialMetaImpl;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleMonthImpl;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleRowImpl;
import fr.lorlerex.wao.entity.SampleRowLog;
import fr.lorlerex.wao.entity.SampleRowLogImpl;
import fr.lorlerex.wao.entity.ShipOwner;
import fr.lorlerex.wao.entity.ShipOwnerImpl;
import fr.lorlerex.wao.entity.Species;
import fr.lorlerex.wao.entity.SpeciesImpl;
import fr.lorlerex.wao.entity.TargetSpeciesDCF;
import fr.lorlerex.wao.entity.TargetSpeciesDCFImpl;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialDivisionImpl;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.entity.TerrestrialLocationImpl;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserProfileImpl;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.entity.WaoUserImpl;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/**
 * The persisted entities: for each, its contract and its implementation.
 */
public enum WaoEntityEnum implements TopiaEntityEnum {

    /**
     * Each constant is named after its contract's simple name, so the enum's built-in
     * valueOf(String) finds a constant from an entity name.
     */
    Boat(Boat.class, BoatImpl.class),
    BoatGroup(BoatGroup.class, BoatGroupImpl.class),
    BoatInfos(BoatInfos.class, BoatInfosImpl.class),
    Company(Company.class, CompanyImpl.class),
    Contact(Contact.class, ContactImpl.class),
    ContactStateMotif(ContactStateMotif.class, ContactStateMotifImpl.class),
    DCF5Code(DCF5Code.class, DCF5CodeImpl.class),
    ElligibleBoat(ElligibleBoat.class, ElligibleBoatImpl.class),
    FishingGearDCF(FishingGearDCF.class, FishingGearDCFImpl.class),
    FishingZone(FishingZone.class, FishingZoneImpl.class),
    Fleet(Fleet.class, FleetImpl.class),
    Indicator(Indicator.class, IndicatorImpl.class),
    IndicatorLevel(IndicatorLevel.class, IndicatorLevelImpl.class),
    IndicatorLog(IndicatorLog.class, IndicatorLogImpl.class),
    Laboratory(Laboratory.class, LaboratoryImpl.class),
    News(News.class, NewsImpl.class),
    ObsDebCode(ObsDebCode.class, ObsDebCodeImpl.class),
    ObsDebCodeDetails(ObsDebCodeDetails.class, ObsDebCodeDetailsImpl.class),
    Profession(Profession.class, ProfessionImpl.class),
    ReferentialMeta(ReferentialMeta.class, ReferentialMetaImpl.class),
    SampleMonth(SampleMonth.class, SampleMonthImpl.class),
    SampleRow(SampleRow.class, SampleRowImpl.class),
    SampleRowLog(SampleRowLog.class, SampleRowLogImpl.class),
    ShipOwner(ShipOwner.class, ShipOwnerImpl.class),
    Species(Species.class, SpeciesImpl.class),
    TargetSpeciesDCF(TargetSpeciesDCF.class, TargetSpeciesDCFImpl.class),
    TerrestrialDivision(TerrestrialDivision.class, TerrestrialDivisionImpl.class),
    TerrestrialLocation(TerrestrialLocation.class, TerrestrialLocationImpl.class),
    UserProfile(UserProfile.class, UserProfileImpl.class),
    WaoUser(WaoUser.class, WaoUserImpl.class);

    /**
     * The interface that callers program against, e.g. BoatGroup.
     */
    protected final Class<? extends TopiaEntity> contract;

    /**
     * The concrete class that Hibernate maps and instantiates, e.g. BoatGroupImpl.
     */
    protected final Class<? extends TopiaEntity> implementation;

    WaoEntityEnum(Class<? extends TopiaEntity> contract, Class<? extends TopiaEntity> implementation) {
        this.contract = contract;
        this.implementation = implementation;
    }

    @Override
    public Class<? extends TopiaEntity> getContract() {
        return contract;
    }

    @Override
    public Class<? extends TopiaEntity> getImplementation() {
        return implementation;
    }

    /**
     * @return the constant of this contract, implementation, or Hibernate proxy of an implementation
     */
    public static WaoEntityEnum valueOf(Class<?> type) {
        // Walks from the given class up through its superclasses, testing every constant at each
        // level, and returns the first match. BoatGroupImpl matches at once, and a subclass of it
        // matches one step up. A contract interface matches directly, because an interface's
        // getSuperclass is null. BoatGroupAbstract climbs to AbstractTopiaEntity and Object
        // without a match. Interfaces a class implements are never tested.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (WaoEntityEnum entityEnum : values()) {
                if (entityEnum.implementation == c || entityEnum.contract == c) {
                    return entityEnum;
                }
            }
        }
        // Also reached for a null type, since the loop body never runs; the message then reads
        // "not an entity: null".
        throw new IllegalArgumentException("not an entity: " + type);
    }
}
