/*
 * Assembles the template data for a second-layer consent screen: a header, a footer of buttons,
 * and two tabs, one of purpose sections and one of vendor sections. Flags derived once at
 * construction (showSaveButton, consentOrPaySettings, showConsentToggles, settingsLabel) decide
 * for every section whether items get toggles, an info notice or neither. build() runs the header
 * and footer builders, then each section parser. Parsers return null for empty input, and
 * listOfNotNull drops those, so a tab lists only non-empty sections. Nearly every step reads
 * settings.t with !!, so both construction and build() throw NullPointerException when it is null.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider
import com.usercentrics.sdk.models.settings.ServicesIdStrategy
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import java.util.Locale

/**
 * Holds read-only inputs and stateless builders, so build() can be called repeatedly and gives the
 * same result each time for the same inputs.
 */
@Suppress("LongParameterList")
class TcfSecondLayerBuilder(
    val settings: UsercentricsSettings,
    val tcfData: TCFData,
    val legalBasisLocalization: LegalBasisLocalization,
    val buttonConfig: ButtonStyleConfig,
    val categories: List<UsercentricsCategory>,
    val services: List<ServiceSettings>,
    val vendorContext: ConfigEntry,
    val footerUrl: String,
    val adTechProviders: List<AdTechProvider>
) : BaseLayerBuilder(settings) {

    /**
     * Negation of z. When false, purposes lose their toggles, the footer has no save button, and
     * categories use the other constructor shape in parseCategories.
     */
    val showSaveButton: Boolean = !settings.t!!.z

    val useLegitimateInterest: Boolean = settings.t!!.A

    /**
     * Kept only when its a field is true, so a null here means consent-or-pay is off for every
     * check below.
     */
    val consentOrPaySettings = settings.t!!.l0?.takeIf { it.a }

    /**
     * With consent-or-pay on, its b field decides and showSaveButton is ignored. Otherwise this
     * equals showSaveButton. Example: consent-or-pay off and z false gives true.
     */
    val showConsentToggles: Boolean = consentOrPaySettings?.b
        ?: showSaveButton

    /**
     * Falls back to m0 when the localized value is null. It may still be null, in which case no
     * InfoNotice is created anywhere.
     */
    val settingsLabel = legalBasisLocalization.a.i
        ?: settings.t!!.m0

    /**
     * Purposes tab first, vendors tab second, each titled from settings.t.
     */
    fun build(): CMPTemplateData {
        val nav = buildNav()
        val footer = buildFooter()
        val tcf2 = settings.t!!
        val purposesTab = TabSettings(tcf2.c, PurposesTabContent(buildPurposeSections()))
        val vendorsTab = TabSettings(tcf2.d, VendorsTabContent(buildVendorSections()))
        return CMPTemplateData(nav, footer, listOf(purposesTab, vendorsTab))
    }

    private fun buildNav(): HeaderSettings {
        val tcf2 = settings.t!!
        val labels = settings.a
        val links = listOf(
            HeaderLink.create(
                HeaderLinkType.PRIVACY_POLICY_LINK,
                labels.D,
                settings.f
            ),
            HeaderLink.create(
                HeaderLinkType.IMPRINT_LINK,
                labels.C,
                settings.e
            )
        ).filterNot { it.isEmpty() }
        // A null value becomes an empty string rather than a missing description.
        val description = tcf2.c0?.trim() ?: ""
        // Only languages with a known code are offered in the language selector
        val languages = settings.q
            .filter { code ->
                LanguageCodes.supportedCodes.contains(code.uppercase(Locale.ROOT)) ||
                        LanguageCodes.lookup(code.uppercase(Locale.ROOT)) != null
            }
            .map { LanguageOption(it) }
            .sortedWith(LanguageComparator())
        // The selector appears only when at least two languages pass the filter. Settings.d
        // becomes the selected option even if it was filtered out.
        val languageSettings = if (languages.size > 1) {
            LanguageSettings(languages, LanguageOption(settings.d))
        } else {
            null
        }
        return HeaderSettings(
            tcf2.b,
            description,
            links,
            TitleAlignment.LEFT,
            settings.x?.a,
            languageSettings
        )
    }

    private fun buildFooter(): FooterSettings {
        val tcf2 = settings.t!!
        val styles = buttonConfig.buttonStyles
        // Accept is always present. Deny is dropped when N is true, and save is dropped when
        // showSaveButton is false. ButtonRowsBuilder lays out whichever buttons remain, separately
        // for portrait and landscape.
        val denyButton = if (tcf2.N) null else ButtonSettings(tcf2.r, ButtonType.DENY_ALL, styles.denyAllStyle)
        val acceptButton = ButtonSettings(tcf2.q, ButtonType.ACCEPT_ALL, styles.acceptAllStyle)
        val saveButton = if (showSaveButton) {
            ButtonSettings(tcf2.s, ButtonType.SAVE_SETTINGS, styles.saveSettingsStyle)
        } else {
            null
        }
        val buttons = ButtonRowsBuilder(acceptButton, denyButton, saveButton, buttonLayout = buttonConfig.buttonLayout)
        // Shown only when settings.l is true.
        val powered = if (settings.l) PoweredByLabel("Powered by Usercentrics Consent Management") else null
        return FooterSettings(powered, null, false, buttons.portraitRows(), buttons.landscapeRows())
    }

    /**
     * The section order is fixed. A parser that returns null leaves no gap.
     */
    private fun buildPurposeSections(): List<SectionSettings> = listOfNotNull(
        parsePurposes(),
        parseSpecialPurpose(),
        parseFeatures(),
        parseSpecialFeatures(),
        parseCategories()
    )

    private fun buildVendorSections(): List<SectionSettings> {
        val list = listOfNotNull(
            parseIabVendors(),
            parseServices(),
            parseAdTechVendors()
        ).toMutableList()

        // The last section gets the additional info entry and the link to the footer URL
        val lastSection = list.lastOrNull()
        // Whichever vendor section survives last gets the extra item and the footer link. For
        // example, with no ad tech providers, the services section receives them. The section is
        // replaced at the same index, so order, title and removedButtonFilterIds are kept.
        if (lastSection != null) {
            val labels = legalBasisLocalization.a
            val items = lastSection.items.toMutableList()
            items.add(
                com.usercentrics.sdk.models.settings.a(
                    "",
                    labels.h,
                    null,
                    null,
                    DescriptionLabels("", labels.g, ""),
                    null
                )
            )
            val link = SectionLink(labels.f, footerUrl)
            list[list.size - 1] = SectionSettings(
                lastSection.title,
                items,
                link,
                lastSection.removedButtonFilterIds!!
            )
        }

        return list
    }

    private fun parsePurposes(): SectionSettings? {
        val purposes = tcfData.b

        if (purposes.isEmpty()) {
            return null
        }

        val tcf2 = settings.t!!

        // Each mapped purpose is checked individually for consent-or-pay.
        val purposeModels = TcfDataMapper.mapPurposes(tcfData).map {
            com.usercentrics.sdk.models.settings.d(it, false, useLegitimateInterest)
        }.map { model ->
            // With Consent or Pay active, only purposes marked as flexible keep their toggles
            val purposeId = model.b
            // A purpose counts as a subscription unless it is marked flexible. When f0?.d exists,
            // only a restriction whose a equals the purpose id and whose b equals FLEXIBLE in any
            // case exempts it. Otherwise the id is looked up as a string key in pay.c. A missing
            // key gives null, and null.equals("flexible", true) is false, so that purpose counts
            // as a subscription. Example: id 3 with {"3": "Flexible"} is exempt and keeps its
            // toggles.
            val isConsentOrPaySubscription = consentOrPaySettings?.let { pay ->
                val restrictions = tcf2.f0?.d
                if (restrictions != null) {
                    restrictions.none {
                        it.a == purposeId &&
                                it.b.equals(
                                    "FLEXIBLE",
                                    true
                                )
                    }
                } else {
                    !pay.c[purposeId.toString()].equals("flexible", true)
                }
            } ?: false

            // Toggles are added only when the purpose is not a subscription and the save button is
            // shown. The notice appears only for subscriptions. So an item never gets both.
            com.usercentrics.sdk.models.settings.a(
                model,
                PurposeContent(
                    DescriptionLabels(tcf2.F, model.h, model.i),
                    CountLabel(tcf2.d, model.m.toString())
                ),
                buildToggles(model)
                    .takeIf { isConsentOrPaySubscription.not() && showSaveButton },
                settingsLabel
                    .takeIf { isConsentOrPaySubscription }
                    ?.let(::InfoNotice)
            )
        }

        // The mapped list is checked again, separately from the tcfData.b check above.
        if (purposeModels.isEmpty()) {
            return null
        }

        return SectionSettings(tcf2.i, purposeModels)
    }

    /**
     * Returns at most two toggles, consent first and legitimate interest second, gated by j and k.
     * Every toggle starts with isOn false. Its activated value comes from e or f. This is also
     * used for IAB vendor items.
     */
    fun buildToggles(purpose: com.usercentrics.sdk.models.settings.d): ArrayList<ConsentToggle> {
        val toggles = ArrayList<ConsentToggle>()

        if (purpose.j) {
            toggles += ConsentToggle(
                tcf2ConsentValue = "consent",
                tcf2ConsentLabel = settings.t!!.o,
                isOn = false,
                activated = purpose.e
            )
        }

        if (purpose.k) {
            toggles += ConsentToggle(
                tcf2ConsentValue = "legitimateInterest",
                tcf2ConsentLabel = settings.t!!.p,
                isOn = false,
                activated = purpose.f
            )
        }

        return toggles
    }

    /**
     * Special purposes get no toggles or notices. Each item takes its id from ServicesIdStrategy.
     */
    private fun parseSpecialPurpose(): SectionSettings? {
        val specialPurposes = tcfData.d

        if (specialPurposes.isEmpty()) {
            return null
        }

        val tcf2 = settings.t!!

        return SectionSettings(
            tcf2.n,
            specialPurposes.map {
                com.usercentrics.sdk.models.settings.a(
                    ServicesIdStrategy.id(it),
                    it.d,
                    null,
                    null,
                    DescriptionLabels(tcf2.F, it.a, it.b)
                )
            }
        )
    }

    /**
     * Built the same way as special purposes, from tcfData.a and titled by e.
     */
    private fun parseFeatures(): SectionSettings? {
        val features = tcfData.a

        if (features.isEmpty()) {
            return null
        }

        val tcf2 = settings.t!!

        return SectionSettings(
            tcf2.e,
            features.map {
                com.usercentrics.sdk.models.settings.a(
                    ServicesIdStrategy.id(it),
                    it.d,
                    null,
                    null,
                    DescriptionLabels(tcf2.F, it.a, it.b)
                )
            }
        )
    }

    /**
     * Follows the same flexible rule as parsePurposes, but reads restrictions from n0 and the
     * fallback map from pay.d.
     */
    private fun parseSpecialFeatures(): SectionSettings? {
        val specialFeatures = tcfData.c

        if (specialFeatures.isEmpty()) {
            return null
        }

        val tcf2 = settings.t!!

        val filter = TcfDataMapper.mapSpecialFeatures(tcfData).map { entry ->
            val id = entry.specialFeature.c
            val isConsentOrPaySubscription =
                consentOrPaySettings?.let { pay ->
                    val restrictions = tcf2.n0
                    if (restrictions != null) {
                        restrictions.none {
                            it.a == id &&
                                    it.b.equals("FLEXIBLE", true)
                        }
                    } else {
                        !pay.d[id.toString()].equals("flexible", true)
                    }
                } ?: false

            // The second argument is true only when the save button is shown and the feature is
            // not a subscription.
            val model = com.usercentrics.sdk.models.settings.d(
                entry,
                showSaveButton && isConsentOrPaySubscription.not()
            )

            com.usercentrics.sdk.models.settings.a(
                model,
                DescriptionLabels(tcf2.F, model.h, model.i),
                null,
                settingsLabel.takeIf { isConsentOrPaySubscription }?.let(::InfoNotice)
            )
        }

        if (filter.isEmpty()) {
            return null
        }

        return SectionSettings(tcf2.m, filter)
    }

    private fun parseCategories(): SectionSettings? {
        if (categories.isEmpty()) {
            return null
        }

        val nestedCategories = TcfDataMapper.mapCategories(categories, services).map { category ->
            if (!showSaveButton) {
                val buttonList = category.services.map {
                    com.usercentrics.sdk.models.settings.c(
                        it,
                        null,
                        true,
                        settings.E,
                        buildConsentDetails(it.consent)
                    )
                }
                com.usercentrics.sdk.models.settings.a(
                    category,
                    null,
                    CategoryServicesContent(buttonList),
                    category.category.c,
                    null
                )
            } else {
                val toggleList = category.services.map {
                    com.usercentrics.sdk.models.settings.c(
                        it,
                        null,
                        false,
                        settings.E,
                        buildConsentDetails(it.consent)
                    )
                }
                com.usercentrics.sdk.models.settings.a(
                    category,
                    CategoryServicesContent(toggleList),
                    category.category.c
                )
            }
        }

        if (nestedCategories.isEmpty()) {
            return null
        }

        return SectionSettings(settings.t!!.g, nestedCategories)
    }

    private fun parseIabVendors(): SectionSettings? {
        val iabVendors = tcfData.f

        if (iabVendors.isEmpty()) {
            return null
        }

        // Vendors are sorted before mapping. A null a defaults to false and a null e defaults to
        // true.
        val items = iabVendors.sortedWith(VendorComparator).map {
            VendorToggleState(
                it.a ?: false,
                it.e ?: true,
                it
            )
        }.map {
            VendorDetailsBuilder(it, settings, vendorContext)
        }.map { item ->
            val model = item.model
            val vendor = item.vendor
            val consentLabel = item.settings.a.l
            val context = item.context
            val infoText = context.infoText
            // The info entry requires t to be true and both the consent label and the context info
            // text to be non-blank.
            val hasInfo = !consentLabel.isBlank() && !infoText.isBlank()
            val infoEntry = if (vendor.t == true && hasInfo) {
                DetailEntry(consentLabel, TextContent(infoText))
            } else {
                null
            }
            // resolve is called twice: b supplies the privacy policy link and c supplies the
            // second link. Either entry is skipped when its value is null.
            val privacyPolicyEntry = VendorUrlResolver.resolve(vendor, item.settings)?.b?.let {
                DetailEntry(item.settings.a.D, LinkContent(it))
            }
            val legitimateInterestUrlEntry = VendorUrlResolver.resolve(vendor, item.settings)?.c?.let {
                DetailEntry(item.labels().D, LinkContent(it))
            }
            val cookieMaxAge = vendor.o?.toLong()
            val storageEntry = StorageInfoFormatter(
                StorageInfo(cookieMaxAge, vendor.p, vendor.q, vendor.r, vendor.s, context.storageLabels),
                false
            ).toEntry()
            // Entries keep this fixed order, and missing ones are dropped.
            val entries = listOfNotNull(
                item.purposesEntry,
                item.legitimateInterestEntry,
                item.specialPurposesEntry,
                item.featuresEntry,
                item.specialFeaturesEntry,
                item.dataCategoriesEntry,
                infoEntry,
                privacyPolicyEntry,
                legitimateInterestUrlEntry,
                storageEntry,
                item.retentionEntry
            )

            com.usercentrics.sdk.models.settings.a(
                model,
                ServiceDetailsContent(
                    com.usercentrics.sdk.models.settings.c(model.a, null, entries)
                ),
                if (showConsentToggles) buildToggles(model) else null
            )
        }

        // The count is the number of vendor items. Example: 12 vendors give the title followed by
        // (12).
        return SectionSettings(
            formatTitleWithCount(settings.t!!.f, items.size.toString()),
            items
        )
    }

    private fun parseServices(): SectionSettings? {
        if (services.isEmpty()) {
            return null
        }

        // Hidden services are removed first, so the title count and the filter ids cover only
        // visible services.
        val visibleServices = services.filterNot { it.isHidden }

        val items = visibleServices.map { item ->
            val storageEntry = if (item.usesCookies == null && item.cookieMaxAgeSeconds == null) {
                null
            } else {
                StorageInfoFormatter(
                    StorageInfo(
                        item.cookieMaxAgeSeconds,
                        item.usesCookies,
                        item.deviceStorageDisclosureUrl,
                        null,
                        null,
                        vendorContext.storageLabels
                    ),
                    true
                ).toEntry()
            }

            val content = ServiceDetailsContent(
                com.usercentrics.sdk.models.settings.c(
                    item,
                    storageEntry,
                    false,
                    settings.E,
                    buildConsentDetails(item.consent)
                )
            )

            // isOn mirrors isEssential, and activated mirrors the consent status. disabled is true
            // only when disableLegalBasis is true; a null value counts as false.
            com.usercentrics.sdk.models.settings.a(
                item,
                ConsentToggle(
                    tcf2ConsentValue = "consent",
                    isOn = item.isEssential,
                    activated = item.consent.status,
                    disabled = item.disableLegalBasis ?: false
                ).takeIf { showConsentToggles },
                content
            )
        }

        // removedButtonFilterIds lists the ids of visible services whose disableLegalBasis is
        // true. This is the field that buildVendorSections copies when it rebuilds the last
        // section.
        return SectionSettings(
            formatTitleWithCount(settings.t!!.h, items.size.toString()),
            items,
            removedButtonFilterIds = visibleServices
                .filter { service -> service.disableLegalBasis == true }
                .map { service -> ServicesIdStrategy.id(service) }
        )
    }

    private fun parseAdTechVendors(): SectionSettings? {
        if (adTechProviders.isEmpty()) {
            return null
        }

        // Each provider becomes a service carrying only its id and a DeviceStorageContent built
        // from c. Its toggle starts off, with activated taken from d.
        val items = adTechProviders.map { item ->
            val id = ServicesIdStrategy.id(item)
            val service = com.usercentrics.sdk.models.settings.c(
                ServicesIdStrategy.id(item),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                DeviceStorageContent("", "", "", item.c)
            )
            com.usercentrics.sdk.models.settings.a(
                id,
                item.b,
                "",
                ConsentToggle(
                    tcf2ConsentValue = "consent",
                    isOn = false,
                    activated = item.d
                ).takeIf { showConsentToggles },
                ServiceDetailsContent(service)
            )
        }

        // Unlike the other titles, this one uses safe calls, so the title is null when settings.t
        // or j0 is null.
        val title = settings.t?.j0?.let { formatTitleWithCount(it, items.size.toString()) }

        return SectionSettings(title, items)
    }

    companion object {
        // Wraps the title and the count in bidirectional embedding marks
        @JvmStatic
        fun formatTitleWithCount(title: String?, count: String): String =
            "\u202b$title\u202c \u202a($count)\u202c"
    }
}
