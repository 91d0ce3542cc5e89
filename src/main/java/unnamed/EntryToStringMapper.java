/*
 * Picks one of two transforms by mode. Mode 0 takes an ActionScope and returns Unit2.INSTANCE
 * without using it. Every other mode turns a map entry with a String key into text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class EntryToStringMapper implements Transformer2 {
    public final int mode;

    public EntryToStringMapper(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object transform(Object arg) {
        switch (this.mode) {
            default: {
                // Formats a map entry as "key : value", expanding array values.
                final Map.Entry entry = (Map.Entry)arg;
                // A key that is not a String fails here with ClassCastException.
                final String str = (String)entry.getKey();
                arg = entry.getValue();
                final StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" : ");
                Object o = arg;
                // Only object arrays are expanded, so ("ids", {"a","b"}) gives "ids : [a, b]". A
                // primitive array goes through append as a plain Object and prints its default
                // string.
                if (arg instanceof Object[]) {
                    o = Arrays.toString((Object[])arg);
                }
                sb.append(o);
                return sb.toString();
            }
            case 0: {
                final ActionScope scope = (ActionScope)arg;
                return Unit2.INSTANCE;
            }
        }
    }
}
