/*
 * Turns user actions on classified listings into named analytics events sent through
 * tracker.saveToBundle. These actions are detail views, wishlist adds, video starts, shares,
 * contact steps, saved-search creation, list selections and campaign pushes. Most methods fill a
 * fresh Bundle with listing attributes through the put helpers and then save it under an event
 * name. Several methods send two events: a listing-specific one and a generic commerce one such as
 * view_item, add_to_cart or purchase. Every contact method goes through trackContact, which
 * derives the conversion type, the lead event name and the follow-up event from the ContactAction.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.model.RequestInfo
import com.zenrinia.library.model.SaveSearchResponse.Status2
import com.zenrinia.library.model.enums.BuildingConditions

class ClassifiedAnalytics(
    private val tracker: BundleAccessor,
    private val experiments: ExperimentFlags,
) : ClassifiedListener, ClassifiedDetailTracking {

    /**
     * The steps of contacting the advertiser. trackContact maps this value in three exhaustive
     * when expressions, so a new constant needs a branch in each.
     */
    enum class ContactAction {
        MAIL_INTEREST,
        MAIL_SUBMIT,
        MAIL_CONFIRMATION,
        PHONE_DISPLAY,
    }

    override fun trackDetailView(item: ClassifiedItem) {
        val classified = item.classified

        // Example: FOR_SALE gives classified_detail_view_buy and FOR_RENT gives
        // classified_detail_view_rent. A null transaction or any other type gives
        // classified_detail_view_other.
        val suffix = when (classified.transaction?.type) {
            TransactionTypes.FOR_SALE -> "buy"
            TransactionTypes.FOR_RENT -> "rent"
            else -> "other"
        }
        val eventName = "classified_detail_view_$suffix"

        Bundle().apply {
            putDistributionType(classified)
            putEstateType(classified)
            putItemId(classified)
            putProductType(classified)
            putIntermediaries(classified)
            putString("av_category", "classified")
            putCity(classified)
            putZipCode(classified)
            putProvince(classified)
            putRegion(classified)
            putCountry(classified)
            putString("av_client_id", classified.clientId)
            putString("av_client_type", classified.clientType)

            // Runs before saveToBundle below, so whatever it records for classified_detail comes
            // before the classified_detail_view_* event.
            trackClassifiedView(
                tracker,
                "classified_detail",
                classified
            )

            tracker.saveToBundle(this, eventName)
        }

        // A second, smaller bundle carries the same listing as a single item under view_item, so
        // one detail view saves two events.
        Bundle().apply {
            putDistributionType(classified)
            putEstateType(classified)
            putString("av_category", "classified")
            putSingleItem(item, "classified_detail")
            tracker.saveToBundle(this, "view_item")
        }
    }

    override fun trackAddToWishlist(classified: Classified, isFarbwelt: Boolean) {
        Bundle().apply {
            putDistributionType(classified)
            putEstateType(classified)
            putString("av_category", "classified")
            // The raw Classified is wrapped as an item with CardSize.UNKNOWN and listed as coming
            // from account_favorites. Only Farbwelt listings carry a promotion type.
            ClassifiedItemFactory.create(classified, CardSize.UNKNOWN).also { item ->
                putSingleItem(
                    item = item,
                    listName = "account_favorites",
                    promotionType = if (isFarbwelt) {
                        PromotionType.FARBWELT
                    } else {
                        null
                    },
                )
            }

            tracker.saveToBundle(this, "add_to_wishlist")
        }
    }

    override fun trackVideoStart(videoUrl: String?) {
        Bundle().apply {
            putString("av_category", "classified")
            putString("video_url", videoUrl)

            tracker.saveToBundle(this, "video_start")
        }
    }

    override fun trackShare(classified: Classified) {
        Bundle().apply {
            putString("content_type", "classified")
            putItemId(classified)

            tracker.saveToBundle(this, "share")
        }
    }

    override fun trackPhoneDisplay(item: ClassifiedItem) {
        trackContact(
            action = ContactAction.PHONE_DISPLAY,
            item = item,
        )
    }

    /**
     * submittedData is not passed on, so only the item reaches trackContact.
     */
    override fun trackMailSubmit(item: ClassifiedItem, submittedData: RequestInfo) {
        trackContact(
            action = ContactAction.MAIL_SUBMIT,
            item = item,
        )
    }

    override fun trackSsaCreated(
        classified: Classified,
        isFromBreadcrumb: Boolean,
        isLinkedToSearchPage: Boolean,
        isLoggedIn: Boolean,
        isPending: Boolean,
        status: Status2?
    ) {
        Bundle().apply {
            putItemId(classified)
            // The source is post_lead_nudge when the call comes from the breadcrumb, otherwise
            // contact_form. search_derived_from_classified is written only when true, so an absent
            // key means false.
            putString("source", if (isFromBreadcrumb) "post_lead_nudge" else "contact_form")
            if (isLinkedToSearchPage) {
                putBoolean("search_derived_from_classified", true)
            }
            putBoolean("logged_in", isLoggedIn)
            // is_anonymous takes its value from the isPending flag.
            putBoolean("is_anonymous", isPending)
            // A null status leaves the status key out. The when must cover every Status2 constant,
            // so a new constant fails to compile here until it is mapped.
            status?.also {
                val value = when (it) {
                    Status2.SUCCESS -> "SUCCESS"
                    Status2.DUPLICATE -> "DUPLICATE"
                }
                putString("status", value)
            }

            tracker.saveToBundle(this, "ssa_created")
        }
    }

    override fun trackMailConfirmation(item: ClassifiedItem) {
        trackContact(
            action = ContactAction.MAIL_CONFIRMATION,
            item = item,
        )
    }

    /**
     * Opening street view adds no bundle of its own and reuses trackClassifiedView under its own
     * screen name.
     */
    override fun trackStreetView(classified: Classified) {
        trackClassifiedView(tracker, "classified_detail_open_streetView", classified)
    }

    override fun trackMailInterest(item: ClassifiedItem) {
        trackContact(
            action = ContactAction.MAIL_INTEREST,
            item = item,
        )
    }

    /**
     * Always saves one lead event, then possibly a commerce event. Example: PHONE_DISPLAY gives
     * conversion type PHONE and a lead name from phone/display/true, then add_to_cart with
     * av_conversion_type phone. MAIL_INTEREST gives no conversion type, so only the
     * form/opened/false lead event is saved.
     */
    fun trackContact(
        action: ContactAction,
        item: ClassifiedItem,
    ) {
        val classified = item.classified

        // MAIL_SUBMIT and MAIL_CONFIRMATION both count as mail conversions. MAIL_INTEREST has
        // none, which later leaves out av_conversion_type and the second event.
        val conversionType = when (action) {
            ContactAction.MAIL_INTEREST -> null
            ContactAction.MAIL_SUBMIT -> ConversionType.MAIL
            ContactAction.PHONE_DISPLAY -> ConversionType.PHONE
            ContactAction.MAIL_CONFIRMATION -> ConversionType.MAIL
        }
        Bundle().apply {
            putDistributionType(classified)
            putEstateType(classified)
            putString("av_estate_subtype", classified.estateSubtypeCode)
            putString("av_category", "classified")
            putItemId(classified)
            putProductType(classified)
            putIntermediaries(classified)
            val c = classified.property?.building?.condition
            // The building condition, which may be null, is resolved through
            // BuildingConditions.CONSTANTS to its buildingStateCode.
            putString("av_building_state", BuildingConditions.CONSTANTS[c].buildingStateCode)
            putCity(classified)
            putZipCode(classified)
            putProvince(classified)
            putRegion(classified)
            putCountry(classified)
            putString("av_client_id", classified.clientId)
            putString("av_client_type", classified.clientType)

            // A missing userInfo or bookmark flag counts as not on the wishlist. The value is sent
            // as the string "true" or "false", not as a boolean.
            val isAutomatic =  classified.userInfo?.isBookmarked ?: false
            putString("av_on_wishlist", isAutomatic.toString())
            conversionType?.also {
                val value = when (it) {
                    ConversionType.MAIL -> "mail"
                    ConversionType.PHONE -> "phone"
                }
                putString("av_conversion_type", value)
            }

            // Added only when the first customer's features have agentPersonification set to true.
            // The value is whether the experiment reader has the experiment_agent_personification
            // key, as "true" or "false".
            classified.firstCustomer?.features
                ?.takeIf { it.agentPersonification == true }
                ?.let {
                    val value = experiments.reader.hasKey("experiment_agent_personification").toString()
                    putString("av_ab_test_personification", value)
                }


            // Each action yields a triple that becomes estateType, numberType and fromProspect for
            // leadClassifiedName, together with the transaction type. The lead event name
            // therefore depends on both the action and whether the listing is for sale or rent.
            val triple = when (action) {
                ContactAction.MAIL_SUBMIT -> Triple("form", "submit", true)
                ContactAction.PHONE_DISPLAY -> Triple("phone", "display", true)
                ContactAction.MAIL_CONFIRMATION -> Triple("form", "confirm", true)
                ContactAction.MAIL_INTEREST -> Triple("form", "opened", false)
            }
            val (code, method, isTracked) = triple
            val target = leadClassifiedName(
                distributionType = classified.transaction?.type,
                estateType = code,
                numberType = method,
                fromProspect = isTracked
            )

            tracker.saveToBundle(this, target)
        }

        // конверсионное событие отправляется только при известном типе конверсии
        val eventName = when (action) {
            ContactAction.MAIL_INTEREST -> null
            ContactAction.MAIL_SUBMIT -> "add_to_cart"
            ContactAction.PHONE_DISPLAY -> "add_to_cart"
            ContactAction.MAIL_CONFIRMATION -> "purchase"
        }
        // Both values are null only for MAIL_INTEREST, so this branch runs for the other three
        // actions. Checking conversionType also lets it be passed as non-null.
        if (eventName != null && conversionType != null) {
            Bundle().apply {
                putDistributionType(classified)
                putEstateType(classified)
                putString("av_category", "classified")
                // The list holds just this one item, tagged with the conversion type.
                putItems(listOf(item), "classified_detail", conversionType)

                tracker.saveToBundle(this, eventName)
            }
        }
    }

    /**
     * Bookmark changes produce no analytics event from this class.
     */
    override fun onBookmarkChanged(classified: Classified, isAutomatic: Boolean) {}


    override fun trackSelectItem(
        item: ClassifiedItem,
        position: Int?,
        list: String,
        initiative: String?,
    ) {
        // position goes in as the item index and may be null. av_initiative is written only when
        // an initiative is given.
        Bundle().apply {
            putSingleItem(
                item = item,
                listName = list,
                index = position,
            )

            val classified = item.classified
            putDistributionType(classified)
            putEstateType(classified)
            initiative?.let {
                putString("av_initiative", initiative)
            }
            classified.firstCustomer?.features
                ?.takeIf { it.agentPersonification == true }
                ?.let {
                    val value = experiments.reader.hasKey("experiment_agent_personification").toString()
                    putString("av_ab_test_personification", value)
                }

            tracker.saveToBundle(this, "select_item")
        }
    }

    override fun trackCampaign(utmSearchId: Int, position: String) {
        // The position string fills the single %s in the campaign name. utmSearchId is not read.
        val bundle = bundleOf(
            "source" to "crm-b2c",
            "medium" to "apppush",
            "campaign" to "ali_seeker_iwb_b2c_pushapp_search-alert-standard-one-match-x_x_x_belgium_x_x_x_%s_x_notification_x_x".format(position))

        tracker.saveToBundle(bundle, "campaign_details")
    }
}
