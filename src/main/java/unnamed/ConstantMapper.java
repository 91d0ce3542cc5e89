/*
 * Casts its input to ResourceGroup.ResourceEntry and always returns Unit2.INSTANCE.
 */
package unnamed;

public final class ConstantMapper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        ResourceGroup.ResourceEntry resourceEntry = (ResourceGroup.ResourceEntry) obj;
        return Unit2.INSTANCE;
    }
}
