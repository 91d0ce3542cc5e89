/*
 * Chooses by caseIndex: case 0 returns Unit, case 1 builds a message from the payload string, and
 * any other index runs the payload as a Runnable and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedActionLambda implements Supplier2 {
    public final int caseIndex;
    public final Object payload;

    public DelayedActionLambda(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return StringConcatenator.concat("Finished preprocessing delay ", (String) this.payload);
            default:
                ((Runnable) this.payload).run();
                return Unit.INSTANCE;
        }
    }
}
