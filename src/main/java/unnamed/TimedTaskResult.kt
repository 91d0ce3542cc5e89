/*
 * A TimedResultBase whose time, payload and origin just return the values passed to the
 * constructor.
 */
package unnamed

private class TimedTaskResult(val owner: ResultOwner, val timestamp: Long, val result: TaskPayload) : TimedResultBase() {
    override fun time(): Long = timestamp

    override fun payload(): Payload = result

    override fun origin(): ResultOwner = owner
}
