package fr.lorlerex.wao.services.service.csv;

import fr.lorlerex.wao.entity.ObsDebCode;
import fr.lorlerex.wao.entity.ObsDebCodeDetails;
import fr.lorlerex.wao.entity.ObsDebCodeDetailsImpl;
import fr.lorlerex.wao.entity.ObsDebCodeImpl;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.services.service.csv.operations.CodeParser;
import fr.lorlerex.wao.services.service.csv.operations.TerrestrialLocationParserFormatter;

import java.util.List;
import java.util.Locale;

import org.nuiton.csv.ext.AbstractImportModel;

/**
 * ObsDeb codes in CSV, a line per code and region: CODE;REGION;LABEL, the region by its code. Each
 * line gives the details of a new ObsDeb code, not saved, that holds the code.
 */
public class ObsDebCodeImportModel extends AbstractImportModel<ObsDebCodeDetails> {

    public ObsDebCodeImportModel(Locale locale, List<TerrestrialLocation> regions) {
        super(';');
        CodeParser codeParser = new CodeParser(locale);
        newMandatoryColumn("CODE", "obsDebCode", value -> {
            ObsDebCode obsDebCode = new ObsDebCodeImpl();
            obsDebCode.setCode(codeParser.parse(value));
            return obsDebCode;
        });
        newMandatoryColumn("REGION", "region", new TerrestrialLocationParserFormatter(locale, regions));
        newMandatoryColumn("LABEL", "label");
    }

    @Override
    public ObsDebCodeDetails newEmptyInstance() {
        return new ObsDebCodeDetailsImpl();
    }
}
