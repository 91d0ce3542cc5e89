/*
 * Rewrites selected entries of a CheckboxState.Data through valueMapper and passes the rebuilt
 * data to the next transform. The fields to rewrite come from the schema, or from every entry key
 * when the schema lists none.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FieldFilterTransform implements Transformer2 {
    public final TransformConfig schema;
    public final Transformer2 valueMapper;
    public final Transformer2 next;

    public FieldFilterTransform(TransformConfig schema, Transformer2 valueMapper, Transformer2 next) {
        this.schema = schema;
        this.valueMapper = valueMapper;
        this.next = next;
    }

    @Override
    public final Object transform(Object value) {
        ((CheckboxState.Data)value).getClass();
        Map entries = ((CheckboxState.Data)value).entries;
        List fieldNames = this.schema.fieldNames;
        if(fieldNames == null) {
            fieldNames = CollectionJoiner.toList(entries.keySet());
        }

        LinkedHashMap fields = MapUtils.toLinkedMap(entries);
        for(Object item: fieldNames) {
            String key = (String)item;
            CheckboxState.Data.Item entry = (CheckboxState.Data.Item)fields.get(key);
            // With names [a, c] over entries {a, b}, a is mapped, c has no entry and is skipped,
            // and b is left untouched.
            if(entry != null) {
                Object mapped = this.valueMapper.transform(entry);
                fields.put(key, mapped);
            }
        }

        // The result is cast back to Data, so next must return one.
        return (CheckboxState.Data)this.next.transform(CheckboxState.Data.copy(((CheckboxState.Data)value), fields, null, null, null, null, null, 125));
    }
}
