/*
 * Transformer with two modes chosen by kind. Kind 0 reads each non-lazy row of the preferences
 * table into a list of PreferenceEntry objects. Any other kind turns an EditingState's current
 * offset into a TextDeletion, or returns null when there is no offset.
 */
package unnamed;

import java.util.ArrayList;

public final class PreferencesQueryFunction implements Transformer2 {
    public final int kind;

    public PreferencesQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // Only rows with lazy = 0 are selected, so every entry built below has lazy false.
                SqlStatement statement = connection.prepare("SELECT * FROM preferences WHERE lazy = 0");
                try {
                    // Column indexes are looked up by name once, before the rows are stepped
                    // through.
                    int idColumn = StatementColumns.indexOf(statement, "_id");
                    int valueColumn = StatementColumns.indexOf(statement, "value");
                    int lazyColumn = StatementColumns.indexOf(statement, "lazy");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // A NULL value column becomes a null value, not empty text.
                        String value = statement.isNull(valueColumn) ? null : statement.getText(valueColumn);
                        boolean lazy = ((int) statement.getLong(lazyColumn)) != 0;
                        arrayList.add(new PreferenceEntry(id, value, lazy));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed in finally, even when reading a row throws.
                    statement.close();
                }
            default:
                EditingStateBase state = (EditingState) obj;
                Number offset = state.currentOffset();
                TextDeletion deletion = null;
                if (offset != null) {
                    int intValue = offset.intValue();
                    long j = state.packedRange;
                    int i = Density.DEFAULT;
                    // The first TextDeletion argument is the low 32 bits of packedRange minus the
                    // offset; a low half of 10 with offset 4 gives 6.
                    deletion = new TextDeletion(((int) (j & 4294967295L)) - intValue, 0);
                }
                return deletion;
        }
    }
}
