/*
 * Chooses its behaviour from the kind fixed at construction. Kind 0 refreshes an enabled
 * BooleanFlagProvider's host and returns Unit2.INSTANCE. Any other kind wraps a non-null Integer
 * argument in a new ItemWrapper.
 */
package unnamed;

public final class KindedFunction implements Transformer2 {

    public final int kind;

    public KindedFunction(int kind) {
        this.kind = kind;
    }

    @Override

    public final Object transform(Object obj) {

        switch(kind) {
        case 0:
          BooleanFlagProvider provider = (BooleanFlagProvider) obj;
      
          if (provider.isEnabled()) {
            provider.host.refresh();
          }
      
          return Unit2.INSTANCE;
        default:
          // Calling getClass throws on a null argument before the unboxing.
          obj.getClass();

          int index = ((Integer) obj).intValue();

      
          return new ItemWrapper(index);

        }

    }

}
