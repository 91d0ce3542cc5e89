/*
 * Single-method interface reporting whether something is currently open.
 */
package unnamed;

public interface Gate {

    boolean isOpen();
}
