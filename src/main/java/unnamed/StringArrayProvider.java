/*
 * Single-method supplier of a String array, usable as a lambda target.
 */
package unnamed;

public interface StringArrayProvider {
    String[] get();
}
