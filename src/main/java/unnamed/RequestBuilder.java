/*
 * Fluent builder interface: withTag and withFlag each return a RequestBuilder, so calls can be
 * chained.
 */
package unnamed;

public interface RequestBuilder {

    RequestBuilder withTag(String tag);

    RequestBuilder withFlag(boolean flag);
}
