/*
 * Ignores each emitted value and only triggers the view model's name refresh.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ContactNameCollector<T>(private val viewModel: ContactViewModel) : FlowCollector<T?> {

	override suspend fun emit(value: T?) {
		viewModel.nameUpdater.refresh()
	}
}
