package unnamed;

public final class ContentLambda5 implements Function22 {
   public final ContentState state;
   public final Repository modifier;
   public final CoroutineScope content;
   public final boolean enabled;
   public final GraphicsLayerConfig colors;
   public final Callback3 typography;
   public final int changedFlags;

   public ContentLambda5(ContentState contentState, Repository modifier, CoroutineScope content, boolean enabled, GraphicsLayerConfig colors, Callback3 typography, int changedFlags) {
      this.state = contentState;
      this.modifier = modifier;
      this.content = content;
      this.enabled = enabled;
      this.colors = colors;
      this.typography = typography;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
      ((Integer) changedArg).getClass();
      // Forces the lowest bit on before conversion, e.g. stored 6 becomes 7, while 7 stays 7.
      int flags = BitUtil.withFlag(this.changedFlags | 1);
      ContentKt.content(
         this.state, this.modifier, this.content, this.enabled, this.colors, this.typography, composer, flags
      );
      return Unit2.INSTANCE;
   }
}
