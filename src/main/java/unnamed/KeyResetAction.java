/*
 * Builder step bound to one key. Applied to a PreferenceSchema.Migration.Builder, it adds
 * one-element EmptyOptions.PARAMETER arrays under that key, sets EmptyOptions.OPTIONS for the key,
 * and returns Unit2.
 */
package unnamed;

public final class KeyResetAction implements Transformer2 {
   public final String key;

   public KeyResetAction(String key) {
      this.key = key;
   }

   @Override
   public final Object apply(Object input) {
      PreferenceSchema.Migration.Builder builder = (PreferenceSchema.Migration.Builder) input;
      TypeParameter2[] parameters = new TypeParameter2[]{EmptyOptions.PARAMETER};
      TypeParameter2[] otherParameters = new TypeParameter2[]{EmptyOptions.PARAMETER};
      String key = this.key;
      builder.addParameters(key, otherParameters);
      builder.addParameters(key, parameters);
      builder.setOptions(key, EmptyOptions.OPTIONS);
      return Unit2.INSTANCE;
   }
}
