/*
 * Turns a state source into a flow of contact ids by wrapping each downstream collector in a
 * mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactNameFlow(private val source: StateFlowSource) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		val mapper = ContactNameMapper<String>(collector)
		source.collect(mapper)
	}

	class ContactNameMapper<T>(
		private val downstream: FlowCollector<String>,
	) : FlowCollector<ContactState?> {

		override suspend fun emit(value: ContactState?) {
			val value2 = value
			val result = value2?.contactId
			// Null states and states with a null id are skipped rather than emitted.
			if (result != null) {
				downstream.emit(result)
			}
		}
	}
}
