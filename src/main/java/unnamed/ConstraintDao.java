/*
 * Reads every row of the constraints table into ConstraintEntity objects, in cursor order, and
 * returns them as a list. Any failure propagates unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintDao implements Transformer2 {
    @Override
    public final Object invoke(Object input) {
        try {
            SchemaDatabase database = (SchemaDatabase) input;
            database.getClass();
            SqlCursor cursor = database.prepare("SELECT * FROM constraints");
            ArrayList list;
            try {
                // Column positions are resolved by name once, before stepping, so the loop reads
                // each row by index.
                int idIndex = StructuralEqualityPolicy.requireColumnIndex(cursor, "id");
                int constraintIdIndex = StructuralEqualityPolicy.requireColumnIndex(cursor, "constraintId");
                int countIndex = StructuralEqualityPolicy.requireColumnIndex(cursor, "count");
                int rangeIndex = StructuralEqualityPolicy.requireColumnIndex(cursor, "range");
                list = new ArrayList<>();
                while (cursor.step()) {
                    ConstraintEntity constraint = new ConstraintEntity();
                    // id and count are stored as ints by narrowing the 64-bit column value, while
                    // range keeps the full long.
                    constraint.id = (int) cursor.getLong(idIndex);
                    // constraintId is the only column checked for NULL, and a SQL NULL maps to a
                    // Java null.
                    if (cursor.isNull(constraintIdIndex)) {
                        constraint.constraintId = null;
                    } else {
                        constraint.constraintId = cursor.getText(constraintIdIndex);
                    }
                    constraint.count = (int) cursor.getLong(countIndex);
                    constraint.range = cursor.getLong(rangeIndex);
                    list.add(constraint);
                }
            } finally {
                // The cursor is closed even when reading a row throws.
                cursor.close();
            }
            return list;
        } catch (Throwable throwable) {
            // Checked and unchecked failures both leave as the same throwable instance, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
