/*
 * Reads every row of the events table from a SchemaDatabase and turns each row into a
 * MeteredUsageEvent, returning them as an ArrayList in cursor order. Column positions are looked
 * up once before iteration, and the finally block closes the cursor whether reading completes or
 * throws.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.ArrayList;

public final class EventsReader implements Transformer2 {
   @Override
   public final Object transform(Object input) {
      SchemaDatabase database = (SchemaDatabase)input;
      database.getClass();
      SqlCursor cursor = database.query("SELECT * FROM events");

      ArrayList result;
      try {
         ArrayList events = new ArrayList();
         int eventIdIndex = CursorColumns.requireColumnIndex(cursor, "eventId");
         int entityIdIndex = CursorColumns.requireColumnIndex(cursor, "entityId");
         int typeIndex = CursorColumns.requireColumnIndex(cursor, "type");
         int productIndex = CursorColumns.requireColumnIndex(cursor, "product");
         int reportingContextIndex = CursorColumns.requireColumnIndex(cursor, "reportingContext");
         int timestampIndex = CursorColumns.requireColumnIndex(cursor, "timestamp");
         int contactIdIndex = CursorColumns.requireColumnIndex(cursor, "contactId");

         while(cursor.moveToNext()) {
            String eventId = cursor.getString(eventIdIndex);
            String entityId;
            // entityId, reportingContext, timestamp and contactId are nullable columns that become
            // null on SQL NULL; eventId, type and product are read without a null check.
            if (cursor.isNull(entityIdIndex)) {
               entityId = null;
            } else {
               entityId = cursor.getString(entityIdIndex);
            }

            InAppEventType type = InAppEventType.IN_APP_EXPERIENCE_IMPRESSION;
            String typeValue = cursor.getString(typeIndex);
            // A NULL type column fails here with a NullPointerException.
            typeValue.getClass();
            InAppEventType.Companion.getClass();
            String expectedType = type.getValue();
            // Impressions are the only metered usage type that can be stored
            if (!typeValue.equals(expectedType)) {
               throw new IllegalStateException("Invalid metered usage type");
            }

            String product = cursor.getString(productIndex);
            // The reporting context text, or null, is parsed into a JsonValue through
            // com.urbanairship.json.f.a.
            JsonValue reportingContext = com.urbanairship.json.f.a((String)(cursor.isNull(reportingContextIndex) ? null : cursor.getString(reportingContextIndex)));
            Long timestamp = cursor.isNull(timestampIndex) ? null : cursor.getLong(timestampIndex);
            String contactId = cursor.isNull(contactIdIndex) ? null : cursor.getString(contactIdIndex);
            events.add(new MeteredUsageEvent(eventId, entityId, type, product, reportingContext, timestamp, contactId));
         }

         result = events;
      } finally {
         cursor.close();
      }

      return result;
   }
}
