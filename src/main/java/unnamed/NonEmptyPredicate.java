/*
 * Accepts an entry only when both its name and its details' name are non-empty. The static fail
 * throws IllegalStateException whose message is the text followed by the number.
 */
package unnamed;

import android.text.TextUtils;

public final class NonEmptyPredicate implements ItemPredicate {
    public static void fail(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString().toString());
    }

    @Override // unnamed.ItemPredicate
    public boolean test(Object obj) {
        NamedEntry entry = (NamedEntry) obj;
        // TextUtils.isEmpty treats null the same as an empty string, so a null name also rejects
        // the entry.
        return (TextUtils.isEmpty(entry.getName()) || TextUtils.isEmpty(entry.getDetails().getName())) ? false : true;
    }
}
