package unnamed;

import kotlin.Unit;

/**
 * caseIndex picks the behaviour; case 1 needs a String payload and the default a Runnable.
 */
public final class DelayedActionLambda implements Supplier2 {
    public final int caseIndex;
    public final Object payload;

    public DelayedActionLambda(Object obj, int i) {
        this.caseIndex = i;
        this.payload = obj;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        int i = this.caseIndex;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return StringConcatenator.concat("Finished preprocessing delay ", (String) obj);
            default:
                ((Runnable) obj).run();
                return Unit.INSTANCE;
        }
    }
}
