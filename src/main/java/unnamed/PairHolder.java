/*
 * Plain holder for an item array and an upper and an under layer.
 */
package unnamed;

public final class PairHolder {
    public Item[] contents;
    public Layer upper;
    public Layer under;
}
