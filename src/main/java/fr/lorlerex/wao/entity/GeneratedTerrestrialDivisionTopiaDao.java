/*
 * Data access for TerrestrialDivision entities, built on AbstractWaoTopiaDao, which supplies
 * forIn, forEquals, delete and topiaDaoSupplier. Each searchable property (code, skill zone code
 * and name, sub-population code and name, observation unit code and name, port, regional location)
 * gets an In and an Equals query step, plus deprecated shortcuts that run the Equals step.
 * SampleRow links to a division through its observationUnit property. delete, findUsages and
 * findAllUsages all use that link: delete clears it before removing the division, and the usage
 * methods query it. The SampleRow DAO is fetched from topiaDaoSupplier on each call rather than
 * kept in a field.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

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
 * Generated base DAO for TerrestrialDivision.
 *
 * @param <E> entity type
 */
public abstract class GeneratedTerrestrialDivisionTopiaDao<E extends TerrestrialDivision> extends AbstractWaoTopiaDao<E> {

    @Override
    @SuppressWarnings({"unchecked"})
    public Class<E> getEntityClass() {
        // The cast is unchecked because only the TerrestrialDivision class literal exists, so
        // every subtype E gets that same base class back.
        return (Class<E>) TerrestrialDivision.class;
    }

    /**
     * Ties this DAO to its constant in WaoEntityEnum; the parent class works from this constant
     * rather than from a class literal.
     */
    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.TerrestrialDivision;
    }

    /**
     * Deletion runs in three steps: check the entity is persisted, detach the SampleRow rows that
     * refer to it, then let the parent class remove it.
     */
    @Override
    public void delete(E entity) {
        // A transient entity has no stored row to remove, so it is rejected with
        // IllegalArgumentException before any query runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // detach all fr.lorlerex.wao.entity.SampleRow whose observationUnit = entity
        SampleRowTopiaDao sampleRowDao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
        // Selects only the SampleRow rows whose observationUnit is this division; those are the
        // rows that would still point at it after removal.
        List<SampleRow> sampleRows = sampleRowDao.forProperties(SampleRow.PROPERTY_OBSERVATION_UNIT, entity).findAll();
        for (SampleRow e : sampleRows) {
            // The equals check guards the setter, so only a row whose link really matches is
            // cleared to null. The loop does not save these rows; the changes rely on whatever
            // session or transaction holds them.
            if (entity.equals(e.getObservationUnit())) e.setObservationUnit(null);
        }

        // The detaching happens before this call, so that when the parent deletes the entity, none
        // of the loaded SampleRow objects still refer to it.
        super.delete(entity);
    }

    /**
     * Adds a criterion matching divisions whose code is any value in codes. The step it returns
     * can take more criteria or be run.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> codes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_CODE, codes);
        return result;
    }

    /**
     * Single-value form of forCodeIn. The by-code finders below are thin wrappers over this step.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String code) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_CODE, code);
        return result;
    }

    /**
     * Runs the code criterion and returns one matching entity, or null when none matches. With
     * several matches, there is no rule in this code for which one is returned.
     */
    @Deprecated
    public E findByCode(String code) {
        return forCodeEquals(code).findAnyOrNull();
    }

    /**
     * Same criterion as findByCode, but returns every match as a list instead of one entity.
     */
    @Deprecated
    public List<E> findAllByCode(String code) {
        return forCodeEquals(code).findAll();
    }


    /**
     * The skill zone, sub-population and observation unit groups below follow the same In, Equals,
     * findBy, findAllBy layout as code, each on its own property constant.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSkillZoneCodeIn(Collection<String> skillZoneCodes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_SKILL_ZONE_CODE, skillZoneCodes);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSkillZoneCodeEquals(String skillZoneCode) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_SKILL_ZONE_CODE, skillZoneCode);
        return result;
    }

    @Deprecated
    public E findBySkillZoneCode(String skillZoneCode) {
        return forSkillZoneCodeEquals(skillZoneCode).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySkillZoneCode(String skillZoneCode) {
        return forSkillZoneCodeEquals(skillZoneCode).findAll();
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSkillZoneNameIn(Collection<String> skillZoneNames) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_SKILL_ZONE_NAME, skillZoneNames);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSkillZoneNameEquals(String skillZoneName) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_SKILL_ZONE_NAME, skillZoneName);
        return result;
    }

    @Deprecated
    public E findBySkillZoneName(String skillZoneName) {
        return forSkillZoneNameEquals(skillZoneName).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySkillZoneName(String skillZoneName) {
        return forSkillZoneNameEquals(skillZoneName).findAll();
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubPopulationCodeIn(Collection<String> subPopulationCodes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_SUB_POPULATION_CODE, subPopulationCodes);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubPopulationCodeEquals(String subPopulationCode) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_SUB_POPULATION_CODE, subPopulationCode);
        return result;
    }

    @Deprecated
    public E findBySubPopulationCode(String subPopulationCode) {
        return forSubPopulationCodeEquals(subPopulationCode).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySubPopulationCode(String subPopulationCode) {
        return forSubPopulationCodeEquals(subPopulationCode).findAll();
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubPopulationNameIn(Collection<String> subPopulationNames) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_SUB_POPULATION_NAME, subPopulationNames);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubPopulationNameEquals(String subPopulationName) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_SUB_POPULATION_NAME, subPopulationName);
        return result;
    }

    @Deprecated
    public E findBySubPopulationName(String subPopulationName) {
        return forSubPopulationNameEquals(subPopulationName).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySubPopulationName(String subPopulationName) {
        return forSubPopulationNameEquals(subPopulationName).findAll();
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationUnitCodeIn(Collection<String> observationUnitCodes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_OBSERVATION_UNIT_CODE, observationUnitCodes);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationUnitCodeEquals(String observationUnitCode) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_OBSERVATION_UNIT_CODE, observationUnitCode);
        return result;
    }

    @Deprecated
    public E findByObservationUnitCode(String observationUnitCode) {
        return forObservationUnitCodeEquals(observationUnitCode).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObservationUnitCode(String observationUnitCode) {
        return forObservationUnitCodeEquals(observationUnitCode).findAll();
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationUnitNameIn(Collection<String> observationUnitNames) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_OBSERVATION_UNIT_NAME, observationUnitNames);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationUnitNameEquals(String observationUnitName) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_OBSERVATION_UNIT_NAME, observationUnitName);
        return result;
    }

    @Deprecated
    public E findByObservationUnitName(String observationUnitName) {
        return forObservationUnitNameEquals(observationUnitName).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObservationUnitName(String observationUnitName) {
        return forObservationUnitNameEquals(observationUnitName).findAll();
    }


    /**
     * Port and regional location are TerrestrialLocation references, not strings, so the In and
     * Equals criteria here compare entities.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortIn(Collection<TerrestrialLocation> ports) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_PORT, ports);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortEquals(TerrestrialLocation port) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_PORT, port);
        return result;
    }

    @Deprecated
    public E findByPort(TerrestrialLocation port) {
        return forPortEquals(port).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByPort(TerrestrialLocation port) {
        return forPortEquals(port).findAll();
    }


    /**
     * The parameter name regionIfremers differs from the property name; the values are still
     * matched against PROPERTY_REGION_LORLEREX.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionLorlerexIn(Collection<TerrestrialLocation> regionIfremers) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(TerrestrialDivision.PROPERTY_REGION_LORLEREX, regionIfremers);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionLorlerexEquals(TerrestrialLocation regionLorlerex) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(TerrestrialDivision.PROPERTY_REGION_LORLEREX, regionLorlerex);
        return result;
    }

    @Deprecated
    public E findByRegionLorlerex(TerrestrialLocation regionLorlerex) {
        return forRegionLorlerexEquals(regionLorlerex).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByRegionLorlerex(TerrestrialLocation regionLorlerex) {
        return forRegionLorlerexEquals(regionLorlerex).findAll();
    }

    /**
     * Only SampleRow is handled as a referencing type. Any other type gets an empty list, never
     * null.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        if (type == SampleRow.class) {
            SampleRowTopiaDao sampleRowDao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            // Runs the same observationUnit match that delete uses. The unchecked cast holds
            // because the type was just checked to be SampleRow.class.
            List<U> sampleRows = (List<U>)sampleRowDao.forObservationUnitEquals(entity).findAll();
            result.addAll(sampleRows);
        }
        return result;
    }

    /**
     * Builds a map from referencing class to the rows that use the entity. A class is added only
     * when it has at least one row, so an unused entity gives an empty map.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Initial capacity 1 because at most one key, SampleRow, can be added.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);

        List<SampleRow> sampleRows = findUsages(SampleRow.class, entity);
        // Skipping empty lists lets callers test result.isEmpty() to see whether the entity is
        // referenced at all.
        if (!sampleRows.isEmpty()) result.put(SampleRow.class, sampleRows);
        return result;
    }

            /**
             * Each entity in the starting list is added, then its own aggregate is appended
             * through its DAO, so the result is a depth-first walk. The starting list is created
             * empty here, so nothing is collected from this entity.
             */
            @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {

        List<TopiaEntity> entities = new java.util.ArrayList<TopiaEntity>();

        List<TopiaEntity> result = new java.util.ArrayList<TopiaEntity>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // The DAO is looked up from each element's runtime class, so every element is expanded
            // by the DAO of its own type.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    /**
     * Follows the same recursive walk as getAggregate, but over composite links and through each
     * DAO's getComposite.
     */
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {

        List<TopiaEntity> entities = new java.util.ArrayList<TopiaEntity>();

        List<TopiaEntity> result = new java.util.ArrayList<TopiaEntity>();
        for (TopiaEntity e : entities) {
            // Null elements are skipped, which avoids calling getClass on null; getAggregate has
            // no such check.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
}
