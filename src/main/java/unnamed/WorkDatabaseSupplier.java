/*
 * Supplier whose result depends on kind. Kind 0 returns an "Invalid color" message around the
 * target string. Any other kind builds a new WorkDatabaseDao over the target database on every
 * call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public WorkDatabaseSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return StringJoin3.join("Invalid color ", (String) target, " ");
            default:
                {
                    // For any kind other than 0, target must be a WorkDatabase_Impl; otherwise the
                    // cast throws ClassCastException.
                    WorkDatabase_Impl impl = (WorkDatabase_Impl) target;
                    return new WorkDatabaseDao(impl);
                }
        }
    }
}
