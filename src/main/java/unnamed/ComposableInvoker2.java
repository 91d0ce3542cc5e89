/*
 * Captures every argument of one ContentComposable.render call so that the call can be replayed
 * later with a new composer. invoke forwards the captured values unchanged and supplies only the
 * composer and a recomputed flags word.
 */
package unnamed;

public final class ComposableInvoker2 implements Function22 {
   public final ScreenData data;
   public final ContentState2 state;
   public final Modifier2 modifier;
   public final DisplayOptions options;
   public final Transformer2 callback;
   public final Transformer2 secondaryCallback;
   public final Function22 content;
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      ((Integer)changedArg).getClass();
      // Sets the lowest bit of the stored changed mask before BitUtil.updateChangedFlags derives
      // the flags passed to render.
      int flags = BitUtil.updateChangedFlags(this.changed | 1);
      ContentComposable.render(this.data, this.state, this.modifier, this.options, this.callback, this.secondaryCallback, this.content, composer, flags);
      return Unit2.INSTANCE;
   }

   public ComposableInvoker2(ScreenData data, ContentState2 state, Modifier2 modifier, DisplayOptions options, Transformer2 callback, Transformer2 secondaryCallback, Function22 content, int changed) {
      this.data = data;
      this.state = state;
      this.modifier = modifier;
      this.options = options;
      this.callback = callback;
      this.secondaryCallback = secondaryCallback;
      this.content = content;
      this.changed = changed;
   }
}
