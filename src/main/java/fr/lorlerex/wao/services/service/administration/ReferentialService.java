package fr.lorlerex.wao.services.service.administration;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.BoatGroupTopiaDao;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.LocationType;
import fr.lorlerex.wao.entity.ObsDebCode;
import fr.lorlerex.wao.entity.ObsDebCodeDetails;
import fr.lorlerex.wao.entity.Species;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialDivisionTopiaDao;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.services.WaoService;
import fr.lorlerex.wao.services.service.ImportErrorException;
import fr.lorlerex.wao.services.service.csv.BoatGroupImportModel;
import fr.lorlerex.wao.services.service.csv.ObsDebCodeImportModel;
import fr.lorlerex.wao.services.service.csv.TerrestrialDivisionImportModel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.nuiton.csv.Import;
import org.nuiton.csv.ImportModel;
import org.nuiton.csv.ImportRuntimeException;

/**
 * The referentials: species, DCF5 codes, terrestrial locations, and the imports of boat groups,
 * ObsDeb codes and terrestrial divisions. An import reads the whole file before it saves anything:
 * a bad line refuses the file.
 */
public class ReferentialService extends WaoService {

    public ImmutableSet<Species> getAllSpecies() {
        return ImmutableSet.copyOf(serviceContext.getPersistenceContext().getSpeciesDao().findAll());
    }

    public List<DCF5Code> getAllDcf5Codes() {
        return serviceContext.getPersistenceContext().getDCF5CodeDao().findAll();
    }

    public List<TerrestrialLocation> getTerrestrialLocations(LocationType locationType) {
        return serviceContext.getPersistenceContext().getTerrestrialLocationDao().forLocationTypeEquals(locationType).findAll();
    }

    /**
     * @return the entities of the CSV file, UTF-8 encoded, read with the model
     * @throws ImportErrorException for a missing or unknown column, or a line with a bad value
     */
    public static <E> List<E> readCsv(ImportModel<E> model, InputStream csvInputStream) throws ImportErrorException {
        try (Import<E> csvImport = Import.newImport(model, new InputStreamReader(csvInputStream, StandardCharsets.UTF_8))) {
            return Lists.newArrayList(csvImport);
        } catch (ImportRuntimeException e) {
            throw new ImportErrorException(e.getMessage());
        }
    }

    /**
     * Creates the boat groups of the file, or updates those of the same code.
     */
    public void importBoatGroups(InputStream csvInputStream) throws ImportErrorException {
        List<BoatGroup> boatGroups = readCsv(new BoatGroupImportModel(serviceContext.getLocale()), csvInputStream);
        BoatGroupTopiaDao dao = serviceContext.getPersistenceContext().getBoatGroupDao();
        for (BoatGroup boatGroup : boatGroups) {
            BoatGroup existing = dao.forCodeEquals(boatGroup.getCode()).findAnyOrNull();
            if (existing == null) {
                dao.create(boatGroup);
            } else {
                existing.setCommune(boatGroup.getCommune());
                existing.setSector(boatGroup.getSector());
                existing.setLengthGroup(boatGroup.getLengthGroup());
                existing.setStaffSizeGroup(boatGroup.getStaffSizeGroup());
            }
        }
    }

    /**
     * Creates the ObsDeb codes of the file that are not there yet, and their label in each region,
     * or updates the label of a code in a region.
     */
    public void importObsDebCodes(InputStream csvInputStream) throws ImportErrorException {
        WaoTopiaPersistenceContext persistenceContext = serviceContext.getPersistenceContext();
        List<ObsDebCodeDetails> allDetails = readCsv(new ObsDebCodeImportModel(
                serviceContext.getLocale(), getTerrestrialLocations(LocationType.REGION)), csvInputStream);
        for (ObsDebCodeDetails details : allDetails) {
            String code = details.getObsDebCode().getCode();
            ObsDebCode obsDebCode = persistenceContext.getObsDebCodeDao().forCodeEquals(code).findAnyOrNull();
            if (obsDebCode == null) {
                obsDebCode = persistenceContext.getObsDebCodeDao().create("code", code);
            }
            ObsDebCodeDetails existing = persistenceContext.getObsDebCodeDetailsDao()
                    .forProperties("obsDebCode", obsDebCode, "region", details.getRegion()).findAnyOrNull();
            if (existing == null) {
                details.setObsDebCode(obsDebCode);
                persistenceContext.getObsDebCodeDetailsDao().create(details);
            } else {
                existing.setLabel(details.getLabel());
            }
        }
    }

    /**
     * Creates the terrestrial divisions of the file, or updates those of the same code.
     */
    public void importTerrestrialDivisions(InputStream csvInputStream) throws ImportErrorException {
        List<TerrestrialDivision> divisions = readCsv(new TerrestrialDivisionImportModel(serviceContext.getLocale(),
                getTerrestrialLocations(LocationType.PORT), getTerrestrialLocations(LocationType.REGION)), csvInputStream);
        TerrestrialDivisionTopiaDao dao = serviceContext.getPersistenceContext().getTerrestrialDivisionDao();
        for (TerrestrialDivision division : divisions) {
            TerrestrialDivision existing = dao.forCodeEquals(division.getCode()).findAnyOrNull();
            if (existing == null) {
                dao.create(division);
            } else {
                existing.setSkillZoneCode(division.getSkillZoneCode());
                existing.setSkillZoneName(division.getSkillZoneName());
                existing.setSubPopulationCode(division.getSubPopulationCode());
                existing.setSubPopulationName(division.getSubPopulationName());
                existing.setObservationUnitCode(division.getObservationUnitCode());
                existing.setObservationUnitName(division.getObservationUnitName());
                existing.setPort(division.getPort());
                existing.setRegionLorlerex(division.getRegionLorlerex());
            }
        }
    }
}
