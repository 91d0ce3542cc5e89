/*
 * Turns a root view and its layout id into the generated binding for that layout, and turns a root
 * view's tag back into a layout id. getDataBinder tries each known layout in turn and returns on
 * the first match, in most cases testing both the id and the root's tag string. The simple
 * branches pass only the view to a binding constructor. The others gather tagged views with
 * ViewDataBinding.mapBindings, pass them in, clear the tags, link the included bindings and
 * schedule a full first pass. Whatever neither method recognises goes to super, which consults the
 * mapper the constructor adds.
 */
package androidx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrinia.immoweb.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.ItemExpandablesectionRowBinding;
import unnamed.ResultMapFragmentBinding;
import unnamed.ItemExpandablesectionSeparatorBinding;
import unnamed.LayoutSearchRadioButtonsOnlyBindingImpl;
import unnamed.FragmentViewprofileBindingImpl;
import unnamed.ItemClassifiedPictureBindingImpl;
import unnamed.ClassifiedDetailsBindingImpl;
import unnamed.ClassifiedDetailBinding;
import unnamed.LayoutMaininfoPremiumProjectBindingImpl;
import unnamed.ItemPropertiesRowBinding;
import unnamed.EditProfileBinding;
import unnamed.InputBinding;
import unnamed.NameAndVatBinding;
import unnamed.PhoneBinding;
import unnamed.SpinnerBinding;
import unnamed.LoaderErrorBinding;
import unnamed.HomeCollapsingBinding;
import unnamed.SearchHeaderBinding;
import unnamed.SearchHeaderBindingBase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.NotificationsOptionsDialogBinding;
import unnamed.ResultTextBinding;
import unnamed.PriceCriteriaBinding;
import unnamed.PriceRangeBinding;
import unnamed.PriceTypeSearchBinding;
import unnamed.RadioCheckedListener;
import unnamed.RadioGroupBinding;
import unnamed.RadioSearchBinding;
import unnamed.LayoutSearchShowroomminareaBindingImpl;
import unnamed.ReadMoreBinding;
import unnamed.SearchCriteriaBinding;
import unnamed.LayoutSearchLivingareaBindingImpl;
import unnamed.SearchLandAreaBinding;
import unnamed.SearchGardenAreaBinding;
import unnamed.SearchFilterBinding;
import unnamed.SearchQueryBinding;
import unnamed.SearchRadioButtonsBinding;
import unnamed.LayoutSearchLiftBindingImpl;
import unnamed.SearchRadioButtonsDmBinding;
import unnamed.SearchRadioButtonsOnlyBinding;
import unnamed.LayoutSearchLifeannuityBindingImpl;
import unnamed.SearchLocationChipBinding;
import unnamed.InvestmentBinding;
import unnamed.ImmediateAvailableBinding;
import unnamed.ImmediateAvailableListener;
import unnamed.LayoutSearchCheckboxBindingImpl;
import unnamed.SearchCheckboxBinding;
import unnamed.SearchRadioGroupBinding;
import unnamed.SubscriptionsBinding;
import unnamed.ProductBinding;
import unnamed.TransactionTypeBinding;
import unnamed.HomeSectionBinding;
import unnamed.ItemHomeAdFocusBindingImpl;
import unnamed.ItemHomeAdimBindingImpl;
import unnamed.HomepageAdBinding;
import unnamed.LayoutAdimHomepageBindingImpl;
import unnamed.ItemHomeAroundMeNoLocationBindingImpl;
import unnamed.LayoutSectionHeaderBindingImpl;
import unnamed.RowHomeAdfocusBindingImpl;
import unnamed.IncludedResultItemSectionBinding;
import unnamed.RowHomeMandateFunnelPromotionBindingImpl;
import unnamed.LayoutSectionHeaderBinding;
import unnamed.SponsoredBinding;
import unnamed.AdResultItemBinding;
import unnamed.ClassifiedResultItemBinding;
import unnamed.ItemResultlistPaginationBinding;
import unnamed.ItemResultlistAdBinding;
import unnamed.LayoutSaveiconBinding;
import unnamed.MainInfoSectionBinding;
import unnamed.ResultFlagsBinding;
import unnamed.ResultListFragmentBinding;
import unnamed.SecondTopBarBinding;
import unnamed.SimilarClassifiedsBinding;
import unnamed.ResultItemSmallBinding;
import unnamed.LayoutResultitemsmallMaininfosectionBinding;
import unnamed.ClassifiedDetailBindingImpl;
import unnamed.BrandBoosterBinding;
import unnamed.AgentSignatureBinding;
import unnamed.RentalInsuranceBinding;
import unnamed.MortgageSimulatorBinding;
import unnamed.ProjectInfoBinding;
import unnamed.MessageTypeBinding;
import unnamed.RequestInfoBindingImpl;
import unnamed.ItemRequestinfoCustomerBinding;
import unnamed.StickyButtonsBinding;
import com.zenrinia.library.customviews.CheckableImageView;
import unnamed.SavedSearchNotificationsBinding;
import unnamed.AdAgencyItemBinding;

/**
 * The app's data-binding mapper, which the data-binding compiler generates and DataBindingUtil
 * loads by this name: it binds the included layouts that the agency bindings map
 * (layout_loaderanderror, layout_seemore), the subscriptions screen's fragment_subscriptions and its topic rows (item_subscriptions_topic), the view-profile
 * screen's fragment_viewprofile, the billing form's fragment_editbillingaddress with its layout_editprofile_* includes, the add-search screen's fragment_addsearch and the search criteria page's sections (layout_search_*). The agency module's own mapper (com.zenrinia.customerdetail.DataBinderMapperImpl) is merged in
 * for the agency pages; the other modules' mappers (com.zenrinia.library.DataBinderMapperImpl, ...) stay out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Adding this mapper at construction is what lets the super calls at the ends of both methods
     * below reach the layouts it binds.
     */
    DataBinderMapperImpl() {
        addMapper(new com.zenrinia.customerdetail.DataBinderMapperImpl());
    }

    /**
     * Returns the binding from the first branch whose test passes, or else the result of super.
     * The tag test puts the constant first, so a root with no tag fails that test instead of
     * throwing. For example, a view inflated from layout_seemore whose root is tagged
     * "layout/layout_seemore_0" yields a ReadMoreBinding. The same layout id with any other tag
     * falls past every branch to super.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Branches like this one pass only the component and the root view, so finding the child
        // views is left entirely to the binding class's own constructor.
        if (layoutId == R.layout.layout_loaderanderror && "layout/layout_loaderanderror_0".equals(view.getTag())) {
            return new LoaderErrorBinding(component, view);
        }
        // The home page, as the first commit's module mapper makes it: its search header and loader-and-error includes.
        if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(view.getTag())) {
            // mapBindings fills seven slots. It reads the number after the root tag's last
            // underscore, so the "_0" suffix puts the root in slot 0, here the CoordinatorLayout.
            // The AppBarLayout is slot 1, the SwipeRefreshLayout 2, a plain View 3 and the
            // RecyclerView 4, while slots 5 and 6 hold the search header and loader-and-error
            // bindings that INCLUDES describes. The casts below depend on this order, so a change
            // to the layout's binding tags or includes must move these indices with it.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, HomeCollapsingBinding.INCLUDES, null);
            HomeCollapsingBinding binding = new HomeCollapsingBinding(component, view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (LoaderErrorBinding) bindings[6], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[2], (SearchHeaderBindingBase) bindings[5]);
            // Setting every bit of the dirty mask, then calling invalidateAll, makes the first
            // pending-bindings pass evaluate all of the layout's expressions rather than a subset.
            binding.mDirtyFlags = -1L;
            // Each view's binding marker is cleared once its slot is taken; slot 3 has no field on
            // the binding, so its tag is cleared through the array instead.
            binding.appBarLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            // Registering an include as contained makes any rebind it requests go through this
            // binding, so the loader and the search header are refreshed as part of the home page.
            binding.setContainedBinding(binding.loaderError);
            ((View) bindings[3]).setTag(null);
            binding.homeRecyclerView.setTag(null);
            binding.swipeRefreshLayout.setTag(null);
            binding.setContainedBinding(binding.sceneExpanded);
            // setRootTag stores this binding on the root view, where a later lookup of the binding
            // from that view finds it; it runs only after every slot tag has been cleared.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_home_scene_expanded && "layout/layout_home_scene_expanded_0".equals(view.getTag())) {
            // Four slots, with the root in 0: slot 1 becomes the text view and slot 3 a plain
            // View, while slot 2, filled through sViewsWithIds, is not passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, SearchHeaderBinding.sViewsWithIds);
            SearchHeaderBinding binding = new SearchHeaderBinding(component, view, (View) bindings[3], (MaterialTextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_seemore && "layout/layout_seemore_0".equals(view.getTag())) {
            return new ReadMoreBinding(component, view);
        }
        if (layoutId == R.layout.fragment_subscriptions && "layout/fragment_subscriptions_0".equals(view.getTag())) {
            return new SubscriptionsBinding(component, view);
        }
        // A subscriptions topic row (ProductBinding, built from its views).
        if (layoutId == R.layout.item_subscriptions_topic && "layout/item_subscriptions_topic_0".equals(view.getTag())) {
            // Six slots come from VIEW_INDICES. The constructor takes the check box from 1, the
            // image from 2, the LinearLayoutCompat from 5, the title from 3 and the plain View
            // from 4, so its argument order differs from slot order. Slot 0 is the root, whose tag
            // is cleared through view itself below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProductBinding.VIEW_INDICES);
            ProductBinding binding = new ProductBinding(component, view, (MaterialCheckBox) bindings[1], (AppCompatImageView) bindings[2],
                    (LinearLayoutCompat) bindings[5], (MaterialTextView) bindings[3], (View) bindings[4]);
            view.setTag(null);
            binding.checkBox.setTag(null);
            binding.imageView.setTag(null);
            binding.titleView.setTag(null);
            binding.subtopicGroupsView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The detail page's details list (ExpandableSectionItem): a section's header, row and separator.
        if (layoutId == R.layout.item_expandablesection_header) {
            // This header is matched on the layout id alone, without a tag test or mapBindings.
            // The root itself is cast to ConstraintLayout, so a header layout with another root
            // type throws ClassCastException. The title is found by R.id.text_title, which hands
            // the binding null if the layout lacks that id.
            ResultTextBinding binding = new ResultTextBinding(component, view, (ConstraintLayout) view, (MaterialTextView) view.findViewById(R.id.text_title));
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The detail page's carousel picture.
        if (layoutId == R.layout.item_classified_picture && "layout/item_classified_picture_0".equals(view.getTag())) {
            return new ItemClassifiedPictureBindingImpl(component, view);
        }
        // The detail page's main info.
        if (layoutId == R.layout.layout_maininfo_classified && "layout/layout_maininfo_classified_0".equals(view.getTag())) {
            return new ClassifiedDetailsBindingImpl(component, view);
        }
        // The premium page's main info.
        if (layoutId == R.layout.layout_maininfo_premium_project && "layout/layout_maininfo_premium_project_0".equals(view.getTag())) {
            return new LayoutMaininfoPremiumProjectBindingImpl(component, view);
        }
        // The premium project page (ClassifiedDetailPresenter's).
        if (layoutId == R.layout.fragment_premium_project && "layout/fragment_premium_project_0".equals(view.getTag())) {
            // The premium project page binds to ClassifiedDetailBinding, a different class from
            // the ClassifiedDetailBindingImpl that fragment_classified_detail gets further down.
            return new ClassifiedDetailBinding(component, view);
        }
        // The result map.
        if (layoutId == R.layout.fragment_result_map && "layout/fragment_result_map_0".equals(view.getTag())) {
            return new ResultMapFragmentBinding(component, view);
        }
        // The rows of a new-build project's units (either detail page's units adapter).
        if (layoutId == R.layout.item_classifiedunit_row && "layout/item_classifiedunit_row_0".equals(view.getTag())) {
            return new ItemPropertiesRowBinding(component, view);
        }
        // The section's row and separator, like its header, are matched on the layout id alone, so
        // whatever tag their roots carry is never consulted.
        if (layoutId == R.layout.item_expandablesection_row) {
            return new ItemExpandablesectionRowBinding(component, view);
        }
        if (layoutId == R.layout.item_expandablesection_separator) {
            return new ItemExpandablesectionSeparatorBinding(component, view);
        }
        // The search criteria page's sections begin here. Most are plain constructor calls. The
        // three that gather views themselves (transaction type, virtual visit and immediate
        // availability) each cast slot 0, the root, to LinearLayoutCompat, so a different root
        // type makes that cast throw.
        if (layoutId == R.layout.layout_search_price && "layout/layout_search_price_0".equals(view.getTag())) {
            return new PriceCriteriaBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_transactiontype && "layout/layout_search_transactiontype_0".equals(view.getTag())) {
            // As the first commit's app mapper makes it: the views mapped here, then the group handed on.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TransactionTypeBinding.viewsWithIds);
            // Of the four slots gathered through viewsWithIds, only the RadioGroup in slot 1
            // reaches the constructor; slot 0 is the root, and slots 2 and 3 are not passed on.
            TransactionTypeBinding binding = new TransactionTypeBinding(component, view, (RadioGroup) bindings[1]);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.radioGroup.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_search_pricetyperent && "layout/layout_search_pricetyperent_0".equals(view.getTag())) {
            return new SearchRadioGroupBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_pricetypebuy && "layout/layout_search_pricetypebuy_0".equals(view.getTag())) {
            return new PriceTypeSearchBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_onlyvirtualvisit && "layout/layout_search_onlyvirtualvisit_0".equals(view.getTag())) {
            // As the first commit's app mapper makes it: the views mapped here, the listener set before the first pass.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, RadioGroupBinding.radioIds);
            // Slots are as in the transaction-type section, with the root in 0 and the RadioGroup
            // in 1. The RadioCheckedListener is built around this very binding, so every inflated
            // section gets its own listener rather than one shared across sections.
            RadioGroupBinding binding = new RadioGroupBinding(component, view, (RadioGroup) bindings[1]);
            binding.radioListener = new RadioCheckedListener(binding);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.radioGroup.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_search_radiobuttonsonly && "layout/layout_search_radiobuttonsonly_0".equals(view.getTag())) {
            return new LayoutSearchRadioButtonsOnlyBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_search_publicsale && "layout/layout_search_publicsale_0".equals(view.getTag())) {
            // layout_search_publicsale binds to SearchRadioButtonsOnlyBinding, a different class
            // from the LayoutSearchRadioButtonsOnlyBindingImpl that layout_search_radiobuttonsonly
            // gets just above.
            return new SearchRadioButtonsOnlyBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_lifeannuity && "layout/layout_search_lifeannuity_0".equals(view.getTag())) {
            return new LayoutSearchLifeannuityBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_chip_location && "layout/item_chip_location_0".equals(view.getTag())) {
            return new SearchLocationChipBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_investmentproperty && "layout/layout_search_investmentproperty_0".equals(view.getTag())) {
            return new InvestmentBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_isimmediatelyavailable && "layout/layout_search_isimmediatelyavailable_0".equals(view.getTag())) {
            // As the first commit's app mapper makes it: the included check box mapped here, the listener set before the first pass.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ImmediateAvailableBinding.includedLayouts, null);
            // Two slots: the root in 0, and in 1 the binding of the included check box, which
            // includedLayouts describes and which is cast to SearchCheckboxBinding. That include
            // is registered as contained below, so its rebinds go through this section. As in the
            // virtual visit section, the listener is a new one per binding.
            ImmediateAvailableBinding binding = new ImmediateAvailableBinding(component, view, (SearchCheckboxBinding) bindings[1]);
            binding.pendingListener = new ImmediateAvailableListener(binding);
            binding.dirtyFlags = -1L;
            binding.setContainedBinding(binding.checkbox);
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_search_checkbox && "layout/layout_search_checkbox_0".equals(view.getTag())) {
            return new LayoutSearchCheckboxBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_search_radiobuttonsdm && "layout/layout_search_radiobuttonsdm_0".equals(view.getTag())) {
            // Class names here do not follow the layout names. radiobuttonsdm binds to
            // RadioSearchBinding, disabledaccess below binds to SearchRadioButtonsDmBinding and
            // swimmingpool to SearchQueryBinding, so only the layout id tells which section a
            // binding belongs to.
            return new RadioSearchBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_lift && "layout/layout_search_lift_0".equals(view.getTag())) {
            return new LayoutSearchLiftBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_search_swimmingpool && "layout/layout_search_swimmingpool_0".equals(view.getTag())) {
            return new SearchQueryBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_disabledaccess && "layout/layout_search_disabledaccess_0".equals(view.getTag())) {
            return new SearchRadioButtonsDmBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_professionalspace && "layout/layout_search_professionalspace_0".equals(view.getTag())) {
            return new SearchRadioButtonsBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_showroomminarea && "layout/layout_search_showroomminarea_0".equals(view.getTag())) {
            return new LayoutSearchShowroomminareaBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_search_businessprice && "layout/layout_search_businessprice_0".equals(view.getTag())) {
            // The business price section binds to PriceRangeBinding, separately from the
            // PriceCriteriaBinding that the general price section gets above.
            return new PriceRangeBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_terracesurface && "layout/layout_search_terracesurface_0".equals(view.getTag())) {
            return new SearchFilterBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_gardensurface && "layout/layout_search_gardensurface_0".equals(view.getTag())) {
            return new SearchGardenAreaBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_landarea && "layout/layout_search_landarea_0".equals(view.getTag())) {
            return new SearchLandAreaBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_livingarea && "layout/layout_search_livingarea_0".equals(view.getTag())) {
            return new LayoutSearchLivingareaBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_search_bedrooms && "layout/layout_search_bedrooms_0".equals(view.getTag())) {
            return new SearchCriteriaBinding(component, view);
        }
        if (layoutId == R.layout.fragment_viewprofile && "layout/fragment_viewprofile_0".equals(view.getTag())) {
            return new FragmentViewprofileBindingImpl(component, view);
        }
        // The home's ad-focus row (row_home_adfocus) as the first commit's app mapper makes it, and its includes.
        if (layoutId == R.layout.row_home_adfocus && "layout/row_home_adfocus_0".equals(view.getTag())) {
            // Five slots, three views and two includes: the root in 0, the RecyclerView in 1, the
            // pager indicator in 2, the included result-item section in 3 and the included section
            // header in 4. The constructor takes them in the order 4, 2, 3, 1, and both includes
            // are registered as contained below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, RowHomeAdfocusBindingImpl.bindingIds, null);
            RowHomeAdfocusBindingImpl binding = new RowHomeAdfocusBindingImpl(component, view, (LayoutSectionHeaderBinding) bindings[4],
                    (ScrollingPagerIndicator) bindings[2], (IncludedResultItemSectionBinding) bindings[3], (RecyclerView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.setContainedBinding(binding.sectionAdapter);
            binding.setContainedBinding(binding.cardAdapter);
            binding.pagerIndicator.setTag(null);
            ((View) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The home's Adims ad row (item_home_adim) as the first commit's app mapper makes it, and its ad.
        if (layoutId == R.layout.item_home_adim && "layout/item_home_adim_0".equals(view.getTag())) {
            // Slots 0 and 1 are plain views, whose tags are cleared through the array. Slots 4, 2
            // and 3 hold the homepage ad, section header and result-item section includes; they
            // are passed in that order and each is registered as contained.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ItemHomeAdimBindingImpl.sIncludes, null);
            ItemHomeAdimBindingImpl binding = new ItemHomeAdimBindingImpl(component, view, (HomepageAdBinding) bindings[4],
                    (LayoutSectionHeaderBinding) bindings[2], (IncludedResultItemSectionBinding) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.adimHomepage);
            binding.setContainedBinding(binding.sectionHeader);
            binding.setContainedBinding(binding.resultItemSection);
            ((View) bindings[0]).setTag(null);
            ((View) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_adimhomepage && "layout/layout_adimhomepage_0".equals(view.getTag())) {
            return new LayoutAdimHomepageBindingImpl(component, view);
        }
        // The home's ad-focus ads (AdFocusAdapter's rows).
        if (layoutId == R.layout.item_home_adfocus && "layout/item_home_adfocus_0".equals(view.getTag())) {
            return new ItemHomeAdFocusBindingImpl(component, view);
        }
        // The home's classifieds rows (row_home_section) as the first commit's app mapper makes them, and their includes.
        if (layoutId == R.layout.row_home_section && "layout/row_home_section_0".equals(view.getTag())) {
            // The five slots come from both an include table and a view-id table. Slots 3 and 2
            // hold the section header and result section includes, slot 4 the RecyclerView, and
            // slots 0 and 1 plain views whose tags are cleared through the array.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, HomeSectionBinding.INCLUDES, HomeSectionBinding.VIEW_IDS);
            HomeSectionBinding binding = new HomeSectionBinding(component, view, (LayoutSectionHeaderBinding) bindings[3],
                    (IncludedResultItemSectionBinding) bindings[2], (RecyclerView) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.sectionHeader);
            binding.setContainedBinding(binding.resultSection);
            ((View) bindings[0]).setTag(null);
            ((View) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_section_header && "layout/layout_section_header_0".equals(view.getTag())) {
            return new LayoutSectionHeaderBindingImpl(component, view);
        }
        if (layoutId == R.layout.row_home_mandate_funnel_promotion && "layout/row_home_mandate_funnel_promotion_0".equals(view.getTag())) {
            return new RowHomeMandateFunnelPromotionBindingImpl(component, view);
        }
        // The home's around-me row without a location (ItemHomeAroundMeNoLocationBindingImpl, built from its views).
        if (layoutId == R.layout.item_home_around_me_no_location && "layout/item_home_around_me_no_location_0".equals(view.getTag())) {
            // Five slots: the root in 0, the MaterialButton in 1, the title and subtitle TextViews
            // in 2 and 3, and the AppCompatImageView in 4, which the constructor takes first.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemHomeAroundMeNoLocationBindingImpl.idToViewIds);
            ItemHomeAroundMeNoLocationBindingImpl binding = new ItemHomeAroundMeNoLocationBindingImpl(component, view, (AppCompatImageView) bindings[4],
                    (MaterialButton) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
            ((View) bindings[0]).setTag(null);
            binding.actionButton.setTag(null);
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_sponsored_info && "layout/layout_sponsored_info_0".equals(view.getTag())) {
            // Three slots: the root LinearLayout in 0, passed as the layout field, and the
            // ImageView in 1; slot 2, filled through sViewsWithIds, is not passed to the
            // constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, SponsoredBinding.sViewsWithIds);
            SponsoredBinding binding = new SponsoredBinding(component, view, (ImageView) bindings[1], (LinearLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            binding.layout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The result list's rows (ResultListAdapter): a classified's card with its included sections
        // (the large cards, whose bindings exist nowhere, stand on the medium one), the pagination row.
        if ((layoutId == R.layout.item_result_medium || layoutId == R.layout.item_result_large || layoutId == R.layout.item_result_extralarge)
                && "layout/item_result_medium_0".equals(view.getTag())) {
            // Any of the three ids passes the first test, but the tag test names only the medium
            // layout. So a view inflated from item_result_large binds here only if its root
            // carries "layout/item_result_medium_0"; with its own tag it falls past every branch
            // to super.
            return new ClassifiedResultItemBinding(component, view);
        }
        // The result list's ad-focus row (item_resultlist_adfocus stands on layout_all_adfocus).
        if ((layoutId == R.layout.layout_all_adfocus || layoutId == R.layout.item_resultlist_adfocus)
                && "layout/layout_all_adfocus_0".equals(view.getTag())) {
            // Likewise both ids are accepted but only the "layout/layout_all_adfocus_0" tag
            // matches, and either way the result is an AdResultItemBinding.
            return new AdResultItemBinding(component, view);
        }
        if (layoutId == R.layout.layout_result_flags && "layout/layout_result_flags_0".equals(view.getTag())) {
            return new ResultFlagsBinding(component, view);
        }
        if (layoutId == R.layout.layout_resultitem_maininfosection && "layout/layout_resultitem_maininfosection_0".equals(view.getTag())) {
            return new MainInfoSectionBinding(component, view);
        }
        if (layoutId == R.layout.layout_saveicon && "layout/layout_saveicon_0".equals(view.getTag())) {
            // As the first commit's library mapper makes it.
            CheckableImageView boundView0 = (CheckableImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            // With neither an include nor an id table, the one slot can hold only the root. So the
            // root of layout_saveicon is itself the CheckableImageView passed in, and a layout
            // with another root type makes the cast throw.
            LayoutSaveiconBinding binding = new LayoutSaveiconBinding(component, view, boundView0);
            binding.dirtyFlags = -1L;
            binding.saveButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The Search tab (ResultListFragment): fragment_result_list and its included bar and related section.
        if (layoutId == R.layout.fragment_result_list && "layout/fragment_result_list_0".equals(view.getTag())) {
            // The Search tab's fragment, its second top bar, its related-classifieds section and
            // its small cards each bind through a plain constructor call; among them, only the
            // small card's main information below gathers its own views.
            return new ResultListFragmentBinding(component, view);
        }
        if (layoutId == R.layout.layout_resultlist_secondtopbar && "layout/layout_resultlist_secondtopbar_0".equals(view.getTag())) {
            return new SecondTopBarBinding(component, view);
        }
        if (layoutId == R.layout.layout_classifieds_section && "layout/layout_classifieds_section_0".equals(view.getTag())) {
            return new SimilarClassifiedsBinding(component, view);
        }
        // The related section's small cards and their main information.
        if (layoutId == R.layout.item_classifiedsection_classified && "layout/item_classifiedsection_classified_0".equals(view.getTag())) {
            return new ResultItemSmallBinding(component, view);
        }
        if (layoutId == R.layout.layout_resultitemsmall_maininfosection && "layout/layout_resultitemsmall_maininfosection_0".equals(view.getTag())) {
            // There are seven slots and neither an include nor an id table, so every slot comes
            // from a binding tag in the layout. The constructor takes the text views from slots 5,
            // 6, 4, 2, 1 and 3. The loop below clears all seven tags, including the root in slot
            // 0, so every slot must be filled or the cast or setTag throws.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, null);
            LayoutResultitemsmallMaininfosectionBinding binding = new LayoutResultitemsmallMaininfosectionBinding(component, view,
                    (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4],
                    (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
            binding.dirtyFlags = -1L;
            for (Object bound : bindings) {
                ((View) bound).setTag(null);
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The standard detail page (ClassifiedDetailBindingImpl) and its includes.
        if (layoutId == R.layout.fragment_classified_detail && "layout/fragment_classified_detail_0".equals(view.getTag())) {
            return new ClassifiedDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_brandbooster_classified && "layout/layout_brandbooster_classified_0".equals(view.getTag())) {
            return new BrandBoosterBinding(component, view);
        }
        if (layoutId == R.layout.layout_agent_signature && "layout/layout_agent_signature_0".equals(view.getTag())) {
            return new AgentSignatureBinding(component, view);
        }
        if (layoutId == R.layout.layout_insurancequote && "layout/layout_insurancequote_0".equals(view.getTag())) {
            return new RentalInsuranceBinding(component, view);
        }
        if (layoutId == R.layout.layout_mortgagesimulator && "layout/layout_mortgagesimulator_0".equals(view.getTag())) {
            return new MortgageSimulatorBinding(component, view);
        }
        if (layoutId == R.layout.layout_project_info && "layout/layout_project_info_0".equals(view.getTag())) {
            return new ProjectInfoBinding(component, view);
        }
        if (layoutId == R.layout.layout_requestinfo && "layout/layout_requestinfo_0".equals(view.getTag())) {
            // The request-info form and its message-type part are separate bindings, each found by
            // its own layout id and tag.
            return new RequestInfoBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_requestinfo_messagetype && "layout/layout_requestinfo_messagetype_0".equals(view.getTag())) {
            return new MessageTypeBinding(component, view);
        }
        // The agency request form's customer row (CustomerItem), as the library mapper makes it.
        if (layoutId == R.layout.item_requestinfo_customer && "layout/item_requestinfo_customer_0".equals(view.getTag())) {
            return new ItemRequestinfoCustomerBinding(component, view);
        }
        if (layoutId == R.layout.layout_property_stickybuttons && "layout/layout_property_stickybuttons_0".equals(view.getTag())) {
            return new StickyButtonsBinding(component, view);
        }
        // The pagination row is matched on the layout id alone, like the expandable-section rows,
        // so its root's tag is never read.
        if (layoutId == R.layout.item_resultlist_pagination) {
            return new ItemResultlistPaginationBinding(component, view);
        }
        if (layoutId == R.layout.fragment_editbillingaddress && "layout/fragment_editbillingaddress_0".equals(view.getTag())) {
            // The billing form and its four layout_editprofile_* includes follow, each a plain
            // constructor call; the mobile number section binds to InputBinding and the invoice
            // one to SpinnerBinding.
            return new EditProfileBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_phonenumber && "layout/layout_editprofile_phonenumber_0".equals(view.getTag())) {
            return new PhoneBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_mobilenumber && "layout/layout_editprofile_mobilenumber_0".equals(view.getTag())) {
            return new InputBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_invoice && "layout/layout_editprofile_invoice_0".equals(view.getTag())) {
            return new SpinnerBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_nameandvat && "layout/layout_editprofile_nameandvat_0".equals(view.getTag())) {
            return new NameAndVatBinding(component, view);
        }
        // A saved search's notifications row, as the first commit's app mapper makes SavedSearchNotificationsOptionsBindingImpl.
        if (layoutId == R.layout.saved_search_notifications_options && "layout/saved_search_notifications_options_0".equals(view.getTag())) {
            return new SavedSearchNotificationsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_addsearch && "layout/fragment_addsearch_0".equals(view.getTag())) {
            // As the first commit's app mapper makes it: the views mapped here, then handed to the binding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, NotificationsOptionsDialogBinding.INCLUDED_LAYOUTS, NotificationsOptionsDialogBinding.VIEW_IDS);
            // Four slots: the CoordinatorLayout root in 0, the RecyclerView in 1, the included
            // loader-and-error binding in 2 (described by INCLUDED_LAYOUTS) and the ComposeView in
            // 3 (from VIEW_IDS). Only slots 0 and 1 have their tags cleared below, and the include
            // is registered as contained.
            NotificationsOptionsDialogBinding binding = new NotificationsOptionsDialogBinding(component, view, (ComposeView) bindings[3],
                    (CoordinatorLayout) bindings[0], (LoaderErrorBinding) bindings[2], (RecyclerView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            binding.setContainedBinding(binding.loaderError);
            binding.searchList.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        // The result list's ad row.
        if (layoutId == R.layout.item_resultlist_ad && "layout/item_resultlist_ad_0".equals(view.getTag())) {
            return new ItemResultlistAdBinding(component, view);
        }
        // The result map's agency sheet.
        if (layoutId == R.layout.item_agency_map && "layout/item_agency_map_0".equals(view.getTag())) {
            return new AdAgencyItemBinding(component, view);
        }
        // No branch matched, so super passes the same arguments to the merged mappers, including
        // the one added in the constructor. It returns the first non-null binding, or null when
        // none of them knows the layout.
        return super.getDataBinder(component, view, layoutId);
    }

    /**
     * The reverse of the tag tests above: a root's tag string becomes its layout id. Each
     * comparison puts the constant first, so a null tag fails all of them and reaches super. The
     * first equal string returns, and since each tag appears once, the order of the checks does
     * not change the result.
     */
    @Override
    public int getLayoutId(String tag) {
        // Each tag names the layout it maps to. For example, "layout/layout_search_lift_0" yields
        // R.layout.layout_search_lift, while a tag with another suffix matches nothing here.
        if ("layout/layout_seemore_0".equals(tag)) {
            return R.layout.layout_seemore;
        }
        if ("layout/fragment_classified_detail_0".equals(tag)) {
            return R.layout.fragment_classified_detail;
        }
        if ("layout/layout_brandbooster_classified_0".equals(tag)) {
            return R.layout.layout_brandbooster_classified;
        }
        if ("layout/layout_agent_signature_0".equals(tag)) {
            return R.layout.layout_agent_signature;
        }
        if ("layout/layout_insurancequote_0".equals(tag)) {
            return R.layout.layout_insurancequote;
        }
        if ("layout/layout_mortgagesimulator_0".equals(tag)) {
            return R.layout.layout_mortgagesimulator;
        }
        if ("layout/layout_project_info_0".equals(tag)) {
            return R.layout.layout_project_info;
        }
        if ("layout/layout_requestinfo_0".equals(tag)) {
            return R.layout.layout_requestinfo;
        }
        if ("layout/layout_requestinfo_messagetype_0".equals(tag)) {
            return R.layout.layout_requestinfo_messagetype;
        }
        if ("layout/item_requestinfo_customer_0".equals(tag)) {
            return R.layout.item_requestinfo_customer;
        }
        if ("layout/layout_property_stickybuttons_0".equals(tag)) {
            return R.layout.layout_property_stickybuttons;
        }
        if ("layout/fragment_subscriptions_0".equals(tag)) {
            return R.layout.fragment_subscriptions;
        }
        if ("layout/item_subscriptions_topic_0".equals(tag)) {
            return R.layout.item_subscriptions_topic;
        }
        // The search criteria sections' tags, in the same order as their branches in
        // getDataBinder.
        if ("layout/layout_search_price_0".equals(tag)) {
            return R.layout.layout_search_price;
        }
        if ("layout/layout_search_transactiontype_0".equals(tag)) {
            return R.layout.layout_search_transactiontype;
        }
        if ("layout/layout_search_pricetyperent_0".equals(tag)) {
            return R.layout.layout_search_pricetyperent;
        }
        if ("layout/layout_search_pricetypebuy_0".equals(tag)) {
            return R.layout.layout_search_pricetypebuy;
        }
        if ("layout/layout_search_onlyvirtualvisit_0".equals(tag)) {
            return R.layout.layout_search_onlyvirtualvisit;
        }
        if ("layout/layout_search_radiobuttonsonly_0".equals(tag)) {
            return R.layout.layout_search_radiobuttonsonly;
        }
        if ("layout/layout_search_publicsale_0".equals(tag)) {
            return R.layout.layout_search_publicsale;
        }
        if ("layout/layout_search_lifeannuity_0".equals(tag)) {
            return R.layout.layout_search_lifeannuity;
        }
        if ("layout/item_chip_location_0".equals(tag)) {
            return R.layout.item_chip_location;
        }
        if ("layout/layout_search_investmentproperty_0".equals(tag)) {
            return R.layout.layout_search_investmentproperty;
        }
        if ("layout/layout_search_isimmediatelyavailable_0".equals(tag)) {
            return R.layout.layout_search_isimmediatelyavailable;
        }
        if ("layout/layout_search_checkbox_0".equals(tag)) {
            return R.layout.layout_search_checkbox;
        }
        if ("layout/layout_search_radiobuttonsdm_0".equals(tag)) {
            return R.layout.layout_search_radiobuttonsdm;
        }
        if ("layout/layout_search_lift_0".equals(tag)) {
            return R.layout.layout_search_lift;
        }
        if ("layout/layout_search_swimmingpool_0".equals(tag)) {
            return R.layout.layout_search_swimmingpool;
        }
        if ("layout/layout_search_disabledaccess_0".equals(tag)) {
            return R.layout.layout_search_disabledaccess;
        }
        if ("layout/layout_search_professionalspace_0".equals(tag)) {
            return R.layout.layout_search_professionalspace;
        }
        if ("layout/layout_search_showroomminarea_0".equals(tag)) {
            return R.layout.layout_search_showroomminarea;
        }
        if ("layout/layout_search_businessprice_0".equals(tag)) {
            return R.layout.layout_search_businessprice;
        }
        if ("layout/layout_search_terracesurface_0".equals(tag)) {
            return R.layout.layout_search_terracesurface;
        }
        if ("layout/layout_search_gardensurface_0".equals(tag)) {
            return R.layout.layout_search_gardensurface;
        }
        if ("layout/layout_search_landarea_0".equals(tag)) {
            return R.layout.layout_search_landarea;
        }
        if ("layout/layout_search_livingarea_0".equals(tag)) {
            return R.layout.layout_search_livingarea;
        }
        if ("layout/layout_search_bedrooms_0".equals(tag)) {
            return R.layout.layout_search_bedrooms;
        }
        // The detail pages, their parts, the result map and the units rows.
        if ("layout/item_classified_picture_0".equals(tag)) {
            return R.layout.item_classified_picture;
        }
        if ("layout/layout_maininfo_classified_0".equals(tag)) {
            return R.layout.layout_maininfo_classified;
        }
        if ("layout/layout_maininfo_premium_project_0".equals(tag)) {
            return R.layout.layout_maininfo_premium_project;
        }
        if ("layout/fragment_premium_project_0".equals(tag)) {
            return R.layout.fragment_premium_project;
        }
        if ("layout/fragment_result_map_0".equals(tag)) {
            return R.layout.fragment_result_map;
        }
        if ("layout/item_classifiedunit_row_0".equals(tag)) {
            return R.layout.item_classifiedunit_row;
        }
        if ("layout/fragment_viewprofile_0".equals(tag)) {
            return R.layout.fragment_viewprofile;
        }
        // The home page's rows and the parts they include.
        if ("layout/row_home_adfocus_0".equals(tag)) {
            return R.layout.row_home_adfocus;
        }
        if ("layout/item_home_adim_0".equals(tag)) {
            return R.layout.item_home_adim;
        }
        if ("layout/layout_adimhomepage_0".equals(tag)) {
            return R.layout.layout_adimhomepage;
        }
        if ("layout/item_home_adfocus_0".equals(tag)) {
            return R.layout.item_home_adfocus;
        }
        if ("layout/row_home_section_0".equals(tag)) {
            return R.layout.row_home_section;
        }
        if ("layout/layout_section_header_0".equals(tag)) {
            return R.layout.layout_section_header;
        }
        if ("layout/row_home_mandate_funnel_promotion_0".equals(tag)) {
            return R.layout.row_home_mandate_funnel_promotion;
        }
        if ("layout/item_home_around_me_no_location_0".equals(tag)) {
            return R.layout.item_home_around_me_no_location;
        }
        if ("layout/layout_sponsored_info_0".equals(tag)) {
            return R.layout.layout_sponsored_info;
        }
        // The billing form and its includes, then the saved-search and add-search screens and the
        // agency map sheet.
        if ("layout/fragment_editbillingaddress_0".equals(tag)) {
            return R.layout.fragment_editbillingaddress;
        }
        if ("layout/layout_editprofile_phonenumber_0".equals(tag)) {
            return R.layout.layout_editprofile_phonenumber;
        }
        if ("layout/layout_editprofile_mobilenumber_0".equals(tag)) {
            return R.layout.layout_editprofile_mobilenumber;
        }
        if ("layout/layout_editprofile_invoice_0".equals(tag)) {
            return R.layout.layout_editprofile_invoice;
        }
        if ("layout/layout_editprofile_nameandvat_0".equals(tag)) {
            return R.layout.layout_editprofile_nameandvat;
        }
        if ("layout/saved_search_notifications_options_0".equals(tag)) {
            return R.layout.saved_search_notifications_options;
        }
        if ("layout/fragment_addsearch_0".equals(tag)) {
            return R.layout.fragment_addsearch;
        }
        if ("layout/item_agency_map_0".equals(tag)) {
            return R.layout.item_agency_map;
        }
        // The last tag is tested inside the return: layout_loaderanderror's tag yields its id, and
        // any other string, or null, goes to super for the merged mappers to resolve.
        return "layout/layout_loaderanderror_0".equals(tag) ? R.layout.layout_loaderanderror : super.getLayoutId(tag);
    }
}
