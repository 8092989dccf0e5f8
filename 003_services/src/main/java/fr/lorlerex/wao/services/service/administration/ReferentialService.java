package fr.lorlerex.wao.services.service.administration;

import com.google.common.collect.ImmutableSet;

import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.Species;
import fr.lorlerex.wao.services.WaoService;

import java.util.List;

/**
 * The referentials: species, DCF5 codes, and their imports.
 */
public class ReferentialService extends WaoService {

    public ImmutableSet<Species> getAllSpecies() {
        return ImmutableSet.copyOf(serviceContext.getPersistenceContext().getSpeciesDao().findAll());
    }

    public List<DCF5Code> getAllDcf5Codes() {
        return serviceContext.getPersistenceContext().getDCF5CodeDao().findAll();
    }
}
