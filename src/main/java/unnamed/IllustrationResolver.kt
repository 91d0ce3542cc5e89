/*
 * Resolves an ImageResources key to a drawable resource id in two steps: first by the key's
 * subtype, then by the exact constant within that subtype. IllustrationResolver is a single
 * stateless Function1 instance. It also carries function-reference metadata that names
 * IllustrationTokens as its owner, and IllustrationTokens passes it to IllustrationToken. A call
 * yields one of three results: an id from DrawableResources or DrawableResourceIds, a literal 0,
 * or null. Unlisted constants in the three illustration families fall back to 0 without any check.
 * Every other family, and any unknown subtype, calls Assertions.onUnmatchedCase() before it can
 * yield null.
 */
package unnamed

// Maps an illustration key token to its drawable resource id.
object IllustrationResolver :
    kotlin.jvm.internal.FunctionReferenceImpl(1, IllustrationTokens::class.java, "illustrations", "illustrations(Lcom/pelrorel/gemini/core/theming/tokens/keytokens/AvivIllustrationKeyTokens;)I", 1),
    kotlin.jvm.functions.Function1<ImageResources, Int?> {
    /**
     * The method keeps no state between calls, so the same key always gives the same result and
     * one shared instance is enough. Callers must handle both null and 0. Null comes only from the
     * branches that call Assertions.onUnmatchedCase(). Zero comes from explicit entries (two
     * BackgroundImage keys and HomePageBanner) and from the fallback of the IllustrationSet,
     * IllustrationSetLegacy and IllustrationSetAlt branches.
     */
    override fun invoke(p1: ImageResources): Int? {
        // Kotlin checks the is-branches top to bottom and takes the first one that matches, so a
        // value belonging to two of these types would go to the earlier branch. Because this when
        // is the return expression, every branch must produce an Int?, which is why the unmatched
        // paths end in an explicit null.
        return when (p1) {
            is ImageResources.LogoImage -> {
                // Inside each subtype branch, the nested when compares p1 by equality against
                // single constants. Only BrandLogo is mapped here, so any other LogoImage value
                // takes the assertion path.
                when (p1) {
                    // This entry reads from DrawableResources, while the MapStyle and BannerImage
                    // entries read from DrawableResourceIds. When adding a key, take its id from
                    // the holder that actually defines that drawable.
                    ImageResources.LogoImage.BrandLogo -> DrawableResources.iwb_logo
                    else -> {
                        // The null that follows is reached only if Assertions.onUnmatchedCase()
                        // returns normally. Whatever that call does is the only signal that a
                        // LogoImage key has no mapping, because callers just receive null.
                        Assertions.onUnmatchedCase()
                        null
                    }
                }
            }

            is ImageResources.MapStyle -> {
                // Each of the two map styles has its own DrawableResourceIds entry. Any other
                // MapStyle value goes through the assertion call and yields null.
                when (p1) {
                    // The two styles map to different ids, so a caller toggling between
                    // MapStandard and MapSatellite always gets a change of image.
                    ImageResources.MapStyle.MapStandard -> DrawableResourceIds.core_map_standard
                    ImageResources.MapStyle.MapSatellite -> DrawableResourceIds.core_map_satellite
                    else -> {
                        // Same pattern as the other unmatched branches: the assertion call runs
                        // first, then null is returned so the when stays an Int? expression.
                        Assertions.onUnmatchedCase()
                        null
                    }
                }
            }

            is ImageResources.PromoImage -> {
                // PromoImage keys resolve to the iwb_N_banner family of DrawableResources. Several
                // keys deliberately resolve to the same banner (see the Transparent entries), so
                // one id can back more than one key.
                when (p1) {
                    // The banner suffix numbers are taken as they stand for each key. They do not
                    // follow the order of the keys in this list, so a new entry needs its id
                    // looked up, not computed.
                    ImageResources.PromoImage.EmptyDefaultBackground -> DrawableResources.iwb_0_banner
                    ImageResources.PromoImage.PropertyApartmentHouse -> DrawableResources.iwb_1_banner
                    ImageResources.PromoImage.PropertyCardHouse -> DrawableResources.iwb_2_banner
                    ImageResources.PromoImage.OnboardingApp -> DrawableResources.iwb_3_banner
                    ImageResources.PromoImage.ErrorFavoritesUnavailable -> DrawableResources.iwb_4_banner
                    ImageResources.PromoImage.ErrorListingDeletedDisable -> DrawableResources.iwb_5_banner
                    ImageResources.PromoImage.PropertyCardParking -> DrawableResources.iwb_6_banner
                    ImageResources.PromoImage.OnboardingLandingPage -> DrawableResources.iwb_7_banner
                    ImageResources.PromoImage.TeaserMortgageHp -> DrawableResources.iwb_8_banner
                    ImageResources.PromoImage.TeaserMovingHp -> DrawableResources.iwb_9_banner
                    ImageResources.PromoImage.PropertyCardApartment -> DrawableResources.iwb_10_banner
                    ImageResources.PromoImage.TeaserRenovationHp -> DrawableResources.iwb_11_banner
                    // Each Transparent variant resolves to the same drawable as its plain
                    // counterpart. PropertyCardApartmentTransparent and PropertyCardApartment both
                    // give iwb_10_banner. The House pair both give iwb_2_banner, and the Parking
                    // pair both give iwb_6_banner. Nothing in this resolver distinguishes the
                    // transparent look, and changing the id for one key of a pair leaves the other
                    // untouched.
                    ImageResources.PromoImage.PropertyCardApartmentTransparent -> DrawableResources.iwb_10_banner
                    ImageResources.PromoImage.PropertyCardHouseTransparent -> DrawableResources.iwb_2_banner
                    ImageResources.PromoImage.PropertyCardParkingTransparent -> DrawableResources.iwb_6_banner
                    else -> {
                        // A PromoImage value not listed above reaches this assertion call and then
                        // null, unlike the illustration families further down, which fall back to
                        // 0 silently.
                        Assertions.onUnmatchedCase()
                        null
                    }
                }
            }

            is ImageResources.IllustrationSet -> {
                // IllustrationSet keys resolve to the iwb_N_hero family. Its fallback differs from
                // the earlier branches: an unlisted IllustrationSet value returns 0 with no call
                // to Assertions.onUnmatchedCase(). A caller can therefore not tell a missing
                // mapping from an explicit 0, and no assertion fires when a key is added to the
                // type but not to this table.
                when (p1) {
                    // The hero ids are assigned per key, with no arithmetic link to the key's name
                    // or position. For example, EmptyAgencyReviewsNoLoading gives iwb_38_hero
                    // here, while the same key name gives iwb_99_spot in the Legacy branch and
                    // iwb_81_picto in the Alt branch. Edit each family's table on its own.
                    ImageResources.IllustrationSet.EmptyAgencyReviewsNoLoading -> DrawableResources.iwb_38_hero
                    // EmptyEstimation and SuccessPropertyEstimation both resolve to iwb_93_hero.
                    // Changing the drawable behind that id changes both screens at once.
                    ImageResources.IllustrationSet.EmptyEstimation -> DrawableResources.iwb_93_hero
                    // Three keys share iwb_54_hero here: EmptyFindYourAddress,
                    // InfoExpandYourSearch and InfoFindYourAddress. The Legacy and Alt branches
                    // split this trio differently, so do not carry this grouping over to them.
                    ImageResources.IllustrationSet.EmptyFindYourAddress -> DrawableResources.iwb_54_hero
                    ImageResources.IllustrationSet.EmptyListBuyer -> DrawableResources.iwb_42_hero
                    // EmptyListingOffline, ErrorListingOffline and ErrorPageUnavailable all
                    // resolve to iwb_33_hero. The Legacy and Alt branches keep the same three-way
                    // sharing, with iwb_75_spot and iwb_72_picto.
                    ImageResources.IllustrationSet.EmptyListingOffline -> DrawableResources.iwb_33_hero
                    ImageResources.IllustrationSet.EmptyListingRemoved -> DrawableResources.iwb_53_hero
                    ImageResources.IllustrationSet.EmptyNoAlert -> DrawableResources.iwb_52_hero
                    ImageResources.IllustrationSet.EmptyNoFavoritesYet -> DrawableResources.iwb_46_hero
                    ImageResources.IllustrationSet.EmptyNoLeads -> DrawableResources.iwb_85_hero
                    ImageResources.IllustrationSet.EmptyNoListingYet -> DrawableResources.iwb_79_hero
                    ImageResources.IllustrationSet.EmptyNoMessageYet -> DrawableResources.iwb_25_hero
                    ImageResources.IllustrationSet.EmptyNoResultsFound -> DrawableResources.iwb_26_hero
                    ImageResources.IllustrationSet.EmptyNoReviewsAgency -> DrawableResources.iwb_92_hero
                    ImageResources.IllustrationSet.EmptyPropertyNoLoading -> DrawableResources.iwb_60_hero
                    ImageResources.IllustrationSet.EmptyPropertyNotFound -> DrawableResources.iwb_20_hero
                    // Error404 and Error500 have distinct ids, iwb_55_hero and iwb_28_hero, so the
                    // two error kinds show different images.
                    ImageResources.IllustrationSet.Error404 -> DrawableResources.iwb_55_hero
                    ImageResources.IllustrationSet.Error500 -> DrawableResources.iwb_28_hero
                    ImageResources.IllustrationSet.ErrorAccessDenied -> DrawableResources.iwb_101_hero
                    ImageResources.IllustrationSet.ErrorBlockedMessage -> DrawableResources.iwb_111_hero
                    // ErrorCancelSubscription and InfoCancelSubscription share iwb_30_hero. The
                    // same pairing holds in the other families, with iwb_20_spot and iwb_66_picto.
                    ImageResources.IllustrationSet.ErrorCancelSubscription -> DrawableResources.iwb_30_hero
                    ImageResources.IllustrationSet.ErrorDeviceNotSupported -> DrawableResources.iwb_34_hero
                    ImageResources.IllustrationSet.ErrorFavoritesUnavailable -> DrawableResources.iwb_89_hero
                    ImageResources.IllustrationSet.ErrorListingOffline -> DrawableResources.iwb_33_hero
                    ImageResources.IllustrationSet.ErrorLoginView -> DrawableResources.iwb_86_hero
                    ImageResources.IllustrationSet.ErrorMapUnavailable -> DrawableResources.iwb_0_hero
                    // ErrorMisssingPage is written exactly as the constant is declared on the key
                    // type. It shares iwb_43_hero with SuccessFindAClassified, and in the Legacy
                    // branch the same two keys share iwb_92_spot.
                    ImageResources.IllustrationSet.ErrorMisssingPage -> DrawableResources.iwb_43_hero
                    ImageResources.IllustrationSet.ErrorNoInternetConnection -> DrawableResources.iwb_47_hero
                    ImageResources.IllustrationSet.ErrorNoService -> DrawableResources.iwb_49_hero
                    ImageResources.IllustrationSet.ErrorPageUnavailable -> DrawableResources.iwb_33_hero
                    ImageResources.IllustrationSet.ErrorPriceUnavailable -> DrawableResources.iwb_59_hero
                    ImageResources.IllustrationSet.ErrorSearchNotAvailable -> DrawableResources.iwb_44_hero
                    ImageResources.IllustrationSet.ErrorSomethingWentWrong -> DrawableResources.iwb_84_hero
                    ImageResources.IllustrationSet.ErrorUnauthorizedUser -> DrawableResources.iwb_105_hero
                    ImageResources.IllustrationSet.ErrorUnpaidInvoices -> DrawableResources.iwb_77_hero
                    ImageResources.IllustrationSet.InfoAddNoteRate -> DrawableResources.iwb_3_hero
                    ImageResources.IllustrationSet.InfoAgencyContact -> DrawableResources.iwb_69_hero
                    ImageResources.IllustrationSet.InfoAlertAddImage -> DrawableResources.iwb_62_hero
                    ImageResources.IllustrationSet.InfoAlmostThere -> DrawableResources.iwb_80_hero
                    ImageResources.IllustrationSet.InfoAudience -> DrawableResources.iwb_82_hero
                    ImageResources.IllustrationSet.InfoCancelSubscription -> DrawableResources.iwb_30_hero
                    // InfoConfirmEmail and SuccessEmailConfirmation share iwb_15_hero. The other
                    // families keep this pair together too, with iwb_4_spot and iwb_95_picto.
                    ImageResources.IllustrationSet.InfoConfirmEmail -> DrawableResources.iwb_15_hero
                    ImageResources.IllustrationSet.InfoCreateANote -> DrawableResources.iwb_75_hero
                    // InfoEmailSent and SuccessFindALead share iwb_22_hero. The pair recurs as
                    // iwb_5_spot and iwb_5_picto.
                    ImageResources.IllustrationSet.InfoEmailSent -> DrawableResources.iwb_22_hero
                    ImageResources.IllustrationSet.InfoEnergyCalculation -> DrawableResources.iwb_100_hero
                    ImageResources.IllustrationSet.InfoEnergyRenovation -> DrawableResources.iwb_37_hero
                    ImageResources.IllustrationSet.InfoExpandYourSearch -> DrawableResources.iwb_54_hero
                    ImageResources.IllustrationSet.InfoFeedback -> DrawableResources.iwb_36_hero
                    ImageResources.IllustrationSet.InfoFeedbackTwo -> DrawableResources.iwb_14_hero
                    // InfoFetchProperty and SuccessPropertySearch share iwb_72_hero. The pair
                    // recurs as iwb_29_spot and iwb_8_picto.
                    ImageResources.IllustrationSet.InfoFetchProperty -> DrawableResources.iwb_72_hero
                    ImageResources.IllustrationSet.InfoFindYourAddress -> DrawableResources.iwb_54_hero
                    // InfoFindYourAgency and SuccessFindAUser share iwb_64_hero. The pair recurs
                    // as iwb_95_spot and iwb_46_picto.
                    ImageResources.IllustrationSet.InfoFindYourAgency -> DrawableResources.iwb_64_hero
                    ImageResources.IllustrationSet.InfoFirstAlert -> DrawableResources.iwb_112_hero
                    ImageResources.IllustrationSet.InfoFirstToKnow -> DrawableResources.iwb_56_hero
                    ImageResources.IllustrationSet.InfoHouse -> DrawableResources.iwb_7_hero
                    ImageResources.IllustrationSet.InfoMaintenance -> DrawableResources.iwb_110_hero
                    ImageResources.IllustrationSet.InfoManageProperties -> DrawableResources.iwb_98_hero
                    ImageResources.IllustrationSet.InfoMoney -> DrawableResources.iwb_35_hero
                    ImageResources.IllustrationSet.InfoNeedHelp -> DrawableResources.iwb_61_hero
                    ImageResources.IllustrationSet.InfoNoListingB2b -> DrawableResources.iwb_94_hero
                    ImageResources.IllustrationSet.InfoNotificationMessage -> DrawableResources.iwb_91_hero
                    // InfoNotificationsValue and SuccessNotificationsValue share iwb_13_hero. The
                    // pair recurs as iwb_38_spot and iwb_63_picto.
                    ImageResources.IllustrationSet.InfoNotificationsValue -> DrawableResources.iwb_13_hero
                    ImageResources.IllustrationSet.InfoProfile -> DrawableResources.iwb_5_hero
                    ImageResources.IllustrationSet.InfoQuitSave -> DrawableResources.iwb_48_hero
                    ImageResources.IllustrationSet.InfoQuitting -> DrawableResources.iwb_65_hero
                    ImageResources.IllustrationSet.InfoReceiveEmail -> DrawableResources.iwb_4_hero
                    ImageResources.IllustrationSet.InfoRentOutYourProperty -> DrawableResources.iwb_76_hero
                    ImageResources.IllustrationSet.InfoRentSupplement -> DrawableResources.iwb_68_hero
                    ImageResources.IllustrationSet.InfoResetConsumerPortal -> DrawableResources.iwb_40_hero
                    ImageResources.IllustrationSet.InfoResetPasswordEmail -> DrawableResources.iwb_96_hero
                    ImageResources.IllustrationSet.InfoResubscribeEmail -> DrawableResources.iwb_27_hero
                    ImageResources.IllustrationSet.InfoSearch -> DrawableResources.iwb_74_hero
                    ImageResources.IllustrationSet.InfoServiceNotPermited -> DrawableResources.iwb_73_hero
                    ImageResources.IllustrationSet.InfoSignInAlerts -> DrawableResources.iwb_88_hero
                    ImageResources.IllustrationSet.InfoTransactionalEmail -> DrawableResources.iwb_21_hero
                    ImageResources.IllustrationSet.InfoVerificationCode -> DrawableResources.iwb_104_hero
                    ImageResources.IllustrationSet.InfoWaitingContact -> DrawableResources.iwb_31_hero
                    ImageResources.IllustrationSet.InfoWelcomeMessage -> DrawableResources.iwb_18_hero
                    ImageResources.IllustrationSet.InfoWorkInProgress -> DrawableResources.iwb_16_hero
                    // LoadingCalculation, SelectionPropertyHouse and SuccessPropertyHouse all
                    // resolve to iwb_71_hero. The Legacy branch keeps all three on iwb_7_spot. The
                    // Alt branch keeps only the first two together.
                    ImageResources.IllustrationSet.LoadingCalculation -> DrawableResources.iwb_71_hero
                    ImageResources.IllustrationSet.LoadingCalculationProgress -> DrawableResources.iwb_108_hero
                    ImageResources.IllustrationSet.LoadingDownloadPdf -> DrawableResources.iwb_19_hero
                    ImageResources.IllustrationSet.LoadingFast -> DrawableResources.iwb_24_hero
                    ImageResources.IllustrationSet.LoadingForcedUpdate -> DrawableResources.iwb_67_hero
                    ImageResources.IllustrationSet.LoadingProfile -> DrawableResources.iwb_1_hero
                    ImageResources.IllustrationSet.LoadingSlow -> DrawableResources.iwb_10_hero
                    ImageResources.IllustrationSet.SelectionAddPictures -> DrawableResources.iwb_12_hero
                    ImageResources.IllustrationSet.SelectionApartmentHouse -> DrawableResources.iwb_102_hero
                    ImageResources.IllustrationSet.SelectionBuildingDetails -> DrawableResources.iwb_39_hero
                    ImageResources.IllustrationSet.SelectionDescribeImage -> DrawableResources.iwb_23_hero
                    ImageResources.IllustrationSet.SelectionExcatLocation -> DrawableResources.iwb_58_hero
                    ImageResources.IllustrationSet.SelectionFloorLevel -> DrawableResources.iwb_17_hero
                    ImageResources.IllustrationSet.SelectionForRent -> DrawableResources.iwb_95_hero
                    ImageResources.IllustrationSet.SelectionForSell -> DrawableResources.iwb_29_hero
                    ImageResources.IllustrationSet.SelectionIndividual -> DrawableResources.iwb_70_hero
                    ImageResources.IllustrationSet.SelectionIndividualTwo -> DrawableResources.iwb_107_hero
                    ImageResources.IllustrationSet.SelectionProfessional -> DrawableResources.iwb_63_hero
                    ImageResources.IllustrationSet.SelectionProfessionalTwo -> DrawableResources.iwb_9_hero
                    ImageResources.IllustrationSet.SelectionProperty1Facade -> DrawableResources.iwb_81_hero
                    ImageResources.IllustrationSet.SelectionProperty2Facade -> DrawableResources.iwb_103_hero
                    ImageResources.IllustrationSet.SelectionProperty3Facade -> DrawableResources.iwb_83_hero
                    // SelectionPropertyApartment and SuccessPropertyBuilding share iwb_2_hero. The
                    // pair recurs as iwb_106_spot and iwb_10_picto.
                    ImageResources.IllustrationSet.SelectionPropertyApartment -> DrawableResources.iwb_2_hero
                    ImageResources.IllustrationSet.SelectionPropertyClearView -> DrawableResources.iwb_6_hero
                    ImageResources.IllustrationSet.SelectionPropertyExceptionalView -> DrawableResources.iwb_41_hero
                    ImageResources.IllustrationSet.SelectionPropertyHouse -> DrawableResources.iwb_71_hero
                    ImageResources.IllustrationSet.SelectionPropertyObstructedView -> DrawableResources.iwb_97_hero
                    ImageResources.IllustrationSet.SelectionPropertyParkingGarage -> DrawableResources.iwb_87_hero
                    ImageResources.IllustrationSet.SelectionShield -> DrawableResources.iwb_106_hero
                    // SuccessAdCreated and SuccessCalculationFinished share iwb_45_hero only in
                    // this family. In the Legacy branch they split into iwb_44_spot and
                    // iwb_83_spot, and in the Alt branch into iwb_76_picto and iwb_62_picto.
                    ImageResources.IllustrationSet.SuccessAdCreated -> DrawableResources.iwb_45_hero
                    ImageResources.IllustrationSet.SuccessBusinessServices -> DrawableResources.iwb_32_hero
                    ImageResources.IllustrationSet.SuccessCalculationFinished -> DrawableResources.iwb_45_hero
                    ImageResources.IllustrationSet.SuccessCancelRefund -> DrawableResources.iwb_109_hero
                    ImageResources.IllustrationSet.SuccessConfirmPurchase -> DrawableResources.iwb_11_hero
                    ImageResources.IllustrationSet.SuccessEmailConfirmation -> DrawableResources.iwb_15_hero
                    ImageResources.IllustrationSet.SuccessEstimationResultCard -> DrawableResources.iwb_78_hero
                    ImageResources.IllustrationSet.SuccessFindAClassified -> DrawableResources.iwb_43_hero
                    ImageResources.IllustrationSet.SuccessFindALead -> DrawableResources.iwb_22_hero
                    ImageResources.IllustrationSet.SuccessFindATransaction -> DrawableResources.iwb_90_hero
                    ImageResources.IllustrationSet.SuccessFindAUser -> DrawableResources.iwb_64_hero
                    ImageResources.IllustrationSet.SuccessListingStandOut -> DrawableResources.iwb_51_hero
                    ImageResources.IllustrationSet.SuccessMapDiscovery -> DrawableResources.iwb_99_hero
                    ImageResources.IllustrationSet.SuccessNotificationsValue -> DrawableResources.iwb_13_hero
                    ImageResources.IllustrationSet.SuccessPropertyAlreadyEstimated -> DrawableResources.iwb_66_hero
                    ImageResources.IllustrationSet.SuccessPropertyBuilding -> DrawableResources.iwb_2_hero
                    ImageResources.IllustrationSet.SuccessPropertyEstimation -> DrawableResources.iwb_93_hero
                    ImageResources.IllustrationSet.SuccessPropertyFlatEstimation -> DrawableResources.iwb_8_hero
                    ImageResources.IllustrationSet.SuccessPropertyHouse -> DrawableResources.iwb_71_hero
                    ImageResources.IllustrationSet.SuccessPropertySearch -> DrawableResources.iwb_72_hero
                    // SuccessThankYouRequest and SuccessWelcomeSellerManagement share iwb_50_hero.
                    // The pair recurs as iwb_47_spot and iwb_28_picto.
                    ImageResources.IllustrationSet.SuccessThankYouRequest -> DrawableResources.iwb_50_hero
                    ImageResources.IllustrationSet.SuccessWelcomeLeadTool -> DrawableResources.iwb_57_hero
                    // This is the last listed IllustrationSet key. Any IllustrationSet value not
                    // named above takes the else and returns 0, so a newly added key silently
                    // resolves to 0 rather than null.
                    ImageResources.IllustrationSet.SuccessWelcomeSellerManagement -> DrawableResources.iwb_50_hero
                    else -> 0
                }
            }

            is ImageResources.IllustrationSetLegacy -> {
                // IllustrationSetLegacy keys resolve to the iwb_N_spot family. They use the same
                // key names as the IllustrationSet branch but independent ids. Like that branch,
                // an unlisted value falls back to 0 with no assertion call.
                when (p1) {
                    ImageResources.IllustrationSetLegacy.EmptyAgencyReviewsNoLoading -> DrawableResources.iwb_99_spot
                    ImageResources.IllustrationSetLegacy.EmptyEstimation -> DrawableResources.iwb_60_spot
                    // EmptyFindYourAddress resolves to iwb_35_spot on its own here.
                    // InfoExpandYourSearch and InfoFindYourAddress share iwb_12_spot. In the hero
                    // branch all three of these keys shared a single id.
                    ImageResources.IllustrationSetLegacy.EmptyFindYourAddress -> DrawableResources.iwb_35_spot
                    ImageResources.IllustrationSetLegacy.EmptyListBuyer -> DrawableResources.iwb_3_spot
                    // EmptyListingOffline, ErrorListingOffline and ErrorPageUnavailable all
                    // resolve to iwb_75_spot, matching the three-way sharing of the hero branch.
                    ImageResources.IllustrationSetLegacy.EmptyListingOffline -> DrawableResources.iwb_75_spot
                    ImageResources.IllustrationSetLegacy.EmptyListingRemoved -> DrawableResources.iwb_74_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoAlert -> DrawableResources.iwb_104_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoFavoritesYet -> DrawableResources.iwb_68_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoLeads -> DrawableResources.iwb_78_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoListingYet -> DrawableResources.iwb_41_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoMessageYet -> DrawableResources.iwb_72_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoResultsFound -> DrawableResources.iwb_36_spot
                    ImageResources.IllustrationSetLegacy.EmptyNoReviewsAgency -> DrawableResources.iwb_64_spot
                    ImageResources.IllustrationSetLegacy.EmptyPropertyNoLoading -> DrawableResources.iwb_94_spot
                    ImageResources.IllustrationSetLegacy.EmptyPropertyNotFound -> DrawableResources.iwb_10_spot
                    // Error404 gives iwb_111_spot and Error500 gives iwb_33_spot. The spot numbers
                    // bear no fixed relation to the hero numbers for the same key.
                    ImageResources.IllustrationSetLegacy.Error404 -> DrawableResources.iwb_111_spot
                    ImageResources.IllustrationSetLegacy.Error500 -> DrawableResources.iwb_33_spot
                    ImageResources.IllustrationSetLegacy.ErrorAccessDenied -> DrawableResources.iwb_1_spot
                    ImageResources.IllustrationSetLegacy.ErrorBlockedMessage -> DrawableResources.iwb_32_spot
                    ImageResources.IllustrationSetLegacy.ErrorCancelSubscription -> DrawableResources.iwb_20_spot
                    ImageResources.IllustrationSetLegacy.ErrorDeviceNotSupported -> DrawableResources.iwb_37_spot
                    ImageResources.IllustrationSetLegacy.ErrorFavoritesUnavailable -> DrawableResources.iwb_15_spot
                    ImageResources.IllustrationSetLegacy.ErrorListingOffline -> DrawableResources.iwb_75_spot
                    ImageResources.IllustrationSetLegacy.ErrorLoginView -> DrawableResources.iwb_112_spot
                    ImageResources.IllustrationSetLegacy.ErrorMapUnavailable -> DrawableResources.iwb_59_spot
                    ImageResources.IllustrationSetLegacy.ErrorMisssingPage -> DrawableResources.iwb_92_spot
                    ImageResources.IllustrationSetLegacy.ErrorNoInternetConnection -> DrawableResources.iwb_81_spot
                    ImageResources.IllustrationSetLegacy.ErrorNoService -> DrawableResources.iwb_100_spot
                    ImageResources.IllustrationSetLegacy.ErrorPageUnavailable -> DrawableResources.iwb_75_spot
                    ImageResources.IllustrationSetLegacy.ErrorPriceUnavailable -> DrawableResources.iwb_102_spot
                    ImageResources.IllustrationSetLegacy.ErrorSearchNotAvailable -> DrawableResources.iwb_8_spot
                    ImageResources.IllustrationSetLegacy.ErrorSomethingWentWrong -> DrawableResources.iwb_24_spot
                    ImageResources.IllustrationSetLegacy.ErrorUnauthorizedUser -> DrawableResources.iwb_67_spot
                    ImageResources.IllustrationSetLegacy.ErrorUnpaidInvoices -> DrawableResources.iwb_25_spot
                    ImageResources.IllustrationSetLegacy.InfoAddNoteRate -> DrawableResources.iwb_96_spot
                    ImageResources.IllustrationSetLegacy.InfoAgencyContact -> DrawableResources.iwb_27_spot
                    ImageResources.IllustrationSetLegacy.InfoAlertAddImage -> DrawableResources.iwb_6_spot
                    ImageResources.IllustrationSetLegacy.InfoAlmostThere -> DrawableResources.iwb_73_spot
                    ImageResources.IllustrationSetLegacy.InfoAudience -> DrawableResources.iwb_90_spot
                    ImageResources.IllustrationSetLegacy.InfoCancelSubscription -> DrawableResources.iwb_20_spot
                    ImageResources.IllustrationSetLegacy.InfoConfirmEmail -> DrawableResources.iwb_4_spot
                    ImageResources.IllustrationSetLegacy.InfoCreateANote -> DrawableResources.iwb_56_spot
                    ImageResources.IllustrationSetLegacy.InfoEmailSent -> DrawableResources.iwb_5_spot
                    ImageResources.IllustrationSetLegacy.InfoEnergyCalculation -> DrawableResources.iwb_70_spot
                    ImageResources.IllustrationSetLegacy.InfoEnergyRenovation -> DrawableResources.iwb_108_spot
                    ImageResources.IllustrationSetLegacy.InfoExpandYourSearch -> DrawableResources.iwb_12_spot
                    ImageResources.IllustrationSetLegacy.InfoFeedback -> DrawableResources.iwb_98_spot
                    ImageResources.IllustrationSetLegacy.InfoFeedbackTwo -> DrawableResources.iwb_103_spot
                    ImageResources.IllustrationSetLegacy.InfoFetchProperty -> DrawableResources.iwb_29_spot
                    ImageResources.IllustrationSetLegacy.InfoFindYourAddress -> DrawableResources.iwb_12_spot
                    ImageResources.IllustrationSetLegacy.InfoFindYourAgency -> DrawableResources.iwb_95_spot
                    ImageResources.IllustrationSetLegacy.InfoFirstAlert -> DrawableResources.iwb_57_spot
                    ImageResources.IllustrationSetLegacy.InfoFirstToKnow -> DrawableResources.iwb_107_spot
                    ImageResources.IllustrationSetLegacy.InfoHouse -> DrawableResources.iwb_19_spot
                    ImageResources.IllustrationSetLegacy.InfoMaintenance -> DrawableResources.iwb_93_spot
                    // InfoManageProperties and SuccessListingStandOut share iwb_46_spot, a pairing
                    // only this family has. The hero branch uses iwb_98_hero and iwb_51_hero, and
                    // the Alt branch uses iwb_14_picto and iwb_45_picto.
                    ImageResources.IllustrationSetLegacy.InfoManageProperties -> DrawableResources.iwb_46_spot
                    ImageResources.IllustrationSetLegacy.InfoMoney -> DrawableResources.iwb_86_spot
                    ImageResources.IllustrationSetLegacy.InfoNeedHelp -> DrawableResources.iwb_52_spot
                    ImageResources.IllustrationSetLegacy.InfoNoListingB2b -> DrawableResources.iwb_18_spot
                    ImageResources.IllustrationSetLegacy.InfoNotificationMessage -> DrawableResources.iwb_88_spot
                    ImageResources.IllustrationSetLegacy.InfoNotificationsValue -> DrawableResources.iwb_38_spot
                    ImageResources.IllustrationSetLegacy.InfoProfile -> DrawableResources.iwb_2_spot
                    ImageResources.IllustrationSetLegacy.InfoQuitSave -> DrawableResources.iwb_110_spot
                    ImageResources.IllustrationSetLegacy.InfoQuitting -> DrawableResources.iwb_62_spot
                    ImageResources.IllustrationSetLegacy.InfoReceiveEmail -> DrawableResources.iwb_51_spot
                    ImageResources.IllustrationSetLegacy.InfoRentOutYourProperty -> DrawableResources.iwb_30_spot
                    ImageResources.IllustrationSetLegacy.InfoRentSupplement -> DrawableResources.iwb_21_spot
                    ImageResources.IllustrationSetLegacy.InfoResetConsumerPortal -> DrawableResources.iwb_71_spot
                    ImageResources.IllustrationSetLegacy.InfoResetPasswordEmail -> DrawableResources.iwb_63_spot
                    ImageResources.IllustrationSetLegacy.InfoResubscribeEmail -> DrawableResources.iwb_43_spot
                    ImageResources.IllustrationSetLegacy.InfoSearch -> DrawableResources.iwb_14_spot
                    ImageResources.IllustrationSetLegacy.InfoServiceNotPermited -> DrawableResources.iwb_42_spot
                    ImageResources.IllustrationSetLegacy.InfoSignInAlerts -> DrawableResources.iwb_109_spot
                    ImageResources.IllustrationSetLegacy.InfoTransactionalEmail -> DrawableResources.iwb_91_spot
                    ImageResources.IllustrationSetLegacy.InfoVerificationCode -> DrawableResources.iwb_80_spot
                    ImageResources.IllustrationSetLegacy.InfoWaitingContact -> DrawableResources.iwb_79_spot
                    ImageResources.IllustrationSetLegacy.InfoWelcomeMessage -> DrawableResources.iwb_40_spot
                    ImageResources.IllustrationSetLegacy.InfoWorkInProgress -> DrawableResources.iwb_65_spot
                    // LoadingCalculationProgress is listed before LoadingCalculation here. Each
                    // entry compares against a different constant, so the order of entries within
                    // this when does not change any result.
                    ImageResources.IllustrationSetLegacy.LoadingCalculationProgress -> DrawableResources.iwb_23_spot
                    // LoadingCalculation, SelectionPropertyHouse and SuccessPropertyHouse all
                    // resolve to iwb_7_spot.
                    ImageResources.IllustrationSetLegacy.LoadingCalculation -> DrawableResources.iwb_7_spot
                    ImageResources.IllustrationSetLegacy.LoadingDownloadPdf -> DrawableResources.iwb_48_spot
                    ImageResources.IllustrationSetLegacy.LoadingFast -> DrawableResources.iwb_28_spot
                    ImageResources.IllustrationSetLegacy.LoadingForcedUpdate -> DrawableResources.iwb_16_spot
                    ImageResources.IllustrationSetLegacy.LoadingProfile -> DrawableResources.iwb_55_spot
                    ImageResources.IllustrationSetLegacy.LoadingSlow -> DrawableResources.iwb_9_spot
                    ImageResources.IllustrationSetLegacy.SelectionAddPictures -> DrawableResources.iwb_13_spot
                    ImageResources.IllustrationSetLegacy.SelectionApartmentHouse -> DrawableResources.iwb_77_spot
                    ImageResources.IllustrationSetLegacy.SelectionBuildingDetails -> DrawableResources.iwb_85_spot
                    ImageResources.IllustrationSetLegacy.SelectionDescribeImage -> DrawableResources.iwb_58_spot
                    ImageResources.IllustrationSetLegacy.SelectionExcatLocation -> DrawableResources.iwb_101_spot
                    ImageResources.IllustrationSetLegacy.SelectionFloorLevel -> DrawableResources.iwb_87_spot
                    ImageResources.IllustrationSetLegacy.SelectionForRent -> DrawableResources.iwb_84_spot
                    ImageResources.IllustrationSetLegacy.SelectionForSell -> DrawableResources.iwb_0_spot
                    ImageResources.IllustrationSetLegacy.SelectionIndividual -> DrawableResources.iwb_89_spot
                    ImageResources.IllustrationSetLegacy.SelectionIndividualTwo -> DrawableResources.iwb_26_spot
                    ImageResources.IllustrationSetLegacy.SelectionProfessional -> DrawableResources.iwb_69_spot
                    ImageResources.IllustrationSetLegacy.SelectionProfessionalTwo -> DrawableResources.iwb_45_spot
                    ImageResources.IllustrationSetLegacy.SelectionProperty1Facade -> DrawableResources.iwb_17_spot
                    ImageResources.IllustrationSetLegacy.SelectionProperty2Facade -> DrawableResources.iwb_49_spot
                    ImageResources.IllustrationSetLegacy.SelectionProperty3Facade -> DrawableResources.iwb_105_spot
                    // SelectionPropertyApartment and SuccessPropertyBuilding share iwb_106_spot,
                    // as they share one id in the other two families.
                    ImageResources.IllustrationSetLegacy.SelectionPropertyApartment -> DrawableResources.iwb_106_spot
                    ImageResources.IllustrationSetLegacy.SelectionPropertyClearView -> DrawableResources.iwb_11_spot
                    ImageResources.IllustrationSetLegacy.SelectionPropertyExceptionalView -> DrawableResources.iwb_39_spot
                    ImageResources.IllustrationSetLegacy.SelectionPropertyHouse -> DrawableResources.iwb_7_spot
                    ImageResources.IllustrationSetLegacy.SelectionPropertyObstructedView -> DrawableResources.iwb_66_spot
                    ImageResources.IllustrationSetLegacy.SelectionPropertyParkingGarage -> DrawableResources.iwb_50_spot
                    ImageResources.IllustrationSetLegacy.SelectionShield -> DrawableResources.iwb_22_spot
                    ImageResources.IllustrationSetLegacy.SuccessAdCreated -> DrawableResources.iwb_44_spot
                    ImageResources.IllustrationSetLegacy.SuccessBusinessServices -> DrawableResources.iwb_61_spot
                    ImageResources.IllustrationSetLegacy.SuccessCalculationFinished -> DrawableResources.iwb_83_spot
                    ImageResources.IllustrationSetLegacy.SuccessCancelRefund -> DrawableResources.iwb_34_spot
                    ImageResources.IllustrationSetLegacy.SuccessConfirmPurchase -> DrawableResources.iwb_53_spot
                    ImageResources.IllustrationSetLegacy.SuccessEmailConfirmation -> DrawableResources.iwb_4_spot
                    ImageResources.IllustrationSetLegacy.SuccessEstimationResultCard -> DrawableResources.iwb_82_spot
                    ImageResources.IllustrationSetLegacy.SuccessFindAClassified -> DrawableResources.iwb_92_spot
                    ImageResources.IllustrationSetLegacy.SuccessFindALead -> DrawableResources.iwb_5_spot
                    ImageResources.IllustrationSetLegacy.SuccessFindATransaction -> DrawableResources.iwb_113_spot
                    ImageResources.IllustrationSetLegacy.SuccessFindAUser -> DrawableResources.iwb_95_spot
                    ImageResources.IllustrationSetLegacy.SuccessListingStandOut -> DrawableResources.iwb_46_spot
                    ImageResources.IllustrationSetLegacy.SuccessMapDiscovery -> DrawableResources.iwb_76_spot
                    ImageResources.IllustrationSetLegacy.SuccessNotificationsValue -> DrawableResources.iwb_38_spot
                    ImageResources.IllustrationSetLegacy.SuccessPropertyAlreadyEstimated -> DrawableResources.iwb_97_spot
                    ImageResources.IllustrationSetLegacy.SuccessPropertyBuilding -> DrawableResources.iwb_106_spot
                    // SuccessPropertyEstimation shares iwb_60_spot with EmptyEstimation, mirroring
                    // the iwb_93_hero pair.
                    ImageResources.IllustrationSetLegacy.SuccessPropertyEstimation -> DrawableResources.iwb_60_spot
                    ImageResources.IllustrationSetLegacy.SuccessPropertyFlatEstimation -> DrawableResources.iwb_54_spot
                    ImageResources.IllustrationSetLegacy.SuccessPropertyHouse -> DrawableResources.iwb_7_spot
                    ImageResources.IllustrationSetLegacy.SuccessPropertySearch -> DrawableResources.iwb_29_spot
                    ImageResources.IllustrationSetLegacy.SuccessThankYouRequest -> DrawableResources.iwb_47_spot
                    ImageResources.IllustrationSetLegacy.SuccessWelcomeLeadTool -> DrawableResources.iwb_31_spot
                    // SuccessWelcomeSellerManagement shares iwb_47_spot with
                    // SuccessThankYouRequest. After this entry, any other IllustrationSetLegacy
                    // value returns 0.
                    ImageResources.IllustrationSetLegacy.SuccessWelcomeSellerManagement -> DrawableResources.iwb_47_spot
                    else -> 0
                }
            }

            is ImageResources.IllustrationSetAlt -> {
                // IllustrationSetAlt keys resolve to the iwb_N_picto family. The key names match
                // the two other illustration branches, the ids are independent, and an unlisted
                // value falls back to 0 without an assertion call.
                when (p1) {
                    ImageResources.IllustrationSetAlt.EmptyAgencyReviewsNoLoading -> DrawableResources.iwb_81_picto
                    ImageResources.IllustrationSetAlt.EmptyEstimation -> DrawableResources.iwb_96_picto
                    // EmptyFindYourAddress and InfoFindYourAddress share iwb_1_picto, while
                    // InfoExpandYourSearch has its own iwb_91_picto. This is a third grouping of
                    // the same three keys, different from both the hero and the spot branch.
                    ImageResources.IllustrationSetAlt.EmptyFindYourAddress -> DrawableResources.iwb_1_picto
                    ImageResources.IllustrationSetAlt.EmptyListBuyer -> DrawableResources.iwb_19_picto
                    // EmptyListingOffline, ErrorListingOffline and ErrorPageUnavailable all
                    // resolve to iwb_72_picto.
                    ImageResources.IllustrationSetAlt.EmptyListingOffline -> DrawableResources.iwb_72_picto
                    ImageResources.IllustrationSetAlt.EmptyListingRemoved -> DrawableResources.iwb_77_picto
                    ImageResources.IllustrationSetAlt.EmptyNoAlert -> DrawableResources.iwb_35_picto
                    ImageResources.IllustrationSetAlt.EmptyNoFavoritesYet -> DrawableResources.iwb_109_picto
                    ImageResources.IllustrationSetAlt.EmptyNoLeads -> DrawableResources.iwb_99_picto
                    ImageResources.IllustrationSetAlt.EmptyNoListingYet -> DrawableResources.iwb_50_picto
                    ImageResources.IllustrationSetAlt.EmptyNoMessageYet -> DrawableResources.iwb_24_picto
                    ImageResources.IllustrationSetAlt.EmptyNoResultsFound -> DrawableResources.iwb_101_picto
                    ImageResources.IllustrationSetAlt.EmptyNoReviewsAgency -> DrawableResources.iwb_25_picto
                    ImageResources.IllustrationSetAlt.EmptyPropertyNoLoading -> DrawableResources.iwb_12_picto
                    ImageResources.IllustrationSetAlt.EmptyPropertyNotFound -> DrawableResources.iwb_85_picto
                    ImageResources.IllustrationSetAlt.Error404 -> DrawableResources.iwb_74_picto
                    ImageResources.IllustrationSetAlt.Error500 -> DrawableResources.iwb_56_picto
                    ImageResources.IllustrationSetAlt.ErrorAccessDenied -> DrawableResources.iwb_18_picto
                    ImageResources.IllustrationSetAlt.ErrorBlockedMessage -> DrawableResources.iwb_32_picto
                    ImageResources.IllustrationSetAlt.ErrorCancelSubscription -> DrawableResources.iwb_66_picto
                    ImageResources.IllustrationSetAlt.ErrorDeviceNotSupported -> DrawableResources.iwb_26_picto
                    ImageResources.IllustrationSetAlt.ErrorFavoritesUnavailable -> DrawableResources.iwb_3_picto
                    ImageResources.IllustrationSetAlt.ErrorListingOffline -> DrawableResources.iwb_72_picto
                    ImageResources.IllustrationSetAlt.ErrorLoginView -> DrawableResources.iwb_30_picto
                    ImageResources.IllustrationSetAlt.ErrorMapUnavailable -> DrawableResources.iwb_70_picto
                    ImageResources.IllustrationSetAlt.ErrorMisssingPage -> DrawableResources.iwb_36_picto
                    ImageResources.IllustrationSetAlt.ErrorNoInternetConnection -> DrawableResources.iwb_71_picto
                    ImageResources.IllustrationSetAlt.ErrorNoService -> DrawableResources.iwb_80_picto
                    ImageResources.IllustrationSetAlt.ErrorPageUnavailable -> DrawableResources.iwb_72_picto
                    ImageResources.IllustrationSetAlt.ErrorPriceUnavailable -> DrawableResources.iwb_58_picto
                    ImageResources.IllustrationSetAlt.ErrorSearchNotAvailable -> DrawableResources.iwb_51_picto
                    ImageResources.IllustrationSetAlt.ErrorSomethingWentWrong -> DrawableResources.iwb_100_picto
                    ImageResources.IllustrationSetAlt.ErrorUnauthorizedUser -> DrawableResources.iwb_37_picto
                    ImageResources.IllustrationSetAlt.ErrorUnpaidInvoices -> DrawableResources.iwb_11_picto
                    ImageResources.IllustrationSetAlt.InfoAddNoteRate -> DrawableResources.iwb_16_picto
                    ImageResources.IllustrationSetAlt.InfoAgencyContact -> DrawableResources.iwb_69_picto
                    ImageResources.IllustrationSetAlt.InfoAlertAddImage -> DrawableResources.iwb_23_picto
                    ImageResources.IllustrationSetAlt.InfoAlmostThere -> DrawableResources.iwb_43_picto
                    ImageResources.IllustrationSetAlt.InfoAudience -> DrawableResources.iwb_61_picto
                    ImageResources.IllustrationSetAlt.InfoCancelSubscription -> DrawableResources.iwb_66_picto
                    ImageResources.IllustrationSetAlt.InfoConfirmEmail -> DrawableResources.iwb_95_picto
                    // InfoCreateANote resolves to iwb_92_picto. ExtendedImage's
                    // InfoDescribeProperty uses the same id, so replacing that drawable affects
                    // both keys.
                    ImageResources.IllustrationSetAlt.InfoCreateANote -> DrawableResources.iwb_92_picto
                    ImageResources.IllustrationSetAlt.InfoEmailSent -> DrawableResources.iwb_5_picto
                    ImageResources.IllustrationSetAlt.InfoEnergyCalculation -> DrawableResources.iwb_0_picto
                    ImageResources.IllustrationSetAlt.InfoEnergyRenovation -> DrawableResources.iwb_42_picto
                    ImageResources.IllustrationSetAlt.InfoExpandYourSearch -> DrawableResources.iwb_91_picto
                    ImageResources.IllustrationSetAlt.InfoFeedback -> DrawableResources.iwb_105_picto
                    ImageResources.IllustrationSetAlt.InfoFeedbackTwo -> DrawableResources.iwb_29_picto
                    ImageResources.IllustrationSetAlt.InfoFetchProperty -> DrawableResources.iwb_8_picto
                    ImageResources.IllustrationSetAlt.InfoFindYourAddress -> DrawableResources.iwb_1_picto
                    ImageResources.IllustrationSetAlt.InfoFindYourAgency -> DrawableResources.iwb_46_picto
                    ImageResources.IllustrationSetAlt.InfoFirstAlert -> DrawableResources.iwb_108_picto
                    ImageResources.IllustrationSetAlt.InfoFirstToKnow -> DrawableResources.iwb_40_picto
                    ImageResources.IllustrationSetAlt.InfoHouse -> DrawableResources.iwb_79_picto
                    ImageResources.IllustrationSetAlt.InfoMaintenance -> DrawableResources.iwb_90_picto
                    ImageResources.IllustrationSetAlt.InfoManageProperties -> DrawableResources.iwb_14_picto
                    ImageResources.IllustrationSetAlt.InfoMoney -> DrawableResources.iwb_102_picto
                    ImageResources.IllustrationSetAlt.InfoNeedHelp -> DrawableResources.iwb_49_picto
                    ImageResources.IllustrationSetAlt.InfoNoListingB2b -> DrawableResources.iwb_60_picto
                    ImageResources.IllustrationSetAlt.InfoNotificationMessage -> DrawableResources.iwb_65_picto
                    ImageResources.IllustrationSetAlt.InfoNotificationsValue -> DrawableResources.iwb_63_picto
                    ImageResources.IllustrationSetAlt.InfoProfile -> DrawableResources.iwb_21_picto
                    ImageResources.IllustrationSetAlt.InfoQuitSave -> DrawableResources.iwb_73_picto
                    ImageResources.IllustrationSetAlt.InfoQuitting -> DrawableResources.iwb_78_picto
                    ImageResources.IllustrationSetAlt.InfoReceiveEmail -> DrawableResources.iwb_2_picto
                    ImageResources.IllustrationSetAlt.InfoRentOutYourProperty -> DrawableResources.iwb_13_picto
                    ImageResources.IllustrationSetAlt.InfoRentSupplement -> DrawableResources.iwb_6_picto
                    ImageResources.IllustrationSetAlt.InfoResetConsumerPortal -> DrawableResources.iwb_112_picto
                    ImageResources.IllustrationSetAlt.InfoResetPasswordEmail -> DrawableResources.iwb_59_picto
                    ImageResources.IllustrationSetAlt.InfoResubscribeEmail -> DrawableResources.iwb_106_picto
                    ImageResources.IllustrationSetAlt.InfoSearch -> DrawableResources.iwb_38_picto
                    ImageResources.IllustrationSetAlt.InfoServiceNotPermited -> DrawableResources.iwb_97_picto
                    ImageResources.IllustrationSetAlt.InfoSignInAlerts -> DrawableResources.iwb_75_picto
                    ImageResources.IllustrationSetAlt.InfoTransactionalEmail -> DrawableResources.iwb_86_picto
                    // InfoVerificationCode shares iwb_15_picto with SuccessConfirmPurchase. The
                    // other families keep these two apart: iwb_104_hero and iwb_11_hero, and
                    // iwb_80_spot and iwb_53_spot.
                    ImageResources.IllustrationSetAlt.InfoVerificationCode -> DrawableResources.iwb_15_picto
                    ImageResources.IllustrationSetAlt.InfoWaitingContact -> DrawableResources.iwb_47_picto
                    ImageResources.IllustrationSetAlt.InfoWelcomeMessage -> DrawableResources.iwb_52_picto
                    ImageResources.IllustrationSetAlt.InfoWorkInProgress -> DrawableResources.iwb_64_picto
                    // LoadingCalculation shares iwb_57_picto with SelectionPropertyHouse.
                    ImageResources.IllustrationSetAlt.LoadingCalculation -> DrawableResources.iwb_57_picto
                    ImageResources.IllustrationSetAlt.LoadingCalculationProgress -> DrawableResources.iwb_98_picto
                    ImageResources.IllustrationSetAlt.LoadingDownloadPdf -> DrawableResources.iwb_103_picto
                    ImageResources.IllustrationSetAlt.LoadingFast -> DrawableResources.iwb_34_picto
                    ImageResources.IllustrationSetAlt.LoadingForcedUpdate -> DrawableResources.iwb_9_picto
                    ImageResources.IllustrationSetAlt.LoadingProfile -> DrawableResources.iwb_22_picto
                    ImageResources.IllustrationSetAlt.LoadingSlow -> DrawableResources.iwb_44_picto
                    ImageResources.IllustrationSetAlt.SelectionAddPictures -> DrawableResources.iwb_94_picto
                    ImageResources.IllustrationSetAlt.SelectionApartmentHouse -> DrawableResources.iwb_48_picto
                    ImageResources.IllustrationSetAlt.SelectionBuildingDetails -> DrawableResources.iwb_7_picto
                    ImageResources.IllustrationSetAlt.SelectionDescribeImage -> DrawableResources.iwb_83_picto
                    // SelectionExcatLocation and SuccessMapDiscovery share iwb_68_picto, a pairing
                    // that exists only in this family.
                    ImageResources.IllustrationSetAlt.SelectionExcatLocation -> DrawableResources.iwb_68_picto
                    ImageResources.IllustrationSetAlt.SelectionFloorLevel -> DrawableResources.iwb_88_picto
                    ImageResources.IllustrationSetAlt.SelectionForRent -> DrawableResources.iwb_31_picto
                    ImageResources.IllustrationSetAlt.SelectionForSell -> DrawableResources.iwb_89_picto
                    ImageResources.IllustrationSetAlt.SelectionIndividual -> DrawableResources.iwb_93_picto
                    ImageResources.IllustrationSetAlt.SelectionIndividualTwo -> DrawableResources.iwb_111_picto
                    ImageResources.IllustrationSetAlt.SelectionProfessional -> DrawableResources.iwb_104_picto
                    ImageResources.IllustrationSetAlt.SelectionProfessionalTwo -> DrawableResources.iwb_4_picto
                    ImageResources.IllustrationSetAlt.SelectionProperty1Facade -> DrawableResources.iwb_20_picto
                    ImageResources.IllustrationSetAlt.SelectionProperty2Facade -> DrawableResources.iwb_107_picto
                    ImageResources.IllustrationSetAlt.SelectionProperty3Facade -> DrawableResources.iwb_53_picto
                    ImageResources.IllustrationSetAlt.SelectionPropertyApartment -> DrawableResources.iwb_10_picto
                    ImageResources.IllustrationSetAlt.SelectionPropertyClearView -> DrawableResources.iwb_39_picto
                    ImageResources.IllustrationSetAlt.SelectionPropertyExceptionalView -> DrawableResources.iwb_110_picto
                    // SelectionPropertyHouse uses iwb_57_picto, the same as LoadingCalculation.
                    // SuccessPropertyHouse uses iwb_54_picto instead, whereas in the hero and spot
                    // branches all three keys share one id.
                    ImageResources.IllustrationSetAlt.SelectionPropertyHouse -> DrawableResources.iwb_57_picto
                    ImageResources.IllustrationSetAlt.SelectionPropertyObstructedView -> DrawableResources.iwb_87_picto
                    ImageResources.IllustrationSetAlt.SelectionPropertyParkingGarage -> DrawableResources.iwb_17_picto
                    ImageResources.IllustrationSetAlt.SelectionShield -> DrawableResources.iwb_113_picto
                    ImageResources.IllustrationSetAlt.SuccessAdCreated -> DrawableResources.iwb_76_picto
                    ImageResources.IllustrationSetAlt.SuccessBusinessServices -> DrawableResources.iwb_33_picto
                    ImageResources.IllustrationSetAlt.SuccessCalculationFinished -> DrawableResources.iwb_62_picto
                    ImageResources.IllustrationSetAlt.SuccessCancelRefund -> DrawableResources.iwb_27_picto
                    ImageResources.IllustrationSetAlt.SuccessConfirmPurchase -> DrawableResources.iwb_15_picto
                    ImageResources.IllustrationSetAlt.SuccessEmailConfirmation -> DrawableResources.iwb_95_picto
                    ImageResources.IllustrationSetAlt.SuccessEstimationResultCard -> DrawableResources.iwb_84_picto
                    ImageResources.IllustrationSetAlt.SuccessFindAClassified -> DrawableResources.iwb_41_picto
                    ImageResources.IllustrationSetAlt.SuccessFindALead -> DrawableResources.iwb_5_picto
                    ImageResources.IllustrationSetAlt.SuccessFindATransaction -> DrawableResources.iwb_67_picto
                    ImageResources.IllustrationSetAlt.SuccessFindAUser -> DrawableResources.iwb_46_picto
                    ImageResources.IllustrationSetAlt.SuccessListingStandOut -> DrawableResources.iwb_45_picto
                    ImageResources.IllustrationSetAlt.SuccessMapDiscovery -> DrawableResources.iwb_68_picto
                    ImageResources.IllustrationSetAlt.SuccessNotificationsValue -> DrawableResources.iwb_63_picto
                    ImageResources.IllustrationSetAlt.SuccessPropertyAlreadyEstimated -> DrawableResources.iwb_114_picto
                    ImageResources.IllustrationSetAlt.SuccessPropertyBuilding -> DrawableResources.iwb_10_picto
                    // SuccessPropertyEstimation shares iwb_96_picto with EmptyEstimation.
                    ImageResources.IllustrationSetAlt.SuccessPropertyEstimation -> DrawableResources.iwb_96_picto
                    ImageResources.IllustrationSetAlt.SuccessPropertyFlatEstimation -> DrawableResources.iwb_82_picto
                    ImageResources.IllustrationSetAlt.SuccessPropertyHouse -> DrawableResources.iwb_54_picto
                    ImageResources.IllustrationSetAlt.SuccessPropertySearch -> DrawableResources.iwb_8_picto
                    ImageResources.IllustrationSetAlt.SuccessThankYouRequest -> DrawableResources.iwb_28_picto
                    ImageResources.IllustrationSetAlt.SuccessWelcomeLeadTool -> DrawableResources.iwb_55_picto
                    // SuccessWelcomeSellerManagement shares iwb_28_picto with
                    // SuccessThankYouRequest. Any other IllustrationSetAlt value then returns 0.
                    ImageResources.IllustrationSetAlt.SuccessWelcomeSellerManagement -> DrawableResources.iwb_28_picto
                    else -> 0
                }
            }

            is ImageResources.ExtendedImage -> {
                // ExtendedImage is matched against the nested constant
                // ExtendedImage.ExtendedImageItem.InfoDescribeProperty, not a direct member. That
                // is the only mapped value, and it reuses iwb_92_picto from the Alt family. Any
                // other ExtendedImage value goes through the assertion call and yields null.
                when (p1) {
                    ImageResources.ExtendedImage.ExtendedImageItem.InfoDescribeProperty -> DrawableResources.iwb_92_picto
                    else -> {
                        Assertions.onUnmatchedCase()
                        null
                    }
                }
            }

            is ImageResources.BackgroundImage -> {
                // Both BackgroundImage entries return a literal 0 rather than a resource id. For a
                // listed key, 0 is the explicit result, while an unlisted key triggers the
                // assertion call and yields null. A caller checking only for null will see these
                // keys as resolved.
                when (p1) {
                    ImageResources.BackgroundImage.BackgroundClouds -> 0
                    ImageResources.BackgroundImage.ResidentialHouses -> 0
                    else -> {
                        Assertions.onUnmatchedCase()
                        null
                    }
                }
            }

            is ImageResources.BannerImage -> {
                // BannerImage entries mix ids and a literal 0. AddressMap gives address_map_bg_1.
                // Confettis and the three property card banners (Parking, House and Apartment) all
                // give core_illu_empty, and HomePageBanner gives 0. Any other BannerImage value
                // goes through the assertion call and yields null.
                when (p1) {
                    ImageResources.BannerImage.AddressMap -> DrawableResourceIds.address_map_bg_1
                    // Four banner keys resolve to core_illu_empty, so they all show the same
                    // drawable, and changing that id changes all four.
                    ImageResources.BannerImage.Confettis -> DrawableResourceIds.core_illu_empty
                    // HomePageBanner returns 0, not null, and does not call the assertion, so
                    // callers receive it as an ordinary Int result.
                    ImageResources.BannerImage.HomePageBanner -> 0
                    ImageResources.BannerImage.PropertyParkingCardBanner -> DrawableResourceIds.core_illu_empty
                    ImageResources.BannerImage.PropertyHouseCardBanner -> DrawableResourceIds.core_illu_empty
                    ImageResources.BannerImage.PropertyApartmentCardBanner -> DrawableResourceIds.core_illu_empty
                    else -> {
                        Assertions.onUnmatchedCase()
                        null
                    }
                }
            }

            else -> {
                // This catches any ImageResources value that matches none of the is-branches
                // above. If a new subtype is added without its own branch, it ends up here: the
                // assertion call runs and then null is returned.
                Assertions.onUnmatchedCase()
                null
            }
        }
    }
}
