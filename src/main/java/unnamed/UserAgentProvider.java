/*
 * Builds a user-agent style label. The products given at construction are formatted once into a
 * default string. Each getLabel call appends the registry's current products after a space, or
 * returns the default alone when the registry holds none.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements Labeled2 {
    public final String defaultUserAgent;
    public final ProductRegistry registry;

    public UserAgentProvider(Set<Product> defaultProducts, ProductRegistry productRegistry) {
        defaultUserAgent = formatProducts(defaultProducts);
        registry = productRegistry;
    }

    /**
     * Writes each product as name/version, separated by single spaces with none trailing, in the
     * set's iteration order. For example, two products give A/1 B/2, and an empty set gives an
     * empty string.
     */
    public static String formatProducts(Set<Product> products) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Product> iterator = products.iterator();
        while(iterator.hasNext()) {
            Product product = iterator.next();
            stringBuilder.append(product.getName());
            stringBuilder.append('/');
            stringBuilder.append(product.getVersion());
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final String getLabel() {
        ProductRegistry registry = this.registry;
        Set<Product> productList;
        synchronized (registry.products) {
            productList = Collections.unmodifiableSet(registry.products);
        }
        // An empty registry skips the extra space, so the label is then exactly the default
        // string.
        if(productList.isEmpty()) {
            return defaultUserAgent;
        } else {
            StringBuilder builder = new StringBuilder(defaultUserAgent).append(' ');
            Set<Product> currentProducts;
            synchronized (registry.products) {
                currentProducts = Collections.unmodifiableSet(registry.products);
            }
            return builder
                    .append(formatProducts(currentProducts))
                    .toString();
        }
    }
}
