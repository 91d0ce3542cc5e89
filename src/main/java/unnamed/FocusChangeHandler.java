/*
 * Reacts to a focus change of a text field. When the new focus differs from the field's recorded
 * focus, it stores the new value and starts or ends the input session. It also launches
 * FocusedLayoutTask on the scope when focus is gained and a layout snapshot exists, and it clears
 * the selection when focus is lost. Equal focus values return at once with no effect.
 */
package unnamed;

public final class FocusChangeHandler implements Function1 {
   public final Presenter2 fieldState;
   public final boolean expandOnFocus;
   public final SharedContext sharedContext;
   public final KeyboardController keyboardController;
   public final Clipboard clipboard;
   public final DensityConverter textSelection;
   public final TextFieldState focusNode;
   public final CoroutineScope scope;
   public final ClipboardService clipboardManager;

   public FocusChangeHandler(Presenter2 fieldState, boolean expandOnFocus, SharedContext sharedContext, KeyboardController keyboardController, Clipboard clipboard, DensityConverter textSelection, TextFieldState focusNode, CoroutineScope scope, ClipboardService clipboardManager) {
      this.fieldState = fieldState;
      this.expandOnFocus = expandOnFocus;
      this.sharedContext = sharedContext;
      this.keyboardController = keyboardController;
      this.clipboard = clipboard;
      this.textSelection = textSelection;
      this.focusNode = focusNode;
      this.scope = scope;
      this.clipboardManager = clipboardManager;
   }

   @Override
   public final Object invoke(Object arg) {
      FocusState2 focusState = (FocusState2)arg;
      Presenter2 fieldState = this.fieldState;
      if (fieldState.hasFocus() == focusState.isFocused()) {
         return Unit2.INSTANCE;
      } else {
         boolean focused = focusState.isFocused();
         MutableValueHolder holder = fieldState.focusedState;
         Boolean focusedValue = focused;
         ((MutableState)holder).setValue(focusedValue);
         // hasFocus is read again after the write, not reused from the earlier comparison.
         boolean hasFocus = fieldState.hasFocus();
         KeyboardController keyboardController = this.keyboardController;
         DensityConverter textSelection = this.textSelection;
         // A session starts only when focus is held and expandOnFocus is set; every other case,
         // including focus held with the flag off, ends it.
         if (hasFocus && this.expandOnFocus) {
            FocusActions.startInputSession(this.sharedContext, fieldState, keyboardController, this.clipboard, textSelection);
         } else {
            FocusActions.endInputSession(fieldState);
         }

         if (focusState.isFocused()) {
            LayoutSnapshot snapshot = fieldState.getLayoutSnapshot();
            // Without a layout snapshot, no task is launched for this change.
            if (snapshot != null) {
               FocusedLayoutTask task = new FocusedLayoutTask(this.clipboardManager, keyboardController, fieldState, snapshot, textSelection, null);
               CoroutineBuilders.launch(this.scope, null, null, task, 3);
            }
         }

         if (!focusState.isFocused()) {
            this.focusNode.setSelection(null);
         }

         return Unit2.INSTANCE;
      }
   }
}
