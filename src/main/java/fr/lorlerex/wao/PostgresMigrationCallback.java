/*
 * Holds the PostgreSQL SQL for each schema upgrade of the application's database, one overriding
 * hook per step, grouped by the version suffix in the hook's name. Most hooks only append DDL or
 * DML strings to the caller's list, so nothing runs until that list is executed. A few hooks first
 * read live rows through the Hibernate session of a Topia transaction and turn them into per-row
 * statements. The return and parameter types chain some steps: the district codes read in 1_5a are
 * the input of 1_5c, whose boat-to-district map is the input of 1_5d, and the DCF code maps are
 * keyed so they can feed the DCF5 inserts. Later steps rely on columns and tables made by earlier
 * ones, so the version order must be kept.
 */
package fr.lorlerex.wao;

import fr.lorlerex.wao.bean.ContactState;
import fr.lorlerex.wao.bean.DataReliability;
import fr.lorlerex.wao.bean.ObsProgram;
import fr.lorlerex.wao.bean.SynthesisId;
import fr.lorlerex.wao.bean.UserRole;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.framework.TopiaContextImplementor;

/**
 * Each hook overrides a step of WaoMigrationCallBack and is stateless apart from the shared logger
 * and the two BoatDistrict id constants, so hooks can be called in any instance without setup.
 */
public class PostgresMigrationCallback extends WaoMigrationCallBack {

    /** Logger. */

    private static final Log log = LogFactory.getLog(PostgresMigrationCallback.class);
    //
    // All versions
    //

    /** Timestamp part of the generated BoatDistrict ids. */
    protected static final long BOAT_DISTRICT_ID_TIMESTAMP = 1239832675584L;

    /** Starting value of the random part of the generated BoatDistrict ids. */
    protected static final double BOAT_DISTRICT_ID_RANDOM = 0.7208429105932204D;

    //
    // v1.1a
    //

    @Override
    protected void createUserRoleColumn_1_1a(List<String> queries) {

        // Adds role first and fills it from admin before admin is dropped: admin TRUE gives role 0
        // and FALSE gives role 1, while a row with a NULL admin matches neither UPDATE and keeps a
        // NULL role.
        queries.add("ALTER TABLE WaoUser ADD role SMALLINT;");
        queries.add("UPDATE WaoUser SET role = 0 WHERE admin = TRUE;");
        queries.add("UPDATE WaoUser SET role = 1 WHERE admin = FALSE;");
        queries.add("ALTER TABLE WaoUser DROP COLUMN admin;");
        // readOnly starts FALSE for every existing row; updateWaoUserRoleColumns_1_3a later reads
        // this flag to build roleReadOnly.
        queries.add("ALTER TABLE WaoUser ADD readOnly BOOLEAN;");
        queries.add("UPDATE WaoUser SET readOnly = FALSE;");
    }

    //
    // v1.1b
    //

    protected String getOldValueForContactState(ContactState contactState) {
        // Maps each state to the label the old text column held, so that
        // changeContactStateColumn_1_1b can match rows by label; any constant outside the switch
        // returns null.
        String oldValue = null;
        switch (contactState) {
        case CONTACT_START:
            oldValue = "Contact pris";
            break;
        case OBSERVATION_EXPECTED:
            oldValue = "Embarquement programmé";
            break;
        case OBSERVATION_DONE:
            oldValue = "Embarquement réalisé";
            break;
        case OBSERVATION_CANCELLED:
            oldValue = "Non abouti";
            break;
        case CONTACT_REFUSED:
            oldValue = "Refus";
            break;
        case CONTACT_DEFINITELY_REFUSED:
            oldValue = "Refus définitif";
            break;
        }
        return oldValue;
    }

    /**
     * Converts Contact.state from a text label to the enum ordinal through a temporary state1
     * column, because the old column must still exist while rows are matched against it.
     */
    @Override
    protected void changeContactStateColumn_1_1b(List<String> queries) {
        queries.add("ALTER TABLE Contact ADD state1 SMALLINT;");
        for (ContactState state : ContactState.values()) {
            // One UPDATE per enum constant, e.g. rows whose old state reads 'Refus' get
            // CONTACT_REFUSED.ordinal(); rows holding a label not produced by
            // getOldValueForContactState keep a NULL state1.
            queries.add("UPDATE Contact SET state1 = " + state.ordinal() + " WHERE state = '"
                    + getOldValueForContactState(state) + "'");
        }
        // The text column is dropped only after every UPDATE, then state1 takes its name so later
        // SQL such as the 1_2b subquery can keep using C.state.
        queries.add("ALTER TABLE Contact DROP COLUMN state;");
        queries.add("ALTER TABLE Contact RENAME state1 TO state;");
    }

    //
    // v1.1c
    //

    @Override
    protected void changeSampleRowLogAdminColumn_1_1c(List<String> queries) {
        // The renamed column is later joined to WaoUser.topiaId in
        // createSampleRowLogFromAdminColumn_1_3b, so it holds a user id.
        queries.add("ALTER TABLE SampleRowLog RENAME admin TO author;");
    }

    //
    // v1.2a
    //

    @Override
    protected void createBoatInfosNewColumns_1_2a(List<String> queries) {
        // Five nullable contact columns; existing BoatInfos rows get NULL in each.
        queries.add("ALTER TABLE BoatInfos ADD contactAddress1 TEXT;");
        queries.add("ALTER TABLE BoatInfos ADD contactAddress2 TEXT;");
        queries.add("ALTER TABLE BoatInfos ADD contactCity TEXT;");
        queries.add("ALTER TABLE BoatInfos ADD contactPostalCode INTEGER;");
        queries.add("ALTER TABLE BoatInfos ADD contactSiret TEXT;");
    }

    //
    // v1.2b
    //

    @Override
    protected void createSampleMonthEstimatedTidesColumn_1_2b(List<String> queries) {

        // The column is added before the UPDATE below fills it; until then existing rows hold
        // NULL.
        queries.add("ALTER TABLE SampleMonth ADD estimatedTidesValue INTEGER;");

        // Correlated subquery that only makes sense inside the UPDATE below, since it reads alias
        // S from the outer statement: it counts contacts of the same sample row whose state is
        // OBSERVATION_DONE, whose tide began in the same month and year as the sample month, and
        // whose validationProgram is TRUE or NULL.
        String subquery = " SELECT COUNT(*)"
                + " FROM Contact C"
                + " WHERE C.sampleRow = S.sampleRow"
                + " AND C.state = " + ContactState.OBSERVATION_DONE.ordinal()
                + " AND date_part('month', C.tideBeginDate) = " + "date_part('month', S.periodDate)"
                + " AND date_part('year', C.tideBeginDate) = " + "date_part('year', S.periodDate)"
                + " AND (C.validationProgram != FALSE OR "
                + "      C.validationProgram IS NULL)";
        
        // estimatedTidesValue takes the plain count, while realTidesValue reuses the same text
        // with an extra AND C.validationCompany = TRUE, so it can never exceed the estimate;
        // topiaVersion is bumped for every row touched.
        queries.add("UPDATE SampleMonth S SET estimatedTidesValue = (" + subquery + "), "
                + "realTidesValue = (" + subquery + " AND C.validationCompany = TRUE" + "), "
                + "topiaVersion = S.topiaVersion + 1;");

    }

    //
    // v1.3a
    //

    @Override
    protected void updateWaoUserRoleColumns_1_3a(List<String> queries) {

        // The three UPDATEs run from the highest value down so that no row is moved twice: old 2
        // becomes 4, old 1 becomes 2, old 0 becomes 1; running 0 to 1 first would let the next
        // statement carry those rows on to 2.
        queries.add("UPDATE WaoUser SET role = 4 WHERE role = 2;");
        queries.add("UPDATE WaoUser SET role = 2 WHERE role = 1;");
        queries.add("UPDATE WaoUser SET role = 1 WHERE role = 0;");

        // roleReadOnly copies the whole role code for read-only users and is 0 for the others, and
        // migrateFromUserRoleToUserProfile_2_0 later decodes both columns the same way.
        queries.add("ALTER TABLE WaoUser ADD roleReadOnly INTEGER;");
        queries.add("UPDATE WaoUser SET roleReadOnly = role WHERE readOnly = TRUE;");
        queries.add("UPDATE WaoUser SET roleReadOnly = 0 WHERE readOnly = FALSE;");
        // readOnly can only be dropped after the two UPDATEs above have read it.
        queries.add("ALTER TABLE WaoUser DROP COLUMN readOnly;");
    }

    //
    // v1.3b
    //

    @Override
    protected void createSampleRowLogFromAdminColumn_1_3b(List<String> queries) {
        // add a new column to sample row log
        queries.add("ALTER TABLE SampleRowLog ADD fromAdmin BOOLEAN;");

        // compute value for all data
        queries.add("UPDATE SampleRowLog A SET fromAdmin = "
                + "EXISTS (SELECT U FROM SampleRowLog B, WaoUser U"
                + " WHERE B.topiaId = A.topiaId AND B.author = U.topiaId AND U.role = 1);");
    }

    //
    // v1.4a
    //

    @Override
    protected void createNewsCompanyColumn_1_4a(List<String> queries) {
        // Nullable reference, so existing news rows stay unlinked to any company.
        queries.add("ALTER TABLE News ADD company CHARACTER VARYING(255) REFERENCES Company (topiaId);");
    }

    //
    // v1.4b
    //

    @Override
    protected void createContactCommentColumns_1_4b(List<String> queries) {
        // Two free-text comment columns; existing contacts get NULL in both.
        queries.add("ALTER TABLE Contact ADD commentAdmin TEXT;");
        queries.add("ALTER TABLE Contact ADD commentCoordinator TEXT;");
    }

    //
    // v1.5a
    //

    @Override
    protected Map<String, List<String>> retrieveBoatDistrictCodes_1_5a(TopiaContextImplementor tx) throws TopiaException {
        // LinkedHashMap keeps codes in the order they are first met, which through the ORDER BY is
        // the creation order of the oldest boat using each code; insertBoatDistricts_1_5c walks
        // keys in this order when it numbers district ids.
        Map<String, List<String>> boatDistrictCodes = new LinkedHashMap<>();

        // retrieve existing districtCodes and their linked boats
        SQLQuery query = tx.getHibernate().createSQLQuery("SELECT topiaId, districtCode FROM Boat ORDER BY topiaCreateDate");
        // Each row is an Object array in SELECT column order: index 0 is the boat id and index 1
        // its district code.
        List<Object[]> results = query.list();
        for (Object[] result : results) {

            String topiaId = (String) result[0];
            String districtCode = (String) result[1];

            // Groups boats by code: two boats sharing code X end up in one list under key X, in
            // creation order.
            List<String> boatIds = boatDistrictCodes.get(districtCode);
            if (boatIds == null) {
                boatIds = new ArrayList<>();
                boatDistrictCodes.put(districtCode, boatIds);
            }
            boatIds.add(topiaId);
        }
        return boatDistrictCodes;
    }

    /**
     * Builds the BoatDistrict table whose positional column order (id, version, create date, code,
     * name, latitude, longitude) the INSERT in insertBoatDistricts_1_5c relies on; code is unique,
     * so each district code can appear once.
     */
    @Override
    protected void createBoatDistrictTable_1_5b(List<String> queries) {
        // genere create query    
        queries.add(""
                + "CREATE TABLE BoatDistrict ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(10) NOT NULL,"
                + "name TEXT,"
                + "latitude DOUBLE PRECISION,"
                + "longitude DOUBLE PRECISION,"
                + "CONSTRAINT boatDistrict_code_key UNIQUE(code)"
                + ");");

    }

    /**
     * Turns the code-to-boats map into one multi-row INSERT and returns a boat-id-to-district-id
     * map, which is the input of updateBoatWithBoatDistrict_1_5d.
     */
    @Override
    protected Map<String, String> insertBoatDistricts_1_5c(List<String> queries,
            Map<String, List<String>> boatDistrictCodes) {
        // map used to store association between boat ids and district ids
        Map<String, String> boats = new HashMap<>();

        // format of the creation dates
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

        // generate all data
        Set<String> codes = boatDistrictCodes.keySet();
        // A single statement for all districts; separator is empty for the first tuple and ", "
        // after it, so tuples are joined without a leading comma.
        StringBuilder query = new StringBuilder("INSERT INTO BoatDistrict VALUES ");
        String separator = "";

        // deterministic ids: fixed timestamp and an incremented random part
        double random = BOAT_DISTRICT_ID_RANDOM;

        // create BoatDistricts
        for (String code : codes) {
            // Incremented before use, so the first district's id ends in BOAT_DISTRICT_ID_RANDOM
            // plus 1, the second plus 2 and so on; ids therefore depend only on the order of codes
            // and not on the run.
            random += 1;
            // Id pattern is the entity name, '#', the fixed timestamp constant, '#', then the
            // incremented double printed by Java's default double formatting.
            String districtId = "fr.lorlerex.wao.entity.BoatDistrict#" + BOAT_DISTRICT_ID_TIMESTAMP + "#" + random;
            // The creation date is the only value taken from the clock, so it differs between runs
            // while the ids do not.
            String createDate = dateFormat.format(new Date());

            // Values follow the table's column order from createBoatDistrictTable_1_5b:
            // topiaVersion 0, then the code, and NULL for name, latitude and longitude.
            query.append(separator).append(String.format("('%s', %d, '%s', '%s', null, null, null)",
                    districtId, 0, createDate, code));

            separator = ", ";

            // serialize association
            for (String boatId : boatDistrictCodes.get(code)) {
                // Every boat grouped under this code is mapped to the new district id; the map is
                // filled inside the same loop so it uses exactly the id written into the INSERT.
                boats.put(boatId, districtId);
            }
        }
        // The statement is closed with a semicolon only after all tuples have been appended.
        queries.add(query.append(';').toString());
        return boats;
    }

    /**
     * Adds the foreign key column, points each old boat at its district, then drops the old text
     * code; the district rows from insertBoatDistricts_1_5c must already be inserted for the
     * reference to hold.
     */
    @Override
    protected void updateBoatWithBoatDistrict_1_5d(List<String> queries, Map<String, String> boats) {
        // add the new field to Boat
        queries.add("ALTER TABLE Boat ADD boatDistrict CHARACTER VARYING(255) REFERENCES BoatDistrict (topiaId);");

        // set the correct dirstictId for all previously existing boats
        for (Map.Entry<String, String> entry : boats.entrySet()) {
            // One UPDATE per boat, e.g. an entry boatA to districtX yields UPDATE Boat SET
            // boatDistrict = 'districtX' WHERE topiaId = 'boatA'.
            String districtId = entry.getValue();
            String boatId  = entry.getKey();
            queries.add(String.format("UPDATE Boat SET boatDistrict = '%s' WHERE topiaId = '%s';", districtId, boatId));
        }

        // remove the deprecated "districtCode" field
        queries.add("ALTER TABLE Boat DROP COLUMN districtCode;");
    }

    /**
     * emailSent is derived once from dataInputDate: contacts with an input date count as sent, all
     * others as not sent.
     */
    @Override
    protected void createContactEmailSentColumn_1_5e(List<String> queries) {
        queries.add("ALTER TABLE Contact ADD emailSent BOOLEAN;");
        queries.add("UPDATE Contact SET emailSent = FALSE WHERE dataInputDate IS NULL;");
        queries.add("UPDATE Contact SET emailSent = TRUE WHERE dataInputDate IS NOT NULL;");
    }

    //
    // v1.6
    //

    // Synthèse
    @Override
    protected void createTablesForIndicatorsAdministration_1_6(List<String> queries) {

        // Indicator holds one row per synthesis indicator plus a global row, each with the weight
        // used in insertIndicatorLevelInitialValues_1_6.
        queries.add("CREATE TABLE Indicator ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "indicatorId SMALLINT,"
                + "coefficient DOUBLE PRECISION"
                + ");");

        // "level" is quoted in lowercase, so unquoted references such as the level column in
        // getInsertIndicatorLevelQuery_1_6, which PostgreSQL folds to lowercase, still match it.
        queries.add("CREATE TABLE IndicatorLevel ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "\"level\" SMALLINT,"
                + "upperBound DOUBLE PRECISION,"
                + "indicator CHARACTER VARYING(255),"
                + "CONSTRAINT indicator_fkey FOREIGN KEY (indicator) REFERENCES Indicator (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION"
                + ");");

        // Quoting "comment" keeps the column name exactly as written; author must be an existing
        // WaoUser id or NULL.
        queries.add("CREATE TABLE IndicatorLog ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "logText TEXT,"
                + "\"comment\" TEXT,"
                + "modificationDate TIMESTAMP WITHOUT TIME ZONE,"
                + "author CHARACTER VARYING(255),"
                + "CONSTRAINT author_fkey FOREIGN KEY (author) REFERENCES WaoUser (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION"
                + ");");
    }

    /**
     * Seeds one Indicator row per weighted synthesis id, one global Indicator, and five levels per
     * indicator plus four global levels, all with fixed ids so reruns on a fresh database give the
     * same keys.
     */
    @Override
    protected void insertIndicatorLevelInitialValues_1_6(List<String> queries) {
        // The create date is inserted as an SQL expression, which is why the templates below use
        // %s without quotes for it.
        int topiaVersion = 0;
        String topiaCreateDateValue = "DATE '2010-10-12'";
        String topiaIndicatorIdPrefix
                = "fr.lorlerex.wao.entities.Indicator#1286887802000#1547308662";

        // Every placeholder is %s so values are written with their Java text form; a null argument
        // becomes the word null, which SQL reads as NULL.
        String insertIntoIndicator
                = "INSERT INTO Indicator ("
                + "topiaId, topiaVersion, topiaCreateDate, indicatorId, coefficient"
                + ") VALUES ("
                + "'%s', %s, %s, %s, %s"
                + ");";

        // Indicator
        // --------------------------------------------------------------------

        // get coeff and initialize Indicator level

        // parameters 
        Map<SynthesisId, Double> synthesisIds = new HashMap<>();
        // The five weights add up to 0.35 + 0.1 + 0.2 + 0.15 + 0.2 = 1.0.
        synthesisIds.put(SynthesisId.GRAPH_SAMPLING, 0.35d);
        synthesisIds.put(SynthesisId.IND_COMPLIANCE_BOARDING, 0.1d);
        synthesisIds.put(SynthesisId.GRAPH_BOARDING, 0.2d);
        synthesisIds.put(SynthesisId.IND_ALLEGRO_REACTIVITY, 0.15d);
        synthesisIds.put(SynthesisId.IND_DATA_RELIABILITY, 0.2d);

        Map<SynthesisId, String> indicatorsTopiaIds = new HashMap<>();
        // HashMap gives no fixed iteration order, so the INSERTs may come out in any order, but
        // each id depends only on the enum ordinal, so the inserted content is the same.
        for (Map.Entry<SynthesisId, Double> indicatorAndCoeff : synthesisIds.entrySet()) {

            SynthesisId synthesisId = indicatorAndCoeff.getKey();

            Double coefficientValue = indicatorAndCoeff.getValue();

            // An enum constant with ordinal 3 gets the prefix followed by 3; indicatorsTopiaIds
            // keeps these ids so the level rows below can reference their indicator.
            String topiaId = topiaIndicatorIdPrefix + indicatorAndCoeff.getKey().ordinal();

            indicatorsTopiaIds.put(synthesisId, topiaId);

            queries.add(String.format(
                    insertIntoIndicator,
                    topiaId,
                    topiaVersion,
                    topiaCreateDateValue,
                    synthesisId.ordinal(),
                    coefficientValue));
        }

        // Global indicator
        // -------------------------------

        String globalIndicatorTopiaId = topiaIndicatorIdPrefix + "g";
        // The global indicator gets the suffix g, which cannot clash with numeric ordinal
        // suffixes, and both indicatorId and coefficient are written as NULL.
        queries.add(String.format(
                insertIntoIndicator,
                globalIndicatorTopiaId,
                topiaVersion,
                topiaCreateDateValue,
                null,
                null));

        // IndicatorLevel
        // --------------------------------------------------------------------

        String topiaIndicatorLevelIdPrefix
                = "fr.lorlerex.wao.entities.IndicatorLevel#1286890064000#1929220062_";

        // One counter for all level rows, post-incremented, so the 25 indicator levels take
        // suffixes 0 to 24 and the four global levels 25 to 28.
        int topiaIdSuffix = 0;

        // Échantillonnage légal
        String indicatorTopiaId = indicatorsTopiaIds.get(SynthesisId.GRAPH_SAMPLING);
        // Levels 1 to 5 with rising upper bounds 60, 70, 80, 90 and 100.
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 1, 60, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 2, 70, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 3, 80, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 4, 90, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 5, 100, indicatorTopiaId));

        // Conformité des embarquements
        indicatorTopiaId = indicatorsTopiaIds.get(SynthesisId.IND_COMPLIANCE_BOARDING);
        // Same five bounds as the sampling indicator, attached to the compliance indicator's id.
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 1, 60, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 2, 70, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 3, 80, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 4, 90, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 5, 100, indicatorTopiaId));

        // Embarquements réalisés
        indicatorTopiaId = indicatorsTopiaIds.get(SynthesisId.GRAPH_BOARDING);
        // Same five bounds again, attached to the boarding indicator's id.
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 1, 60, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 2, 70, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 3, 80, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 4, 90, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 5, 100, indicatorTopiaId));

        // Réactivité Allegro
        indicatorTopiaId = indicatorsTopiaIds.get(SynthesisId.IND_ALLEGRO_REACTIVITY);
        // Here the bounds fall from 40 to 5 as the level rises, unlike the other indicators.
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 1, 40, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 2, 30, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 3, 20, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 4, 10, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 5, 5, indicatorTopiaId));

        // Fiabilité des données
        indicatorTopiaId = indicatorsTopiaIds.get(SynthesisId.IND_DATA_RELIABILITY);
        // Bounds 80 to 100 in steps of 5 for the data reliability indicator.
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 1, 80, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 2, 85, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 3, 90, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 4, 95, indicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 5, 100, indicatorTopiaId));

        // Globale
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 0, 2, globalIndicatorTopiaId));
        // Global levels start at 0 instead of 1 and 5.5 is the only fractional bound; upperBound
        // is a double, so even whole bounds are written as 2.0, 3.0 and so on.
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 1, 3, globalIndicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 2, 5, globalIndicatorTopiaId));
        queries.add(getInsertIndicatorLevelQuery_1_6(topiaIndicatorLevelIdPrefix + topiaIdSuffix++, 3, 5.5, globalIndicatorTopiaId));


    }

    /**
     * Formats one IndicatorLevel INSERT with topiaVersion 0 and the same fixed create date as the
     * Indicator rows; indicatorTopiaId is always quoted, so it expects a real id.
     */
    protected String getInsertIndicatorLevelQuery_1_6(String topiaId, int level, double upperBound, String indicatorTopiaId) {
        int topiaVersion = 0;
        String topiaCreateDateValue = "DATE '2010-10-12'";

        String insertIntoIndicatorLevel
                = "INSERT INTO IndicatorLevel ("
                + "topiaId, topiaVersion, topiaCreateDate, level, upperBound, indicator"
                + ") VALUES ("
                + "'%s', %s, %s, %s, %s, '%s'"
                + ");";

        return String.format(
                insertIntoIndicatorLevel,
                topiaId,
                topiaVersion,
                topiaCreateDateValue,
                level,
                upperBound,
                indicatorTopiaId);
    }

    // Fiabilité de la donnée
    @Override
    protected void addDataReliability_1_6(List<String> queries) {
        // NOT NULL with a DEFAULT fills every existing contact with the UNKNOWN ordinal, which is
        // what lets the constraint be added to a table that already has rows.
        queries.add(String.format("ALTER TABLE Contact ADD dataReliabilityOrdinal SMALLINT NOT NULL DEFAULT %s;",
                DataReliability.UNKNOWN.ordinal()));
    }

    // Référentiel des codes DCF5
    @Override
    protected void createTablesForDCF5Code_1_6(List<String> queries) {
        // Lookup table of gear codes; code is unique, so insertFishingGearDCF_1_6 can insert each
        // code once.
        queries.add("CREATE TABLE FishingGearDCF ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(10) NOT NULL,"
                + "UNIQUE (code)"
                + ");");

        // Lookup table of target species codes, built like FishingGearDCF.
        queries.add("CREATE TABLE TargetSpeciesDCF ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(10) NOT NULL,"
                + "UNIQUE (code)"
                + ");");

        // Each DCF5 code pairs a required gear with an optional species; the unquoted column names
        // fold to lowercase, which is why insertDCFFiveCode_1_6 can write fishingGearDCF and
        // targetSpeciesDCF in another case.
        queries.add("CREATE TABLE DCF5Code ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "FishingGearDCF CHARACTER VARYING(255) NOT NULL,"
                + "TargetSpeciesDCF CHARACTER VARYING(255),"
                + "CONSTRAINT FishingGearDCF_fkey FOREIGN KEY (FishingGearDCF) REFERENCES FishingGearDCF (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION,"
                + "CONSTRAINT TargetSpeciesDCF_fkey FOREIGN KEY (TargetSpeciesDCF) REFERENCES TargetSpeciesDCF (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION,"
                + "UNIQUE (fishingGearDCF, targetSpeciesDCF)"
                + ");");

        // Join table linking sample rows to their DCF5 codes; both columns are required and must
        // reference existing rows.
        queries.add("CREATE TABLE DCF5Code_SampleRow ("
                + "DCF5Code character varying(255) NOT NULL,"
                + "SampleRow character varying(255) NOT NULL,"
                + "CONSTRAINT DCF5Code_fkey FOREIGN KEY (DCF5Code) REFERENCES DCF5Code (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION,"
                + "CONSTRAINT SampleRow_fkey FOREIGN KEY (SampleRow) REFERENCES SampleRow (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION"
                + ");");
    }

    /**
     * Inserts one FishingGearDCF row per code in the inherited gearCodesBase collection and
     * returns code to id, so callers can find each gear's id by its code; the id is the fixed
     * prefix followed by the code itself.
     */
    @Override
    protected Map<String, String> insertFishingGearDCF_1_6(List<String> queries) {
        // TopiaId for entity
        String topiaIdPrefix = "fr.lorlerex.wao.entities.FishingGearDCF#1289321129111#798260963";

        // Only topiaVersion is needed.
        int topiaVersion = 0;

        String topiaCreateDateValue = "DATE '2010-11-24'";

        // A repeated code in gearCodesBase would overwrite its entry here while producing a second
        // INSERT that the unique code constraint rejects.
        Map<String, String> result = new HashMap<String, String>();

        // For each code insert it in SQL and add the match code:TopiaId in result
        for (String code : gearCodesBase) {
            String topiaId = topiaIdPrefix + code;
            // Insert BASE data
            String sql = String.format(
                    "INSERT INTO FishingGearDCF (topiaId, topiaVersion, topiaCreateDate, code) "
                    + "VALUES ('%s', %s, %s, '%s');",
                    topiaId, topiaVersion, topiaCreateDateValue, code);
            queries.add(sql);

            // Add relation code to topiaId
            result.put(code, topiaId);
        }
        return result;
    }

    /**
     * Same scheme as insertFishingGearDCF_1_6 for the inherited speciesCodesBase collection,
     * returning species code to id.
     */
    @Override
    protected Map<String, String> insertTargetSpeciesDCF_1_6(List<String> queries) {
        // TopiaId for entity
        String topiaIdPrefix = "fr.lorlerex.wao.entities.TargetSpeciesDCF#1289321129111#798260963";

        // Only topiaVersion is needed.
        int topiaVersion = 0;

        String topiaCreateDateValue = "DATE '2010-11-24'";

        Map<String, String> result = new HashMap<String, String>();

        // For each code insert it in SQL and add the match code:TopiaId in result
        for (String code : speciesCodesBase) {
            String topiaId = topiaIdPrefix + code;

            String sql = String.format(
                    "INSERT INTO TargetSpeciesDCF (topiaId, topiaVersion, topiaCreateDate, code) "
                    + "VALUES ('%s', %s, %s, '%s');",
                    topiaId, topiaVersion, topiaCreateDateValue, code);
            queries.add(sql);

            result.put(code, topiaId);
        }
        return result;
    }

    /**
     * Reads, now and through the open transaction, the codedcf5 of each sample row's profession
     * and returns sample row id to code; the inner join leaves out sample rows without a matching
     * profession.
     */
    @Override
    protected Map<String, String> getCodeDCF5ForMigration_1_6(TopiaContextImplementor tx) throws TopiaException {
        Map<String, String> result = new HashMap<String, String>();

        SQLQuery query = tx.getHibernate().createSQLQuery(
                "SELECT sr.topiaId, codedcf5 FROM SampleRow sr join Profession p on sr.profession = p.topiaId;");

        List<Object[]> results = query.list();
        for (Object[] row : results) {

            // Row columns follow the SELECT order: sample row id first, then the profession's
            // code.
            String topiaId = (String) row[0];
            String code = (String) row[1];

            result.put(topiaId, code);
        }


        return result;
    }

    /**
     * Writes one DCF5Code row; gearTopiaId is always quoted, while a null speciesTopiaId is
     * written as the unquoted keyword NULL so the optional species column gets a real SQL NULL.
     */
    @Override
    protected void insertDCFFiveCode_1_6(String codeTopiaId, String gearTopiaId, String speciesTopiaId, List<String> queries) {
        // Only topiaVersion is needed.
        int topiaVersion = 0;

        String topiaCreateDateValue = "DATE '2010-11-09'";

        String sql = String.format(
                "INSERT INTO DCF5Code (topiaId, topiaVersion, topiaCreateDate, fishingGearDCF, targetSpeciesDCF) "
                + "VALUES ('%s', %s, %s, '%s', %s);",
                codeTopiaId, topiaVersion, topiaCreateDateValue, gearTopiaId,
                speciesTopiaId == null ? "NULL" : "'" + speciesTopiaId + "'");
        queries.add(sql);
    }

    /**
     * Links one sample row to one DCF5Code row; both ids are quoted and must already exist because
     * of the join table's foreign keys.
     */
    @Override
    protected void insertSplitCodes_1_6(String sampleRowTopiaId, String codeTopiaId, List<String> queries) {
        String sql = String.format(
                "INSERT INTO DCF5Code_SampleRow (SampleRow, DCF5Code) "
                + "VALUES ('%s', '%s');",
                sampleRowTopiaId, codeTopiaId);
        queries.add(sql);
    }

    /**
     * Dropped only after getCodeDCF5ForMigration_1_6 has read the column, since the read goes
     * against the live table.
     */
    @Override
    protected void removeCodeDCF5columnFromProfession_1_6(List<String> queries) {
        // CodeDCF5 on Profession must be removed
        queries.add("ALTER TABLE Profession DROP COLUMN codedcf5;");
    }

    //
    // v2
    //

    @Override
    protected void addColumnsForObsProgram_2_0(List<String> queries) {
        // Both columns are added nullable, filled with the OBSMER ordinal, and only then made NOT
        // NULL, since setting NOT NULL on a column that still holds NULLs fails.
        queries.add("ALTER TABLE Contact ADD obsProgramOrdinal SMALLINT;");
        queries.add("ALTER TABLE SampleRow ADD obsProgramOrdinal SMALLINT;");

        queries.add(String.format("UPDATE Contact SET obsProgramOrdinal = %d", ObsProgram.OBSMER.ordinal()));
        queries.add(String.format("UPDATE SampleRow SET obsProgramOrdinal = %d", ObsProgram.OBSMER.ordinal()));

        queries.add("ALTER TABLE Contact ALTER COLUMN obsProgramOrdinal SET NOT NULL;");
        queries.add("ALTER TABLE SampleRow ALTER COLUMN obsProgramOrdinal SET NOT NULL;");
    }

    /**
     * One row per user, program and role, with a write flag; migrateFromUserRoleToUserProfile_2_0
     * fills it from the old role columns.
     */
    @Override
    protected void createTableUserProfile_2_0(List<String> queries) {
        queries.add("CREATE TABLE UserProfile ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "waoUser CHARACTER VARYING(255),"
                + "obsProgramOrdinal SMALLINT NOT NULL,"
                + "userRoleOrdinal SMALLINT NOT NULL,"
                + "canWrite BOOLEAN NOT NULL,"
                + "CONSTRAINT waoUser_fkey FOREIGN KEY (waoUser) REFERENCES WaoUser (topiaid)"
                + ");");
    }

    /**
     * Decodes each user's role and roleReadOnly codes through the inherited
     * codedRolesToUserRoles_1_7 and writes one UserProfile per role in the OBSMER program; a role
     * also found in the read-only list gets canWrite false.
     */
    @Override
    protected void migrateFromUserRoleToUserProfile_2_0(TopiaContextImplementor tx, List<String> queries) throws TopiaException {
        // Retrieve the coded roles of each user

        SQLQuery query = tx.getHibernate().createSQLQuery("SELECT topiaId, role, roleReadOnly FROM WaoUser;");

        List<Object[]> results = query.list();

        String topiaIdPrefix = "fr.lorlerex.wao.entities.UserProfile#1291132115000#933387724";

        int count = 0;

        int topiaVersion = 0;

        String topiaCreateDateValue = "DATE '2010-11-09'";

        for (Object[] row : results) {

            String waoUserTopiaId = (String) row[0];
            // The casts follow the column types: role is SMALLINT and comes back as Short,
            // roleReadOnly is INTEGER and comes back as Integer.
            short role = (Short) row[1];
            int roleReadOnly = (Integer) row[2];


            // Decoded once per user so each of that user's roles is checked against the same list;
            // a user made read-only in 1_3a has roleReadOnly equal to role, so every profile gets
            // canWrite false.
            List<UserRole> readOnlyRoles = codedRolesToUserRoles_1_7(roleReadOnly);

            for (UserRole userRole : codedRolesToUserRoles_1_7(role)) {
                boolean canWrite = !readOnlyRoles.contains(userRole);

                // The counter is shared by all users and post-incremented, so profile ids end in
                // 0, 1, 2 and so on across the whole table.
                String sql = String.format(
                        "INSERT INTO UserProfile (topiaId, topiaVersion, topiaCreateDate, waoUser, obsProgramOrdinal, userRoleOrdinal, canWrite) "
                        + "VALUES ('%s', %s, %s, '%s', %s, %s, %s);",
                        topiaIdPrefix + count++,
                        topiaVersion,
                        topiaCreateDateValue,
                        waoUserTopiaId,
                        ObsProgram.OBSMER.ordinal(),
                        userRole.ordinal(),
                        canWrite);

                queries.add(sql);
            }
        }
    }

    /**
     * Safe to run only after migrateFromUserRoleToUserProfile_2_0 has read both columns.
     */
    @Override
    protected void removeUserRolesColumns_2_0(List<String> queries) {
        queries.add("ALTER TABLE WaoUser DROP COLUMN role;");
        queries.add("ALTER TABLE WaoUser DROP COLUMN roleReadOnly;");
    }

    /**
     * The single observer becomes mainObserver and any further observers go to a new join table
     * pointing at WaoUser.
     */
    @Override
    protected void addMultipleObserversInContact_2_0(List<String> queries) {
        queries.add("ALTER TABLE Contact RENAME observer TO mainObserver");
        queries.add("CREATE TABLE Contact_SecondaryObservers ("
                + "Contact character varying(255) NOT NULL,"
                + "SecondaryObservers character varying(255) NOT NULL,"
                + "CONSTRAINT Contact_fkey FOREIGN KEY (Contact) REFERENCES Contact (topiaid),"
                + "CONSTRAINT SecondaryObservers_fkey FOREIGN KEY (SecondaryObservers) REFERENCES WaoUser (topiaid)"
                + ");");
    }

    /**
     * Looks up the user whose login is admin and queues an OBSVENTE admin profile with write
     * rights under a fixed id; uniqueResult gives null when no row matches and fails when several
     * do.
     */
    @Override
    protected void addAdminRolesToAdmin_2_0(TopiaContextImplementor tx, List<String> queries) throws TopiaException {

        SQLQuery query = tx.getHibernate().createSQLQuery(
                "SELECT topiaId FROM WaoUser WHERE login='admin';");

        String adminTopiaId = (String) query.uniqueResult();

        String topiaCreateDateValue = "DATE '2010-12-20'";

        String sql = String.format(
                "INSERT INTO UserProfile (topiaId, topiaVersion, topiaCreateDate, waoUser, obsProgramOrdinal, userRoleOrdinal, canWrite) "
                + "VALUES ('%s', %s, %s, '%s', %s, %s, %s);",
                "fr.lorlerex.wao.entities.UserProfile#1292868645000#1042143857",
                0,
                topiaCreateDateValue,
                adminTopiaId,
                ObsProgram.OBSVENTE.ordinal(),
                UserRole.ADMIN.ordinal(),
                true);
        queries.add(sql);
    }

    /**
     * The tide date columns get program-neutral names; later SQL must use observationBeginDate and
     * observationEndDate.
     */
    @Override
    protected void renameContactsColumnsToCommonName_2_0(List<String> queries) {
        queries.add("ALTER TABLE Contact RENAME tideBeginDate TO observationBeginDate");
        queries.add("ALTER TABLE Contact RENAME tideEndDate TO observationEndDate");
    }

    /**
     * Both tables gain a nullable sampling strategy; only rows with program ordinal 0 are given
     * strategy 2, the rest stay NULL.
     */
    @Override
    protected void addSampleRowAndContactsObsVenteColumns_2_0(List<String> queries) {
        queries.add("ALTER TABLE SampleRow ADD samplingStrategyOrdinal SMALLINT;");
        queries.add("ALTER TABLE Contact   ADD samplingStrategyOrdinal SMALLINT;");
        // In obs mer the sampling strategy ordinal is set to 2
        queries.add("UPDATE SampleRow SET samplingStrategyOrdinal=2 WHERE ObsProgramOrdinal=0");
        queries.add("UPDATE Contact   SET samplingStrategyOrdinal=2 WHERE ObsProgramOrdinal=0");

        // completeSampling is added nullable with no fill, so existing contacts hold NULL.
        queries.add("ALTER TABLE Contact ADD completeSampling BOOLEAN;");
    }

    @Override
    protected void addTerrestrialLocationOnSampleRowAndContact_2_0(List<String> queries) {
        // Flat location table whose many code and name pairs describe each level of a location's
        // hierarchy, typed by locationTypeOrdinal.
        queries.add("CREATE TABLE TerrestrialLocation ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "locationTypeOrdinal SMALLINT,"
                + "code CHARACTER VARYING(255),"
                + "name CHARACTER VARYING(255),"
                + "portCode CHARACTER VARYING(255),"
                + "portName CHARACTER VARYING(255),"
                + "districtCode CHARACTER VARYING(255),"
                + "districtName CHARACTER VARYING(255),"
                + "departmentCode CHARACTER VARYING(255),"
                + "departmentName CHARACTER VARYING(255),"
                + "subRegionLorlerexCode CHARACTER VARYING(255),"
                + "subRegionLorlerexName CHARACTER VARYING(255),"
                + "regionLorlerexCode CHARACTER VARYING(255),"
                + "regionLorlerexName CHARACTER VARYING(255),"
                + "regionCode CHARACTER VARYING(255),"
                + "regionName CHARACTER VARYING(255),"
                + "regionTypeCode CHARACTER VARYING(255),"
                + "regionTypeName CHARACTER VARYING(255),"
                + "countryCode CHARACTER VARYING(255),"
                + "countryName CHARACTER VARYING(255),"
                + "seaboardCode CHARACTER VARYING(255),"
                + "seaboardName CHARACTER VARYING(255),"
                + "coastFAOCode CHARACTER VARYING(255),"
                + "coastFAOName CHARACTER VARYING(255)"
                + ")");

        // Each reference column is added first and its constraint after; PostgreSQL keeps
        // constraint names per table, so both tables can use TerrestrialLocation_fkey.
        queries.add("ALTER TABLE SampleRow ADD terrestrialLocation CHARACTER VARYING(255);");
        queries.add("ALTER TABLE SampleRow ADD CONSTRAINT TerrestrialLocation_fkey FOREIGN KEY (terrestrialLocation) REFERENCES TerrestrialLocation(topiaId);");

        queries.add("ALTER TABLE Contact ADD terrestrialLocation CHARACTER VARYING(255);");
        queries.add("ALTER TABLE Contact ADD CONSTRAINT TerrestrialLocation_fkey FOREIGN KEY (terrestrialLocation) REFERENCES TerrestrialLocation(topiaId);");

        // Add dynamic fields for each location types
        queries.add("ALTER TABLE SampleRow ADD terrestrialLocationInfos TEXT;");
    }

    /**
     * The DEFAULT fills existing users with FALSE, so no user starts with mammal notifications on.
     */
    @Override
    protected void addMammalsNotificationsColumns_2_1(List<String> queries) {
        queries.add("ALTER TABLE WaoUser ADD mammalsNotifications BOOLEAN DEFAULT FALSE;");

        queries.add("ALTER TABLE Contact ADD mammalsInfo TEXT;");
    }

    /**
     * Motif table keyed by contact state ordinal, plus an optional reference from Contact to one
     * motif.
     */
    @Override
    protected void addContactRefusal_2_1(List<String> queries) {
        queries.add("CREATE TABLE ContactStateMotif ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "contactStateOrdinal SMALLINT"
                + ");");
        queries.add("ALTER TABLE Contact ADD contactStateMotif CHARACTER VARYING(255);");
        queries.add("ALTER TABLE Contact ADD CONSTRAINT contactStateMotif_fkey FOREIGN KEY (contactStateMotif) REFERENCES ContactStateMotif(topiaId);");
    }

    /**
     * Translation holds text by id and locale; the column name "text" is quoted to keep it exactly
     * as written.
     */
    @Override
    protected void addTranslations_2_1(List<String> queries) {
        queries.add("CREATE TABLE Translation ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "id CHARACTER VARYING(255),"
                + "locale CHARACTER VARYING(30),"
                + "\"text\" TEXT"
                + ");");
    }

    /**
     * Changes one fixed FishingZone row; when no row has that id the UPDATE changes nothing.
     */
    @Override
    protected void correctFishingZoneReferential_2_1(List<String> queries) {
        queries.add("UPDATE FishingZone SET districtCode='GSA07' WHERE topiaId='fr.lorlerex.wao.entity.FishingZone#1264666466997#0.7383156631150655'");
    }

    //
    // v 2.1.1
    //

    @Override
    protected void addCreationDateToContacts_2_1_1(List<String> queries) {
        // The new creation date is seeded from topiaCreateDate so existing contacts keep their
        // original creation moment.
        queries.add("ALTER TABLE Contact ADD creationDate TIMESTAMP WITHOUT TIME ZONE");
        queries.add("UPDATE Contact SET creationDate=topiaCreateDate");
    }

    /**
     * Divisions point to a port stored as a TerrestrialLocation; regionLorlerexCode here is a
     * plain code that migrateTerrestrialDivisions_3_0 later replaces.
     */
    @Override
    protected void addTerrestrialDivisions_2_1_1(List<String> queries) {
        queries.add("CREATE TABLE TerrestrialDivision ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(255),"
                + "skillZoneCode CHARACTER VARYING(255),"
                + "skillZoneName CHARACTER VARYING(255),"
                + "subPopulationCode CHARACTER VARYING(255),"
                + "subPopulationName CHARACTER VARYING(255),"
                + "observationUnitCode CHARACTER VARYING(255),"
                + "observationUnitName CHARACTER VARYING(255),"
                + "regionLorlerexCode CHARACTER VARYING(255),"
                + "port CHARACTER VARYING(255),"
                + "CONSTRAINT port_fkey FOREIGN KEY (port)"
                + " REFERENCES TerrestrialLocation (topiaid)"
                + ");");
    }

    // Add ObsDeb data to SampleRow
    @Override
    protected void addObsDebToSampleRows_2_1_1(List<String> queries) {

        // Add day and group name
        queries.add("ALTER TABLE SampleRow ADD day TIMESTAMP WITHOUT TIME ZONE;");
        // groupName is free text; the day column added just above is renamed to expectedDate in
        // addObsDebToSampleRows_3_0.
        queries.add("ALTER TABLE SampleRow ADD groupName CHARACTER VARYING(255);");

        // Add Geographic Unit
        queries.add("ALTER TABLE SampleRow ADD observationUnit CHARACTER VARYING(255);");
        // The constraint needs the TerrestrialDivision table, so addTerrestrialDivisions_2_1_1
        // must run first.
        queries.add("ALTER TABLE SampleRow ADD CONSTRAINT observationUnit_fkey"
                + " FOREIGN KEY (observationUnit)"
                + " REFERENCES TerrestrialDivision(topiaId);");

        // Add Link Observers <--> SampleRow
        queries.add("CREATE TABLE Observers_SampleRow ("
                + "sampleRow character varying(255) NOT NULL,"
                + "observers character varying(255) NOT NULL,"
                + "CONSTRAINT observers_fkey FOREIGN KEY (observers) REFERENCES WaoUser (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION,"
                + "CONSTRAINT SampleRow_fkey FOREIGN KEY (SampleRow) REFERENCES SampleRow (topiaid)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION"
                + ");");
    }

    //
    // v3.0
    //

    @Override
    protected void addAdminRolesToAdmin_3_0(TopiaContextImplementor tx, List<String> queries) throws TopiaException {

        // Same lookup as addAdminRolesToAdmin_2_0, now giving the admin user a write-enabled admin
        // profile in OBSDEB under another fixed id.
        SQLQuery query = tx.getHibernate().createSQLQuery(
                "SELECT topiaId FROM WaoUser WHERE login='admin';");

        String adminTopiaId = (String) query.uniqueResult();

        String topiaCreateDateValue = "DATE '2011-03-03'";

        String sql = String.format(
                "INSERT INTO UserProfile (topiaId, topiaVersion, topiaCreateDate, waoUser, obsProgramOrdinal, userRoleOrdinal, canWrite) "
                + "VALUES ('%s', %s, %s, '%s', %s, %s, %s);",
                "fr.lorlerex.wao.entities.UserProfile#1299060188000#73994323",
                0,
                topiaCreateDateValue,
                adminTopiaId,
                ObsProgram.OBSDEB.ordinal(),
                UserRole.ADMIN.ordinal(),
                true);
        queries.add(sql);
    }

    /**
     * ObsDebCode holds the codes; ObsDebCodeDetails adds a label per region, each region being a
     * TerrestrialLocation.
     */
    @Override
    protected void addObsDebCodes_3_0(List<String> queries) {
        queries.add("CREATE TABLE ObsDebCode ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(255)"
                + ");");

        queries.add("CREATE TABLE ObsDebCodeDetails ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "obsDebCode CHARACTER VARYING(255),"
                + "label TEXT,"
                + "region CHARACTER VARYING(255),"
                + "CONSTRAINT obsDebCode_fkey FOREIGN KEY (obsDebCode) REFERENCES ObsDebCode (topiaId)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION,"
                + "CONSTRAINT region_fkey FOREIGN KEY (region) REFERENCES TerrestrialLocation (topiaId)"
                + " MATCH SIMPLE ON UPDATE NO ACTION ON DELETE NO ACTION"
                + ");");
    }

    /**
     * Contacts gain a landing date, an observation type ordinal and an optional ObsDebCode
     * reference, which needs addObsDebCodes_3_0 to have run.
     */
    @Override
    protected void addObsDebToContacts_3_0(List<String> queries) {

        queries.add("ALTER TABLE Contact ADD landingDate TIMESTAMP WITHOUT TIME ZONE;");

        queries.add("ALTER TABLE Contact ADD observationTypeOrdinal SMALLINT;");

        queries.add("ALTER TABLE Contact ADD obsDebCode CHARACTER VARYING(255);");
        queries.add("ALTER TABLE Contact ADD CONSTRAINT obsDebCode_fkey"
                + " FOREIGN KEY (obsDebCode) REFERENCES ObsDebCode(topiaId);");
    }

    /**
     * Nullable token of at most 50 characters on each profile; existing profiles get NULL.
     */
    @Override
    protected void addTokensToUserProfiles_3_0(List<String> queries) {
        queries.add("ALTER TABLE UserProfile ADD token CHARACTER VARYING(50);");
    }

    // Add:
    // - ExpectedDate on SampleRow
    // - Boat on SampleRow
    // - ObservationType on SampleRow
    // - "BlankRow" on SampleRow
    @Override
    protected void addObsDebToSampleRows_3_0(List<String> queries) {

        // The DEFAULT gives every existing sample row blankRow FALSE; the rename needs the day
        // column from addObsDebToSampleRows_2_1_1.
        queries.add("ALTER TABLE SampleRow ADD blankRow BOOLEAN DEFAULT FALSE");
        queries.add("ALTER TABLE SampleRow RENAME day TO expectedDate");

        // Add Boat to SampleRows
        queries.add("ALTER TABLE SampleRow ADD boat CHARACTER VARYING(255)");
        // The boat reference is nullable, so existing sample rows stay without a boat.
        queries.add("ALTER TABLE SampleRow ADD CONSTRAINT boat_fkey FOREIGN KEY (boat) REFERENCES Boat(topiaId)");

        // Add ObservationType to SampleRows
        queries.add("ALTER TABLE SampleRow ADD observationTypeOrdinal SMALLINT");
    }

    /**
     * A boat's port of registry is a TerrestrialLocation id, so it must match an existing location
     * or be NULL.
     */
    @Override
    protected void addPortOfRegistryToBoats_3_0(List<String> queries) {
        queries.add("ALTER TABLE Boat ADD portOfRegistry CHARACTER VARYING(255);");
        queries.add("ALTER TABLE Boat ADD CONSTRAINT portOfRegistry_fkey FOREIGN KEY (portOfRegistry) REFERENCES TerrestrialLocation(topiaId);");
    }

    /**
     * Staff size is stored as a double and is NULL for existing boats.
     */
    @Override
    protected void addStaffSizeToBoats_3_0(List<String> queries) {
        queries.add("ALTER TABLE Boat ADD staffSize DOUBLE PRECISION;");
    }

    /**
     * Fleet holds a code and three nested fleet names; boats gain an optional reference to it.
     */
    @Override
    protected void addFleetToBoats_3_0(List<String> queries) {
        queries.add("CREATE TABLE Fleet ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(255),"
                + "fleetName CHARACTER VARYING(255),"
                + "subFleetName CHARACTER VARYING(255),"
                + "subSubFleetName CHARACTER VARYING(255)"
                + ");");

        queries.add("ALTER TABLE Boat ADD fleet CHARACTER VARYING(255);");
        queries.add("ALTER TABLE Boat ADD CONSTRAINT fleet_fkey FOREIGN KEY (fleet) REFERENCES Fleet(topiaId);");
    }

    /**
     * BoatGroup describes a group by commune, sector, length group and staff size group; boats
     * gain an optional reference to it.
     */
    @Override
    protected void addBoatGroupToBoats_3_0(List<String> queries) {
        queries.add("CREATE TABLE BoatGroup ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "code CHARACTER VARYING(255),"
                + "commune TEXT,"
                + "sector TEXT,"
                + "lengthGroup TEXT,"
                + "staffSizeGroup TEXT"
                + ");");
        queries.add("ALTER TABLE Boat ADD boatGroup CHARACTER VARYING(255);");
        queries.add("ALTER TABLE Boat ADD CONSTRAINT boatGroup_fkey FOREIGN KEY (boatGroup) REFERENCES BoatGroup(topiaId);");
    }

    /**
     * Only locations without a type are touched; ordinal 2 is also the type that
     * migrateBoatDistrictsToTerrestrialLocation_3_2 filters on when it matches districts by code.
     */
    @Override
    protected void addLocationTypeToAllTerrestrialLocations_3_0(List<String> queries) {
        // locations without a type get the location type ordinal 2
        queries.add("UPDATE TerrestrialLocation "
                + " SET locationTypeOrdinal=2 "
                + " WHERE locationTypeOrdinal IS NULL;");
    }

    @Override
    protected void migrateTerrestrialDivisions_3_0(List<String> queries) {
        queries.add("ALTER TABLE TerrestrialDivision "
                + " ADD regionLorlerex CHARACTER VARYING(255);");
        queries.add("ALTER TABLE TerrestrialDivision "
                + " ADD CONSTRAINT regionLorlerex_fkey "
                + " FOREIGN KEY (regionLorlerex) "
                + "  REFERENCES TerrestrialLocation(topiaId);");
        // The code column is dropped without its values being carried into the new regionLorlerex
        // reference, which starts NULL.
        queries.add("ALTER TABLE TerrestrialDivision DROP regionLorlerexCode;");
    }

    /**
     * Removes the Translation table created in addTranslations_2_1, with all its rows.
     */
    @Override
    protected void dropTranslations_3_0(List<String> queries) {
        queries.add("DROP TABLE Translation;");
    }

    /**
     * Code, name and colour are added nullable, so existing motif rows hold NULL in each.
     */
    @Override
    protected void addContactStateMotives_3_0(List<String> queries) {
        queries.add("ALTER TABLE ContactStateMotif ADD code CHARACTER VARYING(255);");
        queries.add("ALTER TABLE ContactStateMotif ADD name CHARACTER VARYING(1000);");
        queries.add("ALTER TABLE ContactStateMotif ADD color CHARACTER VARYING(20);");
    }

    //
    // v3.1
    //

    @Override
    protected void addContactRestitution_3_1(List<String> queries) {
        // Nullable timestamp; existing contacts get NULL.
        queries.add("ALTER TABLE Contact ADD restitution TIMESTAMP WITHOUT TIME ZONE;");
    }


    //
    // v3.2
    //

    /** Ajoute le champ obsProgram à la classe News */
    @Override
    protected void addObsProgramToNews_3_2(List<String> queries) {
        // The program is stored as text of at most 20 characters here, unlike the ordinal columns
        // used for programs elsewhere.
        queries.add("ALTER TABLE News ADD ObsProgram CHARACTER VARYING(20)");
    }

    /** Ajoute le taux de couverture à SampleRow */
    @Override
    protected void addAppliedCoverageRate_3_2(List<String> queries) {
        // Nullable coverage rate; existing sample rows get NULL.
        queries.add("ALTER TABLE SampleRow ADD appliedCoverageRate DOUBLE PRECISION");
    }

    /** Ajoute la latitude et longitude à FishingZone */
    @Override
    protected void addGeoPointOnFishingZone_3_2(List<String> queries) {
        // Two nullable coordinates; existing fishing zones get NULL.
        queries.add("ALTER TABLE FishingZone ADD latitude DOUBLE PRECISION");
        queries.add("ALTER TABLE FishingZone ADD longitude DOUBLE PRECISION");
    }

    /** Migre les BoatDitricts vers les TerrestrialLocation */
    @Override
    protected void migrateBoatDistrictsToTerrestrialLocation_3_2(List<String> queries) {

        // ajouter latitude et longitude à TerrestrialLocation
        queries.add("ALTER TABLE TerrestrialLocation ADD districtLatitude DOUBLE PRECISION");
        // Both coordinates are added before the UPDATEs below, which copy them from the district
        // with the same code.
        queries.add("ALTER TABLE TerrestrialLocation ADD districtLongitude DOUBLE PRECISION");

        // migrer les coordonnées des BoatDistricts vers les TerrestrialLocations
        queries.add("UPDATE TerrestrialLocation tl"
                + " SET districtLatitude = (SELECT bd.latitude FROM BoatDistrict bd"
                + " WHERE bd.code = tl.districtCode)");
        // BoatDistrict.code is unique, so each subquery returns at most one row; a location with
        // no matching district code gets NULL.
        queries.add("UPDATE TerrestrialLocation tl"
                + " SET districtLongitude = (SELECT bd.longitude FROM BoatDistrict bd"
                + " WHERE bd.code = tl.districtCode)");

        // remplacer boatDistrict par district dans Boat
        queries.add("ALTER TABLE Boat"
                + "  ADD district CHARACTER VARYING(255)");
        // The new district column must exist with its reference before the UPDATE below fills it.
        queries.add("ALTER TABLE Boat"
                + "  ADD CONSTRAINT district_fkey"
                + "  FOREIGN KEY (district) "
                + "  REFERENCES TerrestrialLocation(topiaId)");

        // Follows boat, then its BoatDistrict, then that district's code, to the type 2
        // TerrestrialLocation with that code; a boat with no match gets NULL, and several type 2
        // locations sharing one code make the subquery fail.
        queries.add("UPDATE Boat b SET district ="
                + "(SELECT tl.topiaId FROM TerrestrialLocation tl"
                + " WHERE tl.locationTypeOrdinal = 2"
                + " AND tl.districtCode = (SELECT bd.code FROM BoatDistrict bd"
                + " WHERE bd.topiaId = b.boatDistrict))");

        // Dropped only after the UPDATE has read boatDistrict; dropping the column also drops its
        // reference, which is what allows BoatDistrict itself to be dropped next.
        queries.add("ALTER TABLE Boat DROP COLUMN boatDistrict");

        // supprimer la table BoatDistrict
        queries.add("DROP TABLE BoatDistrict");
    }

    /** Ajoute la latitude et longitude au TerrestrialLocation pour les coast FAO */
    @Override
    protected void addSeaboardLatitudeLongitude_3_2(List<String> queries) {
        // Two nullable coordinates for the seaboard level of each location.
        queries.add("ALTER TABLE TerrestrialLocation ADD seaboardLatitude DOUBLE PRECISION");
        queries.add("ALTER TABLE TerrestrialLocation ADD seaboardLongitude DOUBLE PRECISION");
    }

    /** Ajoute ReferentialMeta */
    @Override
    protected void addReferentialMeta_3_2(List<String> queries) {
        // One row per entity class name with its last update time.
        queries.add("CREATE TABLE ReferentialMeta ("
                + "topiaId CHARACTER VARYING(255) PRIMARY KEY,"
                + "topiaVersion BIGINT NOT NULL,"
                + "topiaCreateDate TIMESTAMP WITHOUT TIME ZONE NOT NULL,"
                + "entityClassFqn CHARACTER VARYING(3000),"
                + "lastUpdate TIMESTAMP WITHOUT TIME ZONE"
                + ")");
    }


    //
    // v3.3
    //

    /** Supprime les calendriers d'activité */
    @Override
    protected void deleteActivityCalendars_3_3(List<String> queries) {

        // Removes the four activity calendar tables with all their rows, ActivityCalendar last.
        queries.add("DROP TABLE ActivityZone");
        queries.add("DROP TABLE ActivityProfession");
        queries.add("DROP TABLE ActivityMonth");
        queries.add("DROP TABLE ActivityCalendar");
    }

    /** Ajout les contrôles sur les données observées */
    @Override
    protected void addObservedDataControl_3_3(List<String> queries) {
        // Stored as text up to 255 characters; existing contacts get NULL.
        queries.add("ALTER TABLE Contact ADD observedDataControl CHARACTER VARYING(255)");
    }

    /** Ajoute les associations entre WaoUsers et AllegroWallets. Remplace emailSent par cette nouvelle association. */
    @Override
    protected void addWaoUsersAllegroWallets_3_3(List<String> queries) {

        // Création de l'association...
        queries.add("CREATE TABLE AllegroWallet_WaoUser (                          allegroWallet character varying(255) NOT NULL,              waoUser character varying(255) NOT NULL,                    CONSTRAINT allegroWalletForeignKey FOREIGN KEY (allegroWallet)              REFERENCES Boat (topiaId) MATCH SIMPLE                      ON UPDATE NO ACTION ON DELETE NO ACTION,         CONSTRAINT waoUserForeignKey FOREIGN KEY (waoUser)                          REFERENCES WaoUser (topiaId) MATCH SIMPLE                   ON UPDATE NO ACTION ON DELETE NO ACTION        );                                                          ");

        // Migration des anciennes données (emailSent=true -> connecté à allegroWallet)
        queries.add(
                "INSERT INTO AllegroWallet_WaoUser (allegroWallet, waoUser) "
                        + "SELECT boat, mainObserver FROM Contact "
                        + "WHERE emailSent=TRUE");

        // On détruit l'ancienne donnée "emailSent"
        queries.add("ALTER TABLE Contact DROP COLUMN emailSent");
    }

    /** Ajoute les associations entre WaoUsers et les Boats autorisés en lecture. */
    @Override
    protected void addWaoUsersCanReadBoats_3_3(List<String> queries) {
        // Despite its name, canReadBoats references Boat ids; each row grants one user read access
        // to one boat.
        queries.add("CREATE TABLE CanReadBoats_WaoUser (                             canReadBoats character varying(255) NOT NULL,                 waoUser character varying(255) NOT NULL,                      CONSTRAINT canReadBoatsForeignKey FOREIGN KEY (canReadBoats)             REFERENCES Boat (topiaId) MATCH SIMPLE                        ON UPDATE NO ACTION ON DELETE NO ACTION,           CONSTRAINT waoUserForeignKey FOREIGN KEY (waoUser)                       REFERENCES WaoUser (topiaId) MATCH SIMPLE                     ON UPDATE NO ACTION ON DELETE NO ACTION          );                                                            ");
    }

    /** Ajoute la date d'accord des CGU à WaoUser */
    @Override
    protected void addWaoUserCguAccepted_3_3(List<String> queries) {
        // Nullable timestamp, so no existing user counts as having accepted.
        queries.add("ALTER TABLE WaoUser ADD cguAccepted TIMESTAMP WITHOUT TIME ZONE;");
    }

    /** Migration des codes de SampleRows obsmer, obsvente et obsdeb pour leur donner un 'M', 'V' ou 'D' */
    @Override
    protected void migrateSampleRowCodes_3_3(List<String> queries) {
        // REPLACE changes every underscore in the code, e.g. with program ordinal 0, X_Y becomes
        // X_MY and X_Y_Z becomes X_MY_MZ; a code without underscore is left as is.
        queries.add("UPDATE SampleRow "
                + "SET code=REPLACE(code, '_', '_M') WHERE obsProgramOrdinal=0;");
        // Same rewrite with V for program ordinal 1.
        queries.add("UPDATE SampleRow "
                + "SET code=REPLACE(code, '_', '_V') WHERE obsProgramOrdinal=1;");
        // Same rewrite with D for program ordinal 2; rows with any other ordinal keep their code.
        queries.add("UPDATE SampleRow "
                + "SET code=REPLACE(code, '_', '_D') WHERE obsProgramOrdinal=2;");
    }

    /** Ajout en base les index qui proviennent des clés étrangères manquants */
    @Override
    protected void addAllMissingIndexesOnForeignKeys_3_3(List<String> queries) {
        // Each index covers the referencing column of a foreign key, so lookups and deletes on the
        // referenced side need not scan the child table; the trailing spaces in each string have
        // no effect.
        queries.add("CREATE INDEX idx_Boat_elligibleBoat ON elligibleBoat(boat);                        ");
        queries.add("CREATE INDEX idx_Company_waoUser ON waoUser(company);                              ");
        queries.add("CREATE INDEX idx_Contact_secondaryObservers ON contact_secondaryobservers(contact);");
        queries.add("CREATE INDEX idx_FishingZone_sampleRow ON fishingzone_samplerow(fishingZone);      ");
        queries.add("CREATE INDEX idx_Indicator_indicatorLevel ON indicatorLevel(indicator);            ");
        queries.add("CREATE INDEX idx_ObsDebCode_obsDebCodeDetails ON obsDebCodeDetails(obsDebCode);    ");
        queries.add("CREATE INDEX idx_SampleRow_sampleMonth ON sampleMonth(sampleRow);                  ");
        queries.add("CREATE INDEX idx_SampleRow_sampleRowLog ON sampleRowLog(sampleRow);                ");
        queries.add("CREATE INDEX idx_SampleRow_elligibleBoat ON elligibleBoat(sampleRow);              ");
        queries.add("CREATE INDEX idx_SampleRow_fishingZone ON fishingzone_samplerow(sampleRow);        ");
        queries.add("CREATE INDEX idx_SampleRow_dCF5Code ON dcf5code_samplerow(sampleRow);              ");
        queries.add("CREATE INDEX idx_SampleRow_observers ON observers_samplerow(sampleRow);            ");
        queries.add("CREATE INDEX idx_WaoUser_userProfile ON userProfile(waoUser);                      ");
        queries.add("CREATE INDEX idx_WaoUser_allegroWallet ON allegrowallet_waouser(waoUser);          ");
        queries.add("CREATE INDEX idx_WaoUser_canReadBoats ON canreadboats_waouser(waoUser);            ");
    }


    //
    // v3.3.2
    //

    @Override
    protected void addUniqueConstraintOnAllegroWallet_3_3_2(TopiaContextImplementor tx, List<String> queries)
            throws TopiaException {

        // Delete data from relationship table to recreate it with unique constraint
        queries.add("DELETE FROM AllegroWallet_WaoUser");

        // The DELETE above is only queued, while this SELECT runs at once through the open
        // transaction, so it still sees every current row, duplicates included.
        SQLQuery query = tx.getHibernate().createSQLQuery(
                "SELECT allegroWallet, waoUser FROM AllegroWallet_WaoUser;");

        List<Object[]> result = query.list();
        // Logs the row count before deduplication.
        log.info(result.size() + " rows found in AllegroWallet_WaoUser relation in database");

        // We preserve a set of couple (allegroWallet, waoUser), we can have duplicate from
        // result of the query, but we want to keep only one
        Set<Pair<String, String>> associationsToPreserve = new HashSet<>();

        String insertIntoAllegroWalletWaoUserSql = "INSERT INTO AllegroWallet_WaoUser (allegroWallet, waoUser) VALUES ('%s', '%s')";

        for (Object[] row : result) {
            String allegroWalletTopiaId = (String) row[0];
            String waoUserTopiaId = (String) row[1];

            // Pair compares both ids, so the HashSet keeps one entry per distinct couple, e.g.
            // rows (w1,u1), (w1,u1), (w2,u1) give 3 found and 2 INSERTs.
            boolean added = associationsToPreserve.add(Pair.of(allegroWalletTopiaId, waoUserTopiaId));
            if(added) {
                // INSERTs are queued after the DELETE, so once the list runs, the table holds each
                // distinct couple exactly once.
                queries.add(String.format(
                        insertIntoAllegroWalletWaoUserSql,
                        allegroWalletTopiaId,
                        waoUserTopiaId));
            }
        }

        // Logs how many distinct couples will be written back.
        log.info(associationsToPreserve.size() + " rows will be preserved");

        // The primary key is added last, when no duplicate couple is left, since it would fail on
        // duplicates.
        queries.add("ALTER TABLE AllegroWallet_WaoUser "
                + "ADD CONSTRAINT AllegroWallet_WaoUser_pkey PRIMARY KEY (allegroWallet, waoUser)");
    }

    //
    // v3.4
    //
    @Override
    protected void addMultiplicityBetweenSampleRowsAndTerrestrialLocations_3_4(List<String> queries) {

        // create new relation table
        queries.add("CREATE TABLE SampleRow_TerrestrialLocations (                                    sampleRow character varying(255) NOT NULL,                                     terrestrialLocations character varying(255) NOT NULL,                          CONSTRAINT sampleRowForeignKey FOREIGN KEY (sampleRow)                                    REFERENCES SampleRow (topiaId) MATCH SIMPLE                                    ON UPDATE NO ACTION ON DELETE NO ACTION,                            CONSTRAINT terrestrialLocationsForeignKey FOREIGN KEY (terrestrialLocations)              REFERENCES TerrestrialLocation (topiaId) MATCH SIMPLE                          ON UPDATE NO ACTION ON DELETE NO ACTION                           );                                                                             ");

        // push value of former SampleRow->TerrestrialLocation to the table (non null values only)
        queries.add("INSERT INTO SampleRow_TerrestrialLocations (sampleRow, terrestrialLocations)  SELECT sr.topiaId, sr.terrestrialLocation                                     FROM SampleRow sr                                                             WHERE sr.terrestrialLocation IS NOT NULL                                     ");

        // delete former field
        queries.add("ALTER TABLE SampleRow DROP COLUMN terrestrialLocation");
    }

    /**
     * The DEFAULT fills existing rows with 0, and rows with program ordinal 1 are then raised to
     * 1.
     */
    @Override
    protected void addAverageObservationsCountToSampleRow_3_4(List<String> queries) {
        queries.add("ALTER TABLE SampleRow ADD averageObservationsCount SMALLINT DEFAULT 0");
        queries.add("UPDATE SampleRow SET averageObservationsCount = 1 WHERE obsProgramOrdinal = 1");
    }
}
