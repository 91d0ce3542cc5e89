/*
 * Keeps the GPP sections held in GppStore in step with the location and the CCPA settings.
 * initializeSection is the entry point: it clears the store unless location.a is "US", builds a
 * new section when none is stored, and migrates stored opt-out state between section 7 and section
 * 13 when location.c() calls for the other type. Otherwise it refreshes only the Mspa fields of
 * the stored section. Edits follow the sequence store.beginEdit, changes on the model from
 * getModel, then store.commit, and the companion functions write field values from the settings.
 */
package unnamed

import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import com.usercentrics.sdk.v2.settings.data.MspaMode

class GppSectionsManager(
    private val store: GppStore,
    private val locationService: LocationProvider,
    private val logger: ConsentEventSink
) {

    /**
     * Creates the section type chosen by location.c() and puts it into the model under its
     * sectionType, replacing any entry of that type. Nothing is committed here; callers fill in
     * the fields and then call store.commit. Throws when the store has no model after beginEdit.
     */
    @Throws(UsercentricsException::class)
    fun createSection(location: UsercentricsLocation): GppSection {
        val section: GppSection = if (location.c()) UsNatSection() else UsCaSection()
        store.beginEdit()
        val model = store.getModel() ?: throw UsercentricsException("GPP model not initialized")
        model.sections[section.sectionType] = section
        return section
    }

    /**
     * Writes the user's choice into the opt-out fields of every stored GppSection and commits once
     * at the end. optIn true writes 1 and false writes 2; section ids other than 7 and 13 get no
     * opt-out fields. Returns early, with no commit, when the store has no model.
     */
    @Throws(GppFieldError::class)
    fun applyOptOutState(optIn: Boolean) {
        store.beginEdit()
        val model = store.getModel() ?: return
        for (sectionId in model.sectionIds()) {
            val section = model.section(sectionId) as? GppSection ?: continue
            // Sections in service-provider mode (MspaServiceProviderMode 1) keep their opt-out
            // fields; the skip is only logged.
            if (section.getField("MspaServiceProviderMode") == 1) {
                logger.log("GPP: Service provider mode active, opt-out not applicable for ${section.getSectionName()}", null)
                continue
            }
            val optOutValue = if (optIn) 1 else 2
            when (sectionId) {
                7 -> {
                    section.setField("SaleOptOut", optOutValue)
                    section.setField("SharingOptOut", optOutValue)
                    section.setField("TargetedAdvertisingOptOut", optOutValue)
                }
                13 -> {
                    section.setField("SaleOptOut", optOutValue)
                    section.setField("TargetedAdvertisingOptOut", optOutValue)
                }
            }
            // A section already flagged isOptedIn keeps SaleOptOut at 1 even when optIn is false.
            // Example: optIn false on section 7 writes 2 to all three fields, then SaleOptOut goes
            // back to 1 while the other two stay 2.
            if (!optIn && section.isOptedIn && section.getField("SaleOptOut") == 2) {
                section.setField("SaleOptOut", 1)
            }
        }
        store.commit()
    }

    /**
     * optIn feeds isOptedIn. On the refresh path it replaces the stored flag, but on the migration
     * path it is ORed with the stored flag, so a migration never clears an earlier opt-in.
     */
    @Throws(GppFieldError::class, UsercentricsException::class)
    fun initializeSection(settings: CCPASettings?, optIn: Boolean) {
        val location = locationService.getLocation()
        // When location.a is anything but "US", every stored section is dropped and none is
        // created.
        if (location.a != "US") {
            logger.log("GPP: User outside US (${location.a}), no GPP sections", null)
            store.clear()
            return
        }
        val existingSections = store.sectionIds()
        if (!existingSections.isEmpty()) {
            logger.log("GPP: Restored from storage with sections $existingSections", null)
            val hasCanada = 13 in existingSections
            val hasUsNat = 7 in existingSections
            val needsCanada = !location.c()
            if (location.a != "US") {
                store.clear()
                return
            }
            // Migration case. Example: stored ids [13] with location.c() true give hasCanada true
            // and needsCanada false, so section 13 is replaced by a new UsNatSection. Section 13
            // is the source whenever it is stored.
            if (hasCanada && !needsCanada || hasUsNat && !hasCanada && needsCanada) {
                store.beginEdit()
                store.getModel()?.let { model ->
                    val targetId = if (hasCanada) 13 else 7
                    val existingSection = model.section(targetId) as? GppSection
                    if (existingSection != null) {
                        // The old values are read before store.clear() drops the section; a
                        // missing or non-Int field reads as 0.
                        val existingSaleOptOut = (existingSection.getField("SaleOptOut") as? Int) ?: 0
                        val existingTargetedOptOut = (existingSection.getField("TargetedAdvertisingOptOut") as? Int) ?: 0
                        val existingOptedIn = existingSection.isOptedIn
                        store.clear()
                        val newSection = createSection(location)
                        applyCcpaSettings(newSection, settings)
                        // In service-provider mode the zeroed opt-outs from applyCcpaSettings are
                        // kept; otherwise the stored choices are carried over.
                        if (newSection.getField("MspaServiceProviderMode") != 1) {
                            newSection.setField("SaleOptOut", existingSaleOptOut)
                            newSection.setField("TargetedAdvertisingOptOut", existingTargetedOptOut)
                            // A new section 7 built from section 13 has no stored SharingOptOut,
                            // so it takes the old SaleOptOut.
                            if (newSection.sectionType == 7 && hasCanada) {
                                newSection.setField("SharingOptOut", existingSaleOptOut)
                            }
                        }
                        newSection.isOptedIn = existingOptedIn || optIn
                        newSection.isApplied = true
                        // An opted-in section never keeps SaleOptOut at 2. It drops to 1, the same
                        // value applyOptOutState writes for optIn true.
                        if (newSection.isOptedIn && newSection.getField("SaleOptOut") == 2) {
                            newSection.setField("SaleOptOut", 1)
                        }
                        store.commit()
                        logger.log("GPP: Migrated from section $targetId to ${newSection.sectionType}", null)
                    }
                }
            } else {
                // Refresh case: only the three Mspa fields of the stored section are rewritten
                // from settings, so its stored opt-out and notice fields survive, unlike in
                // applyCcpaSettings. Nothing is committed when neither section 7 nor section 13 is
                // stored.
                store.beginEdit()
                store.getModel()?.let { model ->
                    val targetId = if (hasCanada) 13 else 7
                    val existingSection = model.section(targetId) as? GppSection
                    if (existingSection != null) {
                        if (settings != null && settings.r) {
                            existingSection.setField("MspaCoveredTransaction", 1)
                            when (settings.s) {
                                MspaMode.SERVICE_PROVIDER -> {
                                    existingSection.setField("MspaServiceProviderMode", 1)
                                    existingSection.setField("MspaOptOutOptionMode", 2)
                                }
                                MspaMode.OPT_OUT_OPTION -> {
                                    existingSection.setField("MspaServiceProviderMode", 2)
                                    existingSection.setField("MspaOptOutOptionMode", 1)
                                }
                                else -> {
                                    // NOT_APPLICABLE or no mode set
                                    existingSection.setField("MspaServiceProviderMode", 0)
                                    existingSection.setField("MspaOptOutOptionMode", 0)
                                }
                            }
                        } else {
                            existingSection.setField("MspaCoveredTransaction", 2)
                            existingSection.setField("MspaServiceProviderMode", 0)
                            existingSection.setField("MspaOptOutOptionMode", 0)
                        }
                        existingSection.isOptedIn = optIn
                        existingSection.isApplied = true
                        if (optIn && existingSection.getField("SaleOptOut") == 2) {
                            existingSection.setField("SaleOptOut", 1)
                        }
                        store.commit()
                    }
                }
            }
        } else {
            // Empty store: a fresh section gets the full field set from applyCcpaSettings plus the
            // user's choice.
            val section = createSection(location)
            applyCcpaSettings(section, settings)
            section.isOptedIn = optIn
            section.isApplied = true
            if (optIn && section.getField("SaleOptOut") == 2) {
                section.setField("SaleOptOut", 1)
            }
            store.commit()
            logger.log("GPP: Initialized ${section.getSectionName()} (section ${section.sectionType}) for ${location.b}", null)
        }
    }

    companion object {
        /**
         * Fills every field of section 7 or 13 from the CCPA settings. When settings is null or
         * settings.r is false, the default set applies: MspaCoveredTransaction 2, both mode fields
         * 0, opt-outs 2 and notices 1. Service-provider mode writes 0 to the opt-outs and notices;
         * opt-out-option mode writes 2 and 1.
         */
        @Throws(GppFieldError::class)
        fun applyCcpaSettings(section: GppSection, settings: CCPASettings?) {
            when {
                settings == null -> {
                    applyDefaults(section)
                    // applyDefaults already writes the sensitive data and version, so the shared
                    // tail below is skipped.
                    return
                }
                !settings.r -> {
                    section.setField("MspaCoveredTransaction", 2)
                    section.setField("MspaServiceProviderMode", 0)
                    section.setField("MspaOptOutOptionMode", 0)
                    setOptOuts(section, 2)
                    setNotices(section, 1)
                }
                else -> {
                    section.setField("MspaCoveredTransaction", 1)
                    when (settings.s) {
                        MspaMode.SERVICE_PROVIDER -> {
                            section.setField("MspaServiceProviderMode", 1)
                            section.setField("MspaOptOutOptionMode", 2)
                            setOptOuts(section, 0)
                            setNotices(section, 0)
                        }
                        MspaMode.OPT_OUT_OPTION -> {
                            section.setField("MspaServiceProviderMode", 2)
                            section.setField("MspaOptOutOptionMode", 1)
                            setOptOuts(section, 2)
                            setNotices(section, 1)
                        }
                        else -> {
                            // NOT_APPLICABLE or no mode set
                            section.setField("MspaServiceProviderMode", 0)
                            section.setField("MspaOptOutOptionMode", 0)
                            applyDefaults(section)
                        }
                    }
                }
            }
            setSensitiveData(section)
            setVersion(section)
        }

        /**
         * Zeros the sensitive-data fields. It writes a list of 16 zeros for section 7 or 8 zeros
         * for section 13, a three-zero child consent list, and one consent field whose name
         * differs per section. Other section types are left unchanged.
         */
        fun setSensitiveData(section: GppSection) {
            val sectionId = section.sectionType
            if (sectionId != 7 && sectionId != 13) return
            // SensitiveDataProcessing
            val sensitiveValues = if (sectionId == 7) 16 else 8
            val nullSensitive = 0
            val sensitiveList = MutableList(sensitiveValues) { nullSensitive }
            section.setField("SensitiveDataProcessing", sensitiveList)
            // KnownChildSensitiveDataConsents
            val childArray = 3
            val nullChild = 0
            val childList = MutableList(childArray) { nullChild }
            section.setField("KnownChildSensitiveDataConsents", childList)
            val processingConsent = 0
            if (sectionId == 7) {
                section.setField("PersonalDataConsents", processingConsent)
            } else {
                section.setField("AdditionalDataProcessingConsent", processingConsent)
            }
        }

        /**
         * Writes value to the section's notice fields. On section 7 the two sensitive-data notices
         * are always 0, whatever value is; other section types are untouched.
         */
        fun setNotices(section: GppSection, value: Int) {
            when (section.sectionType) {
                7 -> {
                    section.setField("SharingNotice", value)
                    section.setField("SaleOptOutNotice", value)
                    section.setField("SharingOptOutNotice", value)
                    section.setField("TargetedAdvertisingOptOutNotice", value)
                    val noNotice = 0
                    section.setField("SensitiveDataProcessingOptOutNotice", noNotice)
                    section.setField("SensitiveDataLimitUseNotice", noNotice)
                }
                13 -> {
                    section.setField("ProcessingNotice", value)
                    section.setField("SaleOptOutNotice", value)
                    section.setField("TargetedAdvertisingOptOutNotice", value)
                }
            }
        }

        /**
         * Writes value to every opt-out field the section type has: three on section 7, and two on
         * section 13, which has no SharingOptOut.
         */
        fun setOptOuts(section: GppSection, value: Int) {
            when (section.sectionType) {
                7 -> {
                    section.setField("SaleOptOut", value)
                    section.setField("SharingOptOut", value)
                    section.setField("TargetedAdvertisingOptOut", value)
                }
                13 -> {
                    section.setField("SaleOptOut", value)
                    section.setField("TargetedAdvertisingOptOut", value)
                }
            }
        }

        /**
         * Each supported section type carries its own version number; other types get none.
         */
        fun setVersion(section: GppSection) {
            when (section.sectionType) {
                7 -> section.setField("Version", 2)
                13 -> section.setField("Version", 1)
            }
        }

        /**
         * Complete default field set, identical to the result of applyCcpaSettings when settings.r
         * is false.
         */
        fun applyDefaults(section: GppSection) {
            section.setField("MspaCoveredTransaction", 2)
            section.setField("MspaServiceProviderMode", 0)
            section.setField("MspaOptOutOptionMode", 0)
            setOptOuts(section, 2)
            setNotices(section, 1)
            setSensitiveData(section)
            setVersion(section)
        }
    }
}
