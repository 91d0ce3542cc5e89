/*
 * Converts a JSON value holding a list into an ArrayList with one StackItem per element, each
 * parsed by StackItem.Companion.fromJson.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonListConverter implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        JsonValue jsonValue = (JsonValue) obj;
        jsonValue.getClass();
        com.urbanairship.json.b jsonList = jsonValue.g();
        // When g() yields no list, the result is null, not an empty list.
        if (jsonList == null) {
            return null;
        }
        // Initial capacity comes from sizeOrDefault, with 10 as its fallback.
        ArrayList listStacks = new ArrayList(CollectionUtils2.sizeOrDefault(jsonList, 10));
        Iterator iterator = jsonList.a.iterator();
        while (iterator.hasNext()) {
            listStacks.add(StackItem.Companion.fromJson((JsonValue) iterator.next()));
        }
        return listStacks;
    }
}
