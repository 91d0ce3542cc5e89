/*
 * Groups image identifiers under one sealed interface, with each nested enum a separate family of
 * named constants that have no data or behavior of their own. Code that receives an ImageResources
 * can branch first on which enum it belongs to and then on the constant. Three of the enums
 * declare the same illustration names, and some names also recur in other families, so only the
 * enum type and the name together identify a constant. Declaration order sets each constant's
 * ordinal and its position in entries and values().
 */
package unnamed

/**
 * Because the interface is sealed, all its direct implementers are listed here. A when expression
 * over ImageResources can therefore be exhaustive with one branch per nested type and no else.
 * Adding a nested type makes such whens fail to compile until they handle it.
 */
sealed interface ImageResources {

    /**
     * Has fifteen constants with ordinals 0 to 14 in declaration order; the blank lines are only
     * layout and do not change the numbering. ErrorFavoritesUnavailable here is a different value
     * from IllustrationSet.ErrorFavoritesUnavailable, so the two are never equal, and importing
     * both by simple name clashes.
     */
    enum class PromoImage : ImageResources {
        EmptyDefaultBackground,
        ErrorFavoritesUnavailable,
        ErrorListingDeletedDisable,

        /**
         * The Onboarding pair takes ordinals 3 and 4.
         */
        OnboardingApp,
        OnboardingLandingPage,

        PropertyApartmentHouse,

        /**
         * Each plain constant is followed by a variant with the same base name plus Transparent,
         * so PropertyCardApartment is ordinal 6 and PropertyCardApartmentTransparent is ordinal 7.
         */
        PropertyCardApartment,
        PropertyCardApartmentTransparent,

        PropertyCardHouse,
        PropertyCardHouseTransparent,

        PropertyCardParking,
        PropertyCardParkingTransparent,

        /**
         * The Teaser constants take ordinals 12 to 14.
         */
        TeaserMortgageHp,
        TeaserMovingHp,
        /**
         * As the last constant, TeaserRenovationHp has ordinal 14 and is what entries.last()
         * returns.
         */
        TeaserRenovationHp
    }

    /**
     * This is a nested sealed level, so a branch on ExtendedImage covers ExtendedImageItem, its
     * only implementer here. Code can match either the wider group or the enum itself.
     */
    sealed interface ExtendedImage : ImageResources {
        enum class ExtendedImageItem : ExtendedImage {
            /**
             * This is the only constant of ExtendedImageItem, with ordinal 0.
             */
            InfoDescribeProperty
        }
    }

    /**
     * Holds a single constant, so entries has size 1 and BrandLogo has ordinal 0.
     */
    enum class LogoImage : ImageResources {
        BrandLogo
    }

    /**
     * Declares 145 constants in six name-prefix groups: Empty, Error, Info, Loading, Selection and
     * Success. IllustrationSetAlt declares the same names in the same order, while
     * IllustrationSetLegacy moves one of them.
     */
    enum class IllustrationSet : ImageResources {
        /**
         * The Empty group takes ordinals 0 to 15.
         */
        EmptyAgencyReviewsNoLoading,
        EmptyEstimation,
        EmptyFindYourAddress,
        EmptyListBuyer,
        EmptyListingOffline,
        EmptyListingRemoved,
        EmptyNoAlert,
        EmptyNoFavoritesYet,
        EmptyNoLeads,
        EmptyNoListingYet,
        EmptyNoMessageYet,
        EmptyNoResultsFound,
        EmptyNoReviewsAgency,
        EmptyPriceData,
        EmptyPropertyNoLoading,
        EmptyPropertyNotFound,

        /**
         * The Error group takes ordinals 16 to 34, so Error404 is 16 and ErrorUnpaidInvoices is
         * 34.
         */
        Error404,
        Error500,
        ErrorAccessDenied,
        ErrorBlockedMessage,
        ErrorCancelSubscription,
        ErrorDeviceNotSupported,
        ErrorFavoritesUnavailable,
        ErrorListingOffline,
        ErrorLoginView,
        ErrorMapUnavailable,
        ErrorMisssingPage,
        ErrorNoInternetConnection,
        ErrorNoService,
        ErrorPageUnavailable,
        ErrorPriceUnavailable,
        ErrorSearchNotAvailable,
        ErrorSomethingWentWrong,
        ErrorUnauthorizedUser,
        ErrorUnpaidInvoices,

        /**
         * The Info group takes ordinals 35 to 85. Inserting a constant anywhere above this point
         * shifts every later ordinal by one.
         */
        InfoAddNoteRate,
        InfoAgencyContact,
        InfoAlertAddImage,
        InfoAlmostThere,
        InfoAudience,
        InfoBoostEmail,
        InfoBoostExtended,
        InfoBoostList,
        InfoCancelSubscription,
        InfoConfirmEmail,
        InfoCreateANote,
        InfoEmailSent,
        InfoEnergyCalculation,
        InfoEnergyRenovation,
        InfoExpandYourSearch,
        InfoFeedback,
        InfoFeedbackTwo,
        InfoFetchProperty,
        InfoFindYourAddress,
        InfoFindYourAgency,
        InfoFirstAlert,
        InfoFirstToKnow,
        InfoFunFact,
        InfoHouse,
        InfoInternetSearch,
        InfoMaintenance,
        InfoManageProperties,
        InfoMoney,
        InfoNeedHelp,
        InfoNoListingB2b,
        InfoNotificationMessage,
        InfoNotificationsValue,
        InfoProfile,
        InfoQuitSave,
        InfoQuitting,
        InfoReceiveEmail,
        InfoRentOutYourProperty,
        InfoRentSupplement,
        InfoResetConsumerPortal,
        InfoResetPasswordEmail,
        InfoResubscribeEmail,
        InfoSearch,
        InfoServiceNotPermited,
        InfoSignInAlerts,
        InfoSkeletonNotification,
        InfoTransactionalEmail,
        InfoVerificationCode,
        InfoVideoPlayer,
        InfoWaitingContact,
        InfoWelcomeMessage,
        InfoWorkInProgress,

        /**
         * The Loading group takes ordinals 86 to 92.
         */
        LoadingCalculation,
        LoadingCalculationProgress,
        LoadingDownloadPdf,
        LoadingFast,
        LoadingForcedUpdate,
        LoadingProfile,
        LoadingSlow,

        /**
         * The Selection group takes ordinals 93 to 115.
         */
        SelectionAddPictures,
        SelectionApartmentHouse,
        SelectionBuildingDetails,
        SelectionDescribeImage,
        SelectionExcatLocation,
        SelectionFloorLevel,
        SelectionForRent,
        SelectionForSell,
        SelectionIndividual,
        SelectionIndividualTwo,
        SelectionPlotLand,
        SelectionProfessional,
        SelectionProfessionalTwo,
        SelectionProperty1Facade,
        SelectionProperty2Facade,
        SelectionProperty3Facade,
        SelectionPropertyApartment,
        SelectionPropertyClearView,
        SelectionPropertyExceptionalView,
        SelectionPropertyHouse,
        SelectionPropertyObstructedView,
        SelectionPropertyParkingGarage,
        SelectionShield,

        /**
         * The Success group takes ordinals 116 to 144, starting with SuccessAdCreated at 116.
         */
        SuccessAdCreated,
        SuccessAudience,
        SuccessBackOnList,
        SuccessBusinessServices,
        SuccessCalculationFinished,
        SuccessCancelRefund,
        SuccessConfirmPurchase,
        SuccessDisplaySites,
        SuccessEmailConfirmation,
        SuccessEstimationResultCard,
        SuccessFeatureMap,
        SuccessFindAClassified,
        SuccessFindALead,
        SuccessFindATransaction,
        SuccessFindAUser,
        SuccessListingStandOut,
        SuccessMapDiscovery,
        SuccessNotificationsValue,
        SuccessPropertyAlreadyEstimated,
        SuccessPropertyBuilding,
        SuccessPropertyEstimation,
        SuccessPropertyFlatEstimation,
        SuccessPropertyHouse,
        SuccessPropertySearch,
        /**
         * SuccessQualityScore comes after SuccessPropertySearch here, which gives it ordinal 140.
         */
        SuccessQualityScore,
        SuccessThankYouRequest,
        SuccessValueNotification,
        SuccessWelcomeLeadTool,
        /**
         * This is the last constant of the set, with ordinal 144, so entries.size is 145.
         */
        SuccessWelcomeSellerManagement
    }

    /**
     * Has six constants with ordinals 0 to 5. The three card banner names run house, apartment,
     * parking, while PromoImage lists its apartment card before its house card.
     */
    enum class BannerImage : ImageResources {
        AddressMap,
        Confettis,
        HomePageBanner,
        PropertyHouseCardBanner,
        PropertyApartmentCardBanner,
        PropertyParkingCardBanner
    }

    /**
     * ActivityResultAnnotation is applied to this enum class only; the other families here carry
     * no annotation.
     */
    @ActivityResultAnnotation
    enum class BackgroundImage : ImageResources {
        BackgroundClouds,
        ResidentialHouses
    }

    /**
     * Has two constants: MapStandard is ordinal 0 and MapSatellite is ordinal 1.
     */
    enum class MapStyle : ImageResources {
        MapStandard,
        MapSatellite
    }

    /**
     * Holds the same 145 names as IllustrationSet, but one name in the Success group is in a
     * different place, so some ordinals differ there.
     */
    enum class IllustrationSetLegacy : ImageResources {
        EmptyAgencyReviewsNoLoading,
        EmptyEstimation,
        EmptyFindYourAddress,
        EmptyListBuyer,
        EmptyListingOffline,
        EmptyListingRemoved,
        EmptyNoAlert,
        EmptyNoFavoritesYet,
        EmptyNoLeads,
        EmptyNoListingYet,
        EmptyNoMessageYet,
        EmptyNoResultsFound,
        EmptyNoReviewsAgency,
        EmptyPriceData,
        EmptyPropertyNoLoading,
        EmptyPropertyNotFound,

        Error404,
        Error500,
        ErrorAccessDenied,
        ErrorBlockedMessage,
        ErrorCancelSubscription,
        ErrorDeviceNotSupported,
        ErrorFavoritesUnavailable,
        ErrorListingOffline,
        ErrorLoginView,
        ErrorMapUnavailable,
        ErrorMisssingPage,
        ErrorNoInternetConnection,
        ErrorNoService,
        ErrorPageUnavailable,
        ErrorPriceUnavailable,
        ErrorSearchNotAvailable,
        ErrorSomethingWentWrong,
        ErrorUnauthorizedUser,
        ErrorUnpaidInvoices,

        InfoAddNoteRate,
        InfoAgencyContact,
        InfoAlertAddImage,
        InfoAlmostThere,
        InfoAudience,
        InfoBoostEmail,
        InfoBoostExtended,
        InfoBoostList,
        InfoCancelSubscription,
        InfoConfirmEmail,
        InfoCreateANote,
        InfoEmailSent,
        InfoEnergyCalculation,
        InfoEnergyRenovation,
        InfoExpandYourSearch,
        InfoFeedback,
        InfoFeedbackTwo,
        InfoFetchProperty,
        InfoFindYourAddress,
        InfoFindYourAgency,
        InfoFirstAlert,
        InfoFirstToKnow,
        InfoFunFact,
        InfoHouse,
        InfoInternetSearch,
        InfoMaintenance,
        InfoManageProperties,
        InfoMoney,
        InfoNeedHelp,
        InfoNoListingB2b,
        InfoNotificationMessage,
        InfoNotificationsValue,
        InfoProfile,
        InfoQuitSave,
        InfoQuitting,
        InfoReceiveEmail,
        InfoRentOutYourProperty,
        InfoRentSupplement,
        InfoResetConsumerPortal,
        InfoResetPasswordEmail,
        InfoResubscribeEmail,
        InfoSearch,
        InfoServiceNotPermited,
        InfoSignInAlerts,
        InfoSkeletonNotification,
        InfoTransactionalEmail,
        InfoVerificationCode,
        InfoVideoPlayer,
        InfoWaitingContact,
        InfoWelcomeMessage,
        InfoWorkInProgress,

        LoadingCalculation,
        LoadingCalculationProgress,
        LoadingDownloadPdf,
        LoadingFast,
        LoadingForcedUpdate,
        LoadingProfile,
        LoadingSlow,

        SelectionAddPictures,
        SelectionApartmentHouse,
        SelectionBuildingDetails,
        SelectionDescribeImage,
        SelectionExcatLocation,
        SelectionFloorLevel,
        SelectionForRent,
        SelectionForSell,
        SelectionIndividual,
        SelectionIndividualTwo,
        SelectionPlotLand,
        SelectionProfessional,
        SelectionProfessionalTwo,
        SelectionProperty1Facade,
        SelectionProperty2Facade,
        SelectionProperty3Facade,
        SelectionPropertyApartment,
        SelectionPropertyClearView,
        SelectionPropertyExceptionalView,
        SelectionPropertyHouse,
        SelectionPropertyObstructedView,
        SelectionPropertyParkingGarage,
        SelectionShield,

        /**
         * The Success group still spans ordinals 116 to 144 here.
         */
        SuccessAdCreated,
        SuccessAudience,
        SuccessBackOnList,
        SuccessBusinessServices,
        SuccessCalculationFinished,
        SuccessCancelRefund,
        SuccessConfirmPurchase,
        SuccessDisplaySites,
        SuccessEmailConfirmation,
        SuccessEstimationResultCard,
        SuccessFeatureMap,
        SuccessFindAClassified,
        SuccessFindALead,
        SuccessFindATransaction,
        SuccessFindAUser,
        /**
         * SuccessQualityScore comes right after SuccessFindAUser here, giving it ordinal 131
         * instead of 140 in the other two sets. This pushes SuccessListingStandOut through
         * SuccessPropertySearch one place later, so converting between the sets by ordinal pairs
         * different names, while valueOf with the constant's name matches them.
         */
        SuccessQualityScore,
        SuccessListingStandOut,
        SuccessMapDiscovery,
        SuccessNotificationsValue,
        SuccessPropertyAlreadyEstimated,
        SuccessPropertyBuilding,
        SuccessPropertyEstimation,
        SuccessPropertyFlatEstimation,
        SuccessPropertyHouse,
        SuccessPropertySearch,
        SuccessThankYouRequest,
        SuccessValueNotification,
        SuccessWelcomeLeadTool,
        /**
         * This constant is ordinal 144 in this set too, since the moved name stays within the
         * Success group.
         */
        SuccessWelcomeSellerManagement
    }

    /**
     * Uses the same names in the same order as IllustrationSet, so ordinals match one to one,
     * including SuccessQualityScore at 140. The two are still distinct types, so a value of one
     * never equals a value of the other.
     */
    enum class IllustrationSetAlt : ImageResources {
        EmptyAgencyReviewsNoLoading,
        EmptyEstimation,
        EmptyFindYourAddress,
        EmptyListBuyer,
        EmptyListingOffline,
        EmptyListingRemoved,
        EmptyNoAlert,
        EmptyNoFavoritesYet,
        EmptyNoLeads,
        EmptyNoListingYet,
        EmptyNoMessageYet,
        EmptyNoResultsFound,
        EmptyNoReviewsAgency,
        EmptyPriceData,
        EmptyPropertyNoLoading,
        EmptyPropertyNotFound,

        /**
         * The Error group takes ordinals 16 to 34, as in the other two sets, because the order
         * differs only in the Success group.
         */
        Error404,
        Error500,
        ErrorAccessDenied,
        ErrorBlockedMessage,
        ErrorCancelSubscription,
        ErrorDeviceNotSupported,
        ErrorFavoritesUnavailable,
        ErrorListingOffline,
        ErrorLoginView,
        ErrorMapUnavailable,
        ErrorMisssingPage,
        ErrorNoInternetConnection,
        ErrorNoService,
        ErrorPageUnavailable,
        ErrorPriceUnavailable,
        ErrorSearchNotAvailable,
        ErrorSomethingWentWrong,
        ErrorUnauthorizedUser,
        ErrorUnpaidInvoices,

        InfoAddNoteRate,
        InfoAgencyContact,
        InfoAlertAddImage,
        InfoAlmostThere,
        InfoAudience,
        InfoBoostEmail,
        InfoBoostExtended,
        InfoBoostList,
        InfoCancelSubscription,
        InfoConfirmEmail,
        InfoCreateANote,
        InfoEmailSent,
        InfoEnergyCalculation,
        InfoEnergyRenovation,
        InfoExpandYourSearch,
        InfoFeedback,
        InfoFeedbackTwo,
        InfoFetchProperty,
        InfoFindYourAddress,
        InfoFindYourAgency,
        InfoFirstAlert,
        InfoFirstToKnow,
        InfoFunFact,
        InfoHouse,
        InfoInternetSearch,
        InfoMaintenance,
        InfoManageProperties,
        InfoMoney,
        InfoNeedHelp,
        InfoNoListingB2b,
        InfoNotificationMessage,
        InfoNotificationsValue,
        InfoProfile,
        InfoQuitSave,
        InfoQuitting,
        InfoReceiveEmail,
        InfoRentOutYourProperty,
        InfoRentSupplement,
        InfoResetConsumerPortal,
        InfoResetPasswordEmail,
        InfoResubscribeEmail,
        InfoSearch,
        InfoServiceNotPermited,
        InfoSignInAlerts,
        InfoSkeletonNotification,
        InfoTransactionalEmail,
        InfoVerificationCode,
        InfoVideoPlayer,
        InfoWaitingContact,
        InfoWelcomeMessage,
        InfoWorkInProgress,

        LoadingCalculation,
        LoadingCalculationProgress,
        LoadingDownloadPdf,
        LoadingFast,
        LoadingForcedUpdate,
        LoadingProfile,
        LoadingSlow,

        SelectionAddPictures,
        SelectionApartmentHouse,
        SelectionBuildingDetails,
        SelectionDescribeImage,
        SelectionExcatLocation,
        SelectionFloorLevel,
        SelectionForRent,
        SelectionForSell,
        SelectionIndividual,
        SelectionIndividualTwo,
        SelectionPlotLand,
        SelectionProfessional,
        SelectionProfessionalTwo,
        SelectionProperty1Facade,
        SelectionProperty2Facade,
        SelectionProperty3Facade,
        SelectionPropertyApartment,
        SelectionPropertyClearView,
        SelectionPropertyExceptionalView,
        SelectionPropertyHouse,
        SelectionPropertyObstructedView,
        SelectionPropertyParkingGarage,
        SelectionShield,

        SuccessAdCreated,
        SuccessAudience,
        SuccessBackOnList,
        SuccessBusinessServices,
        SuccessCalculationFinished,
        SuccessCancelRefund,
        SuccessConfirmPurchase,
        SuccessDisplaySites,
        SuccessEmailConfirmation,
        SuccessEstimationResultCard,
        SuccessFeatureMap,
        SuccessFindAClassified,
        SuccessFindALead,
        SuccessFindATransaction,
        SuccessFindAUser,
        SuccessListingStandOut,
        SuccessMapDiscovery,
        SuccessNotificationsValue,
        SuccessPropertyAlreadyEstimated,
        SuccessPropertyBuilding,
        SuccessPropertyEstimation,
        SuccessPropertyFlatEstimation,
        SuccessPropertyHouse,
        SuccessPropertySearch,
        SuccessQualityScore,
        SuccessThankYouRequest,
        SuccessValueNotification,
        SuccessWelcomeLeadTool,
        /**
         * This constant has ordinal 144, matching the last constant of the other two sets.
         */
        SuccessWelcomeSellerManagement
    }
}
