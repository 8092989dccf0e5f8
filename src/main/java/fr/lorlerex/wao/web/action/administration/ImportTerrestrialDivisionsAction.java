/*
 * Adds terrestrial-division import to AbstractImportReferentialAction by overriding its CSV step,
 * which passes the stream straight to the service, and its translated success message.
 */
package fr.lorlerex.wao.web.action.administration;

import fr.lorlerex.wao.services.service.ImportErrorException;

import java.io.InputStream;

/**
 * Imports terrestrial divisions.
 * 
 */
public class ImportTerrestrialDivisionsAction extends
        AbstractImportReferentialAction
{

    private static final long serialVersionUID = 1L;

    @Override
    protected String getSuccessMessage() {
        return t("wao.import.terrestrialDivisions.success");
    }


    /**
     * Unlike the sibling import actions, this override is public; an ImportErrorException from the
     * service is not caught and reaches the caller.
     */
    @Override
    public void importCsv(InputStream csvInputStream)
            throws ImportErrorException
    {
        service.importTerrestrialDivisions(csvInputStream);
    }
}
