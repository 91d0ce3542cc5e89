/*
 * When called with a boolean, casts b_4 to SwitchView and passes that boolean to setCurrentState
 * and then to state.
 */
package unnamed

class StateUpdateLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        iq6(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val switchView = b_4 as SwitchView
        switchView.setCurrentState(p1)
        switchView.state(p1)
    }
}
