/*
 * Runs a SQL query on a database and reads a single long from the first column of the first row.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleLongQuery implements Transformer2 {
    public final ArrayList extraArgs;
    public final String sql;
    public final String firstArg;

    public SingleLongQuery(String sql, String firstArg, ArrayList extraArgs) {
        this.sql = sql;
        this.firstArg = firstArg;
        this.extraArgs = extraArgs;
    }

    @Override
    public final Object transform(Object value) {
        SupportSQLiteDatabase schemaDatabase = (SupportSQLiteDatabase) value;
        // One slot is for firstArg and one more for each extra argument, so two extras give three
        // bound strings at indexes 1, 2 and 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(this.sql, this.extraArgs.size() + 1);
        query.bindString(1, this.firstArg);
        Iterator it = this.extraArgs.iterator();
        int i = 2;
        while (it.hasNext()) {
            query.bindString(i, (String) it.next());
            i++;
        }
        Cursor cursor = schemaDatabase.query(query);
        try {
            // An empty result and a SQL NULL in that column both yield null rather than a number.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Long.valueOf(cursor.getLong(0));
            }
            return null;
        } finally {
            // Closing and releasing in finally frees the cursor and returns the query to Room's
            // pool even when reading throws.
            cursor.close();
            query.release();
        }
    }
}
