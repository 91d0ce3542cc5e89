package unnamed

// Unsubscribes the account named by the request and hands the outcome to the collector.
// Nothing is unsubscribed when the request names the logged-in user.
class UnsubscribeCheckCoroutine(
    private val viewModel: MainActivityViewModel,
    private val request: UnsubscribeRequest
) {
    suspend operator fun invoke(collector: StateMachine) {
        // Extract the attributes required by the asynchronous operation.
        val accountName = request.host
        // The user may be null, and then the comparison below is never true, so the repository is
        // always called.
        val user = viewModel.userProvider.getUser()

        // Only a different account than the logged-in one is unsubscribed.
        val result = if (accountName == user?.correlationId) {
            MainActivityViewModel.UnsubscribeResult.NoOp
        } else {
            // Tracking happens only on the path that reaches the repository, never for the
            // logged-in account.
            viewModel.tracker.track()
            // A false flag is reported as Failed, not as NoOp.
            val success = viewModel.unsubscribeRepository.fetchFlag(accountName, request.target)
            if (success) {
                MainActivityViewModel.UnsubscribeResult.Unsubscribed
            } else {
                MainActivityViewModel.UnsubscribeResult.Failed
            }
        }

        // Report the resolved result.
        collector.handle(result)
    }
}
