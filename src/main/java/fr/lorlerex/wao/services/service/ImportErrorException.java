package fr.lorlerex.wao.services.service;

/**
 * A file to import is refused; the message names the line and the reason, for the user.
 */
public class ImportErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ImportErrorException(String message) {
        super(message);
    }
}
