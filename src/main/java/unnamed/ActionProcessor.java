/*
 * Runs one of two actions on a stored target, picked by kind: kind 0 feeds a pointer change's
 * horizontal movement to a HorizontalDragHandler and then consumes the change, and every other
 * kind hands the input to an EmissionReceiver.
 */
package unnamed;

public final class ActionProcessor implements Transformer2 {
    public final int kind;
    public final Object target;

    public ActionProcessor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Transformer2
    public final Object process(Object p1) {
        int i = this.kind;
        switch (i) {
            case 0:
                HorizontalDragHandler handler = (HorizontalDragHandler) this.target;
                PointerChange event = (PointerChange) p1;
                // the x component of the packed delta sits in its high 32 bits
                handler.onDrag(event, Float.intBitsToFloat((int) (PointerChanges.positionDelta(event, false) >> 32)));
                // Consumed only after the handler has received the delta, so the handler still
                // sees the change unconsumed.
                event.consume();
                return Unit2.INSTANCE;
            default:
                ((EmissionReceiver) this.target).receive((Emission) p1);
                return Unit2.INSTANCE;
        }
    }
}
