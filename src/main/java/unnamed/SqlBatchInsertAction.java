/*
 * Runs one prepared SQL statement against a SchemaDatabase. The index string is bound to parameter
 * 1 and each set element to the parameters after it. The statement is then stepped once and
 * closed.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SqlBatchInsertAction implements Transformer2 {
    public final String sql;
    public final String index;
    public final Set values;

    public SqlBatchInsertAction(String sql, String str, Set set) {
        this.sql = sql;
        this.index = str;
        this.values = set;
    }

    @Override
    public final Object transform(Object object) {
        try {
            String str = this.index;
            Set set = this.values;
            SchemaDatabase schemaDatabase = (SchemaDatabase) object;
            // getClass() acts as a null check on the database.
            schemaDatabase.getClass();
            SqlCursor statement = schemaDatabase.prepare(this.sql);
            try {
                statement.bindText(1, str);
                Iterator it = set.iterator();
                // Example: index "a" and set {"x", "y"} bind a, x and y to parameters 1, 2 and 3
                // in the set's iteration order, so the SQL needs one more placeholder than the set
                // has elements.
                int i = 2;
                while (it.hasNext()) {
                    statement.bindText(i, (String) it.next());
                    i++;
                }
                statement.step();
                return Unit2.INSTANCE;
            } finally {
                // finally closes the statement even when binding or stepping throws.
                statement.close();
            }
        } catch (Throwable th) {
            // Checked exceptions pass through unchanged, because transform cannot declare them.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
