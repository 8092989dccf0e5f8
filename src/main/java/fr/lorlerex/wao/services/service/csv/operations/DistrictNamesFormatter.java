/*
 * Writes a sample row's districts as their names joined by a comma and a space.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.TerrestrialLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.csv.ValueFormatter;

/**
 * The names of the terrestrial districts of a sample row, separated by commas.
 */
public class DistrictNamesFormatter implements ValueFormatter<Collection<TerrestrialLocation>> {

    @Override
    public String format(Collection<TerrestrialLocation> value) {
        List<String> names = new ArrayList<>();
        // A null collection gives an empty string, as an empty one does.
        if (value != null) {
            for (TerrestrialLocation district : value) {
                names.add(district.getName());
            }
        }
        // Districts named A then B give "A, B", in the collection's order.
        return StringUtils.join(names, ", ");
    }
}
