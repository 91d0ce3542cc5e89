/*
 * Transformer2 with two behaviours chosen by kind. Kind 0 writes a JsonElement into a
 * TreeJsonWriter under the tag on top of its tag stack. Any other kind passes the value on to a
 * ValueObserver.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

public final class JsonElementHandler implements Transformer2 {
    public final int kind;
    public final Object target;

    public JsonElementHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object transform(Object object) {
        switch (this.kind) {
            case 0:
                TreeJsonWriter encoder = (TreeJsonWriter)this.target;
                JsonElement jsonElement = (JsonElement)object;
                // getClass() acts as a null check here, so a null element fails at once.
                jsonElement.getClass();
                // The last tag pushed names the slot being written, so this must run while that
                // tag is still on the stack.
                String lastKey = (String)CollectionJoiner.last((ArrayList)encoder.tagStack);
                encoder.putElement(lastKey, jsonElement);
                return Unit2.INSTANCE;
            default:
                ValueObserver valueObserver = (ValueObserver)this.target;
                valueObserver.transform(object);
                return Unit2.INSTANCE;
        }
    }
}
