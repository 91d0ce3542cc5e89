/*
 * Transformer that hands its argument straight to ListMappings.map and returns that result.
 */
package unnamed;

public final class ListMapper implements Transformer2 {
    @Override
    public final Object invoke(Object arg) {
        return ListMappings.map(arg);
    }
}
