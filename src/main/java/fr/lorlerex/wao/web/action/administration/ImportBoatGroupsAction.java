/*
 * Adds boat-group import to AbstractImportReferentialAction by overriding its success message and
 * CSV step, which passes the uploaded stream straight to the service.
 */
package fr.lorlerex.wao.web.action.administration;

import fr.lorlerex.wao.services.service.ImportErrorException;

import java.io.InputStream;

/**
 * Imports boat groups.
 * 
 */
public class ImportBoatGroupsAction extends
        AbstractImportReferentialAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected void importCsv(InputStream csvInputStream)
            throws ImportErrorException {
        // Nothing is caught here, so an ImportErrorException from the service reaches the caller.
        service.importBoatGroups(csvInputStream);
    }

    @Override
    protected String getSuccessMessage() {
        return t("wao.import.boatGroups.success");
    }

}
