/*
 * Reads up to limit stored events, lowest id first, and maps each row to an EventRecords.Record of
 * its event id and its data parsed as JSON.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.ArrayList;

public final class RecentEventsQuery implements wo6 {
   public final int limit;
   public final EventStore store;

   public RecentEventsQuery(int limit, EventStore store) {
      this.limit = limit;
      this.store = store;
   }

   @Override
   public final Object k(Object value) {
      try {
         SchemaDatabase database = (SchemaDatabase)value;
         database.getClass();
         SqlCursor cursor = database.prepare("SELECT id, eventId, data FROM events ORDER BY id ASC LIMIT ?");
         // The limit is widened to long for bindLong, and index 1 is the query's single
         // placeholder. With limit 5, at most five rows come back.
         long rowLimit = this.limit;

         ArrayList events;
         try {
            cursor.bindLong(1, rowLimit);
            events = new ArrayList();

            while(cursor.step()) {
               cursor.getLong(0);
               String eventId = cursor.getText(1);
               String data;
               // A SQL NULL in data becomes a null string passed to the parser. If parsing gives
               // null, the whole read stops with IllegalStateException.
               if (cursor.isNull(2)) {
                  data = null;
               } else {
                  data = cursor.getText(2);
               }

               EventStore store = this.store;
               store.c.getClass();
               JsonValue json = com.urbanairship.json.f.a(data);
               if (json == null) {
                  throw new IllegalStateException("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.");
               }

               EventRecords.Record record = new EventRecords.Record(eventId, json);
               events.add(record);
            }
         } finally {
            // The cursor is closed on every path, including a parse failure partway through.
            cursor.close();
         }

         return events;
      } catch (Throwable undeclared) {
         // Any throwable, checked ones included, leaves unwrapped through sneakyThrow. The outer
         // throw is never reached, because sneakyThrow itself throws.
         throw sneakyThrow(undeclared);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
