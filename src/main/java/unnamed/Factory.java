/*
 * Produces an object on demand through one no-argument get method.
 */
package unnamed;

public interface Factory {
    Object get();
}
