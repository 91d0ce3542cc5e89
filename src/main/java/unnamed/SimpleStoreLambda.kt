package unnamed

// Suspend lambda of simpleStoreOf that does nothing.
val simpleStoreNoOp: suspend (SimpleStoreStateImpl) -> Unit = {}
