/*
 * A callback that disposes the held job whenever it is invoked, ignoring the throwable argument.
 */
package unnamed

class DisposeOnCancel(val job: JobHandle) : ResultCallback<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        dispose(job)
    }
}
