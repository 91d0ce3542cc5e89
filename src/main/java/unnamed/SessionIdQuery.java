/*
 * Transformer whose behaviour is fixed by queryKind. Kind 0 reads the sessionId of the lowest-id
 * row in the events table of the given database. Any other kind only null-checks its ActionScope
 * input and returns Unit.
 */
package unnamed;

public final class SessionIdQuery implements Transformer2 {
    public final int queryKind;

    public SessionIdQuery(int queryKind) {
        this.queryKind = queryKind;
    }

    @Override
    public final Object transform(Object input) {
        try {
            switch (queryKind) {
                case 0: {
                    SchemaDatabase database = (SchemaDatabase) input;
                    database.getClass();
                    SqlCursor cursor = database.prepare("SELECT sessionId FROM events ORDER BY id ASC LIMIT 1");
                    try {
                        // If there are no rows or the first column is SQL NULL, the result is
                        // null. The finally block closes the cursor on every path, including when
                        // step or getText throws.
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                default: {
                    ActionScope scope = (ActionScope) input;
                    scope.getClass();
                    return Unit2.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged and is not wrapped. The throw
            // inside rethrowUnchecked means its declared return value is never produced.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The generic throws clause lets a checked exception escape through transform, which declares
     * no checked exceptions, because T is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
