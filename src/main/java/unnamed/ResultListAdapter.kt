/*
 * Feeds a paged search result list into a RecyclerView. The list mixes classified cards, premium
 * cards, section rows, several ad-style rows, banner slots and an optional pagination footer. Each
 * view type is the layout resource the row needs. getItemViewType picks that layout,
 * onCreateViewHolder inflates it into one of the holder classes by the same id, and
 * onBindViewHolder casts the holder back according to the item's subclass. The footer exists only
 * while paginationFooter is set and the list is not empty, and it takes the slot after the last
 * paged item. State shared across binds is the price info cache per classified id (cleared by
 * submitData), the running classified counts in itemPositions, and the set of ad ids already
 * counted as viewed, held in tracker.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.advertising.PremiumPosition
import com.zenrinia.library.model.internal.PriceInfo
import com.zenrinia.library.widget.TrackingView

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.zenrinia.immoweb.R
import unnamed.ResultListItem.AdFocusItem
import unnamed.ResultListItem.AdItem
import unnamed.ResultListItem.AdMaxItem
import unnamed.ResultListItem.AdPlaceholderItem
import unnamed.ResultListItem.AdimItem
import unnamed.ResultListItem.AdimXlItem
import unnamed.ResultListItem.AgencyStoriesItem
import unnamed.ResultListItem.ClassifiedItem
import unnamed.ResultListItem.PremiumItem
import unnamed.ResultListItem.SectionItem
import unnamed.ResultListItem.TopSpotItem

/**
 * searchConfig reaches classified cards and section rows under variable 120, while clickHandler
 * goes to each holder's ClassifiedCards.Handler as screens. tracker supplies both the viewed-ad id
 * set and the current query for banner requests. adLoaderFactory is the LifecycleOwner handed to
 * each banner view.
 */
class ResultListAdapter(
    val tracker: SearchState,
    val searchConfig: ClassifiedSaveController,
    val clickHandler: PageTrackingType,
    val favouriteHandler: PaginationListener,
    val adLoaderFactory: LifecycleOwner,
) : PagedListAdapter<ResultListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    class PaginationViewHolder(
        val binding: ItemResultlistPaginationBinding,
        val favouriteHandler: PaginationListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is attached once when the holder is created and receives the holder
         * itself, so it is not redone on each bind; the footer's state is bound separately in
         * onBindViewHolder.
         */
        init {
            binding.paginationButton.setOnClickListener(PaginationClickListener(this))
        }
    }

    class ClassifiedViewHolder(
        val binding: ViewDataBinding,
        val clickHandler: PageTrackingType,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The integer ids must be ones the inflated card layout declares, since
         * ViewDataBinding.setVariable ignores an id it does not know and returns false. ad is only
         * passed for premium rows, so plain classifieds get a Handler whose ad is null.
         */
        fun bind(
            classifiedPosition: Int?,
            classified: Classified,
            searchParams: PriceType?,
            priceInfo: PriceInfo?,
            clickHandler: ClassifiedSaveController,
            ad: PremiumPosition? = null,
        ) {
            binding.setVariable(
                37,
                classified,
            )
            binding.setVariable(
                12,
                classifiedPosition,
            )
            // Two handlers reach the layout: the Handler built here carries the holder's own
            // clickHandler as screens, and the bind argument named clickHandler (the adapter's
            // searchConfig) goes in separately below.
            binding.setVariable(
                30,
                ClassifiedCards.Handler(
                    priceType = searchParams,
                    priceInfo = priceInfo,
                    screens = this.clickHandler,
                    ad = ad,
                ),
            )
            binding.setVariable(
                120,
                clickHandler,
            )
            // Applies the new variables now rather than on the next frame, so a recycled card does
            // not draw the previous classified before it is measured.
            binding.executePendingBindings()
        }
    }

    class ClassifiedsSectionViewHolder(
        val binding: ViewDataBinding,
        clickHandler: PageTrackingType,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Carries only the position; getItemViewType records it non-fatally when a position has no
     * loaded item.
     */
    class ItemTypeException(val position: Int) : Exception() {
        override val message: String
            get() = "Couldn't get the itemType for item at position $position"
    }

    /**
     * Holds the banner container; onBindViewHolder clears its children and adds a new banner on
     * each bind.
     */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Has no bind method; its layout is shown as inflated.
     */
    class HiddenErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class AdItemViewHolder(
        val binding: ViewDataBinding,
        val clickHandler: PageTrackingType,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * item is whatever payload the row carries, a single Ad or a List of them, and goes into
         * variable 37 as is; priceInfo is only non-null for ad focus rows whose ad has a
         * classified.
         */
        fun bind(
            item: Any?,
            tracker: SearchState,
            priceInfo: PriceInfo?,
        ) {
            binding.setVariable(37, item)
            binding.setVariable(
                30,
                ClassifiedCards.Handler(
                    priceInfo = priceInfo,
                    screens = clickHandler,
                ),
            )
            // View tracking only happens when the inflated root is a TrackingView; other layouts
            // bind without it.
            itemView.let { view ->
                if (view is TrackingView) {
                    // Sends a view event once per ad id when the ad becomes visible
                    view.setListener(object : TrackingView.Listener {
                        override fun onViewTracked() {
                            if (item is Ad) {
                                // tracker.trackedAdIds is shared by every holder and kept across
                                // rebinds, so scrolling an ad away and back does not send a second
                                // view event.
                                if (!tracker.trackedAdIds.contains(item.id)) {
                                    StatTracker.send(
                                        view.context,
                                        StatTracker.createStat(
                                            item,
                                            Stat.EventType.VIEW,
                                            characteristic = Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT.param,
                                        ),
                                    )
                                    // The id is recorded after the send call, so a later callback
                                    // for the same ad finds it and skips it.
                                    tracker.trackedAdIds.add(item.id!!)
                                }
                            } else if (item is List<*>) {
                                // For grouped rows each Ad is checked on its own, e.g. ads 5 and 7
                                // with 5 already tracked send one event, for 7; non-Ad entries and
                                // any other payload type send nothing.
                                item.filterIsInstance<Ad>().forEach { ad ->
                                    if (!tracker.trackedAdIds.contains(ad.id)) {
                                        StatTracker.send(
                                            view.context,
                                            StatTracker.createStat(
                                                ad,
                                                Stat.EventType.VIEW,
                                                characteristic = Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT.param,
                                            ),
                                        )
                                        tracker.trackedAdIds.add(ad.id!!)
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ResultListItem> =
            object : DiffUtil.ItemCallback<ResultListItem>() {
                override fun areContentsTheSame(oldItem: ResultListItem, newItem: ResultListItem): Boolean {
                    // Data-class style equality decides whether a matched row must be rebound.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: ResultListItem, newItem: ResultListItem): Boolean {
                    // Classified rows keep their identity by classified id, so a classified whose
                    // fields change under the same id is one changed row, not a removal plus an
                    // insertion. Every other item is matched by equality, so for those items both
                    // checks give the same answer.
                    return if (oldItem is ClassifiedItem && newItem is ClassifiedItem) {
                        oldItem.classified.id == newItem.classified.id
                    } else {
                        oldItem == newItem
                    }
                }
            }
    }

    /**
     * A non-null value adds one footer row after the paged items (only when the list is not empty)
     * and is what the footer binding receives through setLoadState.
     */
    var paginationFooter: PaginationState? = null
    /**
     * Passed to every classified and premium card as the Handler's priceType.
     */
    var searchParams: PriceType? = null
    /**
     * The list instance that itemPositions was built for; getClassifiedPosition compares it by
     * identity.
     */
    var lastList: PagedList<ResultListItem>? = null
    var selectedPosition: Int? = null
    /**
     * Price info per classified id, shared by classified, premium and ad focus rows, so it is
     * built once per classified until submitData clears it.
     */
    val priceInfoCache = mutableMapOf<Int?, PriceInfo>()
    /**
     * Entry i holds how many ClassifiedItem or PremiumItem rows come before position i; entries
     * are filled lazily and only as far as a bind has asked.
     */
    val itemPositions = mutableListOf<Int>()

    override fun getItemCount(): Int {
        val differ = pagedList
        val itemCount = differ.getItemCount()
        // Example: 20 loaded items with a footer state set gives 21, and position 20 becomes the
        // footer; an empty list shows no footer even when the state is set.
        val paginationItemCount =
            if (differ.getCurrentList()?.isNotEmpty() == true && paginationFooter != null) 1 else 0
        return itemCount + paginationItemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the same condition as getItemCount, so the last slot is the footer exactly when
        // that count added one.
        if (position == itemCount - 1 && pagedList.getCurrentList()
                ?.isNotEmpty() == true && paginationFooter != null
        ) {
            return R.layout.item_resultlist_pagination
        }

        // Layout resource ids double as view types, so onCreateViewHolder can switch on the same
        // ids and inflate the returned layout directly.
        return getItem(position)?.let { item ->
            when (item) {
                is AdimItem -> {
                    R.layout.item_resultlist_adim
                }
                is AdimXlItem -> {
                    R.layout.item_resultlist_adim_xl
                }
                is AgencyStoriesItem -> {
                    R.layout.item_resultlist_agency_stories
                }
                is AdFocusItem -> {
                    R.layout.item_resultlist_adfocus
                }
                is AdMaxItem -> {
                    R.layout.item_resultlist_admax
                }
                is TopSpotItem -> {
                    R.layout.item_resultlist_topspot
                }
                is PremiumItem -> {
                    // Premium and plain classified rows share the card layouts, and the layout is
                    // chosen from the classified itself.
                    ClassifiedCards.getLayoutResource(ClassifiedCards.getCardType(item.premiumPosition.classified))
                }
                is ClassifiedItem -> {
                    ClassifiedCards.getLayoutResource(ClassifiedCards.getCardType(item.classified))
                }
                is SectionItem -> {
                    R.layout.layout_classifieds_section
                }
                is AdItem, is AdPlaceholderItem -> {
                    R.layout.item_resultlist_ad
                }
                // SearchResultList counts a header that no page builds: it shows nothing.
                ResultListItem.Header -> R.layout.item_resultlist_hidden_error
            }
        } ?: run {
            // getItem gives null for a position whose item is not loaded; the position is reported
            // non-fatally and the row falls back to the hidden error layout.
            FirebaseCrashlytics.getInstance().recordException(ItemTypeException(position))
            R.layout.item_resultlist_hidden_error
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // When the pagination footer is shown it occupies the last slot and has no backing item.
        run {
            // Each branch casts the holder to the class onCreateViewHolder built for the layout
            // that getItemViewType chose for this item. A mismatch throws ClassCastException,
            // except in the section and null branches, which use safe casts.
            when (val item = if (holder is PaginationViewHolder) null else getItem(position)) {
                is AdimItem -> {
                    holder as AdItemViewHolder
                    holder.bind(item.adims, tracker, null)
                }
                is AdimXlItem -> {
                    holder as AdItemViewHolder
                    holder.bind(item.adimXl, tracker, null)
                }
                is AgencyStoriesItem -> {
                    holder as AdItemViewHolder
                    holder.bind(item.stories, tracker, null)
                }
                is AdFocusItem -> {
                    // Only the ad's classified, if there is one, gets price info; it is looked up
                    // in the cache first and stored there when built.
                    val priceInfo = item.adFocus.classified?.let { classified ->
                        priceInfoCache[classified.id] ?: ClassifiedSections.buildPriceInfo(
                            context,
                            classified,
                        ).also { priceInfoCache[classified.id] = it }
                    }
                    holder as AdItemViewHolder
                    holder.bind(item.adFocus, tracker, priceInfo)
                }
                is AdMaxItem -> {
                    holder as AdItemViewHolder
                    holder.bind(item.adMax, tracker, null)
                }
                is TopSpotItem -> {
                    holder as AdItemViewHolder
                    holder.bind(item.topSpot, tracker, null)
                }
                // A null item is either the pagination row or a placeholder shown in a hidden
                // error row. Only a PaginationViewHolder is bound; other holders are left as is.
                null -> {
                    (holder as? PaginationViewHolder)?.binding?.setLoadState(paginationFooter)
                }
                is ClassifiedItem -> {
                    // The cast below holds only when ClassifiedCards gave one of the three card
                    // layouts that onCreateViewHolder maps to ClassifiedViewHolder; any other id
                    // produces a HiddenErrorViewHolder.
                    val classified = item.classified
                    // A cache miss builds and stores the price info, so rebinding the same
                    // classified after scrolling reuses it.
                    val priceInfo = priceInfoCache[classified.id] ?: ClassifiedSections.buildPriceInfo(
                        context,
                        classified,
                    ).also { priceInfoCache[classified.id] = it }
                    // Zero-based index of this card among classified and premium rows, or null
                    // when there is no current list.
                    val classifiedPosition = getClassifiedPosition(position)
                    (holder as ClassifiedViewHolder).bind(
                        classifiedPosition,
                        classified,
                        searchParams,
                        priceInfo,
                        searchConfig,
                    )
                }
                is PremiumItem -> {
                    // Same as a classified row, except the premium position is passed on so the
                    // card's Handler receives it as ad.
                    val classified = item.premiumPosition.classified
                    val priceInfo = priceInfoCache[classified.id] ?: ClassifiedSections.buildPriceInfo(
                        context,
                        classified,
                    ).also { priceInfoCache[classified.id] = it }
                    val classifiedPosition = getClassifiedPosition(position)
                    (holder as ClassifiedViewHolder).bind(
                        classifiedPosition,
                        classified,
                        searchParams,
                        priceInfo,
                        searchConfig,
                        item.premiumPosition,
                    )
                }
                is SectionItem -> {
                    val section = item.section
                    (holder as? ClassifiedsSectionViewHolder)?.let {
                        val binding = it.binding
                        binding.setVariable(37, section)
                        binding.setVariable(120, searchConfig)
                        binding.root.setHorizontalMargins(R.dimen.space_small)
                    }
                }
                is AdPlaceholderItem -> {
                    val adViewHolder = holder as AdViewHolder
                    val parent = adViewHolder.itemView as ViewGroup
                    // Every bind starts from an empty container, so a recycled holder does not
                    // keep an earlier banner.
                    parent.removeAllViews()

                    // The ad placement is the device language's top slot, under the name the ad
                    // server's answer is stored with.
                    val placement = AdvertisementHelper.getTopBannerSlot()
                    val placementStrategy = AdSlotType.SEARCH

                    // A banner view is built only when an ad for this placement and strategy is
                    // already cached; otherwise the row stays empty.
                    val view = if (AdvertisementHelper.findCachedAdvertisement(
                            placement,
                            placementStrategy,
                        ) != null
                    ) {
                        // The banner's query parameters come from the search query current at bind
                        // time.
                        val adPlaceholder =
                            AdvertisementHelper.queryParameters(context, tracker.currentQuery.value)
                        AdvertisementHelper.createBannerView(
                            adPlaceholder,
                            placement,
                            placementStrategy,
                            context,
                            adLoaderFactory,
                        )
                    } else null

                    view?.let {
                        // Detach the ad view from a previous container before reusing it
                        (view.parent as? ViewGroup)?.let { previousParent ->
                            if (previousParent.childCount != 0) {
                                // addView throws IllegalStateException for a view that still has a
                                // parent; removeAllViews here also drops every other child of that
                                // old container.
                                previousParent.removeAllViews()
                            }
                        }
                        parent.addView(view)
                    }
                }
                is AdItem -> {
                    val adViewHolder = holder as AdViewHolder
                    val parent = adViewHolder.itemView as ViewGroup
                    if (parent.childCount != 0) {
                        parent.removeAllViews()
                    }

                    // Same flow as the placeholder row but for the middle banner slot; with no
                    // cached ad the cleared container stays empty.
                    val placement = AdvertisementHelper.getMiddleBannerSlot()
                    val placementStrategy = AdSlotType.SEARCH

                    val view = if (AdvertisementHelper.findCachedAdvertisement(
                            placement,
                            placementStrategy,
                        ) != null
                    ) {
                        val adPlaceholder =
                            AdvertisementHelper.queryParameters(context, tracker.currentQuery.value)
                        AdvertisementHelper.createBannerView(
                            adPlaceholder,
                            placement,
                            placementStrategy,
                            context,
                            adLoaderFactory,
                        )
                    } else null

                    if (view != null) {
                        parent.addView(view)
                    }
                }
                // Nothing to bind; the layout is shown as inflated.
                ResultListItem.Header -> {}
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each viewType is a layout id from getItemViewType and is inflated as is; an unknown id
        // falls back to the hidden error layout.
        return when (viewType) {
            // All six ad-style layouts share AdItemViewHolder, whose bind takes the row's payload
            // untyped.
            R.layout.item_resultlist_adim,
            R.layout.item_resultlist_adim_xl,
            R.layout.item_resultlist_agency_stories,
            R.layout.item_resultlist_adfocus,
            R.layout.item_resultlist_topspot,
            R.layout.item_resultlist_admax,
            -> AdItemViewHolder(
                DataBindingUtil.inflate(inflater, viewType, parent, false),
                clickHandler,
            )
            R.layout.item_resultlist_pagination -> PaginationViewHolder(
                DataBindingUtil.inflate(inflater, viewType, parent, false),
                favouriteHandler,
            )
            // These are the only card layouts that get a ClassifiedViewHolder.
            R.layout.item_result_medium,
            R.layout.item_result_large,
            R.layout.item_result_extralarge,
            -> ClassifiedViewHolder(
                DataBindingUtil.inflate(inflater, viewType, parent, false),
                clickHandler,
            )
            R.layout.layout_classifieds_section -> ClassifiedsSectionViewHolder(
                DataBindingUtil.inflate(inflater, viewType, parent, false),
                clickHandler,
            )
            // Only the root is kept; banners are added into it at bind time.
            R.layout.item_resultlist_ad -> AdViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false).root,
            )

            else -> HiddenErrorViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_resultlist_hidden_error,
                    parent,
                    false,
                ).root,
            )
        }
    }

    // Returns how many classified or premium items come before the given position
    fun getClassifiedPosition(position: Int): Int? {
        // Without a current list there is nothing to count.
        val currentList = pagedList.getCurrentList() ?: return null
        // A different list instance, as after submitData, discards the counts and starts again
        // with 0 for position 0.
        if (currentList !== lastList) {
            lastList = currentList
            itemPositions.clear()
            itemPositions += 0
        }

        var item: Any?
        while (itemPositions.size <= position) {
            // Entry k extends entry k-1 by 1 when the row at k-1 is a classified or premium row,
            // and by 0 otherwise.
            item = currentList.storage[itemPositions.size - 1]
            itemPositions += itemPositions.last() + when (item) {
                is ClassifiedItem, is PremiumItem -> 1
                else -> 0
            }
        }
        // Example: for rows [Section, Classified, Ad, Classified, Premium], asking for position 4
        // builds [0, 0, 1, 1, 2] and returns 2, so the premium row is the third counted card; a
        // later call for 2 reads the stored 1 without looping.
        return itemPositions[position]
    }

    fun submitData(list: PagedList<ResultListItem>) {
        // The null second argument means no commit callback. The price cache is cleared straight
        // after, so cards for the new list rebuild their price info.
        pagedList.submitList(list, null)
        priceInfoCache.clear()
    }
}
