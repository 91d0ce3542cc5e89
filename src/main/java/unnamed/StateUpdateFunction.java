/*
 * Two update functions, chosen by mode. Mode 0 takes a checkbox selection and returns a copy in
 * which the stored option's entry is replaced by a copy of itself with its first flag set to true.
 * A key with no entry leaves the selection returned as it was. Any other mode takes a string
 * fragment and merges it into the stored string: a replacement fragment wins only if it is at
 * least as long, and any other fragment is appended.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateUpdateFunction implements Transformer2 {
    public final int mode;
    public final Object operand;

    public StateUpdateFunction(Object obj, int i) {
        this.mode = i;
        this.operand = obj;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0: {
                CheckboxOption option = (CheckboxOption) this.operand;
                CheckboxState.Selection selection = (CheckboxState.Selection) obj;
                selection.getClass();
                Map map = selection.entries;
                String key = option.key;
                CheckboxState.Selection.Entry entry = (CheckboxState.Selection.Entry) map.get(key);
                if (entry != null) {
                    CheckboxState.Selection.Entry updated = CheckboxState.Selection.Entry.copy(entry, true, false, 2);
                    Map map2;
                    if (map.isEmpty()) {
                        map2 = Collections.singletonMap(key, updated);
                        map2.getClass();
                    } else {
                        // The entries are copied into a new map so the original selection's map is
                        // not changed. LinkedHashMap keeps the key order, and put replaces the
                        // entry in place.
                        AbstractMap linkedHashMap = new LinkedHashMap(map);
                        linkedHashMap.put(key, updated);
                        map2 = linkedHashMap;
                    }
                    selection = CheckboxState.Selection.copy(selection, map2, null, null, null, null, null, 125);
                }
                return selection;
            }
            default: {
                String result = (String) this.operand;
                String part = (String) obj;
                part.getClass();

                if (StringUtils.isReplacement(part)) {
                    // For example, stored "abc" and replacement "abcd" give "abcd", while a
                    // replacement "ab" leaves "abc".
                    if (part.length() >= result.length()) {
                        result = part;
                    }
                } else {
                    // A non-replacement fragment is always appended. For example, "abc" plus "de"
                    // gives "abcde".
                    result = result.concat(part);
                }
                return result;
            }
        }
    }
}
