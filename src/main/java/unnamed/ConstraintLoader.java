/*
 * Loads one constraint row by its constraintId from a SQL connection and maps it to a
 * ConstraintEntity, or returns null when no row matches.
 */
package unnamed;

public final class ConstraintLoader implements Transformer2 {
    public final String constraintId;

    public ConstraintLoader(String str) {
        this.constraintId = str;
    }

    @Override
    public final Object transform(Object database) {
        String str = this.constraintId;
        SqlConnection connection = (SqlConnection) database;
        String sql = "SELECT * FROM constraints WHERE (constraintId = ? )";
        SqlCursor cursor = connection.prepare(sql);
        ConstraintEntity constraint;
        try {
            // Bind indices are 1-based, so index 1 fills the single placeholder.
            cursor.bindText(1, str);
            // Column indices are looked up once by name, before any row is stepped.
            int requireColumnIndex = StructuralEqualityPolicy.requireColumnIndex(cursor, "id");
            int requireColumnIndex2 = StructuralEqualityPolicy.requireColumnIndex(cursor, "constraintId");
            int requireColumnIndex3 = StructuralEqualityPolicy.requireColumnIndex(cursor, "count");
            int requireColumnIndex4 = StructuralEqualityPolicy.requireColumnIndex(cursor, "range");
            constraint = null;
            // Only the first row is read; further matches are ignored.
            if (cursor.step()) {
                ConstraintEntity entity = new ConstraintEntity();
                // id and count are narrowed to int, so values past int range are truncated; range
                // stays a long.
                entity.id = (int) cursor.getLong(requireColumnIndex);
                if (cursor.isNull(requireColumnIndex2)) {
                    entity.constraintId = null;
                } else {
                    entity.constraintId = cursor.getText(requireColumnIndex2);
                }
                entity.count = (int) cursor.getLong(requireColumnIndex3);
                entity.range = cursor.getLong(requireColumnIndex4);
                constraint = entity;
            }
        } finally {
            // Runs on success and on failure, so the cursor is closed either way.
            cursor.close();
        }
        return constraint;
    }
}
