/*
 * Persists consent state in two key-value stores: the IAB store holds the IAB keys and strings,
 * and the other store holds JSON for settings, TCF and GPP, plus session data, timestamps and the
 * consents buffer. Settings, TCF and GPP are also cached in memory. Load methods fill that cache
 * from JSON stored under a pattern key plus an id, and save methods update the cache and write the
 * JSON back. Getters such as getTcf and getLatestConsentTimestamp read only the cache, so they
 * return defaults until a load or save has run. clear removes the known keys from both stores and
 * resets the cache.
 */
package unnamed

import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationNotFoundException
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType
import com.usercentrics.sdk.services.deviceStorage.models.StorageGPP
import com.usercentrics.sdk.services.deviceStorage.models.StorageService
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import unnamed.StorageKeys.*
import unnamed.VersionPart.*

internal class LocalStorageImpl(
        private val deps: PreferencesPair,
        private val logger: AnalyticsLogger,
        private val migrations: ArrayList<Migration>
) : LocalStorage {
    // The first store of the pair receives only IAB keys, the US privacy string and additional
    // consent mode; every other key goes to preferences.
    private val iabPreferences = deps.first

    private val preferences: LayoutStore = deps.second

    // In-memory caches, starting as defaults; loadSettings/loadTcf/loadGpp and the save methods
    // replace them, and clear resets them.
    private var settings = StorageSettings()

    private var tcf = StorageTCF()

    private var gpp = StorageGPP()

    override fun saveTcf(tcf: StorageTCF) {
        this.tcf = tcf
        // The key suffix comes from the cached settings, so the current settings should be loaded
        // or saved first; otherwise the default value is used.
        val settingsId = settings.b
        preferences.putString(
                TCF_PATTERN.text + settingsId,
                SerializationUtils.json.encodeToString(StorageTCF.serializer(), tcf)
        )
        // The id is also recorded as the actual TCF settings id, so later reads know which stored
        // copy is current.
        saveTcfSettingsId(settingsId)
    }

    override fun saveGpp(gpp: StorageGPP) {
        this.gpp = gpp
        val settingsId = settings.b
        preferences.putString(
                GPP_PATTERN.text + settingsId,
                SerializationUtils.json.encodeToString(StorageGPP.serializer(), gpp)
        )
        saveGppSettingsId(settingsId)
    }

    override fun getTcf(): StorageTCF {
        return tcf
    }

    override fun getSettings(): StorageSettings {
        return settings
    }

    override fun loadSettings(settingsVersion: String) {
        // Every load uses the same lookup: read the string at pattern key plus id, treat null or
        // blank as absent, and otherwise let decodeOrNull parse it and log through logger.
        val storedSettings = settingsVersion.let { version ->
            val key = SETTINGS_PATTERN.text + version
            val str = preferences.getString(key, null)
            if (str.isNullOrBlank()) {
                null
            } else {
                SerializationUtils.json.decodeOrNull(
                        StorageSettings.serializer(),
                        str,
                        logger
                )
            }
        }

        // Unlike loadTcf and loadGpp, an absent or undecodable value resets the cache to default
        // settings instead of keeping the previous one.
        settings = storedSettings ?: StorageSettings()
    }

    override fun loadTcf(settingsId: String): StorageTCF {
        val storedTcf = settingsId.let { id ->
            val key = TCF_PATTERN.text + id
            val str = preferences.getString(key, null)
            if (str.isNullOrBlank()) {
                null
            } else {
                SerializationUtils.json.decodeOrNull(
                        StorageTCF.serializer(),
                        str,
                        logger
                )
            }
        }

        // When nothing usable is stored, the previous in-memory TCF is kept and returned
        // unchanged.
        if (storedTcf != null) {
            tcf = storedTcf
        }

        return tcf
    }

    override fun loadGpp(settingsId: String): StorageGPP {
        val storedGpp = settingsId.let { id ->
            val key = GPP_PATTERN.text + id
            val str = preferences.getString(key, null)
            if (str.isNullOrBlank()) {
                null
            } else {
                SerializationUtils.json.decodeOrNull(
                        StorageGPP.serializer(),
                        str,
                        logger
                )
            }
        }

        // As in loadTcf, the cached GPP survives when no stored value decodes.
        if (storedGpp != null) {
            gpp = storedGpp
        }

        return gpp
    }

    override fun saveAdditionalConsentMode(additionalConsentMode: String) {
        iabPreferences.putString(IabKey.ADDITIONAL_CONSENT_MODE.key, additionalConsentMode)
    }

    override fun saveIabEntries(data: Map<String, Any?>) {
        iabPreferences.putAll(data)
    }

    override fun saveTcfSettingsId(settingsId: String) {
        preferences.putString(ACTUAL_TCF_SETTINGS_ID.text, settingsId)
    }

    override fun getActualTcfSettingsId(): String? {
        // A missing key yields an empty string, not null, despite the nullable return type.
        return preferences.getString(ACTUAL_TCF_SETTINGS_ID.text, "") ?: ""
    }

    override fun removeTcfKeys(exceptForKeys: Set<String>) {
        // The same exception set is applied to both the TCF and the settings key patterns, so one
        // call prunes both families of keys.
        preferences.removeKeysFromSetIfNotExists(exceptForKeys, TCF_PATTERN.text)
        preferences.removeKeysFromSetIfNotExists(exceptForKeys, SETTINGS_PATTERN.text)
    }

    override fun saveGppSettingsId(settingsId: String) {
        preferences.putString(ACTUAL_GPP_SETTINGS_ID.text, settingsId)
    }

    override fun getActualGppSettingsId(): String? {
        return preferences.getString(ACTUAL_GPP_SETTINGS_ID.text, "") ?: ""
    }

    override fun removeGppKeys() {
        // An empty exception set is passed, so no GPP pattern key is kept, and the actual GPP id
        // is dropped as well.
        preferences.removeKeysFromSetIfNotExists(emptySet(), GPP_PATTERN.text)
        preferences.remove(ACTUAL_GPP_SETTINGS_ID.text)
    }

    override fun getLatestConsentTimestamp(): Long? {
        // For each service, only history entries whose action is NON_EU_REGION or whose type is
        // not IMPLICIT count, and the service's maximum e among them is taken. Services with no
        // such entry drop out, and the maximum over the rest is returned, or null if none remain.
        // Example: service A has entries 100 (explicit) and 200 (implicit, other region), which
        // gives 100; service B has only implicit entries and drops out; the result is 100.
        return settings.d
                .mapNotNull { service ->
                    service.a
                            .filter {
                                it.a == StorageConsentAction.NON_EU_REGION || it.c != StorageConsentType.IMPLICIT
                            }
                            .maxOfOrNull { it.e }
                }
                .maxOrNull()
    }

    override fun saveAbTestingVariant(variant: String) {
        preferences.putString(AB_TESTING_VARIANT.text, variant)
    }

    override fun getAbTestingVariant(): String? {
        return preferences.getString(AB_TESTING_VARIANT.text, null)
    }

    override fun getAdditionalConsentMode(): String? {
        // When the key is missing, the elvis operator returns an empty string.
        return iabPreferences.getString(IabKey.ADDITIONAL_CONSENT_MODE.key, null) ?: ""
    }

    override fun addSessionEntry(entry: StorageSessionEntry) {
        // Collecting into a set means an entry equal to one already stored is not added twice.
        val existingEntries = getSessionEntries().toMutableSet()
        existingEntries.add(entry)
        saveSessionEntries(existingEntries)
    }

    override fun addSessionEntryWithTimestamp(timestamp: Long, status: String) {
        val existingEntries = getSessionEntries().toMutableSet()
        // Start and end timestamps both take the given value.
        val entry = StorageSessionEntry(0, status, timestamp, timestamp)
        existingEntries.add(entry)
        saveSessionEntries(existingEntries)
    }

    override fun popSessionEntries(): List<StorageSessionEntry> {
        val existingEntries = getSessionEntries()
        // The buffer is emptied right after reading, so each entry is returned by one pop only.
        saveSessionEntries(emptySet())
        return existingEntries
    }

    override fun clear() {
        logger.log("Clearing local storage", null)
        // Removal order: plain keys, IAB keys, the US privacy string, GPP keys, then section keys.
        // The in-memory caches are reset only after the stores are cleared.
        preferences.removeKeys(listOf(LOCATION_CACHE.text, SESSION_TIMESTAMP.text))
        clearIabKeys()
        iabPreferences.remove("IABUSPrivacy_String")
        removeGppKeys()
        clearAllKeysSections()

        settings = StorageSettings()
        tcf = StorageTCF()
        gpp = StorageGPP()
    }

    override fun clearIabKeys() {
        IabKey.values().forEach { iabPreferences.remove(it.key) }
        (1..11).forEach { iabPreferences.remove("IABTCF_PublisherRestrictions$it") }
    }

    override fun clearAllKeysSections() {
        IabSection.values().forEach { iabPreferences.remove(it.key) }

        // Both known section ids and vendor section names are stored with a "_String" suffix, so
        // that suffix is added before removal.
        IabSection.KNOWN_SECTION_IDS
                .forEach { iabPreferences.remove("${it}_String") }

        IabVendorSections.sections.values.forEach { iabPreferences.remove("${it}_String") }
    }

    override fun getSessionTimestamp(): Long? {
        // A stored value that is not numeric is treated like a missing one and yields null.
        val timestamp = preferences.getString(SESSION_TIMESTAMP.text, null) ?: return null
        return try {
            timestamp.toLong()
        } catch (_: Throwable) {
            null
        }
    }

    override fun saveSessionTimestamp(timestamp: Long) {
        preferences.putString(SESSION_TIMESTAMP.text, timestamp.toString())
    }

    override fun getCcpaTimestamp(): Long? {
        // A missing key gives null through the safe call, and a non-numeric value is caught and
        // also gives null.
        try {
            return preferences.getString(CCPA_TIMESTAMP.text, null)?.toLong()
        } catch (_: Throwable) {
        }
        return null
    }

    override fun saveCcpaTimestamp(ccpaTimestamp: Long) {
        preferences.putString(CCPA_TIMESTAMP.text, ccpaTimestamp.toString())
    }

    override fun getConsentsBuffer(): ConsentsBuffer {
        throwIfInvalidThread()

        val bufferAsString = preferences.getString(CONSENTS_BUFFER.text, null).orEmpty()

        // A missing key becomes an empty string; whenever decodeOrNull yields null, an empty
        // buffer is returned instead of failing.
        return SerializationUtils.json.decodeOrNull(
                ConsentsBuffer.serializer(),
                bufferAsString,
                null
        ) ?: ConsentsBuffer(emptyList())
    }

    override fun saveConsentsBuffer(buffer: ConsentsBuffer) {
        throwIfInvalidThread()

        val bufferAsString = SerializationUtils.json.encodeToString(ConsentsBuffer.serializer(), buffer)
        preferences.putString(CONSENTS_BUFFER.text, bufferAsString)
    }

    override fun getIabUsPrivacyString(): String {
        return iabPreferences.getString("IABUSPrivacy_String", null) ?: ""
    }

    override fun getSettingsId(): String {
        return settings.a
    }

    override fun getSettingsLanguage(): String {
        return settings.c
    }

    override fun saveSettings(
            status: SettingsModel,
            services: List<ServiceSettings>
    ) {
        // Do we have a previous saved version to compare?
        if (!settings.e.isBlank()) {

            // There is something to compare, is it actionable?
            val actionVersionRequired = status.actionRequiredVersionParts
            if (actionVersionRequired.isNotEmpty()) {

                // Check schema compatibility
                val newVersion = status.version.split('.')
                val oldVersion = settings.e.split('.')

                // The flag is set when any listed part differs. Example: required parts
                // [MAJOR.ordinal], old "1.2.3", new "2.0.0": index 0 differs, so the flag is set.
                // With old "1.2.3" and new "1.3.0", only MINOR differs and nothing is written.
                if (actionVersionRequired.contains(MAJOR.ordinal) && newVersion[0] != oldVersion[0] ||
                        actionVersionRequired.contains(MINOR.ordinal) && newVersion[1] != oldVersion[1] ||
                        actionVersionRequired.contains(PATCH.ordinal) && newVersion[2] != oldVersion[2]
                ) {
                    // This only ever sets the flag; it stays until clearUserActionRequired removes
                    // it.
                    preferences.putString(USER_ACTION_REQUIRED.text, "true")
                }
            }
        }

        // The language comes from the TCF UI when TCF is enabled and from the regular UI
        // otherwise; a null layout language makes the !! below throw.
        val selectedLanguage =
                if (status.isTcfEnabled) status.tcfUi?.layout?.language else status.ui?.layout?.language

        val settingsId: String = status.settingsId
        val id: String = status.id
        val language = selectedLanguage!!.selected
        val storageServices = services.map { service ->
            val history = service.consent.history.map {
                val action = StorageConsentAction.a(it.action)
                val consentStatus = it.status
                val type = StorageConsentType.a(it.type)
                val detail = it.detail
                val timestamp = it.timestamp

                StorageConsentHistory(action, consentStatus, type, detail, timestamp)
            }
            val serviceId = service.serviceId
            val serviceKey = service.serviceKey
            val consentStatus = service.consent.status

            StorageService(history, consentStatus, serviceId, serviceKey)
        }
        val actualVersion = status.version

        settings = StorageSettings(settingsId, id, language, storageServices, actualVersion)
        // The key suffix here is status.id, while saveTcf and saveGpp use the cached settings' b.
        preferences.putString(
                SETTINGS_PATTERN.text + status.id,
                SerializationUtils.json.encodeToString(
                        StorageSettings.serializer(),
                        settings
                )
        )
    }

    override fun isUserActionRequired(): Boolean {
        val isUserActionRequiredString =
                preferences.getString(USER_ACTION_REQUIRED.text, null)

        // A missing key, or any text other than a case-insensitive "true", reads as false.
        return isUserActionRequiredString?.toBoolean() ?: false
    }

    override fun clearUserActionRequired() {
        preferences.remove(USER_ACTION_REQUIRED.text)
    }

    override fun getIabStorageWrapper(): IabStorageWrapper {
        return IabStorageWrapper(iabPreferences)
    }

    internal fun getSessionEntries(): List<StorageSessionEntry> {
        throwIfInvalidThread()

        // A blank or missing buffer is an empty list; non-blank text is decoded with
        // decodeFromString, which has no null fallback.
        val rawArray = preferences.getString(SESSION_BUFFER.text, null)

        return if (!rawArray.isNullOrBlank()) {
            SerializationUtils.json.decodeFromString<List<StorageSessionEntry>>(rawArray)
        } else {
            emptyList()
        }
    }

    internal fun saveSessionEntries(newEntries: Set<StorageSessionEntry>) {
        preferences.putString(
                SESSION_BUFFER.text,
                SerializationUtils.json.encodeToString<Set<StorageSessionEntry>>(newEntries)
        )
    }

    internal fun runMigration(migrationVersion: Int, version: Int) {
        // A migration matches when its version equals the target version and is exactly one above
        // migrationVersion. Every match runs, and no match throws. Example: (2, 3) runs all
        // version-3 migrations; (2, 4) matches nothing, because 3 differs from 4, and throws
        // MigrationNotFoundException.
        val migration = migrations
                .firstOrNull { it.version - 1 == migrationVersion && version == it.version }
        migration?.let {
            migrations
                    .filter { item ->
                        item.version - 1 == migrationVersion && version == item.version
                    }
                    .forEach { item ->
                        item.migrate()
                    }
        } ?: throw MigrationNotFoundException(migrationVersion, version)
    }
}
