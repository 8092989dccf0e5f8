/*
 * Turns each line of a semicolon-separated terrestrial division file into a new, unsaved
 * TerrestrialDivisionImpl. The port and region columns are looked up in the lists given to the
 * constructor, so a code outside them refuses the line, and through readCsv the whole file before
 * anything is saved.
 */
package fr.lorlerex.wao.services.service.csv;

import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialDivisionImpl;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.services.service.csv.operations.CodeParser;
import fr.lorlerex.wao.services.service.csv.operations.TerrestrialLocationParserFormatter;

import java.util.List;
import java.util.Locale;

import org.nuiton.csv.ext.AbstractImportModel;

/**
 * Terrestrial divisions in CSV: CODE;SKILL_ZONE_CODE;SKILL_ZONE_NAME;SUB_POPULATION_CODE;
 * SUB_POPULATION_NAME;OBSERVATION_UNIT_CODE;OBSERVATION_UNIT_NAME;PORT;REGION_LORLEREX, the port and
 * the region by their codes.
 */
public class TerrestrialDivisionImportModel extends AbstractImportModel<TerrestrialDivision> {

    /**
     * The ports and regions must be loaded before the model is built; only those in these lists
     * can be read.
     */
    public TerrestrialDivisionImportModel(Locale locale, List<TerrestrialLocation> ports, List<TerrestrialLocation> regions) {
        super(';');
        // Trimmed, and refused when blank; importTerrestrialDivisions updates the division whose
        // code equals it.
        newMandatoryColumn("CODE", "code", new CodeParser(locale));
        newMandatoryColumn("SKILL_ZONE_CODE", "skillZoneCode");
        newMandatoryColumn("SKILL_ZONE_NAME", "skillZoneName");
        newMandatoryColumn("SUB_POPULATION_CODE", "subPopulationCode");
        newMandatoryColumn("SUB_POPULATION_NAME", "subPopulationName");
        newMandatoryColumn("OBSERVATION_UNIT_CODE", "observationUnitCode");
        newMandatoryColumn("OBSERVATION_UNIT_NAME", "observationUnitName");
        // A code with no matching port fails the parse, with the unknown code in the message.
        newMandatoryColumn("PORT", "port", new TerrestrialLocationParserFormatter(locale, ports));
        newMandatoryColumn("REGION_LORLEREX", "regionLorlerex", new TerrestrialLocationParserFormatter(locale, regions));
    }

    @Override
    public TerrestrialDivision newEmptyInstance() {
        return new TerrestrialDivisionImpl();
    }
}
