/*
 * Creates a value chosen by kind. Kinds 0 and 1 build log message strings from the payload, and
 * any other kind wraps a WorkDatabase_Impl payload in a WorkDatabaseDao.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class LazyValueFactory implements Supplier {
    
    public final int kind;
    public final Object payload;
    
    public LazyValueFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final Object createValue() {
        // The payload's type must match kind, or the cast throws ClassCastException.
        switch(this.kind) {
            case 0:
                return "Prepared schedule no longer up to date, no longer valid ".concat(String.valueOf(((QueueUpdate.QueueEntry)this.payload).scheduleId));
                
            case 1:
                return ThreeStringConcat.concat3("ThomasPager BranchControl addToHistory(", (String)this.payload, "): already in history, skipping");
                
            default:
                return new WorkDatabaseDao((WorkDatabase_Impl)this.payload);
        }
    }
}
