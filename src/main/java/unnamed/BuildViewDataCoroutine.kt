/*
 * Turns the loaded consent settings into the full view model of a two-layer consent banner,
 * picking one of three builds by the banner's regulation variant. Each branch reads current
 * settings from the services held by bannerState and builds the first layer: its labels, links,
 * header, button rows and footer. Most branches also build the second layer's header, footer and
 * tabs, then pack everything with general fonts, colors and labels into a BannerViewData. The
 * DEFAULT branch goes through the GDPR mappers and the CCPA branch through the CCPA mappers, both
 * assembling both layers inline. The TCF branch builds only its first layer here and takes the
 * second layer whole from its second-layer mapper. The function keeps no state; everything comes
 * from its two arguments.
 */
package unnamed

import com.usercentrics.sdk.models.settings.ServicesIdStrategy

/**
 * Builds the banner view data for the consent regulation the banner runs under.
 */
fun BuildViewDataCoroutine(
    bannerState: BannerState,
    settings: SettingsModel
): BannerViewData {
    val translationService = bannerState.translationService
    val settingsService = bannerState.settingsService
    val extendedSettingsService = bannerState.extendedSettingsService
    // The when is used as an expression over an enum with no else branch, so it must cover every
    // ConsentRegulation constant; adding a variant will not compile until it gets its own branch
    // here.
    return when (bannerState.variant) {
        ConsentRegulation.DEFAULT -> {
            // Settings are fetched fresh from the services on every call, so the result reflects
            // whatever those services hold at the moment the banner view data is built.
            val extendedSettings = extendedSettingsService.getSettings()
            val usercentricsSettings = settingsService.getSettings().data
            // The DEFAULT and CCPA branches require uiSettings to be present and throw on null
            // through the non-null assertion; the TCF branch needs tcfUiSettings instead.
            val uiSettings = settings.uiSettings!!
            val customization = uiSettings.customization
            val appearance = uiSettings.appearance
            val legalBasisLocalization = translationService.getLegalBasisLocalization()
            // One GDPR mapper is built up front and its first-layer mapper, second-layer mapper,
            // appearance, settings and customization are all read from it below.
            val gdpr = GdprViewDataMapper(
                usercentricsSettings,
                customization,
                appearance,
                legalBasisLocalization,
                settings.controllerId,
                extendedSettings.categories,
                extendedSettings.services
            )

            val gdprAppearance = gdpr.appearance
            val generalLabels = gdprAppearance.labels
            // The last banner label is read from the mapper's settings rather than from the
            // appearance labels that supply the first three.
            val bannerLabels = BannerLabels(
                generalLabels.acceptLabel,
                generalLabels.controllerIdLabel,
                generalLabels.moreLabel,
                gdpr.settings.a.c
            )
            val generalViewData = GeneralViewData(generalLabels, gdprAppearance.fonts, bannerLabels, gdprAppearance.colors)

            // First layer
            val firstLayerMapper = gdpr.firstLayerMapper
            val firstLayerSettings = firstLayerMapper.settings
            val firstLayer = firstLayerSettings.y
            val labels = firstLayerSettings.a
            // Falls back to the shared default layout when there is no first-layer configuration y
            // or its e value is null.
            val layout = firstLayer?.e ?: FirstLayerViewData.defaultLayout
            // The short description is only passed on when the settings' k flag is true; otherwise
            // the header gets null for it.
            val shortDescription = if (firstLayerSettings.k) firstLayerSettings.i else null
            // A read-more label exists only when the first layer's close option is LINK; with no
            // first-layer configuration it stays null.
            val readMore = if (firstLayer?.d == CloseOption.LINK) firstLayerMapper.appearance.labels.readMoreLabel else null
            // A missing description becomes an empty string, so the header always receives
            // non-null description text.
            val description = firstLayerSettings.h ?: ""
            val title = labels.d
            val manageSettingsLabel = labels.j0
            val logoPosition = firstLayer?.b ?: GdprFirstLayerMapper.defaultLogoPosition
            val logoUrl = firstLayerSettings.x?.a
            // The privacy policy and imprint links are always created here; empty ones are dropped
            // by the filter on the links list below.
            val privacyPolicyLink = LinkViewData.legalLink(
                AnalyticsEventType.PRIVACY_POLICY_LINK,
                labels.D,
                firstLayerSettings.f
            )
            val imprintLink = LinkViewData.legalLink(AnalyticsEventType.IMPRINT_LINK, labels.C, firstLayerSettings.e)
            // The "more information" link and the manage-settings button below are driven by the
            // same trigger value, LINK versus BUTTON, so the first layer shows at most one of
            // them. In the LINK case the label must not be null or the assertion throws.
            val moreInformationLink = if (firstLayer?.c == SecondLayerTrigger.LINK) {
                LinkViewData(
                    manageSettingsLabel!!,
                    null,
                    LinkType.MANAGE_SETTINGS,
                    AnalyticsEventType.MORE_INFORMATION_LINK
                )
            } else null
            // listOfNotNull first removes the absent more-information link, then isEmpty filters
            // out links that carry nothing to show, so the header only lists usable links in the
            // order privacy policy, imprint, more information.
            val links = listOfNotNull(privacyPolicyLink, imprintLink, moreInformationLink).filter { !it.isEmpty() }
            val readMoreText = normalizeText(readMore)
            // closeIcon is a nullable Boolean: null when there is no first-layer configuration or
            // no close option, otherwise true only for the ICON option.
            val closeIcon = firstLayer?.d?.equals(CloseOption.ICON)
            val closeLinkLabel = labels.h0
            // Collects the a ids of K entries whose f is true; a null K counts as empty. Example:
            // entries (x, true) and (y, false) give the set {x}.
            val optOutCategoryIds = (firstLayerSettings.K ?: emptyList())
                .filter { it.f }
                .map { it.a }
                .toSet()
            // The notice appears when any J entry has c set to true or has an f value in the set
            // built above; with the set {x}, a J entry whose f is x triggers it even when its c is
            // false or null.
            val legitimateInterestNotice = if (firstLayerSettings.J.any { it.c == true || it.f in optOutCategoryIds }) {
                "We also use cookies and technologies for statistical purposes and to understand how our site is used and to improve it, and you can opt out of these at any time."
            } else null
            val header = FirstLayerHeader(
                title,
                shortDescription,
                description,
                links,
                logoPosition,
                logoUrl,
                readMoreText,
                closeIcon,
                closeLinkLabel,
                legitimateInterestNotice
            )
            val firstLayerCustomization = firstLayerMapper.customization
            val firstLayerStyles = firstLayerCustomization.buttonStyles
            // Accept-all is the only first-layer button that is always present; the others depend
            // on the first-layer configuration.
            val acceptAllButton = ButtonViewData(labels.a, ButtonType.ACCEPT_ALL, firstLayerStyles.acceptAll)
            val manageSettingsButton = if (firstLayer?.c == SecondLayerTrigger.BUTTON) {
                ButtonViewData(manageSettingsLabel, ButtonType.MANAGE_SETTINGS, firstLayerStyles.manageSettings)
            } else null
            // Deny-all appears only when the first-layer configuration exists and its a is
            // explicitly false; a null configuration or a null a hides the button.
            val denyAllButton = if (firstLayer?.a == false) {
                ButtonViewData(labels.b, ButtonType.DENY_ALL, firstLayerStyles.denyAll)
            } else null
            // The same button set is laid out twice, once as compact rows and once as expanded
            // rows, and both arrangements go into the footer.
            val firstLayerButtons = ButtonRows(
                acceptAll = acceptAllButton,
                denyAll = denyAllButton,
                manageSettings = manageSettingsButton,
                layout = firstLayerCustomization.buttonLayout
            )
            // The powered-by footer text is shown only when the settings' l flag is true.
            val poweredBy = if (firstLayerSettings.l) FooterText("Powered by Usercentrics Consent Management") else null
            // The DEFAULT first-layer footer never carries opt-out text and always passes false as
            // the opted-out flag, unlike the CCPA footer.
            val firstLayerFooter = FooterViewData(
                poweredBy,
                null,
                false,
                firstLayerButtons.compactRows(),
                firstLayerButtons.expandedRows()
            )
            // The DEFAULT first layer has no content sections; only the TCF branch fills that
            // list.
            val firstLayerViewData = FirstLayerViewData(layout, header, firstLayerFooter, emptyList())

            // Second layer
            val secondLayerMapper = gdpr.secondLayerMapper
            // When showOnlyCategories is true the second layer drops its legal links and collapses
            // to a single untitled categories tab.
            val showOnlyCategories = secondLayerMapper.showOnlyCategories
            val secondLayerSettings = secondLayerMapper.settings
            val secondLayerLabels = secondLayerSettings.a
            val secondLayer = secondLayerSettings.b
            // Uses the normalized p0 text as the title and falls back to o0 when normalization
            // gives null.
            val secondLayerTitle = normalizeText(secondLayerLabels.p0) ?: secondLayerLabels.o0
            val secondLayerDescription = secondLayerLabels.q0 ?: ""
            // Every configured language becomes an option, sorted with the GDPR comparator before
            // it reaches the selector.
            val languages = secondLayerSettings.q
                .map { LanguageOption(it) }
                .sortedWith(GdprLanguageComparator())
            val hideLanguageSwitch = secondLayer.f
            val acceptAllLabel = secondLayer.g
            val hideDenyAll = secondLayer.e
            // The selector is shown unless hiding is explicitly true, and only when there is more
            // than one language to choose; the current language comes from the settings' d value.
            val languageSelector = if (hideLanguageSwitch != true && languages.size > 1) {
                LanguageSelector(languages, LanguageOption(secondLayerSettings.d))
            } else null
            val secondLayerLogoUrl = secondLayerSettings.x?.a
            // Unlike the first layer, these links are kept when their label is not empty rather
            // than through isEmpty.
            val secondLayerLinks = if (!showOnlyCategories) {
                listOf(
                    LinkViewData.legalLink(
                        AnalyticsEventType.PRIVACY_POLICY_LINK,
                        secondLayerLabels.D,
                        secondLayerSettings.f
                    ),
                    LinkViewData.legalLink(
                        AnalyticsEventType.IMPRINT_LINK,
                        secondLayerLabels.C,
                        secondLayerSettings.e
                    )
                ).filter { it.label.length > 0 }
            } else emptyList()
            val secondLayerHeader = SecondLayerHeader(
                secondLayerDescription,
                secondLayerTitle,
                secondLayerLinks,
                GdprSecondLayerMapper.defaultLogoPosition,
                secondLayerLogoUrl,
                languageSelector
            )
            val secondLayerCustomization = secondLayerMapper.customization
            val secondLayerStyles = secondLayerCustomization.buttonStyles
            // A deny-all button is built unless hiding is explicitly true, so a null hide value
            // still shows it.
            val secondDenyAllButton = if (hideDenyAll == true) {
                null
            } else {
                val denyAllLabel = secondLayer.h
                // A null or blank custom deny-all label from the second-layer configuration falls
                // back to the general b label.
                val label = when {
                    hideDenyAll == true -> ""
                    denyAllLabel.isNullOrBlank() -> secondLayerLabels.b
                    else -> denyAllLabel
                }
                ButtonViewData(label, ButtonType.DENY_ALL, secondLayerStyles.denyAll)
            }
            // A null or blank custom accept-all label falls back to the general a label, the same
            // rule as the deny-all label above.
            val secondAcceptAllLabel = if (acceptAllLabel.isNullOrBlank()) secondLayerLabels.a else acceptAllLabel
            val secondAcceptAllButton = ButtonViewData(secondAcceptAllLabel, ButtonType.ACCEPT_ALL, secondLayerStyles.acceptAll)
            // The save button is always present on the second layer, whereas the first layer never
            // offers one in this branch.
            val saveButton = ButtonViewData(secondLayerLabels.c, ButtonType.SAVE_SETTINGS, secondLayerStyles.save)
            val secondLayerButtons = ButtonRows(
                acceptAll = secondAcceptAllButton,
                denyAll = secondDenyAllButton,
                save = saveButton,
                layout = secondLayerCustomization.buttonLayout
            )
            val secondPoweredBy = if (secondLayerSettings.l) FooterText("Powered by Usercentrics Consent Management") else null
            val secondLayerFooter = FooterViewData(
                secondPoweredBy,
                null,
                false,
                secondLayerButtons.compactRows(),
                secondLayerButtons.expandedRows()
            )
            // With categories only, one tab with an empty title holds the categories section;
            // otherwise a categories tab and a services tab follow in that order.
            val tabs = if (showOnlyCategories) {
                listOf(TabViewData("", CategoryTabContent(listOf(secondLayerMapper.categoriesSection()))))
            } else {
                val categoriesTab = TabViewData(
                    secondLayer.a,
                    CategoryTabContent(listOf(secondLayerMapper.categoriesSection()))
                )
                val servicesTabTitle = secondLayer.b
                // Hidden services are left out of both the service cards and the
                // legitimate-interest id list built below.
                val visibleServices = secondLayerMapper.services.filter { !it.isHidden }
                val serviceCards = visibleServices.map { service ->
                    val toggle = if (secondLayerMapper.hideToggles) null else ServiceToggle(service)
                    val cookieRefresh = service.cookieRefresh
                    val maxAge = service.cookieMaxAgeSeconds
                    // Storage information is only built when the service has a cookie refresh
                    // value or a max age; with both null the card gets none.
                    val storageInformation = if (cookieRefresh == null && maxAge == null) {
                        null
                    } else {
                        val disclosureUrl = service.deviceStorageDisclosureUrl
                        val deviceStorage = service.deviceStorage
                        val translationLabels = secondLayerMapper.translations.labels
                        // Builds the storage text: intro, a blank line, an optional max-age
                        // bullet, then a cookie-refresh bullet. Example: a max age of 3600 and a
                        // null refresh give the intro, a bullet with the max-age label and the
                        // formatted 3600 seconds, then a refresh bullet with the no label.
                        val builder = StringBuilder()
                        builder.append(translationLabels.storageIntro)
                        builder.append("\n\n")
                        if (maxAge != null) {
                            val duration = translationLabels.formatDuration(maxAge)
                            builder.append("\u2022 " + translationLabels.maxAgeLabel + ": " + duration)
                            builder.append("\n")
                        }
                        // Only an explicit true shows the yes label; a null refresh value is shown
                        // with the no label.
                        val refreshValue = if (cookieRefresh == true) translationLabels.yesLabel else translationLabels.noLabel
                        builder.append("\u2022 " + translationLabels.cookieRefreshLabel + ": " + refreshValue)
                        val storageTitle = translationLabels.storageTitle
                        val storageText = builder.toString()
                        val formattedUrl = if (disclosureUrl != null) normalizeUrl(disclosureUrl) else null
                        // Counts as having no disclosures when deviceStorage is null or its a
                        // collection is empty.
                        val noDisclosures = deviceStorage?.a?.isEmpty() ?: true
                        // Details are dropped only when there are no disclosures and the
                        // normalized URL is null or blank; a URL alone still yields details with
                        // null disclosures.
                        val details = if (noDisclosures && formattedUrl.isNullOrBlank()) {
                            null
                        } else {
                            val disclosures = if (deviceStorage == null) {
                                null
                            } else {
                                // Disclosures are mapped from the device storage with an empty map
                                // as the last argument.
                                DisclosureListMapper(deviceStorage, translationLabels, emptyMap()).map()
                            }
                            DisclosureDetails(translationLabels.disclosureTitle, formattedUrl, disclosures)
                        }
                        StorageInformation(storageTitle, StorageInformationContent(storageText, details, null))
                    }
                    // The card receives the storage information built above, false as its third
                    // argument and the service's legal bases mapped through the second-layer
                    // mapper.
                    val card = com.usercentrics.sdk.models.settings.c(
                        service,
                        storageInformation,
                        false,
                        secondLayerSettings.E,
                        secondLayerMapper.mapLegalBasis(service.legalBasisList)
                    )
                    com.usercentrics.sdk.models.settings.a(service, toggle, ServiceCardContent(card))
                }
                // The services tab carries the controller id with its label from the mapper's
                // appearance labels.
                val controllerIdViewData = ControllerIdViewData(
                    secondLayerMapper.appearance.labels.controllerIdLabel,
                    secondLayerMapper.controllerId
                )
                // Only visible services whose legitimate-interest flag is explicitly true
                // contribute ids, derived through the services id strategy.
                val legitimateInterestIds = visibleServices
                    .filter { it.hasLegitimateInterest == true }
                    .map { ServicesIdStrategy.Companion_2.id(it) }
                val servicesTab = TabViewData(
                    servicesTabTitle,
                    ServiceTabContent(listOf(ContentSection(null, serviceCards, controllerIdViewData, legitimateInterestIds)))
                )
                listOf(categoriesTab, servicesTab)
            }
            val secondLayerViewData = SecondLayerViewData(secondLayerHeader, secondLayerFooter, tabs)
            // The DEFAULT branch uses the customization from the GDPR mapper, while the CCPA
            // branch passes the raw ui customization.
            BannerViewData(gdpr.customization, generalViewData, firstLayerViewData, secondLayerViewData, gdpr.settings.d)
        }
        ConsentRegulation.CCPA -> {
            val extendedSettings = extendedSettingsService.getSettings()
            val usercentricsSettings = settingsService.getSettings().data
            val uiSettings = settings.uiSettings!!
            val customization = uiSettings.customization
            val appearance = uiSettings.appearance
            val controllerId = settings.controllerId
            val categories = extendedSettings.categories
            val services = extendedSettings.services
            // When the CCPA data has no opted-out value, the user is treated as not opted out.
            val optedOut = bannerState.ccpaService.getCCPAData().optedOut ?: false
            val legalBasisLocalization = translationService.getLegalBasisLocalization()
            val ccpaSettings = usercentricsSettings.s

            val generalLabels = appearance.labels
            // The CCPA branch requires CCPA settings s on the loaded settings; the assertion
            // throws when they are missing.
            val okLabel = ccpaSettings!!.b
            val manageSettingsLabel = ccpaSettings.f
            // The manage-settings and OK labels from the CCPA settings fill the last two banner
            // labels, in place of the appearance labels the DEFAULT branch uses.
            val bannerLabels = BannerLabels(
                generalLabels.acceptLabel,
                generalLabels.controllerIdLabel,
                manageSettingsLabel,
                okLabel
            )
            val generalViewData = GeneralViewData(generalLabels, appearance.fonts, bannerLabels, appearance.colors)

            // First layer
            val firstLayerMapper = CcpaFirstLayerMapper(usercentricsSettings, customization, optedOut)
            val layout = ccpaSettings.g ?: FirstLayerViewData.defaultLayout
            val firstLayer = usercentricsSettings.y
            val labels = usercentricsSettings.a
            // The short description is passed on only when the CCPA settings' o flag is true.
            val shortDescription = if (ccpaSettings.o) ccpaSettings.p else null
            val description = ccpaSettings.n ?: ""
            val title = ccpaSettings.c
            val logoPosition = firstLayer?.b ?: CcpaFirstLayerMapper.defaultLogoPosition
            val logoUrl = usercentricsSettings.x?.a
            // CCPA has no more-information link; only privacy policy and imprint are listed, and
            // empty ones are filtered out.
            val links = listOf(
                LinkViewData.legalLink(AnalyticsEventType.PRIVACY_POLICY_LINK, labels.D, usercentricsSettings.f),
                LinkViewData.legalLink(AnalyticsEventType.IMPRINT_LINK, labels.C, usercentricsSettings.e)
            ).filter { !it.isEmpty() }
            val closeIcon = firstLayer?.d?.equals(CloseOption.ICON)
            // The CCPA header has no read-more text and no legitimate-interest notice; both
            // arguments are null.
            val header = FirstLayerHeader(
                title,
                shortDescription,
                description,
                links,
                logoPosition,
                logoUrl,
                null,
                closeIcon,
                labels.h0,
                null
            )
            val firstLayerCustomization = firstLayerMapper.customization
            val firstLayerStyles = firstLayerCustomization.buttonStyles
            // The opt-out text appears in the footer only while the CCPA settings' m flag is
            // false.
            val optOutToggle = if (!ccpaSettings.m) FooterText(ccpaSettings.a) else null
            val poweredByEnabled = usercentricsSettings.l
            // The CCPA first layer always shows exactly an OK button and a manage-settings button.
            val okButton = ButtonViewData(okLabel, ButtonType.OK, firstLayerStyles.ok)
            val manageSettingsButton = ButtonViewData(manageSettingsLabel, ButtonType.MANAGE_SETTINGS, firstLayerStyles.manageSettings)
            val firstLayerButtons = ButtonRows(
                ok = okButton,
                manageSettings = manageSettingsButton,
                layout = firstLayerCustomization.buttonLayout
            )
            val poweredBy = if (poweredByEnabled) FooterText("Powered by Usercentrics Consent Management") else null
            // Unlike the DEFAULT footer, the CCPA footer carries the opt-out text and the mapper's
            // opted-out state.
            val firstLayerFooter = FooterViewData(
                poweredBy,
                optOutToggle,
                firstLayerMapper.optedOut,
                firstLayerButtons.compactRows(),
                firstLayerButtons.expandedRows()
            )
            val firstLayerViewData = FirstLayerViewData(layout, header, firstLayerFooter, emptyList())

            // Second layer
            val secondLayerMapper = CcpaSecondLayerMapper(
                usercentricsSettings,
                customization,
                controllerId,
                categories,
                services,
                optedOut,
                legalBasisLocalization
            )
            val secondLayerSettings = secondLayerMapper.settings
            val secondCcpaSettings = secondLayerSettings.s
            val secondLayer = secondLayerSettings.b
            val secondLayerLabels = secondLayerSettings.a
            // The second layer also requires CCPA settings, this time on the mapper's settings;
            // the assertion throws otherwise.
            val secondLayerTitle = secondCcpaSettings!!.e
            val secondLayerDescription = secondCcpaSettings.d
            val languages = secondLayerSettings.q
                .map { LanguageOption(it) }
                .sortedWith(CcpaLanguageComparator())
            // The language selector appears only when the q flag is false and more than one
            // language is configured.
            val languageSelector = if (!secondCcpaSettings.q && languages.size > 1) {
                LanguageSelector(languages, LanguageOption(secondLayerSettings.d))
            } else null
            val secondLayerLogoUrl = secondLayerSettings.x?.a
            val secondLayerLinks = listOf(
                LinkViewData.legalLink(
                    AnalyticsEventType.PRIVACY_POLICY_LINK,
                    secondLayerLabels.D,
                    secondLayerSettings.f
                ),
                LinkViewData.legalLink(AnalyticsEventType.IMPRINT_LINK, secondLayerLabels.C, secondLayerSettings.e)
            ).filter { !it.isEmpty() }
            val secondLayerHeader = SecondLayerHeader(
                secondLayerDescription,
                secondLayerTitle,
                secondLayerLinks,
                CcpaSecondLayerMapper.defaultLogoPosition,
                secondLayerLogoUrl,
                languageSelector
            )
            // The second-layer opt-out text follows the same m rule as on the first layer, read
            // from the mapper's CCPA settings.
            val secondOptOutToggle = if (!secondCcpaSettings.m) FooterText(secondCcpaSettings.a) else null
            val secondPoweredByEnabled = secondLayerSettings.l
            val secondOkLabel = secondCcpaSettings.b
            val secondLayerCustomization = secondLayerMapper.customization
            // The CCPA second layer has a single OK button; there is no accept-all, deny-all or
            // save button.
            val secondOkButton = ButtonViewData(secondOkLabel, ButtonType.OK, secondLayerCustomization.buttonStyles.ok)
            val secondLayerButtons = ButtonRows(
                ok = secondOkButton,
                layout = secondLayerCustomization.buttonLayout
            )
            val secondPoweredBy = if (secondPoweredByEnabled) FooterText("Powered by Usercentrics Consent Management") else null
            val secondLayerFooter = FooterViewData(
                secondPoweredBy,
                secondOptOutToggle,
                secondLayerMapper.optedOut,
                secondLayerButtons.compactRows(),
                secondLayerButtons.expandedRows()
            )
            val categoriesTabTitle = secondLayer.a
            val mapperServices = secondLayerMapper.services
            // Services are grouped under the mapper's categories, and each group becomes one
            // category card listing its services.
            val categoryGroups = ViewDataHelper.groupByCategory(secondLayerMapper.categories, mapperServices)
            val categoryCards = categoryGroups.map { group ->
                val serviceContents = group.services.map { service ->
                    com.usercentrics.sdk.models.settings.c(
                        service,
                        null,
                        null,
                        secondLayerSettings.E,
                        secondLayerMapper.mapLegalBasis(service.legalBasisList)
                    )
                }
                val categoryContent = CategoryCardContent(serviceContents)
                com.usercentrics.sdk.models.settings.a(group, null, categoryContent, group.category.c, null)
            }
            val categoriesTab = TabViewData(
                categoriesTabTitle,
                CategoryTabContent(listOf(ContentSection(title = null, cards = categoryCards)))
            )
            val servicesTabTitle = secondLayer.b
            // Hidden services are excluded from the services tab, though category cards above take
            // their services from the grouping instead.
            val serviceCards = mapperServices.filter { !it.isHidden }.map { service ->
                val card = com.usercentrics.sdk.models.settings.c(
                    service,
                    null,
                    null,
                    secondLayerSettings.E,
                    secondLayerMapper.mapLegalBasis(service.legalBasisList)
                )
                com.usercentrics.sdk.models.settings.a(service, null, ServiceCardContent(card))
            }
            val controllerIdViewData = ControllerIdViewData(
                secondLayerMapper.appearance.labels.controllerIdLabel,
                secondLayerMapper.controllerId
            )
            val servicesTab = TabViewData(
                servicesTabTitle,
                ServiceTabContent(listOf(ContentSection(title = null, cards = serviceCards, controllerId = controllerIdViewData)))
            )
            val tabs = listOf(categoriesTab, servicesTab)
            val secondLayerViewData = SecondLayerViewData(secondLayerHeader, secondLayerFooter, tabs)
            BannerViewData(customization, generalViewData, firstLayerViewData, secondLayerViewData, usercentricsSettings.d)
        }
        ConsentRegulation.TCF -> {
            // TCF data is read first; its vendor count, purposes and special features feed the
            // description and content sections below.
            val tcfData = bannerState.tcfService.getTCFData()
            val extendedSettings = extendedSettingsService.getSettings()
            val usercentricsSettings = settingsService.getSettings().data
            val legalBasisLocalization = translationService.getLegalBasisLocalization()
            // The TCF branch requires tcfUiSettings and the TCF settings t; the assertions throw
            // when either is missing.
            val tcfUiSettings = settings.tcfUiSettings!!
            val customization = tcfUiSettings.customization
            val categories = extendedSettings.categories
            val services = extendedSettings.services
            val tcfAppearance = tcfUiSettings.tcfAppearance
            val controllerId = settings.controllerId
            // A null ad tech provider list from the additional consent mode service is replaced by
            // an empty list.
            val adTechProviders = bannerState.additionalConsentModeService.getAdTechProviders() ?: emptyList()
            val tcf2Settings = usercentricsSettings.t
            // Both TCF mappers are built before any view data; the first layer is assembled here
            // and the second is produced later by secondLayerMapper.map().
            val firstLayerMapper = TcfFirstLayerMapper(usercentricsSettings, tcfData, customization, categories, services)
            val secondLayerMapper = TcfSecondLayerMapper(
                usercentricsSettings,
                tcfData,
                legalBasisLocalization,
                customization,
                categories,
                services,
                tcfAppearance,
                controllerId,
                adTechProviders
            )
            // The q, r, t and s labels here are the same labels later used for the accept-all,
            // deny-all, manage-settings and save buttons.
            val bannerLabels = BannerLabels(tcf2Settings!!.q, tcf2Settings.r, tcf2Settings.t, tcf2Settings.s)
            val appearance = tcfAppearance.appearance
            val generalViewData = GeneralViewData(appearance.labels, appearance.fonts, bannerLabels, appearance.colors)

            // First layer
            val layout = tcf2Settings.x ?: FirstLayerViewData.defaultLayout
            val labels = usercentricsSettings.a
            val manageSettingsLabel = tcf2Settings.t
            val title = tcf2Settings.a
            // The manage-settings link is shown only when the mapper will not show the
            // manage-settings button, so exactly one of the two appears.
            val manageSettingsLink = if (!firstLayerMapper.showManageSettingsButton()) {
                LinkViewData(
                    manageSettingsLabel!!,
                    null,
                    LinkType.MANAGE_SETTINGS,
                    AnalyticsEventType.MORE_INFORMATION_LINK
                )
            } else null
            // The vendor list link is always added; like the other links it is only dropped if
            // isEmpty reports it as empty.
            val vendorListLink = LinkViewData(
                tcf2Settings.u,
                null,
                LinkType.VENDOR_LIST,
                AnalyticsEventType.MORE_INFORMATION_LINK
            )
            val links = listOfNotNull(
                LinkViewData.legalLink(AnalyticsEventType.PRIVACY_POLICY_LINK, labels.D, usercentricsSettings.f),
                LinkViewData.legalLink(AnalyticsEventType.IMPRINT_LINK, labels.C, usercentricsSettings.e),
                manageSettingsLink,
                vendorListLink
            ).filter { !it.isEmpty() }

            // The description joins the configured TCF texts, the first one with the vendor count filled in
            val descriptionBuilder = StringBuilder()
            val vendorCount = tcfData.h
            // Each text is trimmed and normalized, and is skipped when missing or when
            // normalization yields null.
            val vendorDescription = tcf2Settings.a0?.trim()?.let { normalizeText(it) }
            if (vendorDescription != null) {
                // Example: a vendor text with the vendor count placeholder and a count of 42
                // becomes the same sentence with 42 in its place.
                descriptionBuilder.append(vendorDescription.replace("%VENDOR_COUNT%", vendorCount.toString()))
            }
            val secondDescription = tcf2Settings.b0?.trim()?.let { normalizeText(it) }
            if (secondDescription != null) {
                // A single space separates each text from whatever precedes it; no space is added
                // when the builder is still empty.
                if (descriptionBuilder.length > 0) {
                    descriptionBuilder.append(" ")
                }
                descriptionBuilder.append(secondDescription)
            }
            val thirdDescription = tcf2Settings.d0?.trim()?.let { normalizeText(it) }
            if (thirdDescription != null) {
                if (descriptionBuilder.length > 0) {
                    descriptionBuilder.append(" ")
                }
                descriptionBuilder.append(thirdDescription)
            }
            val additionalInfo = tcf2Settings.J?.trim() ?: ""
            if (tcf2Settings.I && !additionalInfo.isBlank()) {
                if (descriptionBuilder.length > 0) {
                    descriptionBuilder.append("<br><br>")
                }
                descriptionBuilder.append(additionalInfo)
            }
            val description = descriptionBuilder.toString()
            val firstLayer = usercentricsSettings.y
            val logoPosition = firstLayer?.b ?: TcfFirstLayerMapper.defaultLogoPosition
            val logoUrl = usercentricsSettings.x?.a
            val closeIcon = firstLayer?.d?.equals(CloseOption.ICON)
            val closeLinkLabel = labels.h0
            // In TCF the notice depends on any configured service having a legitimate-interest
            // flag that is explicitly true.
            val legitimateInterestNotice = if (services.any { it.hasLegitimateInterest == true }) {
                "We also use cookies and technologies for statistical purposes and to understand how our site is used and to improve it, and you can opt out of these at any time."
            } else null
            val header = FirstLayerHeader(
                title,
                null,
                description,
                links,
                logoPosition,
                logoUrl,
                null,
                closeIcon,
                closeLinkLabel,
                legitimateInterestNotice
            )
            val firstLayerCustomization = firstLayerMapper.customization
            val firstLayerStyles = firstLayerCustomization.buttonStyles
            val manageSettingsButton = if (firstLayerMapper.showManageSettingsButton()) {
                // Missing TCF labels become empty strings for the buttons rather than failing.
                ButtonViewData(manageSettingsLabel ?: "", ButtonType.MANAGE_SETTINGS, firstLayerStyles.manageSettings)
            } else null
            val showToggles = firstLayerMapper.showToggles
            // The save button exists only when the first-layer mapper shows toggles, the same flag
            // that enables toggles on the purpose and special-feature cards.
            val saveButton = if (showToggles) {
                ButtonViewData(tcf2Settings.s ?: "", ButtonType.SAVE_SETTINGS, firstLayerStyles.save)
            } else null
            // Deny-all is shown unless the mapper's TCF settings have L explicitly true; missing
            // settings still show it.
            val denyAllButton = if (firstLayerMapper.settings.t?.L != true) {
                ButtonViewData(tcf2Settings.r ?: "", ButtonType.DENY_ALL, firstLayerStyles.denyAll)
            } else null
            val acceptAllButton = ButtonViewData(tcf2Settings.q ?: "", ButtonType.ACCEPT_ALL, firstLayerStyles.acceptAll)
            val firstLayerButtons = ButtonRows(
                acceptAll = acceptAllButton,
                denyAll = denyAllButton,
                save = saveButton,
                manageSettings = manageSettingsButton,
                layout = firstLayerCustomization.buttonLayout
            )
            val poweredBy = if (usercentricsSettings.l) FooterText("Powered by Usercentrics Consent Management") else null
            val firstLayerFooter = FooterViewData(
                poweredBy,
                null,
                false,
                firstLayerButtons.compactRows(),
                firstLayerButtons.expandedRows()
            )

            // Sections are added in a fixed order, purposes, special features, then categories,
            // each only when it has content.
            val sections = ArrayList<ContentSection>()
            val stacks = firstLayerMapper.stacks
            // No purposes section is built when the TCF data's b list is empty.
            val purposesSection = if (tcfData.b.isEmpty()) {
                null
            } else {
                val purposeCards = ViewDataHelper.purposes(tcfData).map { purpose ->
                    com.usercentrics.sdk.models.settings.d(purpose, showToggles, firstLayerMapper.legitimateInterestToggle)
                }
                // Only stacks with at least one purpose id are turned into stack cards for this
                // section.
                val stackCards = stacks.value
                    .filter { !it.stack.purposeIds.isEmpty() }
                    .map { firstLayerMapper.stackCard(it, it.stack.purposeIds, purposeCards) }
                firstLayerMapper.section(tcf2Settings.i, purposeCards, stackCards)
            }
            if (purposesSection != null) {
                sections.add(purposesSection)
            }
            // The special-features section follows the same pattern as purposes, using the c list
            // and each stack's special feature ids.
            val specialFeaturesSection = if (tcfData.c.isEmpty()) {
                null
            } else {
                val featureCards = ViewDataHelper.specialFeatures(tcfData).map { feature ->
                    com.usercentrics.sdk.models.settings.d(feature, showToggles)
                }
                val stackCards = stacks.value
                    .filter { !it.stack.specialFeatureIds.isEmpty() }
                    .map { firstLayerMapper.stackCard(it, it.stack.specialFeatureIds, featureCards) }
                firstLayerMapper.section(tcf2Settings.m, featureCards, stackCards)
            }
            if (specialFeaturesSection != null) {
                sections.add(specialFeaturesSection)
            }
            // The categories section needs the W flag to be false, a non-empty category list and
            // at least one resulting group; any failure leaves it out.
            val categoriesSection = if (!tcf2Settings.W) {
                val mapperCategories = firstLayerMapper.categories
                if (!mapperCategories.isEmpty()) {
                    val categoryGroups = ViewDataHelper.groupByCategory(mapperCategories, services)
                    if (!categoryGroups.isEmpty()) {
                        val sectionTitle = tcf2Settings.g
                        // The card is created through one of two constructor forms depending on
                        // whether toggles are shown.
                        val categoryCards = categoryGroups.map { group ->
                            if (!showToggles) {
                                com.usercentrics.sdk.models.settings.a(group, null, null, null, null)
                            } else {
                                com.usercentrics.sdk.models.settings.a(group, null, null)
                            }
                        }
                        ContentSection(title = sectionTitle, cards = categoryCards)
                    } else null
                } else null
            } else null
            if (categoriesSection != null) {
                sections.add(categoriesSection)
            }
            // Unlike the other branches, the TCF first layer carries the content sections gathered
            // above.
            val firstLayerViewData = FirstLayerViewData(layout, header, firstLayerFooter, sections)

            // Second layer
            val secondLayerViewData = secondLayerMapper.map()
            BannerViewData(customization, generalViewData, firstLayerViewData, secondLayerViewData, usercentricsSettings.d)
        }
    }
}
