/*
 * Transformer that casts its input to Placeable.ResourceEntry and always returns Unit2.INSTANCE.
 */
package unnamed;

public final class UnitMapper implements Transformer2 {
  @Override
  public final Object apply(Object obj) {
    Placeable.ResourceEntry resourceEntry = (Placeable.ResourceEntry) obj;
    return Unit2.INSTANCE;
  }
}
