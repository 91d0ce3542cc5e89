/*
 * Binds one spotlighted agency listing to a Compose card inside a recycler row. bind picks the
 * classified at the adapter position minus one and takes its price info from a cache shared by all
 * holders. It wraps that price info in a click handler, then derives the image, flags, bookmark
 * callbacks, EPC, price and address values. All of these go into a single setContent call. The
 * save controller handles bookmark toggles, and the menu action receives the same handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.model.internal.PriceInfo

class ViewModelHolder(
    parent: ViewGroup,
    private val saveController: ClassifiedSaveController
) : AgencyHeaderHolder(
    LayoutInflater.from(parent.context).inflate(
        DimensionResourceIds.item_compose_view,
        parent,
        false
    )
) {
    companion object {
        /**
         * Shared by every holder and never cleared here, so a classified's price info is built on
         * its first bind and reused on later binds.
         */
        private val priceInfoCache: MutableMap<Int?, PriceInfo?> = mutableMapOf()
    }

    override fun bind(item: AgencyInTheSpotlight) {
        // Positions start from 1 for classifieds: position 1 reads index 0, position 3 reads index
        // 2.
        val position = bindingAdapterPosition
        val classified = item.classifieds?.get(position - 1)
        val priceInfo = classified?.let { classified ->
            priceInfoCache.getOrPut(classified.id) {
                buildPriceInfo(
                    itemView.context,
                    classified
                )
            }
        }
        // Create the price info once and reuse it for calculations and rendering
        val classifiedClickedHandler = ClassifiedCards.Handler2(
            priceInfo = priceInfo,
            pageTrackingType = PageTrackingType.HOMEPAGE,
            spotlight = item,
            stockType = SectionType.AGENCY_IN_THE_SPOTLIGHT
        )
        // Looks up the same classified again with the same position rule.
        val classifiedToBind = item.classifieds?.get(bindingAdapterPosition - 1)

        classifiedToBind?.let { classified ->
            val context = itemView.context

            // Pre-calculate all expensive values once
            val media = classified.getMedia()
            // Built only when the pictures have a base URL; the first picture item, which may be
            // absent, supplies the rest of the URL.
            val imageUrl = media?.pictures?.takeIf { it.baseUrl != null }?.let { pictures ->
                StringResources.format(
                    pictures.baseUrl!!,
                    ClassifiedCards.getItemUrl(pictures.items?.getOrNull(0), false)
                )
            }
            // False when there are no pictures or no first item.
            val isPortrait =
                media?.pictures?.items?.getOrNull(0)?.orientation == Orientation.PORTRAIT

            // Each flag's color resources are resolved into Compose colors here, once per bind.
            val flagsData = ClassifiedCards.createFlagViews(context, classified).map { flag ->
                FlagData(
                    text = flag.name,
                    containerColor = context.getColorOrDefault(flag.backgroundColor).toComposeColor(),
                    textColor = context.getColorOrDefault(flag.textColor).toComposeColor(),
                    flagRes = flag.iconRes
                )
            }

            // Missing user info counts as not bookmarked.
            val isBookmarked = classified.getUserInfo()?.getIsBookmarked() ?: false

            // Taps do nothing while the bookmark progress bar is visible; otherwise the toggle is
            // passed to the save controller together with the click handler.
            val onToggle = {
                if (classified.getBookmarkProgressBarVisible()) {
                    Unit
                } else {
                    saveController.toggleBookmarkState(
                        classified,
                        context,
                        classifiedClickedHandler
                    )
                    Unit
                }
            }

            // Passes the bookmark state captured at bind time, not a value read when the callback
            // runs.
            val onEnqueue = {
                enqueueBookmarkAction(classified, context, isBookmarked)
                Unit
            }

            val epcDescription = classified.transaction?.certificates?.epc?.description
            val epcLogoUrl = classified.transaction?.certificates?.epc?.logoUrl
            val transactionType = ClassifiedCards.getTransactionLabel(context, classified)
            // Pre-render the price text
            val priceInfo = classifiedClickedHandler.priceInfo
            val priceType = classifiedClickedHandler.priceType

            val priceText = priceInfo?.getPriceText(context, priceType)
            val oldPriceInfo = priceInfo?.vat
            val oldPrice = priceInfo?.oldPrice
            // Formatted only when an old price exists; otherwise it stays null.
            val oldPriceText = oldPrice?.let { context.getString(StringIds.old_price_x, it) }
            val address =
                ClassifiedCards.formatAddressLine(classified.getProperty()?.getLocation()?.getAddress())
            val priceLabel = ClassifiedCards.getPriceText(context, classified, priceType, priceInfo)
            val menuOpen = ClassifiedMenuAction(
                classified,
                context,
                classifiedClickedHandler
            )
            // ONE setContent call with all the pre-computed data
            if (imageUrl != null && priceText != null) {
                (itemView as ComposeView).setContent {
                    // Reached only when both imageUrl and priceText are non-null; if either is
                    // null, setContent is not called and the ComposeView keeps what it last
                    // showed.
                    ComposableLambdaHolder(
                        imageUrl = imageUrl,
                        isPortrait = isPortrait,
                        flagsData = flagsData,
                        isBookmarked = isBookmarked,
                        onToggle = onToggle,
                        onEnqueue = onEnqueue,
                        epcDescription = epcDescription,
                        epcLogoUrl = epcLogoUrl,
                        transactionType = transactionType,
                        priceText = priceText,
                        oldPriceText = oldPriceText,
                        oldPrice = oldPrice,
                        priceLabel = priceLabel,
                        address = address,
                        propertyType = oldPriceInfo,
                        menuOpen = menuOpen
                    )
                }
            }
        }
    }
}
