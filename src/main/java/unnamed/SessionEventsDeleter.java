/*
 * Deletes every events row for the stored session id in the given database and returns the
 * changed-row count from getTotalChangedRows as an Integer.
 */
package unnamed;

public final class SessionEventsDeleter implements Transformer2 {
    public final String sessionId;

    public SessionEventsDeleter(String str) {
        this.sessionId = str;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        try {
            String str = this.sessionId;
            SchemaDatabase schemaDatabase = (SchemaDatabase) obj;
            SqlCursor statement = schemaDatabase.prepare("DELETE FROM events WHERE sessionId = ?");
            int deleted;
            try {
                statement.bindText(1, str);
                statement.step();
                deleted = CoroutineInteropUtils.getTotalChangedRows(schemaDatabase);
            } finally {
                // The statement is closed even when binding, stepping or counting fails.
                statement.close();
            }
            return Integer.valueOf(deleted);
        } catch (Throwable th) {
            // Any failure, checked or not, propagates with its original type through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
