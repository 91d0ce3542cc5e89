/*
 * Supplier that launches a PartialExpandTask in the given scope when the sheet's anchors include
 * PartiallyExpanded. It returns Boolean.TRUE in every case, including when nothing is launched.
 */
package unnamed;

public final class SheetExpandLauncher implements Supplier2 {
    public final ModalSheetState sheetState;
    public final CoroutineScope2 scope;

    public SheetExpandLauncher(ModalSheetState sheetState, CoroutineScope2 coroutineScope) {
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        ModalSheetState sheetState = this.sheetState;
        if (sheetState.anchoredState.anchors.hasAnchorFor(SheetValue2.PartiallyExpanded).booleanValue()) {
            final PartialExpandTask expandTask = new PartialExpandTask(sheetState, null);
            // The launch is not awaited, so the TRUE result does not mean the sheet has already
            // moved.
            CoroutineBuilders.launch(this.scope, null, null, expandTask, 3);
        }
        return Boolean.TRUE;
    }
}
