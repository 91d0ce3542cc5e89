/*
 * Turns a response body into a list of ids, returning null for any non-2xx status and
 * EmptyValues.INSTANCE when the call with "list_ids" yields null.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ListIdsParser implements ResponseParser {
    @Override
    public Object parse(int status, LinkedHashMap headers, String body) {
        Object result;
        // Integer division groups statuses by hundreds: 204 gives 2 and passes, while 199 and 302
        // do not.
        if(status / 100 != 2) {
            return null;
        }

        com.urbanairship.json.b listIds = com.urbanairship.json.a.d(JsonValue.b_4.a(body).p(), "list_ids");
        if(listIds == null) {
            result = EmptyValues.INSTANCE;
        }
        else {
            ArrayList ids = new ArrayList(CollectionUtils2.sizeOrDefault(listIds, 10));
            for(Object element: listIds.a) {
                ids.add(((JsonValue)element).q());
            }

            result = CollectionJoiner.copyOf(ids);
        }

        return result;
    }
}
