package fr.lorlerex.wao.web.action.administration;

import fr.lorlerex.wao.services.service.ImportErrorException;
import fr.lorlerex.wao.services.service.administration.ReferentialService;
import fr.lorlerex.wao.web.action.AbstractWaoAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Imports a referential from an uploaded CSV file, for a user allowed to.
 */
public abstract class AbstractImportReferentialAction extends AbstractWaoAction {

    private static final long serialVersionUID = 1L;

    protected ReferentialService service;

    protected File csvFile;

    public void setService(ReferentialService service) {
        this.service = service;
    }

    public void setCsvFile(File csvFile) {
        this.csvFile = csvFile;
    }

    protected abstract void importCsv(InputStream csvInputStream) throws ImportErrorException;

    protected abstract String getSuccessMessage();

    /**
     * @return true if the user may import this file: if he may update the referentials
     */
    public boolean isAuthorized() {
        return getAuthenticatedWaoUser().isAuthorizedToUpdateReferential();
    }

    /**
     * Without a file, shows the upload form; with one, imports it and tells how it went.
     */
    @Override
    public String execute() throws IOException {
        if (!isAuthorized()) {
            addActionError(t("wao.error.notAuthorized"));
            return ERROR;
        }
        if (csvFile == null) {
            return INPUT;
        }
        try (InputStream csvInputStream = new FileInputStream(csvFile)) {
            importCsv(csvInputStream);
            addActionMessage(getSuccessMessage());
            return SUCCESS;
        } catch (ImportErrorException e) {
            addActionError(e.getMessage());
            return INPUT;
        }
    }
}
