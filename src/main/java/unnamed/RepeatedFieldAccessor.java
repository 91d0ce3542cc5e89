/*
 * Manages list fields that sit at raw offsets inside message objects, read and written through
 * MemoryAccess. getMutableList and mergeList obtain a list that can be appended to: an empty,
 * unmodifiable or converted list is replaced in the message by a new mutable one.
 * makeImmutableList works the other way, freezing or wrapping the stored list. mutableListAt
 * serves both mutable paths and writes any replacement back at the same offset, so later reads see
 * the new list.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzacz;
import com.google.android.gms.internal.pal.zzadf;
import com.google.android.gms.internal.pal.zzadm;
import com.google.android.gms.internal.pal.zzadn;
import com.google.android.gms.internal.pal.zzafn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldAccessor extends ListFieldAccessor {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns, found once by
     * wrapping an empty list. Lists of this class or its subclasses are treated as unmodifiable.
     */
    public static final Class unmodifiableListClass;

    static {
        unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();
    }

    @Override
    public final List getMutableList(Object message, long offset) {
        // Reserves room for 10 more elements whenever a new list has to be made.
        return mutableListAt(message, 10, offset);
    }

    /**
     * fieldOffset is used as extra capacity, not as a position. For example, an unmodifiable list
     * of 3 with fieldOffset 10 is copied into an ArrayList of capacity 13.
     */
    public static List mutableListAt(Object message, int fieldOffset, long offset) {
        List list = (List) MemoryAccess.getObject(offset, message);
        List mutableResult;

        // An empty stored list is replaced by a new empty list of a matching kind rather than
        // being copied.
        if (list.isEmpty()) {
            if (list instanceof zzadn) {
                mutableResult = new zzadm(fieldOffset);
            } else if (list instanceof NonBoxingCollection && list instanceof zzadf) {
                mutableResult = ((zzadf) list).zzd(fieldOffset);
            } else {
                mutableResult = new ArrayList(fieldOffset);
            }
            MemoryAccess.putObject(message, offset, mutableResult);
            return mutableResult;
        }

        // Unmodifiable wrappers are copied into a new ArrayList that replaces them in the message.
        if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            mutableResult = new ArrayList(list.size() + fieldOffset);
            mutableResult.addAll(list);
            MemoryAccess.putObject(message, offset, mutableResult);
            return mutableResult;
        }

        // A zzafn list is copied onto the end of a new zzadm, which is then stored. The method
        // falls through to the final return with that new list.
        if (list instanceof zzafn) {
            mutableResult = new zzadm(list.size() + fieldOffset);
            mutableResult.addAll(mutableResult.size(), (zzafn) list);
            MemoryAccess.putObject(message, offset, mutableResult);
        } else if (list instanceof NonBoxingCollection && list instanceof zzadf) {
            zzadf immutableList = (zzadf) list;
            // If zzc() is false, the list is replaced by zzd's result, sized for size plus
            // fieldOffset. If zzc() is true, the stored list is returned unchanged.
            if (!immutableList.zzc()) {
                mutableResult = immutableList.zzd(list.size() + fieldOffset);
                MemoryAccess.putObject(message, offset, mutableResult);
                return mutableResult;
            } else {
                mutableResult = list;
            }
        } else {
            // Any other list type is returned as stored, with nothing written back.
            mutableResult = list;
        }

        return mutableResult;
    }

    @Override
    public final void makeImmutableList(long offset, Object message) {
        List immutable;
        List list = (List) MemoryAccess.getObject(offset, message);
        // zzadn lists are replaced by their zze() result.
        if (list instanceof zzadn) {
            immutable = ((zzadn) list).zze();
        } else {
            // Lists that are already wrapped are left in place.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof NonBoxingCollection && list instanceof zzadf) {
                zzadf protobufList = (zzadf) list;
                // A zzadf list is only changed in place, by zzb() when zzc() is true, and is never
                // replaced.
                if (protobufList.zzc()) {
                    protobufList.zzb();
                }
                return;
            } else {
                // Other lists are wrapped in a read-only view; the elements are not copied.
                immutable = Collections.unmodifiableList(list);
            }
        }
        MemoryAccess.putObject(message, offset, immutable);
    }

    @Override
    public final void mergeList(zzacz zzaczVar, Object message, long offset) {
        List list = (List) MemoryAccess.getObject(offset, message);
        // The source list is read from message, and the target at the same offset on zzaczVar is
        // made mutable, with room reserved for the source's size.
        List list2 = mutableListAt(zzaczVar, list.size(), offset);
        int size = list2.size();
        int size2 = list.size();
        // Elements are appended only when both lists are non-empty.
        if (size > 0 && size2 > 0) {
            list2.addAll(list);
        }
        // If the target is empty, the source list object itself is stored in the target, so both
        // messages then hold the same instance. For example, a target of size 0 and a source of
        // size 4 stores the source list.
        if (size > 0) {
            list = list2;
        }
        MemoryAccess.putObject(zzaczVar, offset, list);
    }
}
