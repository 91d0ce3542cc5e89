/*
 * Supplier that launches ZoomQuickStopJob in the view model scope when the zoom flow is loading or
 * in error, and always returns Unit.
 */
package unnamed

class RetryStateObserver(val viewModel: ZoomViewModel) : LambdaBase(0), Supplier {

    override fun get(): Any {
        val controller = viewModel
        val state = controller.state.current()
        if (state is ZoomState.FlowState.Loading || state is ZoomState.FlowState.Error) {
            CoroutineBuilders.launch(controller.scope(), null, null, ZoomQuickStopJob(controller, null), 3)
        }
        return Unit2.INSTANCE
    }
}
