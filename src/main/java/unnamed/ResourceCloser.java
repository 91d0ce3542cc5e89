/*
 * Closeable interface that declares no members of its own.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceCloser extends Closeable {}
