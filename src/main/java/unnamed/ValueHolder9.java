/*
 * Immutable holder for a single value of any type, set once by the constructor.
 */
package unnamed;

public final class ValueHolder9 {
   public final Object value;

   public ValueHolder9(Object value) {
      this.value = value;
   }
}
