/*
 * Callable of T that declares no members of its own.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
}
