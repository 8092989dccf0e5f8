/*
 * Turns a cell of district codes into a set of fishing zones that must not be empty, and writes it
 * back. Each zone is keyed by its district code for the inherited lookups.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.FishingZone;

import java.text.ParseException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * The fishing zones of a sample row, by their district codes separated by commas: at least one.
 */
public class FishingZonesParserFormatter extends AbstractReferenceParserFormatter<FishingZone> implements ValueParserFormatter<Set<FishingZone>> {

    public FishingZonesParserFormatter(Locale locale, List<FishingZone> fishingZones) {
        super(locale, fishingZones, FishingZone::getDistrictCode, I18n.n("wao.import.error.unknownFishingZone"));
    }

    @Override
    public Set<FishingZone> parse(String value) throws ParseException {
        // The LinkedHashSet keeps the order findAll returned and drops repeats, so two copies of
        // the same zone leave one. An empty result is rejected below with offset 0 and an empty
        // string as the message argument.
        Set<FishingZone> fishingZones = new LinkedHashSet<>(findAll(value));
        if (fishingZones.isEmpty()) {
            throw new ParseException(I18n.l(locale, unknownKeyMessage, ""), 0);
        }
        return fishingZones;
    }

    @Override
    public String format(Set<FishingZone> value) {
        return formatAll(value);
    }
}
