package unnamed

// Runs the unsubscribe check as the view model's "unsubscribe" job.
class UnsubscribeCoroutine(
    private val viewModel: MainActivityViewModel,
    private val request: UnsubscribeRequest
) {
    /**
     * The job is keyed by the name "unsubscribe", and the check coroutine is passed as a
     * reference, so it only runs when the action runner invokes it.
     */
    suspend operator fun invoke() {
        viewModel.actionRunner.run(
            "unsubscribe",
            UnsubscribeCheckCoroutine(viewModel, request)::invoke
        )
    }
}
