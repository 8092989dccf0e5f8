/*
 * Provides data access for SampleRow entities on top of a ToPIA DAO base. It offers a family of
 * query starters that each fix one property name and return the library's query builder, plus
 * deprecated finders that run those builders at once. delete first detaches the row from every
 * entity that references it: four many-to-one owners are reached through property queries and
 * FishingZone through a native SQL join. Only then does it call the base delete. findUsages and
 * findAllUsages report those same five referencing types, and getComposite walks the owned
 * collections recursively through each child's own DAO.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * Generic in E so a subclass can narrow the entity type. The DAOs for related entities are fetched
 * from topiaDaoSupplier on each call rather than held in fields, so no DAO state is shared between
 * calls.
 */
public abstract class GeneratedSampleRowTopiaDao<E extends SampleRow> extends AbstractWaoTopiaDao<E> {

    /**
     * The unchecked cast is needed because the literal is typed Class<SampleRow>. For a narrower E
     * the returned token is still SampleRow.class, not E's own class.
     */
    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        return (Class<E>) SampleRow.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.SampleRow;
    }

    @Override
    public void delete(E entity) {

        // Rejects a transient entity before any query runs, so nothing is unlinked or modified
        // when this check throws.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // delete all associations where is target

        SampleMonthTopiaDao sampleMonthDao = topiaDaoSupplier.getDao(SampleMonth.class, SampleMonthTopiaDao.class);
        // Finds SampleMonth rows through their sampleRow property. The equals test in the loop
        // re-checks each hit before clearing it, so only references to this exact entity are
        // nulled. The same query-then-null pattern repeats below for SampleRowLog, ElligibleBoat
        // and Contact.
        List<SampleMonth> sampleMonths = sampleMonthDao.forProperties("sampleRow", entity).findAll();
        for (SampleMonth item : sampleMonths) {
            if (entity.equals(item.getSampleRow())) {
                item.setSampleRow(null);
            }
        }

        SampleRowLogTopiaDao sampleRowLogDao = topiaDaoSupplier.getDao(SampleRowLog.class, SampleRowLogTopiaDao.class);
        List<SampleRowLog> sampleRowLogs = sampleRowLogDao.forProperties("sampleRow", entity).findAll();
        for (SampleRowLog item : sampleRowLogs) {
            if (entity.equals(item.getSampleRow())) {
                item.setSampleRow(null);
            }
        }

        ElligibleBoatTopiaDao elligibleBoatDao = topiaDaoSupplier.getDao(ElligibleBoat.class, ElligibleBoatTopiaDao.class);
        List<ElligibleBoat> elligibleBoats = elligibleBoatDao.forProperties("sampleRow", entity).findAll();
        for (ElligibleBoat item : elligibleBoats) {
            if (entity.equals(item.getSampleRow())) {
                item.setSampleRow(null);
            }
        }

        // The cast requires the JPA support to be the Hibernate-backed one; any other
        // implementation makes this line throw ClassCastException. That happens after the three
        // reference loops above have already nulled their links.
        TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport) topiaJpaSupport).getHibernateSupport();
        Session hibernateSession = hibernateSupport.getHibernateSession();

        // The link lives in the fishingzone_samplerow join table, so a native SQL join selects the
        // topiaid of each fishingZone row paired with this SampleRow's id.
        String sql = "SELECT main.topiaid "
                + " FROM fishingZone main, fishingzone_samplerow secondary "
                + " WHERE main.topiaid=secondary.fishingZone "
                + " AND secondary.sampleRow=:sampleRowId";
        // addEntity binds the alias main to the FishingZone implementation class, so the query
        // yields FishingZone instances rather than bare ids. The named parameter carries the
        // topiaId string, not the entity itself.
        List<FishingZone> fishingZones = hibernateSession.createSQLQuery(sql).addEntity("main", WaoEntityEnum.FishingZone.getImplementation()).setParameter("sampleRowId", entity.getTopiaId()).list();
        for (FishingZone item : fishingZones) {
            // The link is removed from the FishingZone side; the join table rows belong to
            // SampleRow.fishingZone and go with the row.
            item.removeSampleRow(entity);
        }

        // Contact is the last owner to be unlinked. None of the four loops calls a save method on
        // the entities it changes; they are only modified in place.
        ContactTopiaDao contactDao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
        List<Contact> contacts = contactDao.forProperties("sampleRow", entity).findAll();
        for (Contact item : contacts) {
            if (entity.equals(item.getSampleRow())) {
                item.setSampleRow(null);
            }
        }

        // The base delete runs only after every incoming reference found above has been cleared.
        // As a result, none of the loaded referencing entities still points at the removed row.
        super.delete(entity);

    }

    /**
     * Each scalar property gets the same four members: an In starter for a collection of values,
     * an Equals starter for one value, and two deprecated finders built on the Equals starter. The
     * property name is a plain string literal, so renaming the mapped property means editing these
     * literals; a mismatch only shows when the query is built or run.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObsProgramOrdinalIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("obsProgramOrdinal", values);
        return result;
    }

    /**
     * The int parameter is boxed when passed to forEquals, so this starter cannot express a null
     * match on obsProgramOrdinal.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObsProgramOrdinalEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("obsProgramOrdinal", value);
        return result;
    }

    /**
     * Runs the equality query immediately and keeps a single result through findAnyOrNull. Nothing
     * here checks that the value is unique among rows.
     */
    @Deprecated
    public E findByObsProgramOrdinal(int value) {
        return forObsProgramOrdinalEquals(value).findAnyOrNull();
    }

    /**
     * A fresh query starter is built on every call, so repeated calls share no builder state.
     */
    @Deprecated
    public List<E> findAllByObsProgramOrdinal(int value) {
        return forObsProgramOrdinalEquals(value).findAll();
    }

    /**
     * An empty values collection is handed to forIn as is; this class adds no short-circuit for
     * it.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNbObservantsIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("nbObservants", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNbObservantsEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("nbObservants", value);
        return result;
    }

    @Deprecated
    public E findByNbObservants(int value) {
        return forNbObservantsEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByNbObservants(int value) {
        return forNbObservantsEquals(value).findAll();
    }

    /**
     * The double value is compared by plain equality in the query, so 1.5 matches only rows whose
     * averageTideTime is stored as exactly 1.5.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAverageTideTimeIn(Collection<Double> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("averageTideTime", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAverageTideTimeEquals(double value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("averageTideTime", value);
        return result;
    }

    @Deprecated
    public E findByAverageTideTime(double value) {
        return forAverageTideTimeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByAverageTideTime(double value) {
        return forAverageTideTimeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("code", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("code", value);
        return result;
    }

    @Deprecated
    public E findByCode(String value) {
        return forCodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCode(String value) {
        return forCodeEquals(value).findAll();
    }

    /**
     * fishingZonesInfos is a String property on the row itself and is queried separately from the
     * fishingZone collection handled further down.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingZonesInfosIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("fishingZonesInfos", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingZonesInfosEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("fishingZonesInfos", value);
        return result;
    }

    @Deprecated
    public E findByFishingZonesInfos(String value) {
        return forFishingZonesInfosEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFishingZonesInfos(String value) {
        return forFishingZonesInfosEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("comment", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("comment", value);
        return result;
    }

    @Deprecated
    public E findByComment(String value) {
        return forCommentEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByComment(String value) {
        return forCommentEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProgramNameIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("programName", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProgramNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("programName", value);
        return result;
    }

    @Deprecated
    public E findByProgramName(String value) {
        return forProgramNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByProgramName(String value) {
        return forProgramNameEquals(value).findAll();
    }

    /**
     * The Date is passed to forIn unchanged, so matching uses whatever precision the stored
     * periodBegin keeps.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPeriodBeginIn(Collection<Date> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("periodBegin", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPeriodBeginEquals(Date value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("periodBegin", value);
        return result;
    }

    @Deprecated
    public E findByPeriodBegin(Date value) {
        return forPeriodBeginEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByPeriodBegin(Date value) {
        return forPeriodBeginEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPeriodEndIn(Collection<Date> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("periodEnd", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPeriodEndEquals(Date value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("periodEnd", value);
        return result;
    }

    @Deprecated
    public E findByPeriodEnd(Date value) {
        return forPeriodEndEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByPeriodEnd(Date value) {
        return forPeriodEndEquals(value).findAll();
    }

    /**
     * Ordinals are matched as raw ints. Translating an enum value to its ordinal is left to the
     * caller.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSamplingStrategyOrdinalIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("samplingStrategyOrdinal", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSamplingStrategyOrdinalEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("samplingStrategyOrdinal", value);
        return result;
    }

    @Deprecated
    public E findBySamplingStrategyOrdinal(int value) {
        return forSamplingStrategyOrdinalEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySamplingStrategyOrdinal(int value) {
        return forSamplingStrategyOrdinalEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTerrestrialLocationInfosIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("terrestrialLocationInfos", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTerrestrialLocationInfosEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("terrestrialLocationInfos", value);
        return result;
    }

    @Deprecated
    public E findByTerrestrialLocationInfos(String value) {
        return forTerrestrialLocationInfosEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTerrestrialLocationInfos(String value) {
        return forTerrestrialLocationInfosEquals(value).findAll();
    }

    /**
     * expectedDate follows the same Date pattern as periodBegin and periodEnd.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forExpectedDateIn(Collection<Date> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("expectedDate", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forExpectedDateEquals(Date value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("expectedDate", value);
        return result;
    }

    @Deprecated
    public E findByExpectedDate(Date value) {
        return forExpectedDateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByExpectedDate(Date value) {
        return forExpectedDateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGroupNameIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("groupName", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGroupNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("groupName", value);
        return result;
    }

    @Deprecated
    public E findByGroupName(String value) {
        return forGroupNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByGroupName(String value) {
        return forGroupNameEquals(value).findAll();
    }

    /**
     * Passing both true and false in the collection matches rows holding either value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBlankRowIn(Collection<Boolean> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("blankRow", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBlankRowEquals(boolean value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("blankRow", value);
        return result;
    }

    @Deprecated
    public E findByBlankRow(boolean value) {
        return forBlankRowEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBlankRow(boolean value) {
        return forBlankRowEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationTypeOrdinalIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("observationTypeOrdinal", values);
        return result;
    }

    /**
     * Unlike the neighbouring int ordinals, this starter takes a boxed Integer, so a null value
     * reaches forEquals unchanged.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationTypeOrdinalEquals(Integer value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("observationTypeOrdinal", value);
        return result;
    }

    @Deprecated
    public E findByObservationTypeOrdinal(Integer value) {
        return forObservationTypeOrdinalEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObservationTypeOrdinal(Integer value) {
        return forObservationTypeOrdinalEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAppliedCoverageRateIn(Collection<Double> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("appliedCoverageRate", values);
        return result;
    }

    /**
     * The boxed Double parameter lets a null reach forEquals, unlike the primitive averageTideTime
     * overloads.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAppliedCoverageRateEquals(Double value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("appliedCoverageRate", value);
        return result;
    }

    @Deprecated
    public E findByAppliedCoverageRate(Double value) {
        return forAppliedCoverageRateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByAppliedCoverageRate(Double value) {
        return forAppliedCoverageRateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAverageObservationsCountIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("averageObservationsCount", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAverageObservationsCountEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("averageObservationsCount", value);
        return result;
    }

    @Deprecated
    public E findByAverageObservationsCount(int value) {
        return forAverageObservationsCountEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByAverageObservationsCount(int value) {
        return forAverageObservationsCountEquals(value).findAll();
    }

    /**
     * Entity-valued single references such as Profession use the same In and Equals shape, with
     * the entity instance passed straight to the builder.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProfessionIn(Collection<Profession> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("profession", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProfessionEquals(Profession value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("profession", value);
        return result;
    }

    @Deprecated
    public E findByProfession(Profession value) {
        return forProfessionEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByProfession(Profession value) {
        return forProfessionEquals(value).findAll();
    }

    /**
     * Collection-valued properties get a Contains starter instead of In and Equals; forContains is
     * given the sampleMonth collection name and one element to look for.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleMonthContains(SampleMonth value) {
        return forContains("sampleMonth", value);
    }

    /**
     * Delegates to the Contains starter, so the finder and the starter share one property-name
     * literal.
     */
    @Deprecated
    public E findContainsSampleMonth(SampleMonth value) {
        return forSampleMonthContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsSampleMonth(SampleMonth value) {
        return forSampleMonthContains(value).findAll();
    }

    /**
     * company is a single reference, hence the In and Equals pair rather than a Contains starter.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompanyIn(Collection<Company> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("company", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompanyEquals(Company value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("company", value);
        return result;
    }

    @Deprecated
    public E findByCompany(Company value) {
        return forCompanyEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCompany(Company value) {
        return forCompanyEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowLogContains(SampleRowLog value) {
        return forContains("sampleRowLog", value);
    }

    @Deprecated
    public E findContainsSampleRowLog(SampleRowLog value) {
        return forSampleRowLogContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsSampleRowLog(SampleRowLog value) {
        return forSampleRowLogContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forElligibleBoatContains(ElligibleBoat value) {
        return forContains("elligibleBoat", value);
    }

    @Deprecated
    public E findContainsElligibleBoat(ElligibleBoat value) {
        return forElligibleBoatContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsElligibleBoat(ElligibleBoat value) {
        return forElligibleBoatContains(value).findAll();
    }

    /**
     * Matches from the SampleRow side. findUsages performs the mirror lookup through FishingZone's
     * forSampleRowContains.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingZoneContains(FishingZone value) {
        return forContains("fishingZone", value);
    }

    @Deprecated
    public E findContainsFishingZone(FishingZone value) {
        return forFishingZoneContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsFishingZone(FishingZone value) {
        return forFishingZoneContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDcf5CodeContains(DCF5Code value) {
        return forContains("dcf5Code", value);
    }

    @Deprecated
    public E findContainsDcf5Code(DCF5Code value) {
        return forDcf5CodeContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsDcf5Code(DCF5Code value) {
        return forDcf5CodeContains(value).findAll();
    }

    /**
     * The property name is used as it stands, in its plural form terrestrialLocations, unlike the
     * singular collection names above.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTerrestrialLocationsContains(TerrestrialLocation value) {
        return forContains("terrestrialLocations", value);
    }

    @Deprecated
    public E findContainsTerrestrialLocations(TerrestrialLocation value) {
        return forTerrestrialLocationsContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsTerrestrialLocations(TerrestrialLocation value) {
        return forTerrestrialLocationsContains(value).findAll();
    }

    /**
     * observationUnit holds a TerrestrialDivision reference and follows the single-reference
     * pattern.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationUnitIn(Collection<TerrestrialDivision> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("observationUnit", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationUnitEquals(TerrestrialDivision value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("observationUnit", value);
        return result;
    }

    @Deprecated
    public E findByObservationUnit(TerrestrialDivision value) {
        return forObservationUnitEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObservationUnit(TerrestrialDivision value) {
        return forObservationUnitEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObserversContains(WaoUser value) {
        return forContains("observers", value);
    }

    @Deprecated
    public E findContainsObservers(WaoUser value) {
        return forObserversContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsObservers(WaoUser value) {
        return forObserversContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatIn(Collection<Boat> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("boat", values);
        return result;
    }

    /**
     * Unlike its neighbours, this starter returns forEquals directly and has no In variant or
     * deprecated finders.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        return forEquals("species", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatEquals(Boat value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("boat", value);
        return result;
    }

    @Deprecated
    public E findByBoat(Boat value) {
        return forBoatEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBoat(Boat value) {
        return forBoatEquals(value).findAll();
    }

    /**
     * Compares the class token with ==, so only the exact tokens listed match. Any other class
     * falls through every branch and yields an empty list. Because the five tokens are distinct,
     * at most one branch runs per call.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        if (type == ElligibleBoat.class) {
            ElligibleBoatTopiaDao dao = topiaDaoSupplier.getDao(ElligibleBoat.class, ElligibleBoatTopiaDao.class);
            // The raw List lets the DAO's typed result be added to List<U> without a cast. This
            // relies on the branch having matched type to ElligibleBoat.
            List tmp = dao.forSampleRowEquals(entity).findAll();
            result.addAll(tmp);
        }
        if (type == SampleRowLog.class) {
            SampleRowLogTopiaDao dao = topiaDaoSupplier.getDao(SampleRowLog.class, SampleRowLogTopiaDao.class);
            List tmp = dao.forSampleRowEquals(entity).findAll();
            result.addAll(tmp);
        }
        if (type == FishingZone.class) {
            FishingZoneTopiaDao dao = topiaDaoSupplier.getDao(FishingZone.class, FishingZoneTopiaDao.class);
            // FishingZone is the only usage type queried with Contains, because it reaches
            // SampleRow through a collection rather than a single reference.
            List tmp = dao.forSampleRowContains(entity).findAll();
            result.addAll(tmp);
        }
        if (type == Contact.class) {
            ContactTopiaDao dao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
            List tmp = dao.forSampleRowEquals(entity).findAll();
            result.addAll(tmp);
        }
        if (type == SampleMonth.class) {
            SampleMonthTopiaDao dao = topiaDaoSupplier.getDao(SampleMonth.class, SampleMonthTopiaDao.class);
            List tmp = dao.forSampleRowEquals(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    /**
     * Calls findUsages once per referencing type, which means five queries in all, and keeps only
     * the non-empty lists. An unused row therefore yields an empty map rather than keys with empty
     * values. The initial capacity of 5 matches those five types.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(5);
        List<? extends TopiaEntity> list;
        list = this.findUsages(ElligibleBoat.class, entity);
        if (!list.isEmpty()) {
            result.put(ElligibleBoat.class, list);
        }
        list = this.findUsages(SampleRowLog.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRowLog.class, list);
        }
        list = this.findUsages(FishingZone.class, entity);
        if (!list.isEmpty()) {
            result.put(FishingZone.class, list);
        }
        list = this.findUsages(Contact.class, entity);
        if (!list.isEmpty()) {
            result.put(Contact.class, list);
        }
        list = this.findUsages(SampleMonth.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleMonth.class, list);
        }
        return result;
    }

    /**
     * Each entity in tmp would be followed by its own aggregate from the DAO of its runtime class.
     * Here tmp receives no entries, so the loop body never runs and the returned list is empty.
     */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    /**
     * Gathers the three owned collections, skipping any that are null, then expands them depth
     * first. Each non-null child is appended, followed at once by its own composite from its
     * runtime class's DAO. For example, with SampleMonths m1 and m2 that have no composites and
     * one log l1 whose composite is [x], the result is [m1, m2, l1, x].
     */
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        if (entity.getSampleMonth() != null) {
            tmp.addAll(entity.getSampleMonth());
        }
        if (entity.getSampleRowLog() != null) {
            tmp.addAll(entity.getSampleRowLog());
        }
        if (entity.getElligibleBoat() != null) {
            tmp.addAll(entity.getElligibleBoat());
        }
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            // Null elements inside a collection are skipped, and no DAO is looked up for them.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
}
