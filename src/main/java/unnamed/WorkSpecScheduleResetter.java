/*
 * Database callback that sets next_schedule_time_override to Long.MAX_VALUE for one work spec. It
 * does so only while that row's override generation still equals the generation captured at
 * construction; otherwise no row changes. The statement is closed in finally whether or not the
 * update throws.
 */
package unnamed;

public final class WorkSpecScheduleResetter implements Transformer2 {
    public final String workSpecId;
    public final int generation;

    public WorkSpecScheduleResetter(String str, int i) {
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SchemaDatabase _connection = (SchemaDatabase) obj;
        SqlCursor _stmt = _connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
        try {
            _stmt.bindText(1, this.workSpecId);
            _stmt.bindLong(2, this.generation);
            _stmt.step();
            return UnitResult.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
