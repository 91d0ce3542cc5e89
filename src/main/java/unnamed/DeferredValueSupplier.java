/*
 * Supplier whose kind picks one of four results from the payload: a failure message for a deferred
 * dependency, a wait on a latch, a media unmute log message, or a stored result.
 */
package unnamed;

public final class DeferredValueSupplier implements Supplier2 {
    public final int kind;
    public final Object payload;

    public DeferredValueSupplier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0:
                    return StringConcatenator.concat("Failed to get result for deferred ", ((ScheduleItem) this.payload).dependency);
                // This blocks the calling thread until the latch is released; an interrupt leaves
                // through the catch below.
                case 1:
                    ((LatchSupport.LatchHolder) this.payload).latch.await();
                    return Unit2.INSTANCE;
                case 2:
                    return ThreeStringConcat.concat3("MediaModel[", ((MediaModel) this.payload).id, "] reconcile → unmute");
                // Any kind above 2 treats the payload as a ResultHolder.
                default:
                    return ((ResultHolder) this.payload).result;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw never runs; it only ends the method for
            // the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
