/*
 * Checks the CSV parser-formatters: organisations and fishing zones read from the sets they are
 * built on, and enum values read by their label in a locale. Error messages are checked in French,
 * so I18n is set up once for the class.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import com.google.common.collect.Sets;

import fr.lorlerex.wao.entity.CompanyImpl;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.FishingZoneImpl;
import fr.lorlerex.wao.entity.IndividualMeasurementStrategy;
import fr.lorlerex.wao.entity.Organisation;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.nuiton.i18n.I18n;
import org.nuiton.i18n.init.DefaultI18nInitializer;

public class ParserFormattersTest {

    @BeforeClass
    public static void initI18n() {
        // Set up once for all tests, in French, because the expected messages below are French.
        I18n.init(new DefaultI18nInitializer("wao"), Locale.FRANCE);
    }

    @Test
    public void anUnknownOrganisationIsRefusedByName() {
        CompanyImpl company = new CompanyImpl();
        company.setName("Lorlerex");
        // The parser only knows the organisations in the set it is given, matched by name.
        OrganisationParserFormatter parserFormatter = new OrganisationParserFormatter(Locale.FRANCE, Sets.<Organisation>newHashSet(company));

        try {
            parserFormatter.parse("Unknown Ltd");
            Assert.fail();
        } catch (ParseException e) {
            // The message quotes the text exactly as it was read.
            Assert.assertEquals("Organisation inconnue : 'Unknown Ltd'", e.getMessage());
        }
    }

    @Test
    public void fishingZonesAreReadAndWrittenByDistrictCode() throws ParseException {
        FishingZone zone7 = new FishingZoneImpl();
        zone7.setDistrictCode("VIIe");
        FishingZone zone8 = new FishingZoneImpl();
        zone8.setDistrictCode("VIIIa");
        FishingZonesParserFormatter parserFormatter = new FishingZonesParserFormatter(Locale.FRANCE, Arrays.asList(zone7, zone8));

        // Spaces around the commas are dropped when reading, and the zones are written back joined
        // by ", ".
        Assert.assertEquals("VIIIa, VIIe", parserFormatter.format(parserFormatter.parse(" VIIIa ,VIIe")));
        try {
            // An empty text is refused as an unknown zone, not read as no zone.
            parserFormatter.parse("");
            Assert.fail("a sample row needs a fishing zone");
        } catch (ParseException e) {
            // The empty name shows as '' in the message.
            Assert.assertEquals("Zone de pêche inconnue : ''", e.getMessage());
        }
    }

    @Test
    public void valuesAreReadByTheirLabelInTheLocale() throws ParseException {
        // The parser is built on all the enum values, with their labels in the UK locale.
        I18nAbleParserFormatter<IndividualMeasurementStrategy> parserFormatter =
                new I18nAbleParserFormatter<>(Locale.UK, IndividualMeasurementStrategy.values());

        Assert.assertEquals(IndividualMeasurementStrategy.LENGTH_AND_WEIGHT, parserFormatter.parse("Length and weight"));
        Assert.assertEquals("Length and weight", parserFormatter.format(IndividualMeasurementStrategy.LENGTH_AND_WEIGHT));
        // Blank text reads as null, not as an error, unlike the fishing zones.
        Assert.assertNull(parserFormatter.parse(" "));
    }
}
