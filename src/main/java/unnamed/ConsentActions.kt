/*
 * Saves user consent decisions and rebuilds service settings from device storage. saveConsents
 * builds a transfer object from the stored settings and passes it to mergeHistory, which appends
 * one consent record per service. It then trims each history and writes the result to both
 * settingsStore and deviceSettings before notifying storage. collectStorageUpdate works the other
 * way: it reads stored device data back into the enabled and disabled services and sorts them into
 * lists for a StorageUpdate. Both paths cap consent history at MAX_HISTORY_SIZE.
 */
package unnamed

import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.consent.data.DataTransferObjectConsent
import com.usercentrics.sdk.v2.consent.data.DataTransferObjectService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class ConsentActions(
    val storage: TimestampStore,
    val settingsStore: SettingsProvider,
    val settingsProvider: SettingsInitializer,
    val deviceSettings: DeviceSettings,
    val scheduler: RequestData,
    val clock: Clock,
    val eventSink: EventSink,
    val analytics: Analytics
) {
    companion object {
        /**
         * Cap on consent records kept per service; older records are dropped with takeLast.
         */
        private const val MAX_HISTORY_SIZE = 3
        /**
         * dto.e is multiplied by this in mergeHistory, giving milliseconds for ConsentRecord
         * timestamps.
         */
        private const val S_TO_MS = 1000L
    }

    fun saveConsents(
        controllerId: String,
        consents: List<ServiceSettings>,
        reason: UpdateReason,
        consentMode: ConsentMode
    ) {
        // Nothing is saved and storage is not notified when no settings have been initialized yet.
        val storedSettings: UsercentricsSettings = settingsProvider.getSettings()?.settings ?: return
        val dto = DataTransferObject.Companion.a(
            storedSettings,
            settingsStore.getSettings().version,
            consents,
            reason,
            consentMode
        )
        // Each consent gets the DTO's new record appended, or keeps the stored device history when
        // that is at least as recent.
        val updatedServices = mergeHistory(controllerId, consents, dto)

        // keep only the most recent history entries of every service
        val settingsToSave = AggregatedServiceList
            .getUserSettings(settingsStore.getSettings().services, updatedServices)
            .map { service ->
                val consentHistory = service.consent.history
                // Example: a service with five records keeps only its last three, and its status
                // is carried over unchanged.
                if (consentHistory.size > MAX_HISTORY_SIZE) {
                    val lastThreeHistory = consentHistory.takeLast(MAX_HISTORY_SIZE)
                    val status = service.consent.status
                    service.copy(consent = LegacyConsent(lastThreeHistory, status))
                } else {
                    service
                }
            }
        // Only the services list is replaced; the version and other fields come from the current
        // settings.
        val updatedSettings = settingsStore.getSettings().copy(services = settingsToSave)
        settingsStore.save(updatedSettings)
        // Called after settingsStore.save, so both stores receive the same trimmed service list.
        deviceSettings.saveSettings(settingsStore.getSettings(), settingsToSave)

        // Storage is told about every save, but pending state is cleared for every reason except
        // the initial page load.
        storage.onUpdate(reason)
        if (reason != UpdateReason.INITIAL_PAGE_LOAD) {
            deviceSettings.clearPending()
        }
    }

    /**
     * Nothing is written here; the rebuilt lists are returned in a StorageUpdate for the caller to
     * use.
     */
    fun collectStorageUpdate(): StorageUpdate {
        val oldSettings = deviceSettings.storageSettings()
        val allServices = settingsStore.getSettings().services

        val enabledServices = allServices
            .filter { it.enabled }
            .filterBy(ServiceFilter.instance)

        val consentsToUpdate = mutableListOf<ServiceSettings>()
        // Enabled services found in storage take its stored value and last three records, with
        // status forced to true. Those whose stored flag d is false are also queued in
        // consentsToUpdate. Services not in storage pass through unchanged.
        val serviceSettingsEnabledNoConsent = enabledServices.map { settings ->
            val storageService = oldSettings.d.firstOrNull { it.b == settings.id }
            if (storageService != null) {
                val updatedConsent = LegacyConsent(
                    storageService.a.map { it.a() }.takeLast(MAX_HISTORY_SIZE),
                    true
                )
                val updatedSettings = settings.copy(
                    storedValue = storageService.c,
                    consent = updatedConsent
                )

                if (!storageService.d) {
                    consentsToUpdate.add(updatedSettings)
                }
                updatedSettings
            } else {
                settings
            }
        }

        // Disabled services are read from settingsStore again, after the enabled pass.
        val disabledServices = settingsStore.getSettings().services
            .filter { !it.enabled }
            .filterBy(ServiceFilter.instance)

        // services without stored data get a fresh history
        val createHistoryForServices = mutableListOf<ServiceSettings>()
        // Disabled services found in storage keep their stored status d. Missing ones are dropped
        // from this list and collected in createHistoryForServices instead.
        val serviceSettingsDisabledNoConsent = disabledServices.mapNotNull { settings ->
            val storageService = oldSettings.d.firstOrNull { it.b == settings.id }
            if (storageService != null) {
                val updatedConsent = LegacyConsent(
                    storageService.a.map { it.a() }.takeLast(MAX_HISTORY_SIZE),
                    storageService.d
                )
                val updatedSettings = settings.copy(
                    storedValue = storageService.c,
                    consent = updatedConsent
                )
                updatedSettings
            } else {
                createHistoryForServices.add(settings)
                null
            }
        }

        // Combined in the order: enabled services, then stored disabled services, then disabled
        // services with no stored data.
        val totalListOfAllServiceSettingsToUpdate =
            mutableListOf<ServiceSettings>().apply {
                addAll(serviceSettingsEnabledNoConsent)
                addAll(serviceSettingsDisabledNoConsent)
                addAll(createHistoryForServices)
            }

        val currentSettings = settingsStore.getSettings()
        // A blank stored version falls back to the current settings' version.
        val settingsToSave = currentSettings.copy(
            version = oldSettings.a.ifBlank { currentSettings.version }
        )
        return StorageUpdate(
            totalListOfAllServiceSettingsToUpdate,
            settingsToSave,
            consentsToUpdate,
            createHistoryForServices
        )
    }

    /**
     * Returns one entry per consent, in the same order; consents without a matching DTO service
     * come back unchanged.
     */
    fun mergeHistory(
        controllerId: String,
        consents: List<ServiceSettings>,
        dto: DataTransferObject
    ): ArrayList<ServiceSettings> {
        val dtoServices: List<DataTransferObjectService> = dto.d
        return consents.mapTo(ArrayList(consents.size)) { settings ->
            val dtoIdx = dtoServices.indexOfFirst { it.a == settings.id }
            val storagePair =
                deviceSettings.storageSettings().d.firstOrNull { it.b == settings.id }

            if (dtoIdx > -1) {
                // The existing history plus one new record built from the DTO consent data and the
                // matching service's status.
                val history = mutableListOf<ConsentRecord>()
                history.addAll(settings.consent.history)
                val timestamp = dto.e * S_TO_MS
                val dtoConsent: DataTransferObjectConsent = dto.b
                history.add(
                    ConsentRecord(
                        consent = dtoConsent.a,
                        status = dtoServices[dtoIdx].c,
                        type = dtoConsent.b,
                        version = dto.c.c,
                        timestamp = timestamp
                    )
                )
                // This is always the record just added.
                val currentRecord = history[history.size - 1]
                // the locally stored history wins when it is at least as recent as the new record
                if (controllerId == deviceSettings.controllerId() && storagePair != null &&
                    (storagePair.a.lastOrNull()?.e ?: 0L) >= currentRecord.timestamp
                ) {
                    // Example: under the same controller, a stored last timestamp of 5000 against
                    // a new record at 4000 keeps the stored three records and the stored status d.
                    settings.copy(
                        consent = LegacyConsent(
                            storagePair.a.map { it.a() }.takeLast(MAX_HISTORY_SIZE),
                            storagePair.d
                        )
                    )
                } else {
                    // Otherwise the new record's status becomes the service status, and the
                    // history is trimmed to three records.
                    settings.copy(
                        consent = LegacyConsent(history.takeLast(MAX_HISTORY_SIZE), currentRecord.status)
                    )
                }
            } else {
                settings
            }
        }
    }
}
