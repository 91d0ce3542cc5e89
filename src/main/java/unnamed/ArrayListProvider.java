/*
 * Each invoke returns a fresh SizedList constructed with the argument 2.
 */
package unnamed;

public final class ArrayListProvider implements Supplier2 {
    @Override
    public final Object invoke() {
        return new SizedList(2);
    }
}
