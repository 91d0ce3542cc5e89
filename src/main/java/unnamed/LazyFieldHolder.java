/*
 * Holds a LazyMessage in the inherited ref field, and equals, hashCode and toString act on that
 * message. LazyIterator wraps map entries whose value is a LazyFieldHolder in a LazyEntry. Callers
 * of the iterator then read the message instead of the holder. LazyEntry.setValue swaps the
 * message inside the holder and leaves the holder in the map.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class LazyFieldHolder extends ValueHolder5 {
    /**
     * Double-checked read: the first check skips the lock once ref is set, and the second check
     * under this holder's monitor lets only one thread run the assignment.
     */
    public final LazyMessage getLazyValue() {
        if (this.ref == null) {
            synchronized (this) {
                if (this.ref == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        LazyMessage lazyMessage = null;
                        this.ref = lazyMessage;
                    } catch (IOException unused) {
                    }
                }
            }
        }
        return this.ref;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the held message with obj, not holder with holder.
        return getLazyValue().equals(obj);
    }

    @Override
    public final int hashCode() {
        return getLazyValue().hashCode();
    }

    @Override
    public final String toString() {
        return getLazyValue().toString();
    }

    // Wraps entries holding a lazy field so that their value is resolved on access.
    public static final class LazyIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry<K, Object> entry = iterator.next();
            // Wraps only holder-valued entries; the wrapper keeps the original entry, so it reads
            // the holder's current message.
            if (entry.getValue() instanceof LazyFieldHolder) {
                LazyEntry lazyEntry = new LazyEntry<>();
                lazyEntry.entry = entry;
                return lazyEntry;
            }
            return entry;
        }

        @Override
        public final void remove() {
            iterator.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyFieldHolder> entry;

        @Override
        public final K getKey() {
            return entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyFieldHolder value = entry.getValue();
            // A null holder gives null instead of a message.
            if (value == null) {
                return null;
            }
            return value.getLazyValue();
        }

        @Override
        public final Object setValue(Object o) {
            // Takes only a LazyMessage, stores it as the holder's ref and returns the old one; any
            // other value is logged, leaves the entry unchanged and returns null.
            if (o instanceof LazyMessage) {
                ValueHolder5 value = (LazyFieldHolder) entry.getValue();
                LazyMessage newValue = (LazyMessage) o;
                LazyMessage oldValue = value.ref;
                value.ref = newValue;
                return oldValue;
            }
            Logger2.error("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }
}
