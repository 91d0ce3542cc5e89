/*
 * Works on list fields of a message that are read and written at a raw offset: makeImmutable calls
 * zzb on the stored list, and mergeList adds the other message's items to this one's list and
 * stores the result back.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;

import java.util.List;

public final class ListFieldSchema extends ListSchemaBase {

    @Override
    public final void makeImmutable(long l, Object message) {
        zzez list = (zzez) UnsafeAccessor.getObject(l, message);
        list.zzb();
    }

    @Override
    public final void mergeList(Object obj, long l, Object obj2) {
        zzez mine = (zzez) UnsafeAccessor.getObject(l, obj);
        List other = (zzez) UnsafeAccessor.getObject(l, obj2);
        int size = mine.size();
        int size2 = other.size();
        if (size > 0 && size2 > 0) {
            // When zzc reports false, zzd is called with the combined size and its result replaces
            // this list before the items are appended.
            if (!mine.zzc()) {
                mine = mine.zzd(size2 + size);
            }
            mine.addAll(other);
        }
        // If this message's list was empty, the other message's list object itself is stored, so
        // both messages then hold the same list.
        if (size > 0) {
            other = mine;
        }
        UnsafeAccessor.putObject(obj, l, other);
    }
}
