// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

/**
 * The ToPIA 3 persistence exception.
 */
public class TopiaException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TopiaException(String message) {
        super(message);
    }

    public TopiaException(String message, Throwable cause) {
        super(message, cause);
    }
}
