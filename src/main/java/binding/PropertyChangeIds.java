/*
 * Listeners compare a notified id with these, so each must stay distinct.
 */
package binding;

/**
 * Data-binding property ids of the observable sale and transaction models (0 is all properties).
 */
public final class PropertyChangeIds {
    public static final int _all = 0;
    public static final int price = 1;
    public static final int sale = 2;
}
