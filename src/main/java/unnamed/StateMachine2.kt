/*
 * Pipeline over Any and PipelineCall built from the given phases, whose isValid always returns
 * true.
 */
package unnamed

class StateMachine2(states: Array<Phase>) :
  PhasedPipeline<Any, PipelineCall>(
    states
  ) {
    override fun isValid(): Boolean {
        return true
    }

    companion object {
        /**
         * Five named phases, each created with 1 as its second argument.
         */
        val BEFORE_STATE: Phase = Phase("Before", 1)
        val STATE: Phase = Phase("State", 1)
        val MONITORING: Phase = Phase("Monitoring", 1)
        val ENGINE: Phase = Phase("Engine", 1)
        val RECEIVE: Phase = Phase("Receive", 1)
    }
}
