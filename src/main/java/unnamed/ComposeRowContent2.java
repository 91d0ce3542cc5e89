/*
 * Recomposition lambda that calls SlotLayouts.renderPage again with the captured model, texts,
 * enabled state and modifier. The composer comes from the first argument, and the second argument
 * is not read.
 */
package unnamed;

public final class ComposeRowContent2 implements Function22 {
   public final String actionLabel;
   public final boolean enabled;
   public final int flags;
   public final String iconUrl;
   public final ImageConfig model;
   public final Modifier2 modifier;
   public final String subtitle;
   public final String title;

   public ComposeRowContent2(ImageConfig var1, String var2, String var3, String var4, String var5, boolean var6, Modifier2 var7, int var8) {
      this.model = var1;
      this.title = var2;
      this.subtitle = var3;
      this.actionLabel = var4;
      this.iconUrl = var5;
      this.enabled = var6;
      this.modifier = var7;
      this.flags = var8;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)var1;
      // Bit 1 is forced on before the flags are updated, e.g. stored flags 0 are passed as 1.
      int var3 = BitUtil.updateChangedFlags(this.flags | 1);
      SlotLayouts.renderPage(this.model, this.title, this.subtitle, this.actionLabel, this.iconUrl, this.enabled, this.modifier, composer, var3);
      return Unit2.INSTANCE;
   }
}
