/*
 * Caches registration lookups per msisdn and sender in a state flow and calls
 * RegistrationApi.perform only on a cache miss. Only successful responses are stored. A new entry
 * replaces any older entry for the same msisdn and goes to the end of the list. Past ten entries
 * the oldest is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ChannelApiClient(
    val repository: RegistrationApi
) {
    /**
     * Ordered from oldest to newest; observers see each replacement list as a whole.
     */
    val entries = MutableStateFlow<List<Entry>>(emptyList())

    data class Entry(
        val msisdn: String,
        val sender: String?,
        val prefix: String?,
        val result: ApiResponse<RegistrationApi.Result>
    )

    private fun addEntry(
        result: ApiResponse<RegistrationApi.Result>, msisdn: String, sender: String?, prefix: String?) {
        if (!result.isSuccessful()) return
        val entry = Entry(msisdn, sender, prefix, result)
        entries.update {
            it.toMutableList().apply {
                // Matches by msisdn only, so an entry for the same number under another sender is
                // replaced too.
                removeAll { entry.msisdn == it.msisdn }
                add(entry)
                // trim to max if needed
                if (size > 10) {
                    // The list held at most ten before the add, so one removal at index 0 restores
                    // the cap of ten.
                    removeAt(0)
                }
            }.toList()
        }
    }

    suspend fun getResult(msisdn: String, sender: String?): ApiResponse<RegistrationApi.Result> {
        val knownEntry = entries.value.firstOrNull { it.msisdn == msisdn && it.sender == sender }
        if (knownEntry != null) return knownEntry.result
        // Failed responses are returned but not cached, so a later call asks the repository again.
        return repository.perform(RegistrationApi.Request(msisdn, sender, 2))
            .also { addEntry(it, msisdn, sender, null) }
    }

    suspend fun getResultByPrefix(msisdn: String): ApiResponse<RegistrationApi.Result> {
        // Only entries stored with a null sender count as hits, which includes entries cached by
        // getResult with a null sender.
        val knownEntry = entries.value.firstOrNull { it.msisdn == msisdn && it.sender == null }
        if (knownEntry != null) return knownEntry.result
        return repository.perform(RegistrationApi.Request(msisdn, null, 4))
            .also { addEntry(it, msisdn, null, null) }
    }


}
