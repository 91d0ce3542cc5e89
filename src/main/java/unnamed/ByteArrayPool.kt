package unnamed

// Shared pool of 4 Kb byte buffers
@JvmField
val ByteArrayPool: ByteArrayFactory = ByteArrayFactory()
