/*
 * Job node tying a child task to its job: invoke passes the job to the child's parentCancelled,
 * and cancelChild forwards the cause to the job's childCancelled.
 */
package unnamed

class ChildCancellationHandler(
    val continuation: ChildTask
) : JobNodeBase(), ChildLink {

    override fun isChildHandler() = true

    override fun invoke(cause: Throwable?) {
        continuation.parentCancelled(job)
    }

    override fun cancelChild(cause: Throwable): Boolean {
        return job.childCancelled(cause)
    }
}
