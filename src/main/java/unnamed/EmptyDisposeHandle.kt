/*
 * DisposeHandle whose dispose releases nothing, for callers that need a handle anyway.
 */
package unnamed

public class EmptyDisposeHandle : DisposeHandle {
    override fun dispose() {}
}
