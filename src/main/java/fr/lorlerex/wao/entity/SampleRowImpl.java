package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class SampleRowImpl extends SampleRowAbstract {

    private static final long serialVersionUID = 1L;

    /**
     * @return the facade names of the fishing zones, each once, in the zones order
     */
    @Override
    public String getFacade() {
        Set<String> facades = new LinkedHashSet<>();
        for (FishingZone zone : getFishingZone()) {
            facades.add(zone.getFacadeName());
        }
        return StringUtils.join(facades, ", ");
    }

    /**
     * @return the sector names of the fishing zones, each once, in the zones order
     */
    @Override
    public String getSectors() {
        Set<String> sectors = new LinkedHashSet<>();
        for (FishingZone zone : getFishingZone()) {
            sectors.add(zone.getSectorName());
        }
        return StringUtils.join(sectors, ", ");
    }

    @Override
    public SampleMonth getSampleMonth(Date month) {
        if (getSampleMonth() != null) {
            for (SampleMonth sampleMonth : getSampleMonth()) {
                if (sampleMonth.getPeriodDate().getTime() == month.getTime()) {
                    return sampleMonth;
                }
            }
        }
        return null;
    }

    /**
     * @return the profession label, mesh size, size, other and species, those given, separated by spaces
     */
    @Override
    public String getProfessionDescriptionWithoutDcf5() {
        Profession profession = getProfession();
        if (profession == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (String part : new String[] {profession.getLibelle(), profession.getMeshSize(), profession.getSize(),
                profession.getOther(), profession.getSpecies()}) {
            if (StringUtils.isNotBlank(part)) {
                parts.add(part);
            }
        }
        return StringUtils.join(parts, " ");
    }

}
