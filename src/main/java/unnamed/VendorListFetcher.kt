/*
 * Fetch task tagged tcf-vendorlist that requests the vendor list as a string and decodes it into a
 * VendorList with the shared JSON configuration.
 */
package unnamed

import com.usercentrics.tcf.core.model.gvl.VendorList
import kotlin.reflect.typeOf

class VendorListFetcher(
	val vendorListResource: VendorListSource,
	scopeProvider: ScopeProvider,
	taskStore: TaskStore,
	dispatchers: TextSink,
	fetchListener: ResultListener
) : BaseFetchTask(taskStore, dispatchers, fetchListener) {

	override fun tag(): String? {
		return "tcf-vendorlist"
	}

	suspend fun fetchVendorList(): VendorList {
    // Anything other than a non-null String from the request makes this cast throw.
    val repository: String = runRequest(false) { vendorListResource.requestVendorList() } as String
    val json = JsonConfig.json
    return json.decodeFromString(
      SerializerLookup.serializer(json.serializersModule, typeOf<VendorList>()) as ValueDeserializer<VendorList>,
      repository
    )
	}
}
