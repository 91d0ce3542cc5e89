/*
 * Checked exception that carries only a message, handed straight to Exception.
 */
package unnamed;

public final class HsdpException extends Exception {
    public HsdpException(String s) {
        super(s);
    }
}
