/*
 * Turns each line of a semicolon-separated boat group file into a new, unsaved BoatGroupImpl, the
 * header naming the columns; a missing column or a bad value refuses the file.
 */
package fr.lorlerex.wao.services.service.csv;

import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.BoatGroupImpl;
import fr.lorlerex.wao.services.service.csv.operations.CodeParser;

import java.util.Locale;

import org.nuiton.csv.ext.AbstractImportModel;

/**
 * Boat groups in CSV: CODE;COMMUNE;SECTOR;LENGTH_GROUP;STAFF_SIZE_GROUP.
 */
public class BoatGroupImportModel extends AbstractImportModel<BoatGroup> {

    public BoatGroupImportModel(Locale locale) {
        super(';');
        // The code is trimmed and a blank one refused; importBoatGroups matches existing groups on
        // it.
        newMandatoryColumn("CODE", "code", new CodeParser(locale));
        newMandatoryColumn("COMMUNE", "commune");
        newMandatoryColumn("SECTOR", "sector");
        newMandatoryColumn("LENGTH_GROUP", "lengthGroup");
        newMandatoryColumn("STAFF_SIZE_GROUP", "staffSizeGroup");
    }

    @Override
    public BoatGroup newEmptyInstance() {
        return new BoatGroupImpl();
    }
}
