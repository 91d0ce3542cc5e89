/*
 * Suspends on read(1) of the receiver and returns whatever it yields.
 */
package unnamed

suspend fun ByteChannelSource.blockingWait() = read(1)
