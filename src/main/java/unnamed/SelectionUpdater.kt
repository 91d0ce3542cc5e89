/*
 * Two-argument function reference that forwards a list and a flag to updateSelection on its bound
 * receiver.
 */
package unnamed

class SelectionUpdater(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        FunctionRefImpl(arity, receiver, owner, name, signature, flags),
        BiCallable<List<*>, Boolean, Unit2> {
  override operator fun invoke(p1: List<*>, p2: Boolean): Unit2 {
    (this.receiver as SelectionController).updateSelection(p1, p2)
    return Unit2
  }
}
