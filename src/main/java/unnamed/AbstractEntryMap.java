/*
 * Lazily creates the entry-set and values views of a map on first request, stores them in
 * transient fields, and returns the same view object on every later call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractEntryMap extends AbstractMap {
    public transient EntrySetView entrySetCache;
    public transient ValuesView valuesCache;

    @Override
    public final Set entrySet() {
        EntrySetView cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        // entrySet() needs the concrete subclass to also be an AsMapView; any other subclass fails
        // here with ClassCastException.
        AsMapView view = (AsMapView) this;
        EntrySetView created = new EntrySetView(view);
        this.entrySetCache = created;
        return created;
    }

    @Override
    public final Collection values() {
        ValuesView cached = this.valuesCache;
        if (cached == null) {
            ValuesView created = new ValuesView(this);
            this.valuesCache = created;
            return created;
        }
        return cached;
    }
}
