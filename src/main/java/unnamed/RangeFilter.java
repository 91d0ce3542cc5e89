/*
 * Returns the second argument, a Long, when RangeSupport.hasRange accepts it for the range, and
 * null otherwise. The first argument is ignored.
 */
package unnamed;

public final class RangeFilter implements Function22 {
   public final SelectableRange range;

   public RangeFilter(SelectableRange var1) {
      this.range = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Long var5 = (Long)var2;
      long var3 = var5;
      if (RangeSupport.hasRange(this.range, var3)) {
         return var5;
      }

      return null;
   }
}
