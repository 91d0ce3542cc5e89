/*
 * Transformer with two jobs chosen by variant. Variant 0 sets the l flag of the DiskCache in
 * target when it is given an IOException. Any other variant uses the supplied SqlConnection to add
 * one to run_attempt_count of the workspec row whose id is target, and returns the value from
 * CoroutineInteropUtils.d. Throwables from either branch, checked ones included, leave unchanged
 * and unwrapped.
 */
package unnamed;

import java.io.IOException;

public final class RetryCounterFunction implements Transformer2 {
    public final int variant;
    public final Object target;

    public RetryCounterFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    DiskCache cache = (DiskCache) this.target;
                    // The exception is only cast: anything other than an IOException throws
                    // ClassCastException, and its contents are not read.
                    IOException exception = (IOException) obj;
                    cache.l = true;
                    return Unit2.a;
                }
                default: {
                    String id = (String) this.target;
                    SqlConnection connection = (SqlConnection) obj;
                    SqlStatement statement = connection.I1("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    int changes;
                    try {
                        // target is bound to the single placeholder at index 1 before F1 runs the
                        // statement.
                        statement.Q(1, id);
                        statement.F1();
                        changes = CoroutineInteropUtils.d(connection);
                    } finally {
                        // Closing in finally releases the statement even when binding, running or
                        // counting throws.
                        statement.close();
                    }
                    return changes;
                }
            }
        } catch (Throwable thrown) {
            // The helper lets a checked exception pass out of transform without being declared or
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
