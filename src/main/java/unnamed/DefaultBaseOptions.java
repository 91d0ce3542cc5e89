/*
 * Concrete subclass of BaseOptions that adds nothing of its own.
 */
package unnamed;

public final class DefaultBaseOptions extends BaseOptions {
}
