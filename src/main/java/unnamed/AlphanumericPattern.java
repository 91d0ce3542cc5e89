/*
 * Compiles, at class initialization, a pattern matching one or more ASCII letters, digits or
 * spaces.
 */
package unnamed;

import java.util.regex.Pattern;

public final class AlphanumericPattern {
    static {
        final String regex = "^[a-zA-Z0-9 ]+$";
        Pattern.compile(regex);
    }
}
