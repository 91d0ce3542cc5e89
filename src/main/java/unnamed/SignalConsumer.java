/*
 * Event consumer that casts each object to ErrorEvent and calls ClassifiedCustomerHelper.logDebug
 * without passing the event on; a static helper null-checks five strings.
 */
package unnamed;

import java.util.Objects;

public final class SignalConsumer implements EventConsumer {
    @Override
    public void accept(Object obj) {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        ClassifiedCustomerHelper.logDebug();
    }

    /**
     * Checks the strings in order and throws NullPointerException at the first null.
     */
    public static void requireAllNonNull(String str, String str2, String str3, String str4, String str5) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        Objects.requireNonNull(str3);
        Objects.requireNonNull(str4);
        Objects.requireNonNull(str5);
    }
}
