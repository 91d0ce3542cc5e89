/*
 * Turns a JSON attribute payload into a list of attribute operations. Each entry of the "set" map
 * becomes a SetAttributesAction.a.d carrying its key and a typed value, and each element of
 * "remove" becomes a REMOVE operation. The two lists are joined with the set operations first.
 */
package unnamed;

import com.urbanairship.actions.SetAttributesAction;
import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SetAttributesPayloadParser implements Function22 {

    @Override
    public final Object parse(Object parserObject, Object payloadObject) {
        Collection iterableEntrySet;
        Set<String> set = SetAttributesAction.c_3;
        SetAttributesAction.a.b payloadParser = (SetAttributesAction.a.b) parserObject;
        com.urbanairship.json.c payload = (com.urbanairship.json.c) payloadObject;
        payloadParser.getClass();
        Collection emptyList = EmptyList.INSTANCE;
        // A null payload yields EmptyList rather than null.
        if (payload == null) {
            return emptyList;
        }
        LinkedHashMap linkedHashMap = payload.a;
        // A missing "set" key leaves no set operations. A missing "remove" key leaves emptyList
        // untouched, and it then serves as the empty remove list.
        JsonValue jsonValue = (JsonValue) MapsKt.toMap(linkedHashMap).get("set");
        if (jsonValue != null) {
            com.urbanairship.json.c setMap = jsonValue.p();
            iterableEntrySet = new ArrayList(CollectionUtils2.sizeOf(setMap, 10));
            Iterator it = setMap.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Object rawValue = ((JsonValue) entry.getValue()).a;
                // Strings, Numbers and Dates are the only accepted value types, checked in that
                // order.
                SetAttributesAction.a.e attributeValue = rawValue instanceof String ? new SetAttributesAction.a.e.d((String) rawValue) : rawValue instanceof Number ? new SetAttributesAction.a.e.c((Number) rawValue) : rawValue instanceof Date ? new SetAttributesAction.a.e.a_2((Date) rawValue) : null;
                if (attributeValue == null) {
                    // One unsupported value aborts the whole parse with null, discarding
                    // operations already built and any removals.
                    Logger2.log(StringBuilderUtil.concatWith(rawValue, "Unsupported value type: "));
                    return null;
                }
                ((ArrayList) iterableEntrySet).add(new SetAttributesAction.a.d(payloadParser, key, attributeValue));
            }
        } else {
            iterableEntrySet = emptyList;
        }
        JsonValue jsonValue2 = (JsonValue) MapsKt.toMap(linkedHashMap).get("remove");
        if (jsonValue2 != null) {
            Iterable removeValues = CollectionJoiner.toIterable(jsonValue2.o().a);
            emptyList = new ArrayList(CollectionUtils2.sizeOf(removeValues, 10));
            Iterator removeIterator = removeValues.iterator();
            while (removeIterator.hasNext()) {
                // Each removal name comes from q() on the element.
                String attributeName = ((JsonValue) removeIterator.next()).q();
                ((ArrayList) emptyList).add(new SetAttributesAction.a.c(SetAttributesAction.a.a_2.REMOVE, payloadParser, attributeName));
            }
        }
        return CollectionJoiner.join(iterableEntrySet, emptyList);
    }
}
