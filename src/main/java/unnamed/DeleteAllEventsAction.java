/*
 * Given a SchemaDatabase, prepares and steps a statement deleting every row of the events table,
 * then returns the unit value.
 */
package unnamed;

public final class DeleteAllEventsAction implements Transformer2 {
    @Override
    public final Object invoke(Object obj) {
        try {
            SchemaDatabase database = (SchemaDatabase) obj;
            SqlCursor statement = database.prepare("DELETE FROM events");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit2.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
