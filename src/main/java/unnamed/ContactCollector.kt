/*
 * Builds a flow of contact ids from the settings' identity state and, for every value it emits,
 * asks the view model to refresh names.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ContactCollector(
	private val viewModel: ContactViewModel,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val flow: Flow<String> = ContactFlows.collectable(
			ContactNameFlow(StateFlowSource(viewModel.settings.identityState))
		)
		val collector = ContactNameCollector<String>(viewModel)
		flow.collect(collector)
	}
}
