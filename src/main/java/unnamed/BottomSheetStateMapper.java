/*
 * Adds accessibility actions for a bottom sheet to the ActionScope it receives and returns
 * Unit2.INSTANCE; when enabled is false nothing is set.
 */
package unnamed;

public final class BottomSheetStateMapper implements Transformer2 {
    public final SheetState sheetState;
    public final boolean enabled;
    public final String titleKey;
    public final String expandedKey;
    public final String collapsedKey;
    public final Supplier2 content;
    public final CoroutineScope actions;

    public BottomSheetStateMapper(boolean z, SheetState sheetState, String str, String str2, String str3, Supplier2 content, CoroutineScope actions) {
        this.enabled = z;
        this.sheetState = sheetState;
        this.titleKey = str;
        this.expandedKey = str2;
        this.collapsedKey = str3;
        this.content = content;
        this.actions = actions;
    }

    @Override
    public final Object transform(Object obj) {
        SheetState sheetState = this.sheetState;
        AnchoredState anchoredState = sheetState.anchoredState;
        ActionScope actionScope = (ActionScope) obj;
        if (this.enabled) {
            // When enabled, a dismiss action labelled titleKey is always added, wrapping content
            // in a DismissSheetAction.
            DismissSheetAction dismissAction = new DismissSheetAction(this.content);
            TypeArray<Object>[] typeArr = ActionKeys.properties;
            actionScope.set(SemanticsKeys.DISMISS, new AccessibilityAction<>(this.titleKey, dismissAction));
            // At most one of expand and collapse is added: a partially expanded sheet gets expand,
            // and any other state gets collapse only if a partially expanded anchor exists, so a
            // sheet lacking that anchor gets neither.
            SheetValue current = (SheetValue) ((ObservableState) anchoredState.currentState).getValue();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            if (current == partiallyExpanded) {
                actionScope.set(SemanticsKeys.EXPAND, new AccessibilityAction<>(this.expandedKey, new ExpandSheetAction(sheetState, this.actions, sheetState)));
            } else if (anchoredState.anchors().hasAnchorFor(partiallyExpanded)) {
                actionScope.set(SemanticsKeys.COLLAPSE, new AccessibilityAction<>(this.collapsedKey, new CollapseSheetAction(sheetState, this.actions)));
            }
        }
        return Unit2.INSTANCE;
    }
}
