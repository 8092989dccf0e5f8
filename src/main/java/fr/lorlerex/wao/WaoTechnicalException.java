package fr.lorlerex.wao;

/**
 * A failure of the program itself, not of what a user asked: nothing the user can mend.
 */
public class WaoTechnicalException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public WaoTechnicalException(String message, Throwable cause) {
        super(message, cause);
    }
}
