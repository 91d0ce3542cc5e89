/*
 * Casts its argument to ValueHolder and returns it unchanged. Null passes through, and any other
 * type throws ClassCastException.
 */
package unnamed;

public final class TypeCaster implements UnaryFunction {
  @Override
  public final Object transform(Object p1) {
    return (ValueHolder) p1;
  }
}
