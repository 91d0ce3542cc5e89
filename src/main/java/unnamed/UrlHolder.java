/*
 * Immutable wrapper around a single URL supplied at construction.
 */
package unnamed;

import java.net.URL;

public final class UrlHolder {
    public final URL url;

    public UrlHolder(URL url) {
        this.url = url;
    }
}
