/*
 * Singleton transformer that casts its input to ValueProviderImpl and returns provide(); a null
 * input throws a NullPointerException at getClass.
 */
package unnamed;

public final class ValueExtractor implements Transformer2 {
    public static final ValueExtractor INSTANCE;

    static {
        INSTANCE = new ValueExtractor();
    }

    @Override  // Transformer2
    public final Object transform(final Object input) {
        ValueProvider provider = (ValueProviderImpl) input;
        // Reading the field makes sure ValueProviders is initialised
        int mode = ValueProviders.mode;
        provider.getClass();
        return provider.provide();
    }
}
