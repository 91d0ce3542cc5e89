/*
 * Feeds a paged list of home sections into a RecyclerView. Position 0 is a fixed header, the last
 * position is a pagination footer, and every other position gets a view type from its section's
 * type. onCreateViewHolder builds one holder class per type, and the rows with horizontal lists
 * share one view pool for their nested recyclers. onBindViewHolder fills each holder and attaches
 * TrackingView listeners that write keys into trackingStore.pendingIds, so a key already there is
 * not recorded or sent again. New data arrives through submitList, and the diff callback compares
 * sections by equality only.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.immoweb.fragment.HomeFragment
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.model.advertising.AdMax
import com.zenrinia.library.widget.TrackingView
import java.util.Objects
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

/**
 * Holders reach the constructor values through inner classes: fragment for lifecycle and
 * progress-button binding, imageLoader for nested adapters, trackingStore for deduplication keys,
 * and paginationListener for the footer button.
 */
class HomeSectionAdapter(
    val fragment: HomeFragment,
    val trackingStore: HomepageViewModel,
    val imageLoader: ClassifiedSaveController,
    val paginationListener: PaginationListener
) : PagedListAdapter<HomeSection, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    
    /**
     * Passed to the nested recyclers of the section, ad-focus, agency and explore rows, so those
     * recyclers can reuse each other's child views.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Read only when the footer is bound, so a new value shows only after that position is bound
     * again.
     */
    var paginationState: PaginationState? = null
    
    /**
     * Total comes from getTotal plus one extra slot when getSnapshot is non-empty. For example, a
     * total of 10 with a non-empty snapshot gives 11 positions, with 0 as the header and 10 as the
     * footer; a null or empty snapshot adds nothing.
     */
    override fun getItemCount(): Int {
        val pagedList = currentList
        return pagedList.getTotal() + if(pagedList.getSnapshot().isNullOrEmpty()) 0 else 1
    }
    
    /**
     * Position 0 is tested first, so a single-position list shows only the header and never the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) -1
        else if (position == itemCount - 1) -2
        else when (getItem(position)?.sectionType) {
            SectionType.CLASSIFIEDS_IN_THE_SPOTLIGHT -> 0
            SectionType.ADMAX -> 1
            SectionType.ADFOCUS_HOMEPAGE -> 2
            SectionType.ADIMS_HOMEPAGE -> 3
            SectionType.AGENCY_IN_THE_SPOTLIGHT-> 4
            SectionType.AROUND_ME_NO_LOCALISATION -> 5
            SectionType.MANDATE_FUNNEL_PROMOTION -> 6
            SectionType.EXPLORE_PROPERTY_TYPES -> 7
            SectionType.EXPLORE_CITIES -> 8
            SectionType.AUTO_PROMOTION -> 9
            else -> 0 // classified rows and unknown section types
        }
    }
    
    /**
     * The numbers must match getItemViewType, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            -1 -> ViewHolderBase<Any?, ItemHomeHeaderBinding>(ItemHomeHeaderBinding.inflate(inflater, parent, false))
            -2 -> PaginationViewHolder(ItemResultlistPaginationBinding.inflate(inflater, parent, false), paginationListener)
            // Types 0 and 4 inflate the same row layout but use different holders and nested
            // adapters.
            0 -> SectionListViewHolder(RowHomeSectionBinding.inflate(inflater, parent, false), recycledViewPool)
            1 -> AdMaxViewHolder(ItemHomeAdMaxBinding.inflate(inflater, parent, false))
            2 -> AdFocusViewHolder(RowHomeAdfocusBinding.inflate(inflater, parent, false), recycledViewPool)
            3 -> AdimsViewHolder(ItemHomeAdimBinding.inflate(inflater, parent, false))
            4 -> SectionViewHolder(RowHomeSectionBinding.inflate(inflater, parent, false), recycledViewPool)
            5 -> AroundMeViewHolder(ItemHomeAroundMeNoLocationBinding.inflate(inflater, parent, false))
            6 -> MandateFunnelViewHolder(RowHomeMandateFunnelPromotionBinding.inflate(inflater, parent, false))
            // Types 7 and 8 share one holder class, and the adapter tells them apart by the
            // section type set in bind.
            7 -> ExploreViewHolder(RowHomeExploreBinding.inflate(inflater, parent, false), recycledViewPool)
            8 -> ExploreViewHolder(RowHomeExploreBinding.inflate(inflater, parent, false), recycledViewPool)
            9 -> AutoPromotionViewHolder(RowHomeAutoPromotionBinding.inflate(inflater, parent, false)!!)

            else -> throw RuntimeException("The item type is not recognized")
        }
    }

    /**
     * Each branch casts the holder to the class created for the same type in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            -2 -> (holder as PaginationViewHolder).binding.setPaginationState(paginationState)
            -1 -> (holder as ViewHolderBase<Any?, *>).bind(holder.itemView.context.getString(R.string.homepage_title), null, null)
            0 -> {
                val item = getItem(position)
                with(holder as SectionListViewHolder) {
                    binding.setSection(item)
                    // Only the classifieds spotlight section gets the spotlight styling, even
                    // though other section types also reach this branch.
                    binding.setIsSpotlight(item?.sectionType == SectionType.CLASSIFIEDS_IN_THE_SPOTLIGHT)
                    val classifieds = item?.homeClassifiedsRow?.classifieds
                    if (item != null && classifieds != null) {
                        val sectionType = item.sectionType
                        if (sectionType != null) {
                            // reports the displayed classifieds as an item list
                            val listName = sectionType.sectionGTMName
                            if (listName != null) {
                                // The analytics manager is created lazily and stored in the holder
                                // under its lock, so concurrent first binds create just one
                                // instance.
                                val manager = synchronized(AnalyticsManagerHolder.LOCK) {
                                    AnalyticsManagerHolder.instance
                                        ?: AnalyticsManager().also { AnalyticsManagerHolder.instance = it }
                                }
                                // The list is reported from index 0 with every classified mapped
                                // as a fixed card, and it is sent again on each bind of this row.
                                manager.getTracker().trackItemList(0, listName,
                                    TrackingItemMapper.map(classifieds, CardType.FIXED_CARD))
                            }
                        }
                    }
                    itemsAdapter.classifieds = classifieds
                    itemsAdapter.section = item
                    // Clearing the nested adapter's tracked items lets it track afresh for
                    // whatever section this recycled holder now shows.
                    itemsAdapter.trackedItems.clear()
                    itemsAdapter.notifyDataSetChanged()
                    // A placeholder still resets the nested list above, but it exits the whole
                    // bind before any tracking listener is attached.
                    if (item == null) return
                    itemView.run {
                        if (this is TrackingView) setListener(SectionTrackingListener(item, this@HomeSectionAdapter, this))
                    }
                }
            }
            1 -> {
                // Without an AdMax payload the holder is not bound, so it keeps whatever a
                // previous bind put in it.
                val admax = getItem(position)?.adMax ?: return
                val handler = SectionHandlers.Handler(pageTrackingType = PageTrackingType.HOMEPAGE, ad = admax,
                    sectionType = SectionType.ADMAX)
                (holder as AdMaxViewHolder).bind(admax, handler, null)
            }
            2 -> {
                with(holder as AdFocusViewHolder) {
                    val homepage = getItem(position)
                    binding.setSection(homepage)
                    val adFocusList = homepage?.adFocusList
                    // When header or subtitle is missing, the block below is skipped and the row
                    // is bound the same way.
                    val header = homepage?.header
                    if (header != null) {
                        // the header texts are resolved but not shown by this row
                        val context = itemView.context
                        val title = header.getTitle(context)
                        val subtitle = header.getSubtitle(context)
                        if (!title.isNullOrEmpty() && subtitle != null) {
                            subtitle.length
                        }
                    }
                    // A null list is handed on as is, and the nested adapter decides how to show
                    // it.
                    itemsAdapter.items = adFocusList
                    itemsAdapter.notifyDataSetChanged()
                }
            }
            3 -> {
                val homepage = getItem(position) ?: return
                // The ad inside the section is passed as the handler's ad, while the whole section
                // is passed as the bound item.
                val handler = SectionHandlers.Handler(pageTrackingType = PageTrackingType.HOMEPAGE,
                    ad = homepage.adimsHomepage, sectionType = SectionType.ADIMS_HOMEPAGE)
                (holder as AdimsViewHolder).bind(homepage, handler, null)
            }
            4 -> {
                with(holder as SectionViewHolder) {
                    val item = getItem(position)
                    binding.setSection(item)
                    binding.setAgencyId(item?.agencyInTheSpotlight?.id)
                    binding.setAgencyEmail(item?.agencyInTheSpotlight?.customer?.email)
                    binding.setIsSpotlight(true)
                    itemsAdapter.agency = item?.agencyInTheSpotlight
                    // This clears a set held on AgencyViewTracking rather than on this holder, so
                    // every agency row shares and loses the same tracked ids.
                    AgencyViewTracking.trackedIds.clear()
                    itemsAdapter.notifyDataSetChanged()
                    itemView.run {
                        if (this is TrackingView) setListener(HomeSectionTrackingListener(item, this@HomeSectionAdapter, this))
                    }
                }
            }
            5 -> {
                // The tracking store goes in as the handler and the view model is null, and
                // AroundMeViewHolder wires that null into its click listener.
                val item = getItem(position) ?: return
                (holder as AroundMeViewHolder).bind(item, null, trackingStore)
            }
            6 -> {
                val item = getItem(position) ?: return
                val handler = SectionHandlers.Handler(pageTrackingType = PageTrackingType.HOMEPAGE,
                    sectionType = SectionType.MANDATE_FUNNEL_PROMOTION)
                (holder as MandateFunnelViewHolder).bind(item, handler, null)
            }
            7 -> with(holder as ExploreViewHolder) { bind(getItem(position)) }
            8 -> with(holder as ExploreViewHolder) { bind(getItem(position)) }
            // A null section returns before the cast, so a placeholder leaves this holder unbound.
            9 -> with(getItem(position) ?: return) { (holder as AutoPromotionViewHolder).binding.setSection(this) }
        }
    }
    
    /** Shows a loaded page of sections (its first section stands for the header row). */
    fun onDataLoaded(sections: PagedList<HomeSection>?) = submitList(sections)

    /** Empties the list before a new load. */
    fun reload() = submitList(null)

    /**
     * The click listener receives the holder itself, so it can reach paginationCallback through
     * it.
     */
    class PaginationViewHolder(val binding: ItemResultlistPaginationBinding,
                               val paginationCallback: PaginationListener) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.loadMoreButton.setOnClickListener(PaginationClickListener(this))
        }
    }
    
    inner class SectionListViewHolder(val binding: RowHomeSectionBinding, recycledPool: RecyclerView.RecycledViewPool)
        : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Throws immediately if the root view has no context; the nested adapter is created once
         * per holder and reused across binds.
         */
        val itemsAdapter = SectionListAdapter(Objects.requireNonNull(binding.root.context), imageLoader)
    
        init {
            with(binding.recycler) {
                adapter = itemsAdapter
                setRecycledViewPool(recycledPool)
            }
        }
    }
    
    /**
     * The tracking listener is attached before the base bind runs.
     */
    inner class AdMaxViewHolder(binding: ItemHomeAdMaxBinding) : ViewHolderBase<Any, ItemHomeAdMaxBinding>(binding) {
        
        override fun bind(item: Any, handler: Any?, viewModel: RowViewModel<*>?) {
            itemView.run {
                if (this is TrackingView) setListener(AdMaxTrackingListener(item, handler, this@HomeSectionAdapter, this))
            }
            super.bind(item, handler, viewModel)
        }
		
		/**
		 * Views count only when the item is an AdMax and the handler is a SectionHandlers.Handler.
		 * The ad id is the key in the shared pendingIds, so once an id is there the same ad is not
		 * sent again from any holder.
		 */
		inner class AdMaxTrackingListener(private val item: Any?, private val handler: Any?,
                                                    private val adapter: HomeSectionAdapter, private val view: View) : TrackingView.Listener {
			override fun onViewTracked() {
				val store = adapter.trackingStore
				if (item is AdMax && handler is SectionHandlers.Handler) {
					// to avoid sending the tracking multiple times
					if (!store.pendingIds.contains(item.id)) {
						StatTracker.send(view.context, StatTracker.createStat(item, Stat.EventType.VIEW,
							characteristic = Stat.Characteristics.PageType.HOME.param))
						store.pendingIds.add(item.id)
					}
				}
			}
		}
    }
    
    inner class AdFocusViewHolder(val binding: RowHomeAdfocusBinding, recycledPool: RecyclerView.RecycledViewPool)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and given the tracking store, so ad-focus items can use the same
         * deduplication set.
         */
        val itemsAdapter = AdFocusAdapter(
            Objects.requireNonNull(binding.root.context),
            trackingStore
        )
        
        init {
            // Snapping makes each fling settle on a single ad page, and the indicator follows the
            // same recycler to mark the current page.
            val snapHelper = PagerSnapHelper()
            with(binding.recyclerView) {
                adapter = itemsAdapter
                setRecycledViewPool(recycledPool)
                snapHelper.attachToRecyclerView(this)
                binding.pagerIndicator.attachToPager(this, RecyclerViewAttacher())
            }
        }
    }
	
	inner class AdimsViewHolder(binding: ItemHomeAdimBinding) : ViewHolderBase<Any, ItemHomeAdimBinding>(binding) {
		
		override fun bind(item: Any, handler: Any?, viewModel: RowViewModel<*>?) {
			itemView.run {
				if (this is TrackingView) setListener(AdimsTrackingListener(item, handler, this@HomeSectionAdapter, this))
			}
			super.bind(item, handler, viewModel)
		}
		
		/**
		 * Uses the id of the section's adims ad as the key. When that ad or its id is null, the
		 * null key is checked and added like any other, so such a section is sent once.
		 */
		inner class AdimsTrackingListener(private val item: Any?, private val handler: Any?,
		                                  private val adapter: HomeSectionAdapter, private val view: View) : TrackingView.Listener {
			override fun onViewTracked() {
				val store = adapter.trackingStore
				if (item is HomeSection && handler is SectionHandlers.Handler) {
					// to avoid sending the tracking multiple times
					if (!store.pendingIds.contains(item.adimsHomepage?.id)) {
						StatTracker.send(view.context, StatTracker.createStat(item.adimsHomepage, Stat.EventType.VIEW,
							characteristic = Stat.Characteristics.PageType.HOME.param))
						store.pendingIds.add(item.adimsHomepage?.id)
					}
				}
			}
		}
    }
    
    inner class SectionViewHolder(val binding: RowHomeSectionBinding, recycledPool: RecyclerView.RecycledViewPool)
        : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Reads the fragment's view lifecycle owner when the holder is created, so holders must be
         * built while the fragment has a view. The framework throws otherwise, and requireNonNull
         * also rejects null.
         */
        val itemsAdapter = AgencyAdapter(imageLoader, Objects.requireNonNull(fragment.viewLifecycleOwner))
    
        init {
            with(binding.recycler) {
                adapter = itemsAdapter
                setRecycledViewPool(recycledPool)
            }
        }
    }
	
	inner class AroundMeViewHolder(val aroundMeBinding: ItemHomeAroundMeNoLocationBinding) : ViewHolderBase<Any, ItemHomeAroundMeNoLocationBinding>(aroundMeBinding) {
		
		init {
			// The button is bound to the fragment once per holder, before any showProgress or
			// hideProgress call from the progress-button library in bind.
			with(aroundMeBinding.actionButton) {
				fragment.bindProgressButton(this)
				attachTextChangeAnimator()
			}
		}
		
		/**
		 * The click listener is replaced on each bind so it holds the view model passed for this
		 * item.
		 */
		override fun bind(item: Any, handler: Any?, viewModel: RowViewModel<*>?) {
			with(aroundMeBinding) {
				val view = itemView
				actionButton.setOnClickListener(AroundMeClickListener(viewModel))
				val state = (item as HomeSection).aroundMeNoLocationState
				// LOADING shows a spinner; any other state, including a null one, hides it and
				// restores the label. The label is null when no label resource is set.
				if (state?.state == HomeSection.AroundMeNoLocationState.AroundMeState.LOADING)
					actionButton.showProgress(ProgressStyle(1))
				else {
					val text = state?.buttonLabelRes?.let { view.context.getString(it) }
					actionButton.hideProgress(text)
				}
				
				// The image view may be absent from the binding. During LOADING the current icon
				// is left unchanged, and a null state counts as not loading, so it gets the off
				// icon.
				imageView?.apply {
					if (state?.state == HomeSection.AroundMeNoLocationState.AroundMeState.LOCATION_NOT_AVAILABLE)
						setImageDrawable(view.context.getDrawable(R.drawable.ic_homepage_pinaroundme))
					else if (state?.state != HomeSection.AroundMeNoLocationState.AroundMeState.LOADING)
						setImageDrawable(view.context.getDrawable(R.drawable.ic_homepage_pinaroundmeoff))
				}
			}
			super.bind(item, handler, viewModel)
		}
	}
    
    inner class ExploreViewHolder(val binding: RowHomeExploreBinding, recycledPool: RecyclerView.RecycledViewPool)
        : RecyclerView.ViewHolder(binding.root) {
        
        val itemsAdapter = ExploreRowAdapter()
        
        init {
            with(binding.exploreRecycler) {
                adapter = itemsAdapter
                // Two rows laid out horizontally, so items fill column by column; for example,
                // five items take three columns.
                layoutManager = GridLayoutManager(binding.root.context, 2, GridLayoutManager.HORIZONTAL, false)
                setRecycledViewPool(recycledPool)
            }
        }
        
        fun bind(item: HomeSection?) {
            binding.setSection(item)
            val list = item?.exploreRowElements
            val section = item?.sectionType
            itemsAdapter.items = list
            itemsAdapter.sectionType = section
            itemsAdapter.notifyDataSetChanged()
            itemView.run {
                if (this is TrackingView) setListener(object : TrackingView.Listener {
                    override fun onViewTracked() {
                        // The key is the section type's string, which becomes "null" when the item
                        // or its type is null. The listener only records the key and sends no
                        // stat.
                        val key = (item?.sectionType).toString()
                        if (!trackingStore.pendingIds.contains(key)) {
                            trackingStore.pendingIds.add(key)
                        }
                    }
                })
            }
        }
    }
    
    /**
     * Records a view for the promotion but sends nothing, unlike the ad holders.
     */
    inner class MandateFunnelViewHolder(binding: RowHomeMandateFunnelPromotionBinding) : ViewHolderBase<Any, RowHomeMandateFunnelPromotionBinding>(binding) {
        override fun bind(item: Any, handler: Any?, viewModel: RowViewModel<*>?) {
            itemView.run {
                if (this is TrackingView) setListener(MandateTrackingListener(item, handler, this@HomeSectionAdapter))
            }
            super.bind(item, handler, viewModel)
        }
        
        inner class MandateTrackingListener(private val item: Any?, private val handler: Any?,
                                                    private val adapter: HomeSectionAdapter) : TrackingView.Listener {
            override fun onViewTracked() {
                val store = adapter.trackingStore
                if (item is HomeSection && handler is SectionHandlers.Handler) {
                    // Keyed by the section type's string, so every section of this type shares one
                    // key and only the first view is recorded.
                    if (!store.pendingIds.contains(item.sectionType.toString())) {
                        store.pendingIds.add(item.sectionType.toString())
                    }
                }
            }
        }
    }
	
	/**
	 * Has no bind method; onBindViewHolder sets the section directly on its binding.
	 */
	inner class AutoPromotionViewHolder(val binding : RowHomeAutoPromotionBinding) : RecyclerView.ViewHolder(binding.root)
	
    companion object {
        /**
         * Handed to PagedListAdapter in the constructor and shared by all adapter instances.
         */
        val DIFF_CALLBACK : DiffUtil.ItemCallback<HomeSection> = HomeSectionDiffCallback()
    }
    
    class HomeSectionDiffCallback : DiffUtil.ItemCallback<HomeSection>() {
        /**
         * Identity and content are both plain equality, so a section whose fields change counts as
         * a different item and is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean = oldItem == newItem
    
        override fun areContentsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean = oldItem == newItem
    }
}
