/*
 * Deletes every nudge_events row in one bucket whose at value is at or before a cutoff. It runs as
 * a transform on a SupportSQLiteDatabase and returns Unit.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BucketCutoffDeleter implements Transformer2 {

    public final String bucket;
    public final long cutoffTime;

    public BucketCutoffDeleter(String bucket, long cutoffTime) {
        this.bucket = bucket;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object transform(Object value) {
        try {
            String bucket = this.bucket;
            long cutoffTime = this.cutoffTime;
            SupportSQLiteDatabase db = (SupportSQLiteDatabase) value;

            SupportSQLiteStatement statement = db.compileStatement("DELETE FROM nudge_events WHERE bucket = ? AND at <= ?");
            try {
                statement.bindString(1, bucket);
                // Rows whose at equals cutoffTime are deleted too, because the test is <=.
                statement.bindLong(2, cutoffTime);
                statement.executeUpdateDelete();
            } finally {
                // The statement is closed even when binding or executing it throws.
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller of transform unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
