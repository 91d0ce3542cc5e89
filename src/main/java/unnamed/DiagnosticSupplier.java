/*
 * Supplies a value chosen by kind. Any non-zero kind returns the target Worker's foreground info.
 * Kind 0 returns "Schedule out of date " joined with the target ScheduleItem's value. The target
 * is cast on each call, so its type must match the kind.
 */
package unnamed;

import androidx.work.Worker;

public final class DiagnosticSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public DiagnosticSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        if (this.kind != 0) {
            return ((Worker) this.target).getForegroundInfo();
        }
        Object target = this.target;
        return TextJoin.join("Schedule out of date ", ((ScheduleItem) target).value);
    }
}
