/*
 * Turns a layout resource id and its inflated root view into the binding object for 24
 * classified-detail layouts, after checking that the root's tag names that exact layout. A static
 * SparseIntArray maps each resource id to a private key from 1 to 24, and getDataBinder switches
 * on that key. Seventeen cases pass the view straight to a binding constructor. The other seven
 * map the tagged views with ViewDataBinding.mapBindings, build the binding, set every dirty flag,
 * clear mapping tags, attach the binding to the root and call invalidateAll. Unknown ids, missing
 * tags and mismatched tags all yield null.
 */
package com.zenrinia.feature.classified.detail.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MortgageSimulatorBinding;
import unnamed.ClassifiedReportBinding;
import unnamed.ClassifiedDetailBinding;
import unnamed.ClassifiedRequestInfoBinding;
import unnamed.ClassifiedDocumentItemBinding;
import unnamed.AgentSignatureLayoutBinding;
import unnamed.Preconditions;
import unnamed.ItemClassifiedPictureBindingImpl;
import unnamed.DirtyFlagBinding;
import unnamed.ViewDataBinding;
import unnamed.RentalInsuranceBinding;
import unnamed.ItemClassifiedbglilistRowBindingImpl;
import unnamed.StringBuilderUtil;
import unnamed.Logger2;
import unnamed.ResourceIds4;
import unnamed.BrandBoosterClassifiedBinding;
import unnamed.ClassifiedStandardUnitBinding;
import unnamed.ClassifiedDetailsBindingImpl;
import unnamed.ItemPropertiesRowBinding;
import unnamed.ClassifiedBglListBinding;
import unnamed.LayoutMaininfoPremiumProjectBindingImpl;
import unnamed.ClassifiedDetailBindingImpl;
import unnamed.IdResources2;
import unnamed.RequestInfoContactBinding;
import unnamed.ProjectInfoBinding;
import unnamed.ClassifiedFilesListBinding;
import unnamed.AgentSignatureBinding;
import unnamed.DataBinderMapper;
import unnamed.FinancialProfileActivityBinding;
import unnamed.StickyButtonsBinding;
import unnamed.DataBindingComponent;
import unnamed.ClassifiedGalleryBinding;
import unnamed.RequestInfoBinding;
import unnamed.ClassifiedMapBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys run from 1 to 24 with no gaps; none may be 0, because SparseIntArray.get uses 0 to report
   * an id that is not in the table.
   */
  private static final int LAYOUT_FINANCIALPROFILEACTIVITY = 1;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDBGILIST = 2;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDDETAIL = 3;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDFILESLIST = 4;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDGALLERY = 5;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDMAP = 6;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDREPORT = 7;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDREQUESTINFO = 8;

  private static final int LAYOUT_FRAGMENTPREMIUMPROJECT = 9;

  private static final int LAYOUT_ITEMCLASSIFIEDDOCUMENT = 10;

  private static final int LAYOUT_ITEMCLASSIFIEDPICTURE = 11;

  private static final int LAYOUT_ITEMCLASSIFIEDBGILISTROW = 12;

  private static final int LAYOUT_ITEMCLASSIFIEDSTANDARTUNITROW = 13;

  private static final int LAYOUT_ITEMCLASSIFIEDUNITROW = 14;

  private static final int LAYOUT_ITEMHEADERMYSIMULATIONS = 15;

  private static final int LAYOUT_ITEMREQUESTINFOCONTACTWITHCHECKBOX = 16;

  private static final int LAYOUT_LAYOUTAGENTSIGNATURE = 17;

  private static final int LAYOUT_LAYOUTBRANDBOOSTERCLASSIFIED = 18;

  private static final int LAYOUT_LAYOUTINSURANCEQUOTE = 19;

  private static final int LAYOUT_LAYOUTMAININFOCLASSIFIED = 20;

  private static final int LAYOUT_LAYOUTMAININFOPREMIUMPROJECT = 21;

  private static final int LAYOUT_LAYOUTMORTGAGESIMULATOR = 22;

  private static final int LAYOUT_LAYOUTPROJECTINFO = 23;

  private static final int LAYOUT_LAYOUTPROPERTYSTICKYBUTTONS = 24;

  /**
   * The capacity of 24 equals the number of puts below, one for each layout key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.financial_profile_activity, LAYOUT_FINANCIALPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_bgilist, LAYOUT_FRAGMENTCLASSIFIEDBGILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_detail, LAYOUT_FRAGMENTCLASSIFIEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_fileslist, LAYOUT_FRAGMENTCLASSIFIEDFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_gallery, LAYOUT_FRAGMENTCLASSIFIEDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_map, LAYOUT_FRAGMENTCLASSIFIEDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_report, LAYOUT_FRAGMENTCLASSIFIEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_classified_requestinfo, LAYOUT_FRAGMENTCLASSIFIEDREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.fragment_premium_project, LAYOUT_FRAGMENTPREMIUMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_classified_document, LAYOUT_ITEMCLASSIFIEDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_classified_picture, LAYOUT_ITEMCLASSIFIEDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_classifiedbglilist_row, LAYOUT_ITEMCLASSIFIEDBGILISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_classifiedstandartunit_row, LAYOUT_ITEMCLASSIFIEDSTANDARTUNITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_classifiedunit_row, LAYOUT_ITEMCLASSIFIEDUNITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_header_mysimulations, LAYOUT_ITEMHEADERMYSIMULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.item_requestinfo_contact_withcheckbox, LAYOUT_ITEMREQUESTINFOCONTACTWITHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_agent_signature, LAYOUT_LAYOUTAGENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_brandbooster_classified, LAYOUT_LAYOUTBRANDBOOSTERCLASSIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_insurancequote, LAYOUT_LAYOUTINSURANCEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_maininfo_classified, LAYOUT_LAYOUTMAININFOCLASSIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_maininfo_premium_project, LAYOUT_LAYOUTMAININFOPREMIUMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_mortgagesimulator, LAYOUT_LAYOUTMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_project_info, LAYOUT_LAYOUTPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout_property_stickybuttons, LAYOUT_LAYOUTPROPERTYSTICKYBUTTONS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The three mappers of the modules these layouts draw on; each call builds a fresh list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenrinia.feature.search.criteria.data.DataBinderMapperImpl());
    result.add(new com.zenrinia.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from outside this table reads back as 0 and falls through to the final return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root tag is required for every one of the 24 layouts; if Preconditions.fail returns,
      // the method returns null instead of comparing against a null tag.
      final Object tag = view.getTag();
      if (tag == null) {
        Preconditions.fail("view must have a tag");
        return null;
      }
      // Every key the table can return has its own case, and each case compares the tag with a
      // single literal before building anything.
      switch(localizedLayoutId) {
        case  LAYOUT_FINANCIALPROFILEACTIVITY: {
          if ("layout/financial_profile_activity_0".equals(tag)) {
            // Asks mapBindings for five slots, 0 through 4. The null includes argument matches a
            // layout with no included bindings, and the code below reads slot 0 as the root
            // ConstraintLayout and slots 1 to 4 as the app bar, toolbar, tabs and pager.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                FinancialProfileActivityBinding.sViewsWithIds);
            // The casts check the mapped view types; the views themselves are not kept
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ViewPager viewPager = (ViewPager) bindings[4];
            TabLayout tabLayout = (TabLayout) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            FinancialProfileActivityBinding binding = new FinancialProfileActivityBinding(component, view, 0);
            // -1L has all 64 bits set, so every flag the binding tracks starts out dirty;
            // invalidateAll then runs with nothing treated as already bound.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // This comes after the root's mapping tag is cleared and before invalidateAll, the
            // same order every hand-mapped case here follows.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A tag belonging to another layout is logged together with the received value, and no
          // binding is returned.
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for financial_profile_activity is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDBGILIST: {
          if ("layout/fragment_classified_bgilist_0".equals(tag)) {
            // Ten slots, 0 through 9. Passing sIncludes lets slot 4 hold the included
            // agent-signature binding rather than a plain view, which is why it is cast to
            // AgentSignatureBinding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                ClassifiedBglListBinding.sIncludes, ClassifiedBglListBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
            AgentSignatureBinding agentSignature = (AgentSignatureBinding) bindings[4];
            NestedScrollView scrollView = (NestedScrollView) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[9];
            MaterialTextView firstTextView = (MaterialTextView) bindings[1];
            MaterialTextView secondTextView = (MaterialTextView) bindings[3];
            MaterialTextView thirdTextView = (MaterialTextView) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[6];
            View dividerView = (View) bindings[8];
            ClassifiedBglListBinding binding = new ClassifiedBglListBinding(component, view, appBarLayout,
                agentSignature, scrollView, recyclerView, firstTextView, secondTextView, thirdTextView,
                toolbar, dividerView);
            binding.dirtyFlags = -1L;
            // The included binding is linked back to this outer binding through
            // mContainingBinding; the null check skips the link when slot 4 came back empty.
            ViewDataBinding included = binding.agentSignature;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Only the root and the three text views have their tags cleared; the other mapped
            // views keep theirs.
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_bgilist is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDDETAIL: {
          if ("layout/fragment_classified_detail_0".equals(tag)) {
            // The direct cases leave mapping, tag clearing and invalidation to the binding's own
            // constructor.
            return new ClassifiedDetailBindingImpl(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_detail is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDFILESLIST: {
          if ("layout/fragment_classified_fileslist_0".equals(tag)) {
            // Two slots: slot 0 is the root ConstraintLayout and slot 1 the RecyclerView handed to
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ClassifiedFilesListBinding.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ClassifiedFilesListBinding binding = new ClassifiedFilesListBinding(component, view, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_fileslist is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDGALLERY: {
          if ("layout/fragment_classified_gallery_0".equals(tag)) {
            // With a count of 1 and both include and id arrays null, the only slot is the root,
            // used directly as the ComposeView.
            ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ClassifiedGalleryBinding binding = new ClassifiedGalleryBinding(component, view, composeView);
            binding.dirtyFlags = -1L;
            binding.composeView.setTag(null);
            // This case and the standard-unit row store the binding on the view under the
            // IdResources2.dataBinding key instead of calling setRootTag.
            view.setTag(IdResources2.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_gallery is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDMAP: {
          if ("layout/fragment_classified_map_0".equals(tag)) {
            return new ClassifiedMapBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_map is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDREPORT: {
          if ("layout/fragment_classified_report_0".equals(tag)) {
            return new ClassifiedReportBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_report is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDREQUESTINFO: {
          if ("layout/fragment_classified_requestinfo_0".equals(tag)) {
            // Six slots. Slot 3 is an included RequestInfoBinding, and slot 0 is the root
            // ConstraintLayout whose tag is cleared after the include is linked.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
                ClassifiedRequestInfoBinding.sIncludes, ClassifiedRequestInfoBinding.sViewsWithIds);
            MaterialButton button = (MaterialButton) bindings[2];
            NestedScrollView scrollView = (NestedScrollView) bindings[1];
            RequestInfoBinding requestInfo = (RequestInfoBinding) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
            ClassifiedRequestInfoBinding binding = new ClassifiedRequestInfoBinding(component, view, button,
                scrollView, requestInfo, appBarLayout, toolbar);
            binding.dirtyFlags = -1L;
            // The button and scroll view tags are cleared first, then the included request-info
            // binding is linked to this outer one.
            binding.button.setTag(null);
            binding.scrollView.setTag(null);
            ViewDataBinding included = binding.requestInfo;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_classified_requestinfo is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTPREMIUMPROJECT: {
          if ("layout/fragment_premium_project_0".equals(tag)) {
            // fragment_premium_project is bound with ClassifiedDetailBinding, not the
            // ClassifiedDetailBindingImpl that fragment_classified_detail uses.
            return new ClassifiedDetailBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_premium_project is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCLASSIFIEDDOCUMENT: {
          if ("layout/item_classified_document_0".equals(tag)) {
            return new ClassifiedDocumentItemBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_classified_document is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCLASSIFIEDPICTURE: {
          if ("layout/item_classified_picture_0".equals(tag)) {
            return new ItemClassifiedPictureBindingImpl(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_classified_picture is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCLASSIFIEDBGILISTROW: {
          if ("layout/item_classifiedbglilist_row_0".equals(tag)) {
            return new ItemClassifiedbglilistRowBindingImpl(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_classifiedbglilist_row is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCLASSIFIEDSTANDARTUNITROW: {
          if ("layout/item_classifiedstandartunit_row_0".equals(tag)) {
            // Six slots: slot 0 is the row's ConstraintLayout, which is also the constructor's
            // rowLayout, and slots 1 to 4 are the text views, passed in a different order from
            // their slot numbers.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ClassifiedStandardUnitBinding.sViewsWithIds);
            ConstraintLayout rowLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView = (AppCompatImageView) bindings[5];
            MaterialTextView firstTextView = (MaterialTextView) bindings[3];
            MaterialTextView secondTextView = (MaterialTextView) bindings[2];
            MaterialTextView thirdTextView = (MaterialTextView) bindings[4];
            MaterialTextView fourthTextView = (MaterialTextView) bindings[1];
            ClassifiedStandardUnitBinding binding = new ClassifiedStandardUnitBinding(component, view, rowLayout,
                firstTextView, secondTextView, thirdTextView, fourthTextView);
            binding.dirtyFlags = -1L;
            // The tags are cleared on all five views handed to the constructor, the row layout and
            // the four text views.
            binding.rowLayout.setTag(null);
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_classifiedstandartunit_row is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCLASSIFIEDUNITROW: {
          if ("layout/item_classifiedunit_row_0".equals(tag)) {
            return new ItemPropertiesRowBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_classifiedunit_row is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMHEADERMYSIMULATIONS: {
          if ("layout/item_header_mysimulations_0".equals(tag)) {
            // A single slot with no include or id arrays: slot 0 is the MaterialTextView whose tag
            // is cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            // The binding is built from the component and the root alone; the mapped text view is
            // not passed in, only its tag is cleared.
            DirtyFlagBinding binding = new DirtyFlagBinding(component, view, 0);
            binding.dirtyFlags = -1L;
            ((MaterialTextView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_header_mysimulations is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMREQUESTINFOCONTACTWITHCHECKBOX: {
          if ("layout/item_requestinfo_contact_withcheckbox_0".equals(tag)) {
            return new RequestInfoContactBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for item_requestinfo_contact_withcheckbox is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTAGENTSIGNATURE: {
          if ("layout/layout_agent_signature_0".equals(tag)) {
            return new AgentSignatureLayoutBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_agent_signature is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTBRANDBOOSTERCLASSIFIED: {
          if ("layout/layout_brandbooster_classified_0".equals(tag)) {
            return new BrandBoosterClassifiedBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_brandbooster_classified is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTINSURANCEQUOTE: {
          if ("layout/layout_insurancequote_0".equals(tag)) {
            return new RentalInsuranceBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_insurancequote is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTMAININFOCLASSIFIED: {
          if ("layout/layout_maininfo_classified_0".equals(tag)) {
            return new ClassifiedDetailsBindingImpl(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_maininfo_classified is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTMAININFOPREMIUMPROJECT: {
          if ("layout/layout_maininfo_premium_project_0".equals(tag)) {
            return new LayoutMaininfoPremiumProjectBindingImpl(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_maininfo_premium_project is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTMORTGAGESIMULATOR: {
          if ("layout/layout_mortgagesimulator_0".equals(tag)) {
            return new MortgageSimulatorBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_mortgagesimulator is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTPROJECTINFO: {
          if ("layout/layout_project_info_0".equals(tag)) {
            return new ProjectInfoBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_project_info is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTPROPERTYSTICKYBUTTONS: {
          if ("layout/layout_property_stickybuttons_0".equals(tag)) {
            return new StickyButtonsBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for layout_property_stickybuttons is invalid. Received: "));
          return null;
        }
        // Reached only if the table gains a key that has no case above; it then ends in the same
        // null as an unknown id.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A multi-view root never gets a binding from this mapper. A known id whose first view lacks a
    // tag is reported, the length test guards views[0] on an empty array, and null is returned in
    // every case.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      Preconditions.fail("view must have a tag");
    }
    return null;
  }

}
