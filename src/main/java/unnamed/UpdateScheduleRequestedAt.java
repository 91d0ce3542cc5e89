package unnamed;

public final class UpdateScheduleRequestedAt implements Transformer2 {
   public final long requestedAt;
   public final String workSpecId;

   public UpdateScheduleRequestedAt(long requestedAt, String workSpecId) {
      this.requestedAt = requestedAt;
      this.workSpecId = workSpecId;
   }

   @Override
   public final Object transform(Object db) {
      try {
         long requestedAt = this.requestedAt;
         String workSpecId = this.workSpecId;
         SchemaDatabase database = (SchemaDatabase) db;
         database.getClass();
         SqlCursor statement = database.compileStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");

         int changedRows;
         try {
            statement.bindLong(1, requestedAt);
            statement.bindString(2, workSpecId);
            statement.executeUpdate();
            changedRows = CoroutineInteropUtils.getChangedRowCount(database);
         } finally {
            // Closing in finally releases the statement even when binding or the update throws.
            statement.close();
         }
         return changedRows;
      } catch (Throwable throwable) {
         // Rethrows the original throwable unchanged, so checked exceptions leave transform
         // without wrapping.
         throw throwIfShould(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException throwIfShould(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
