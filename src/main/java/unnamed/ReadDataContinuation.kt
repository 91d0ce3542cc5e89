package unnamed

// Reads through the given scope; the lock flag is ignored.
val readDataBlock: suspend (StorageReadScope, Boolean) -> Any? = { scope, _ -> scope.read() }
