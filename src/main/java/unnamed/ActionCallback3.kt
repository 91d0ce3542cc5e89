package unnamed

/**
 * Receives an action's arguments together with its result.
 */
fun interface ActionCallback3 {
    /**
     * @param actionArguments The action's arguments.
     * @param actionResult The result of the action.
     */
    fun onActionResult(actionArguments: com.urbanairship.actions.b, actionResult: com.urbanairship.actions.d)
}
