/*
 * Supplies a value chosen by kind: kind 0 builds a log message that names the job held in target,
 * and any other kind returns the header of the first SearchSectionState in the target list.
 */
package unnamed;

import java.util.List;

public final class JobMessageSupplier implements uo6 {
    public final int kind;
    public final Object target;

    public JobMessageSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.uo6
    public final Object a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return "Airship not ready. Rescheduling job: " + ((com.urbanairship.job.b) target);
            default:
                // An empty list fails here with IndexOutOfBoundsException.
                return ((SearchSectionState) ((List) target).get(0)).getHeader();
        }
    }
}
