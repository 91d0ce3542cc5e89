/*
 * One function object whose behaviour is chosen by kind. Kind 0 tests a SlotValue and may capture
 * it into a ValueRef. Every other kind places a LayoutItem into the given scope.
 */
package unnamed;

public final class ConditionalAction implements Transformer2 {
    public final int kind;
    public final Object payload;

    public ConditionalAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        int kind = this.kind;
        // result starts false, so the capture branch reports false.
        boolean result = false;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ValueRef ref = (ValueRef) payload;
                    SlotValue slot = (SlotValue) obj;
                    // A "waiting" slot is captured; any other status yields true.
                    if (Equality.areEqual(slot.status(), "waiting")) {
                        // A later waiting slot overwrites one captured earlier, so ref keeps only
                        // the last waiting slot seen.
                        ref.value = slot;
                    } else {
                        result = true;
                    }
                    return result;
                }
            default:
                {
                    // Any kind other than 0 ends up here. The item is placed at offset (0, 0), and
                    // Unit2.INSTANCE is returned.
                    LayoutItem item = (LayoutItem) payload;
                    LayoutItem.Scope.place((LayoutItem.Scope) obj, item, 0, 0);
                    return Unit2.INSTANCE;
                }
        }
    }
}
