/*
 * Adds ObsDeb code import to AbstractImportReferentialAction by overriding its success message and
 * CSV step, which passes the stream straight to the service.
 */
package fr.lorlerex.wao.web.action.administration;

import fr.lorlerex.wao.services.service.ImportErrorException;

import java.io.InputStream;

/**
 * Imports ObsDeb codes.
 *
 */
public class ImportObsdebCodesAction extends AbstractImportReferentialAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected String getSuccessMessage() {
        return t("wao.import.obsDebCodes.success");
    }

    @Override
    protected void importCsv(InputStream csvInputStream) throws ImportErrorException {
        // Nothing is caught here, so an ImportErrorException from the service reaches the caller.
        service.importObsDebCodes(csvInputStream);
    }
}
