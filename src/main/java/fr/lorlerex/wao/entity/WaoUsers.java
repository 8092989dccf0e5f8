/*
 * Supplies Guava functions that extract a user's login or full name, and a comparator that orders
 * users by full name.
 */
package fr.lorlerex.wao.entity;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.util.Comparator;

public class WaoUsers {

    /**
     * Each call returns a new function instance.
     */
    public static Function<WaoUser, String> getLogin() {
        return new GetLogin();
    }

    public static Comparator<WaoUser> fullNameComparator() {
        // Sorts users by the natural string order of getFullName, so case and a leading space
        // affect placement, e.g. " B" sorts before "A".
        return Ordering.natural().onResultOf(getFullName());
    }

    public static Function<WaoUser, String> getFullName() {
        return new GetFullName();
    }

    protected static class GetLogin implements Function<WaoUser, String> {

        @Override
        public String apply(WaoUser input) {
            return input.getLogin();
        }

    }

    protected static class GetFullName implements Function<WaoUser, String> {

        @Override
        public String apply(WaoUser input) {
            // Delegates to the user's own getFullName, so the name format is whatever that
            // implementation builds.
            return input.getFullName();
        }

    }

}
