/*
 * Returns a lambda that calls retry on this view model whenever it runs.
 */
package unnamed

internal fun SearchActivityViewModel.RetryAction(): () -> Unit = { retry() }
