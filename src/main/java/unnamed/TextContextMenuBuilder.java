/*
 * One-argument function with two constructors, each fixing the kind and the three captured
 * objects. Kind 0 runs one step of a scroll animation: it scrolls the node by the given delta and
 * cancels the animation job when less than the requested amount is consumed. Kind 1 fills a text
 * field's context menu between two separators. It adds cut, copy, paste, select all and, on API 26
 * or higher, autofill, each only when the field's selection, editability, password flag and
 * clipboard allow it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

public final class TextContextMenuBuilder implements Transformer2 {
    // 0: one scroll step of an animation, 1: text field context menu items
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the scroll-step kind, storing the job as second and the decay spec as third.
     */
    public TextContextMenuBuilder(ScrollingNode scrollingNode, ScrollTarget scrollTarget, CancellableJob job, FloatDecaySpec floatDecaySpec) {
        kind = 0;
        this.first = scrollingNode;
        this.second = job;
        this.third = floatDecaySpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ScrollingNode scrollingNode = (ScrollingNode) first;
                    CancellableJob job = (CancellableJob) second;
                    FloatDecaySpec floatDecaySpec = (FloatDecaySpec) third;
                    float delta = (Float) obj;
                    float sign;
                    // The direction flag sets the sign, so a backward node scrolls by the negated
                    // delta.
                    if (scrollingNode.forwardDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float signedDelta = sign * delta;
                    ScrollAxisLogic logic = scrollingNode.scrollLogic;
                    // The signed delta becomes an offset and passes through reverseIfNeeded before
                    // and after the decay spec scales it. It is then converted back to a float and
                    // multiplied by the sign again, which puts it in the same direction as delta.
                    float consumed = logic.toFloat(logic.reverseIfNeeded(floatDecaySpec.scale(logic.reverseIfNeeded(logic.toOffset(signedDelta))))) * sign;
                    // Only magnitudes are compared. For example, with delta 10 on a backward node
                    // the signed delta is -10. If the conversions yield -4, consumed is 4, and
                    // because 4 < 10 the job is cancelled with a message that holds both values.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        job.cancel(Cancellations.exception(StringConcat.concat("Scroll animation cancelled because scroll was not consumed (", consumed, " < ", delta, ")"), null));
                    }
                    return Unit2.INSTANCE;
                }
            default:
                {
                    TextFieldSelectionState selectionState = (TextFieldSelectionState) first;
                    TaskScope scope = (TaskScope) second;
                    Context context = (Context) third;
                    ContextMenuScope menuScope = (ContextMenuScope) obj;
                    // This is the leading separator; a matching separator closes the menu after
                    // the last item.
                    menuScope.separator();
                    MutableItemList<MenuComponent> items = menuScope.items;

                    TextMenuOption cutOption = TextMenuOption.Cut;
                    // Cut needs a non-empty selection in an editable field that is not a password
                    // field.
                    boolean cutEnabled = !TextRanges.isCollapsed(selectionState.textState.currentValue().selection)
                            && selectionState.isEditable() && !selectionState.isPassword;
                    // The action and click objects are built even when the item is left out of the
                    // menu.
                    CutAction cutAction = new CutAction(selectionState, null);
                    LaunchingAction launchCut = new LaunchingAction(scope, cutAction);
                    ToolbarState noToolbar = ToolbarState.None;
                    Resources cutResources = context.getResources();
                    // Cut, copy and paste run their action through a LaunchingAction on the
                    // captured scope, with no after-click callback and toolbar state None.
                    MenuItemClick cutClick = new MenuItemClick(launchCut, null, selectionState, noToolbar);
                    if (cutEnabled) {
                        Object key = cutOption.getKey();
                        // The label comes from the option's string resource, and the item's key
                        // and icon come from the option.
                        String label = cutResources.getString(cutOption.getStringId_9Hzcbyc());
                        int drawableId = cutOption.getDrawableId_3I4p1mQ();
                        items.add(new ContextMenuItem(key, label, drawableId, cutClick));
                    }

                    TextMenuOption copyOption = TextMenuOption.Copy;
                    // Copy needs a non-empty selection in a field that is not a password field,
                    // but the field need not be editable.
                    boolean copyEnabled = !TextRanges.isCollapsed(selectionState.textState.currentValue().selection)
                            && !selectionState.isPassword;
                    CopyAction copyAction = new CopyAction(selectionState, null);
                    LaunchingAction launchCopy = new LaunchingAction(scope, copyAction);
                    Resources copyResources = context.getResources();
                    MenuItemClick copyClick = new MenuItemClick(launchCopy, null, selectionState, noToolbar);
                    if (copyEnabled) {
                        Object key = copyOption.getKey();
                        String label = copyResources.getString(copyOption.getStringId_9Hzcbyc());
                        int drawableId = copyOption.getDrawableId_3I4p1mQ();
                        items.add(new ContextMenuItem(key, label, drawableId, copyClick));
                    }

                    TextMenuOption pasteOption = TextMenuOption.Paste;
                    // Paste needs an editable field and something on the clipboard
                    boolean pasteEnabled;
                    if (selectionState.isEditable()) {
                        if (!selectionState.clipboardStatus.hasText) {
                            Supplier2 clipEntrySupplier = selectionState.clipEntrySupplier;
                            // With no clipboard text, paste still shows if the supplier exists and
                            // yields a clip entry and the clipboard accepts content; a null
                            // supplier counts as no entry.
                            pasteEnabled = (clipEntrySupplier != null ? (ClipItem) clipEntrySupplier.invoke() : null) != null
                                    && selectionState.clipboardStatus.acceptsContent;
                        } else {
                            pasteEnabled = true;
                        }
                    } else {
                        pasteEnabled = false;
                    }
                    PasteAction pasteAction = new PasteAction(selectionState, null);
                    LaunchingAction launchPaste = new LaunchingAction(scope, pasteAction);
                    Resources pasteResources = context.getResources();
                    MenuItemClick pasteClick = new MenuItemClick(launchPaste, null, selectionState, noToolbar);
                    if (pasteEnabled) {
                        Object key = pasteOption.getKey();
                        String label = pasteResources.getString(pasteOption.getStringId_9Hzcbyc());
                        int drawableId = pasteOption.getDrawableId_3I4p1mQ();
                        items.add(new ContextMenuItem(key, label, drawableId, pasteClick));
                    }

                    TextMenuOption selectAllOption = TextMenuOption.SelectAll;
                    TextStateHolder textState = selectionState.textState;
                    // Select all shows whenever the selection does not span the whole text. For
                    // "hello", a selection from 1 to 3 has length 2, not 5, so the item shows; a
                    // selection from 0 to 5 hides it.
                    boolean selectAllEnabled = TextRanges.length(textState.currentValue().selection) != textState.currentValue().text.length();
                    ToolbarState selectionToolbar = ToolbarState.Selection;
                    ManagerCallback afterSelectAll = new ManagerCallback(selectionState, 1);
                    SelectAllAction selectAllAction = new SelectAllAction(selectionState);
                    Resources selectAllResources = context.getResources();
                    // Unlike the other items, select all runs its action directly, with a
                    // ManagerCallback after the click and the Selection toolbar state.
                    MenuItemClick selectAllClick = new MenuItemClick(selectAllAction, afterSelectAll, selectionState, selectionToolbar);
                    if (selectAllEnabled) {
                        Object key = selectAllOption.getKey();
                        String label = selectAllResources.getString(selectAllOption.getStringId_9Hzcbyc());
                        int drawableId = selectAllOption.getDrawableId_3I4p1mQ();
                        items.add(new ContextMenuItem(key, label, drawableId, selectAllClick));
                    }

                    if (Build.VERSION.SDK_INT >= 26) {
                        TextMenuOption autofillOption = TextMenuOption.Autofill;
                        // Autofill needs an editable field with a collapsed selection, which is
                        // the reverse of the selection rule for cut and copy.
                        boolean autofillEnabled = selectionState.isEditable()
                                && TextRanges.isCollapsed(selectionState.textState.currentValue().selection);
                        ManagerAction autofillAction = new ManagerAction(selectionState, 1);
                        Resources autofillResources = context.getResources();
                        MenuItemClick autofillClick = new MenuItemClick(autofillAction, null, selectionState, noToolbar);
                        if (autofillEnabled) {
                            Object key = autofillOption.getKey();
                            String label = autofillResources.getString(autofillOption.getStringId_9Hzcbyc());
                            int drawableId = autofillOption.getDrawableId_3I4p1mQ();
                            items.add(new ContextMenuItem(key, label, drawableId, autofillClick));
                        }
                    }
                    menuScope.separator();
                    return Unit2.INSTANCE;
                }
        }
    }

    /**
     * Builds the menu kind; kind 1 sends invoke to its default branch.
     */
    public TextContextMenuBuilder(TextFieldSelectionState selectionState, TaskScope scope, Context context) {
        kind = 1;
        this.first = selectionState;
        this.second = scope;
        this.third = context;
    }
}
