/*
 * Single-method interface, implemented by ObservableAdapter.ObserverAdapter to relay disposal.
 */
package unnamed;

public interface h55 {

    void dispose();
}
