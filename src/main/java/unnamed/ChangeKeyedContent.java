/*
 * Composable content lambda that takes a padding scope, the composer and a change mask, and lays
 * out a column through ListLayouts.column. The item builder for that column is rebuilt only when
 * the entries map or the version changes; otherwise the earlier builder is reused. When composer.q
 * returns false, composer.C() is called instead.
 */
package unnamed;

import java.util.Map;

public final class ChangeKeyedContent implements TriFunction {
    public final Map entries;
    public final long version;

    public ChangeKeyedContent(Map entries, long version) {
        this.entries = entries;
        this.version = version;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentPaddingScope padding = (ContentPaddingScope) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // Throws NullPointerException if the padding scope is null, even though the padding is not
        // used afterwards.
        padding.getClass();
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            Map entries = this.entries;
            boolean entriesChanged = composer.w(entries);
            long version = this.version;
            // The non-short-circuit | makes both e(version) and w(entries) run on every pass, even
            // when the map already reports a change.
            boolean invalid = composer.e(version) | entriesChanged;
            Object item = composer.v();
            // A new EntryItemsBuilder is made and passed to r() when either input changed or v()
            // returned the a_2.a marker.
            if (invalid || item == androidx.compose.runtime.a.a_2.a) {
                item = new EntryItemsBuilder(entries, version);
                composer.r(item);
            }

            ListLayouts.column(null, null, null, null, null, null, false, null, (Transformer2) item, composer, 0, 511);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
