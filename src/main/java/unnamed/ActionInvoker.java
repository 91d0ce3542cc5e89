/*
 * Casts its owner to DismissibleBottomSheetAction and dismisses it on every invoke, then returns
 * the unit value.
 */
package unnamed;

public final class ActionInvoker implements Supplier2 {
    public final Modifier2.Element owner;

    public ActionInvoker(Modifier2.Element owner, BottomSheetHost host) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ((DismissibleBottomSheetAction) this.owner).dismiss();
        return UnitValue.INSTANCE;
    }
}
