/*
 * Turns Classified listing models into what result cards show: card sizes, status badges, label
 * and price lines, image URLs and tinted flag views. ClassifiedCards holds no mutable state; apart
 * from its two regexes, it is a set of functions. Most of them take a nullable Classified and fall
 * back to an empty string, null, false or the M card size when data is missing. isNewBuildProject
 * switches getPriceLabel, getPriceText and getTransactionLabel between cluster-wide ranges and
 * single-property values. getStatusFlags builds an ordered badge list whose colours are theme
 * attribute ids, and createFlagViews resolves those ids when it inflates and tints one view per
 * badge.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Item
import com.zenrinia.feature.classified.data.model.Publication
import com.zenrinia.feature.classified.data.model.SalesPitchText
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.model.ClassifiedSummary
import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.internal.PriceInfo
import java.text.ParseException
import android.util.Log
import com.zenrinia.immoweb.R
import com.zenrinia.library.MainApplication
import com.zenrinia.library.model.enums.PropertySubtypes

object ClassifiedCards {
    @JvmField
    val YOUTUBE_PATTERN = Regex("(?:youtube\\.com/(?:watch\\?(?:\\S*&)?v=|embed/|shorts/|live/|v/)|youtu\\.be/)([A-Za-z0-9_-]{11})")

    @JvmField
    val VIMEO_PATTERN = Regex("^(?:https?://)?(?:[A-Za-z0-9-]+\\.)*vimeo\\.com/[^\\s?#/][^\\s]*$", RegexOption.IGNORE_CASE)

    // =========================================================================
    // Domain-object → UI-model conversion
    // =========================================================================

    /**
     * Wraps a [Classified] into a [ClassifiedItem] together with its card size.
     */
    fun createResultCard(classified: Classified, isCompact: Boolean, language: String): ClassifiedItem {
        // The card size comes only from the publication's visualisation option, so a missing
        // publication yields an M card.
        val cardType = getCardType(classified)
        // The agent pitch is only looked up for XL cards, and && stops hasSalesPitchText from
        // running for L and M cards.
        val hasAgentPitch = cardType == CardSize.XL_CARD && hasSalesPitchText(classified, language)
        return ClassifiedItem(classified, cardType, isCompact, hasAgentPitch)
    }

    // =========================================================================
    // Distance formatting
    // =========================================================================

    fun formatDistance(classified: Classified): String {
        // Stays empty when the property, its location or the distance is null, so callers get ""
        // rather than null.
        var text = ""
        val distance = classified.property?.location?.distance
        if (distance != null) {
            // Below 1000 the raw value is shown in metres without rounding, e.g. 999 gives "999
            // m".
            text = if (distance < 1000) {
                distance.toString() + " m"
            } else {
                // Kilometres rounded to one decimal
                val km = Math.round(distance.toDouble() / 1000.0 * 10.0) / 10.0
                DateFormats.numberFormat.format(km) + " km"
            }
        }
        return text
    }

    // =========================================================================
    // Media helpers
    // =========================================================================

    fun hasVideo(classified: Classified?): Boolean {
        // Either an explicit hasVideo flag or a non-empty external video URL counts. A null
        // classified gives false, because both sides of the check come out false.
        return classified?.flagsAndStatistics?.flags?.hasVideo == true ||
            !classified?.media?.externalVideo?.url.isNullOrEmpty()
    }

    @JvmStatic
    fun getItemUrl(item: Item?, preferExtraLarge: Boolean): String? {
        // Returns null when either the item or its relativeUrl is missing.
        item ?: return null
        val url = item.relativeUrl ?: return null

        // extraLarge is tried only on request. After that the fallback order is large, medium,
        // then small, and the first non-null size wins. small is returned as is and can itself be
        // null.
        if (preferExtraLarge) {
            url.extraLarge?.let { return it }
        }
        url.large?.let { return it }
        url.medium?.let { return it }
        return url.small
    }

    // =========================================================================
    // Sales pitch helpers
    // =========================================================================

    /**
     * Returns the sales pitch text for the given language, or null if unavailable.
     */
    fun getSalesPitchText(classified: Classified?, language: String): SalesPitchText? {
        // Returns null when the classified, its property or the salesPitch object is missing.
        val salesPitch = classified?.property?.salesPitch ?: return null
        // Any language other than "fr" or "nl", e.g. "de", falls back to the English text. The
        // chosen language's entry can still be null.
        return when (language) {
            "fr" -> salesPitch.fr
            "nl" -> salesPitch.nl
            else -> salesPitch.en
        }
    }

    /**
     * Returns `true` when this classified has a non-empty sales pitch text for the app's
     * language and its first customer has agent personification enabled.
     */
    fun hasSalesPitch(classified: Classified?): Boolean {
        // Uses the language preferred for the application context, so the result can change when
        // the app language changes.
        val language = getPreferredLanguage(MainApplication.appContext)
        return hasSalesPitchText(classified, language)
    }

    /**
     * Both parts must hold: the first customer in the list must have agent personification
     * enabled, and the pitch for the given language must have non-empty text. Later customers are
     * never checked, and an empty or null customer list gives false.
     */
    fun hasSalesPitchText(classified: Classified?, language: String): Boolean {
        if (classified != null) {
            val firstCustomer = classified.customers?.firstOrNull()
            if (firstCustomer != null && firstCustomer.isAgentPersonificationEnabled()) {
                val salesPitchText = getSalesPitchText(classified, language)
                return !salesPitchText?.text.isNullOrEmpty()
            }
        }
        return false
    }

    fun toPropertyCategory(listingType: PropertyMainType?): PropertyCategory {
        // HOUSE_AND_APARTMENT shares the HOUSE category. A null type, and any value not listed
        // here, also ends up as HOUSE.
        return when (listingType) {
            PropertyMainType.HOUSE, PropertyMainType.HOUSE_AND_APARTMENT -> PropertyCategory.HOUSE
            PropertyMainType.APARTMENT -> PropertyCategory.APARTMENT
            PropertyMainType.GARAGE -> PropertyCategory.GARAGE
            PropertyMainType.TENEMENT_BUILDING -> PropertyCategory.TENEMENT_BUILDING
            PropertyMainType.OTHER -> PropertyCategory.OTHER
            PropertyMainType.OFFICE -> PropertyCategory.OFFICE
            PropertyMainType.INDUSTRY -> PropertyCategory.INDUSTRY
            PropertyMainType.COMMERCIAL -> PropertyCategory.COMMERCIAL
            PropertyMainType.LAND -> PropertyCategory.LAND
            PropertyMainType.HOUSE_GROUP -> PropertyCategory.HOUSE_GROUP
            PropertyMainType.APARTMENT_GROUP -> PropertyCategory.APARTMENT_GROUP
            else -> PropertyCategory.HOUSE
        }
    }

    // =========================================================================
    // Card / flag helpers
    // =========================================================================

    /**
     * @param isBlue `true` for the blue background, `false` for the card style's background.
     */
    fun getCardBackgroundColor(context: Context, isBlue: Boolean): Int {
        // The blue variant is read from a theme attribute and does not look at the card style.
        if (isBlue) {
            return PriceFormatter.getColorOrDefault(context, AttrIds.blueLLLL)
        }
        // Reads cardBackgroundColor from the card style itself rather than from the theme. If the
        // style does not set it, the theme's white attribute is used instead.
        val typedArray = context.obtainStyledAttributes(
            R.style.Widget_Immoweb_CardView,
            intArrayOf(com.zenrinia.immoweb.R.attr.cardBackgroundColor),
        )
        val result = PriceFormatter.getColorOrDefault(context, AttrIds.white)
            .let { default -> typedArray.getColor(typedArray.getIndex(0), default) }
        // The TypedArray from obtainStyledAttributes must be recycled after use. The colour is
        // read into result first so the array can be released before the return.
        typedArray.recycle()
        return result
    }

    fun getCardStrokeWidth(context: Context, noStroke: Boolean): Int {
        // Zero is a real width here and means no stroke at all, not a default.
        if (noStroke) return 0
        val typedArray = context.obtainStyledAttributes(
            R.style.Widget_Immoweb_CardView,
            intArrayOf(AttrIds.strokeWidth),
        )
        // Falls back to 1 pixel when the style has no strokeWidth. toInt truncates, so 1.5 px
        // becomes 1.
        val result = typedArray.getDimension(0, 1f).toInt()
        typedArray.recycle()
        return result
    }

    /**
     * Returns the layout resource id for the given card size.
     * Throws for [CardSize.FIXED_CARD], [CardSize.DETAIL] and [CardSize.UNKNOWN], which are not
     * drawn via result-list layouts.
     */
    fun getLayoutResource(cardSize: CardSize): Int {
        // Only the XL, L and M sizes have a layout. The other three sizes throw
        // IllegalStateException through error(), so callers must filter them out before calling.
        return when (cardSize) {
            CardSize.XL_CARD -> R.layout.item_result_extralarge
            CardSize.L_CARD -> R.layout.item_result_large
            CardSize.M_CARD -> R.layout.item_result_medium
            CardSize.FIXED_CARD, CardSize.DETAIL, CardSize.UNKNOWN ->
                error("$cardSize is not drawn by a result-list layout")
        }
    }

    // =========================================================================
    // Card size helpers
    // =========================================================================

    fun getCardType(classified: Classified?): CardSize {
        val visualisationOption = classified?.publication?.visualisationOption
        // The when covers every VisualisationOption value plus null, and a missing option falls
        // back to the M card.
        return when (visualisationOption) {
            Publication.VisualisationOption.XL -> CardSize.XL_CARD
            Publication.VisualisationOption.L -> CardSize.L_CARD
            Publication.VisualisationOption.M, null -> CardSize.M_CARD
        }
    }

    fun getSmallCardType(classified: Classified?): CardSize {
        val visualisationOption = classified?.publication?.visualisationOption
        // Smaller variant of getCardType: an XL publication is capped at the L size, and L and M
        // keep their usual mapping.
        return when (visualisationOption) {
            Publication.VisualisationOption.XL, Publication.VisualisationOption.L -> CardSize.L_CARD
            Publication.VisualisationOption.M, null -> CardSize.M_CARD
        }
    }

    fun isHighlightedXl(classified: Classified?): Boolean {
        val visualisationOption = classified?.publication?.visualisationOption
        val flags = classified?.flagsAndStatistics?.flags
        // Both conditions are required. The publication must be XL, and it must also carry the XL
        // highlight or the XL priority flag; either flag on a non-XL card gives false.
        return visualisationOption == Publication.VisualisationOption.XL && (
                flags?.isXlHighlight == true || flags?.isXlPriority == true
            )
    }

    fun isNewBuildProject(classified: Classified?): Boolean {
        // Listings with no property type are never treated as new-build projects. Otherwise
        // NewBuildChecker decides from the type alone.
        val type = classified?.property?.type ?: return false
        return NewBuildChecker.isNewBuild(type)
    }

    // =========================================================================
    // Status flags
    // =========================================================================

    fun getEpcValue(classified: Classified?): String? {
        // Returns the EPC certificate's standardized URL, or null when any step of the chain is
        // missing.
        return classified?.transaction?.certificates?.epc?.standardizedUrl
    }

    fun getStatusFlags(context: Context, classified: Classified?): ArrayList<Handler1> {
        // The order in which badges are added is the order they are displayed in, and each badge
        // is a Handler1 built by createFlag.
        val statuses = ArrayList<Handler1>()

        // Sold/rented badge requires explicit soldOrRented flag from the API.
        // The transaction.type alone (FOR_SALE/FOR_RENT) is used to determine text
        // once the badge is confirmed, but does not trigger the badge on its own.
        val transaction = classified?.transaction
        if (transaction != null) {
            val transactionType = transaction.type
            // Both are required: a transaction type and soldOrRented set to true. Either one
            // missing skips the early return, and the usual badges are built.
            if (transactionType != null && transaction.soldOrRented?.isSoldOrRented == true) {
                // A sold or rented listing returns at once with exactly one badge, so none of the
                // option, new, price, auction, energy or project badges are added. The when covers
                // both transaction types, so it always returns here.
                return when (transactionType) {
                    TransactionTypes.FOR_SALE -> {
                        statuses.add(createFlag(context.getString(R.string.sold), AttrIds.commonOrange, AttrIds.commonWhite, null))
                        statuses
                    }
                    TransactionTypes.FOR_RENT -> {
                        statuses.add(createFlag(context.getString(R.string.rented), AttrIds.commonOrange, AttrIds.commonWhite, null))
                        statuses
                    }
                }
            }
        }

        val flagsAndStatistics = classified?.flagsAndStatistics
        if (flagsAndStatistics != null) {
            val flags = flagsAndStatistics.flags

            if (flags?.isUnderOption == true) {
                statuses.add(createFlag(context.getString(R.string.under_option), AttrIds.commonOrange, AttrIds.commonWhite, null))
            }

            // New flag (not new build): New
            if (flags?.isNew == true) {
                statuses.add(createFlag(context.getString(R.string.new_label), AttrIds.commonOrange, AttrIds.commonWhite, R.drawable.ic_sparkle))
            }

            // New Price tag
            if (flags?.isNewPrice == true) {
                statuses.add(createFlag(context.getString(R.string.new_price), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }

            // Auction sales: show specific type (priority order: biddit > public > notary)
            if (flags?.isBidditSale == true) {
                statuses.add(createFlag(context.getString(R.string.biddit_sale), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            } else if (flags?.isPublicSale == true) {
                // This branch only runs when isBidditSale is not true. Even then the auction icon
                // is added only when isBidditSale is explicitly false, so a null value gives a
                // badge without an icon.
                val icon = if (flags.isBidditSale == false) R.drawable.ic_flag_auction else null
                statuses.add(createFlag(context.getString(R.string.public_sale), AttrIds.commonBlueD, AttrIds.commonWhite, icon))
            } else if (flags?.isNotarySale == true) {
                statuses.add(createFlag(context.getString(R.string.notary_sale), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }

            // Life annuity sales
            if (flags?.isLifeAnnuity == true) {
                statuses.add(createFlag(context.getString(R.string.life_annuity), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }

            // New Build tag
            if (flags?.isInvestmentProject == true) {
                statuses.add(createFlag(context.getString(R.string.new_build_investment), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            } else if (isNewBuildProject(classified)) {
                statuses.add(createFlag(context.getString(R.string.new_real_estate_project), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            } else if (flags?.isNewlyBuilt == true) {
                // The singular plural form is requested, with a quantity of 1.
                statuses.add(createFlag(context.resources.getQuantityString(R.plurals.new_build, 1), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }

            // Low-energy house
            if (flags?.isLowEnergy == true) {
                statuses.add(createFlag(context.resources.getString(R.string.low_energy_house), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }

            // Passive house
            if (flags?.isPassiveHouse == true) {
                statuses.add(createFlag(context.resources.getString(R.string.passive_house), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }
        }

        // Project progress: percentage of units already sold or rented
        val projectInfo = classified?.cluster?.projectInfo
        if (projectInfo != null) {
            val soldPercentage = classified?.cluster?.projectInfo?.soldPercentage
            // A percentage of zero or less shows no badge. The number is passed into the string as
            // a format argument.
            if (soldPercentage != null && soldPercentage > 0) {
                // A rental project says "rented" instead of "sold". The early return is the same
                // as reaching the end of the method, because this is the last badge.
                if (classified?.transaction?.type == TransactionTypes.FOR_RENT) {
                    statuses.add(createFlag(context.getString(R.string.x_percentage_rented, soldPercentage), AttrIds.commonBlueD, AttrIds.commonWhite, null))
                    return statuses
                }
                statuses.add(createFlag(context.getString(R.string.x_percentage_sold, soldPercentage), AttrIds.commonBlueD, AttrIds.commonWhite, null))
            }
        }

        return statuses
    }

    /**
     * Builds a status flag with the given label, colors and optional icon.
     */
    fun createFlag(label: String, backgroundColor: Int, textColor: Int, icon: Int?): Handler1 {
        val flag = Handler1()
        flag.backgroundColor = backgroundColor
        flag.textColor = textColor
        flag.label = label
        flag.icon = icon
        return flag
    }

    /**
     * Inflates one status flag [MaterialTextView] per status of the classified.
     */
    fun createFlagViews(context: Context, classified: Classified): ArrayList<MaterialTextView> {
        val views = ArrayList<MaterialTextView>()
        // Calls getStatusFlags again on every use, so the views always reflect the classified's
        // current flags.
        for (flag in getStatusFlags(context, classified)) {
            // Inflated without a parent, so the caller must attach the view and supply its layout
            // params.
            val view = View.inflate(context, R.layout.view_flagsection, null) as MaterialTextView
            view.text = flag.label
            view.setTextColor(PriceFormatter.getColorOrDefault(view.context, flag.textColor))
            val icon = flag.icon
            if (icon != null) {
                // The icon is placed on the start side only, at its intrinsic size.
                view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }

            // BlendModeColorFilter needs API 29; older versions use a PorterDuff mode
            if (Build.VERSION.SDK_INT >= 29) {
                // mutate() gives this view its own drawable state. Without it, tinting could
                // change the background of other views inflated from the same drawable.
                view.background.mutate().colorFilter = BlendModeColorFilter(
                    PriceFormatter.getColorOrDefault(view.context, flag.backgroundColor),
                    BlendMode.SRC_IN,
                )
            } else {
                view.background.mutate().setColorFilter(
                    PriceFormatter.getColorOrDefault(view.context, flag.backgroundColor),
                    PorterDuff.Mode.SRC_IN,
                )
            }
            views.add(view)
        }
        return views
    }

    /**
     * Creates a minimal [Classified] containing only a pre-set ID, used when only an ID
     * is known but a `Classified` object is needed.
     */
    fun createClassifiedWithId(id: Int): Classified {
        // Only the id is set. The ID internal status marks the object as holding no loaded listing
        // data, so callers can tell it apart from a fully loaded Classified.
        val classified = Classified()
        classified.id = id
        classified.internalStatus = Classified.InternalStatus.ID
        return classified
    }

    // =========================================================================
    // Labels
    // =========================================================================

    /** The small card's title: the property's own title. */
    fun getTitleText(classified: Classified?): String? = classified?.property?.title

    fun getTypeLabel(context: Context, classified: Classified?): String {
        // A project name that is present and non-empty overrides the property type label.
        val name = classified?.cluster?.projectInfo?.name
        if (!name.isNullOrEmpty()) return name

        val property = classified?.property
        if (property != null) {
            // The subtype label wins over the main type label. A property with neither gives an
            // empty string, as does a null classified or a missing property.
            return property.subtype?.let { PropertyTypeMapper.mapPropertyType(it).let(context::getString) }
                ?: property.type?.let { PropertyTypeMapper.mapListingType(it).let(context::getString) }
                ?: ""
        }
        return ""
    }

    fun getPriceLabel(context: Context, classified: Classified?, priceInfo: PriceInfo?): String? {
        // A new-build project shows the lowest price of its cluster's range. Other listings
        // delegate to PriceInfo, and a null priceInfo gives null.
        return if (isNewBuildProject(classified)) {
            // New real estate project: minimum price of the cluster
            PriceFormatter.formatNullablePrice(context, classified?.cluster?.priceRange?.min)
        } else {
            // Regular listing: use PriceInfo formatter
            priceInfo?.let { it.getPriceText(context) }
        }
    }

    fun getTransactionLabel(context: Context, classified: Classified?): String? {
        // Two empty results exist: a null classified gives "", while an unknown type id returns
        // null further down.
        if (classified == null) return ""

        var type = ""
        val projectName = classified.cluster?.projectInfo?.name
        // A new-build project with a non-empty name returns only that name, with no type and no
        // sale or rent wording. A project without a name goes on through the normal path.
        if (isNewBuildProject(classified) && !projectName.isNullOrEmpty()) {
            // A project only shows its name
            return projectName
        }
        if (classified.property?.subtype != null) {
            val typeId = classified.property?.subtype?.value()!!
            // The subtype is matched by its numeric value against PropertySubtypes. A value with
            // no match logs a warning and makes the whole label null.
            val subtype = PropertySubtypes.entries.find { it.value() == typeId }
            if (subtype == null) {
                Log.w("ClassifiedCards", "unknown type $typeId")
                return null
            }
            type = context.getString(PropertyTypeMapper.mapPropertyType(subtype))
        } else if (classified.property?.type != null) {
            val typeId = classified.property?.type?.value()!!
            // Same lookup for the main type against PropertyMainType, used only when there is no
            // subtype.
            val listingType = PropertyMainType.entries.find { it.value() == typeId }
            if (listingType == null) {
                Log.w("ClassifiedCards", "unknown type $typeId")
                return null
            }
            type = context.getString(PropertyTypeMapper.mapListingType(listingType))
        }

        // Wrap the type in the "for sale" or "for rent" text
        if (classified.transaction?.type != null) {
            type = if (classified.transaction?.type == TransactionTypes.FOR_SALE) {
                context.getString(R.string.x_for_sale, type)
            } else {
                context.getString(R.string.x_for_rent, type)
            }
        }

        return type
    }

    /**
     * Formats "postalCode locality" from an address, or an empty string if absent.
     */
    fun formatAddressLine(address: Address?): String {
        // Without a postal code, the locality alone is returned with no leading space. For
        // example, postal code "1000" and locality "X" give "1000 X", and no postal code gives
        // "X".
        val line = address?.postalCode ?: ""
        if (address?.locality != null) {
            return line + if (line.isNotEmpty()) " " + address.locality else address.locality
        }
        return line
    }

    fun getPublicationSummary(context: Context, classified: Classified?, summary: ClassifiedSummary?): String {
        if (classified == null) return ""

        var result = ""
        // The "posted" part is added only when the publication has an activation date. A
        // ParseException is caught and printed, and the "posted" string is still built.
        val activationDate = classified.publication?.activationDate
        if (activationDate != null) {
            var postedString: String? = null
            try {
                val parsed = DateFormats.isoDateTimeFormat.parse(activationDate)
                postedString = DateFormats.shortDateFormat.format(parsed)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            result = context.getString(R.string.posted_x, postedString)
        }

        if (summary != null) {
            // " • " goes in only between parts, so a summary without an activation date starts
            // directly with the views text. Views and saves are always both added once a summary
            // exists.
            result += if (result.isNotEmpty()) " • " else ""
            result += context.getString(R.string.views_x, PriceFormatter.formatNumber(summary.views, false))
            result += if (result.isNotEmpty()) " • " else ""
            result += context.getString(R.string.saves_x, PriceFormatter.formatNumber(summary.bookmarks, false))
        }

        return result
    }

    /**
     * Opens the address in an app that handles geo: URIs, if one is installed.
     */
    fun openAddressInMaps(context: Context, address: Address) {
        // Builds a free-text query from street, number, postal code and locality. The locality is
        // only appended when a postal code is present.
        var query: String? = if (address.street != null) address.street else ""
        if (address.number != null) {
            query = query + if (!query.isNullOrEmpty()) " " + address.number else address.number
        }
        if (address.postalCode != null) {
            query = query + " " + address.postalCode
            if (address.locality != null) {
                query = query + if (query.isNotEmpty()) " " + address.locality else address.locality
            }
        }
        // geo:0,0?q= asks the maps app to search for the query text instead of going to fixed
        // coordinates.
        val uri = Uri.parse("geo:0,0?q=" + query!!)
        val intent = Intent("android.intent.action.VIEW", uri)
        // Checking resolveActivity first skips the launch when no app handles the geo URI, rather
        // than letting startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun getPriceText(
        context: Context,
        classified: Classified?,
        priceType: PriceType?,
        priceInfo: PriceInfo?,
    ): String {
        var text = ""
        // New-build projects show cluster-wide bedroom and surface ranges instead of one price.
        // Each range is added only when both its min and its max are present.
        if (isNewBuildProject(classified)) {
            if (classified?.cluster?.bedroomCountRange?.min != null &&
                classified.cluster?.bedroomCountRange?.max != null
            ) {
                text += PriceFormatter.formatRangeWithUnit(
                    classified.cluster?.bedroomCountRange?.min,
                    classified.cluster?.bedroomCountRange?.max,
                    context.getString(R.string.bd),
                )
            }
            if (classified?.cluster?.surfaceRange?.min != null &&
                classified.cluster?.surfaceRange?.max != null
            ) {
                val surfaceText = PriceFormatter.formatRangeWithUnit(
                    classified.cluster?.surfaceRange?.min,
                    classified.cluster?.surfaceRange?.max,
                    context.getString(R.string.sqm),
                )
                // The surface range gets a " • " separator only when bedroom text is already there
                // and the surface text is non-empty. Otherwise the surface text is appended as it
                // is.
                text += if (text.isNotEmpty() && !surfaceText.isNullOrEmpty()) " • $surfaceText" else surfaceText
            }
        } else {
            // For regular listings the line starts with the price value for the given price type,
            // or an empty string when priceInfo or the value is null.
            text += priceInfo?.getPriceValue(priceType) ?: ""

            // Add number of bedrooms
            val bedroomCount = classified?.property?.bedroom?.count
            // Each later part adds " • " only when text is already present. For example, price P
            // plus a bedroom count gives "P • " followed by the bedroom text, while the bedroom
            // text alone has no leading separator.
            if (bedroomCount != null) {
                var bedroomText = context.getString(R.string.x_bd, bedroomCount)
                // Format the text a bit in case there is no price value
                if (text.isNotEmpty() && bedroomText.isNotEmpty()) bedroomText = " • $bedroomText"
                text += bedroomText
            }

            // Add surface
            if (classified?.property?.type === PropertyMainType.LAND &&
                classified.property?.land?.surface != null
            ) {
                var surfaceText: String = context.getString(R.string.x_sqm, classified.property?.land?.surface)
                // Format the text a bit in case there is no price value nor bedroom count
                if (text.isNotEmpty() && surfaceText.isNotEmpty()) surfaceText = " • $surfaceText"
                text += surfaceText
            } else if (classified?.property?.livingDescription?.netHabitableSurface != null) {
                var surfaceText: String = context.getString(R.string.x_sqm, classified.property?.livingDescription?.netHabitableSurface)
                // Format the text a bit in case there is no price value nor bedroom count
                if (text.isNotEmpty() && surfaceText.isNotEmpty()) surfaceText = " • $surfaceText"
                text += surfaceText
            }
        }
        return text
    }

    /**
     * Groups the optional values that travel with a result card: price type and info, page
     * tracking, an ad, and the section type and holder. Every field defaults to null.
     */
    data class Handler(
        val priceType: PriceType? = null,
        val priceInfo: PriceInfo? = null,
        val screens: PageTrackingType? = null,
        val ad: Ad? = null,
        val sectionType: SectionType? = null,
        val section: ClassifiedListHolder? = null,
    )

    /** Written from AdFocusAdapter's call: what a home ad card's click hands on. */
    data class Handler2(
        val priceInfo: PriceInfo? = null,
        val pageTrackingType: PageTrackingType? = null,
        val sectionType: SectionType? = null,
    )
}
