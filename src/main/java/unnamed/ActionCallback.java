/*
 * Builds the text-field context menu each time it is invoked with a ComposeHost. It reads the
 * shared TextFieldState for selection, focus and input session, and checks one condition each for
 * Cut, Copy, Paste, SelectAll and, on API 26 and higher, Autofill. For each condition that holds,
 * it adds a MenuEntry to the host's registry with the action's key, localized label, drawable id
 * and a MenuItemAction. Cut, Copy and Paste each pair a coroutine block built from the state with
 * the shared scope through ScopedCallback. Entries are added in that fixed order, and prepare is
 * called on the host before the first entry and after the last.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

public final class ActionCallback implements Function1 {
    /**
     * Read afresh on every invoke, so each menu build reflects the selection, focus and session at
     * that moment.
     */
    public final TextFieldState state;
    /**
     * Shared by the Cut, Copy and Paste callbacks; each ScopedCallback gets this same scope.
     */
    public final CoroutineScope scope;
    /**
     * Used only to fetch Resources so each entry's label can be resolved from the action's string
     * id.
     */
    public final Context context;

    public ActionCallback(TextFieldState state, CoroutineScope scope, Context context) {
        this.state = state;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean valueOf;
        ((ComposeHost) obj).prepare();
        ObserverRegistry registry = ((ComposeHost) obj).registry;
        TextAction textAction = TextAction.Cut;
        TextFieldState state = this.state;
        // Cut needs a non-empty selection, focus and a live session; a collapsed (caret-only)
        // selection hides it at once without checking focus.
        if (Density.isCollapsed(state.getTextFieldValue().selection)) {
            valueOf = Boolean.FALSE;
        } else {
            valueOf = (state.isFocused() && state.session != null) ? Boolean.TRUE : Boolean.FALSE;
        }
        // The callback object is built even when the entry is not added; only the registry.add
        // call is conditional.
        TextContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$2$1 textContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$2$1 = new TextContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$2$1(state, null);
        CoroutineScope coroutineScope = this.scope;
        ScopedCallback scopedCallback = new ScopedCallback(coroutineScope, textContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$2$1);
        Context context = this.context;
        Resources resources = context.getResources();
        MenuItemAction menuItemAction = new MenuItemAction(scopedCallback, null);
        if (valueOf.booleanValue()) {
            Object key = textAction.getKey();
            String string = resources.getString(textAction.getStringId_9Hzcbyc());
            int drawableId = textAction.getDrawableId_3I4p1mQ();
            registry.add(new MenuEntry(key, string, drawableId, menuItemAction));
        }
        TextAction textAction2 = TextAction.Copy;
        // Copy needs a non-empty selection and a session but, unlike Cut, no focus check.
        Boolean valueOf2 = Boolean.valueOf((Density.isCollapsed(state.getTextFieldValue().selection) ^ true) && state.session != null);
        TextContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$3$1 textContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$3$1 = new TextContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$3$1(state, null);
        ScopedCallback scopedCallback2 = new ScopedCallback(coroutineScope, textContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$3$1);
        Resources resources2 = context.getResources();
        MenuItemAction menuItemAction2 = new MenuItemAction(scopedCallback2, null);
        if (valueOf2.booleanValue()) {
            Object key2 = textAction2.getKey();
            String string2 = resources2.getString(textAction2.getStringId_9Hzcbyc());
            int drawableId2 = textAction2.getDrawableId_3I4p1mQ();
            registry.add(new MenuEntry(key2, string2, drawableId2, menuItemAction2));
        }
        TextAction textAction3 = TextAction.Paste;
        // Paste ignores the selection entirely: it needs isFocused, the boolean held in
        // focusState, and a session. focusState is cast to MutableState, so it must hold a Boolean
        // or this throws.
        Boolean valueOf3 = Boolean.valueOf(state.isFocused() && ((Boolean) ((MutableState) state.focusState).getValue()).booleanValue() && state.session != null);
        TextContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$4$1 textContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$4$1 = new TextContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$4$1(state, null);
        ScopedCallback scopedCallback3 = new ScopedCallback(coroutineScope, textContextMenuKt$TextContextMenu$markdownTextActionModeCallback$1$4$1);
        Resources resources3 = context.getResources();
        MenuItemAction menuItemAction3 = new MenuItemAction(scopedCallback3, null);
        if (valueOf3.booleanValue()) {
            Object key3 = textAction3.getKey();
            String string3 = resources3.getString(textAction3.getStringId_9Hzcbyc());
            int drawableId3 = textAction3.getDrawableId_3I4p1mQ();
            registry.add(new MenuEntry(key3, string3, drawableId3, menuItemAction3));
        }
        TextAction textAction4 = TextAction.SelectAll;
        // Select All is offered unless the selection already covers as many characters as the text
        // holds. Example: text "hello" (length 5) with selection 1..3 (length 2) shows it;
        // selection 0..5 (length 5) hides it; empty text with a caret gives 0 == 0, so it is
        // hidden.
        Boolean valueOf4 = Boolean.valueOf(Density.getLength(state.getTextFieldValue().selection) != state.getTextFieldValue().annotatedString.text.length());
        SelectAllCallback selectAllCallback = new SelectAllCallback(state, 1);
        ActionSupplier actionSupplier = new ActionSupplier(state, 1);
        Resources resources4 = context.getResources();
        // Unlike the other entries, Select All passes a second callback (SelectAllCallback) to
        // MenuItemAction instead of null.
        MenuItemAction menuItemAction4 = new MenuItemAction(actionSupplier, selectAllCallback);
        if (valueOf4.booleanValue()) {
            Object key4 = textAction4.getKey();
            String string4 = resources4.getString(textAction4.getStringId_9Hzcbyc());
            int drawableId4 = textAction4.getDrawableId_3I4p1mQ();
            registry.add(new MenuEntry(key4, string4, drawableId4, menuItemAction4));
        }
        // Autofill is offered only from API 26 up; below that, no Autofill entry is ever added.
        if (Build.VERSION.SDK_INT >= 26) {
            TextAction textAction5 = TextAction.Autofill;
            // Autofill needs focus and a collapsed selection, the opposite selection rule from Cut
            // and Copy.
            Boolean valueOf5 = Boolean.valueOf(state.isFocused() && Density.isCollapsed(state.getTextFieldValue().selection));
            AutofillAction autofillAction = new AutofillAction(state);
            Resources resources5 = context.getResources();
            MenuItemAction menuItemAction5 = new MenuItemAction(autofillAction, null);
            if (valueOf5.booleanValue()) {
                Object key5 = textAction5.getKey();
                String string5 = resources5.getString(textAction5.getStringId_9Hzcbyc());
                int drawableId5 = textAction5.getDrawableId_3I4p1mQ();
                registry.add(new MenuEntry(key5, string5, drawableId5, menuItemAction5));
            }
        }
        ((ComposeHost) obj).prepare();
        return Unit2.INSTANCE;
    }
}
