/*
 * Turns a layout resource id and its inflated root view, or root views, into the matching binding
 * object, and lists two further mappers of the same base type. A static SparseIntArray first maps
 * each known layout id to a case number from 1 to 54. b switches on that number, then compares the
 * root view's string tag against one or two expected strings to pick the binding class, since some
 * layouts come in a plain and a width-qualified variant. Only layout_numberpicker_all is also
 * handled by c, which takes several root views and reads the tag of the first one. An unknown
 * layout id gives null, and a known id whose tag matches none of its strings is logged and also
 * gives null.
 */
package com.zenrinia.library;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.customviews.CheckableImageView;
import com.zenrinia.library.widget.TrackingView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityInfoBinding;
import unnamed.ItemResultExtralargeW600dpBinding;
import unnamed.ClassifiedResultItemBinding;
import unnamed.LayoutResendvalidationemailBinding;
import unnamed.ResultTextBinding;
import unnamed.ItemResultLargeBinding;
import unnamed.ItemSubscriptionsSubtopicBinding;
import unnamed.ItemResultLargeW600dpBinding;
import unnamed.FragmentLeadqualificationBinding;
import unnamed.BindingListener;
import unnamed.ItemExpandablesectionRowBinding;
import unnamed.ItemLeadqualificationHeaderBinding;
import unnamed.ItemSubscriptionsSubtopicgroupBinding;
import unnamed.FragmentSubscriptionsBinding;
import unnamed.LayoutResultFlagsBinding;
import unnamed.ItemExpandablesectionSeparatorBinding;
import unnamed.ItemLeadqualificationSeekerBinding;
import unnamed.ItemResultMediumW600dpBinding;
import unnamed.ProductBinding;
import unnamed.TopicBindingListener;
import unnamed.AdResultItemBinding;
import unnamed.LayoutResultFlagsPebBinding;
import unnamed.h8h;
import unnamed.ItemResultlistAdBinding;
import unnamed.ClassifiedAdItemBinding;
import unnamed.ItemLeadqualificationTitleBinding;
import unnamed.ItemWhatsnewBinding;
import unnamed.LayoutResultitemMaininfosectionBinding;
import unnamed.ItemLeadqualificationUsageBinding;
import unnamed.ItemResultlistAdfocusBinding;
import unnamed.LayoutAllAdmaxBinding;
import unnamed.LayoutResultitemMaininfosectionSw600dpBinding;
import unnamed.ResultItemSmallBinding;
import unnamed.LayoutAllAdmaxSw600dpBinding;
import unnamed.LayoutErrorNosavedsearchesBinding;
import unnamed.AgencyCardBinding;
import unnamed.ItemLeadqualificationValidateBinding;
import unnamed.ItemResultlistAdimBinding;
import unnamed.LayoutResultitemsmallMaininfosectionBinding;
import unnamed.ItemLeadqualificationVisitsBinding;
import unnamed.StringBuilderUtil;
import unnamed.ItemClassifiedsectionSmallclassifiedBinding;
import unnamed.Logger2;
import unnamed.ItemResultlistAdimXlBinding;
import unnamed.LayoutLoaderanderrorBinding;
import unnamed.ItemResultlistAdmaxBinding;
import unnamed.LayoutNumberpickerAllBinding;
import unnamed.SimilarClassifiedsBinding;
import unnamed.ReadMoreBinding;
import unnamed.ItemResultlistAgencyStoriesBinding;
import unnamed.IncludedResultItemSectionBinding;
import unnamed.LayoutSponsoredInfoBinding;
import unnamed.ItemResultlistHiddenErrorBinding;
import unnamed.IdResources2;
import unnamed.ItemCustomerBinding;
import unnamed.WhatsNewBinding;
import unnamed.LayoutSaveiconBinding;
import unnamed.ItemResultlistPaginationBinding;
import unnamed.ItemRequestinfoCustomerBinding;
import unnamed.w94;
import unnamed.ItemResultCodenotfoundBinding;
import unnamed.x94;
import unnamed.ItemResultlistTopspotBinding;
import unnamed.AdAgencyItemBinding;
import unnamed.RequestInfoBinding;
import unnamed.PopupRatingBinding;
import unnamed.AdAgencySpotlightViewHolder;
import unnamed.ItemResultExtralargeBinding;
import unnamed.LayoutResourceIds;
import unnamed.Assertions;
import unnamed.LayoutRequestinfoMessagetypeBinding;
import unnamed.LayoutSalesPitchMessageBinding;

/**
 * Each binding class built here needs its layout id in layoutIds and a numbered case in b. An id
 * put in the table without a matching case falls out of the switch and returns null at the end of
 * b. The expected tag strings must equal the root view's tag exactly, including the directory
 * prefix and the _0 suffix.
 */
public class DataBinderMapperImpl extends w94 {
  /**
   * Keyed by layout resource id, valued by the case number used in b's switch. The capacity 54
   * equals the number of puts below, so the array does not have to grow during the static block.
   * SparseIntArray.get returns 0 for a missing key, so 0 can never serve as a case number; b
   * relies on this by treating any result not above 0 as no match.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(54);

  static {
    // Case numbers run from 1 to 54 in the order of the puts, and each appears exactly once.
    // Adding a layout means appending a put with 55, raising the capacity and adding case 55 in b.
    // Putting the same key twice would silently overwrite the earlier value and leave the earlier
    // case unreachable. Example: popup_rating maps to 54, so a call to b with that id reaches case
    // 54.
    layoutIds.put(LayoutResourceIds.activity_info, 1);
    layoutIds.put(LayoutResourceIds.fragment_leadqualification, 2);
    layoutIds.put(LayoutResourceIds.fragment_subscriptions, 3);
    layoutIds.put(LayoutResourceIds.fragment_whatsnew, 4);
    layoutIds.put(LayoutResourceIds.item_agency_map, 5);
    layoutIds.put(LayoutResourceIds.item_classifiedsection_classified, 6);
    layoutIds.put(LayoutResourceIds.item_classifiedsection_customer, 7);
    layoutIds.put(LayoutResourceIds.item_classifiedsection_smallclassified, 8);
    layoutIds.put(LayoutResourceIds.item_customer, 9);
    layoutIds.put(LayoutResourceIds.item_expandablesection_header, 10);
    layoutIds.put(LayoutResourceIds.item_expandablesection_row, 11);
    layoutIds.put(LayoutResourceIds.item_expandablesection_separator, 12);
    layoutIds.put(LayoutResourceIds.item_leadqualification_header, 13);
    layoutIds.put(LayoutResourceIds.item_leadqualification_seeker, 14);
    layoutIds.put(LayoutResourceIds.item_leadqualification_title, 15);
    layoutIds.put(LayoutResourceIds.item_leadqualification_usage, 16);
    layoutIds.put(LayoutResourceIds.item_leadqualification_validate, 17);
    layoutIds.put(LayoutResourceIds.item_leadqualification_visits, 18);
    layoutIds.put(LayoutResourceIds.item_requestinfo_customer, 19);
    layoutIds.put(LayoutResourceIds.item_result_codenotfound, 20);
    layoutIds.put(LayoutResourceIds.item_result_extralarge, 21);
    layoutIds.put(LayoutResourceIds.item_result_large, 22);
    layoutIds.put(LayoutResourceIds.item_result_medium, 23);
    layoutIds.put(LayoutResourceIds.item_resultlist_ad, 24);
    layoutIds.put(LayoutResourceIds.item_resultlist_adfocus, 25);
    layoutIds.put(LayoutResourceIds.item_resultlist_adim, 26);
    layoutIds.put(LayoutResourceIds.item_resultlist_adim_xl, 27);
    layoutIds.put(LayoutResourceIds.item_resultlist_admax, 28);
    layoutIds.put(LayoutResourceIds.item_resultlist_agency_stories, 29);
    layoutIds.put(LayoutResourceIds.item_resultlist_hidden_error, 30);
    layoutIds.put(LayoutResourceIds.item_resultlist_pagination, 31);
    layoutIds.put(LayoutResourceIds.item_resultlist_topspot, 32);
    layoutIds.put(LayoutResourceIds.item_subscriptions_subtopic, 33);
    layoutIds.put(LayoutResourceIds.item_subscriptions_subtopicgroup, 34);
    layoutIds.put(LayoutResourceIds.item_subscriptions_topic, 35);
    layoutIds.put(LayoutResourceIds.item_whatsnew, 36);
    layoutIds.put(LayoutResourceIds.layout_all_adfocus, 37);
    layoutIds.put(LayoutResourceIds.layout_all_admax, 38);
    layoutIds.put(LayoutResourceIds.layout_classifieds_section, 39);
    layoutIds.put(LayoutResourceIds.layout_error_nosavedsearches, 40);
    layoutIds.put(LayoutResourceIds.layout_loaderanderror, 41);
    layoutIds.put(LayoutResourceIds.layout_numberpicker_all, 42);
    layoutIds.put(LayoutResourceIds.layout_requestinfo, 43);
    layoutIds.put(LayoutResourceIds.layout_requestinfo_messagetype, 44);
    layoutIds.put(LayoutResourceIds.layout_resendvalidationemail, 45);
    layoutIds.put(LayoutResourceIds.layout_result_flags, 46);
    layoutIds.put(LayoutResourceIds.layout_result_flags_peb, 47);
    layoutIds.put(LayoutResourceIds.layout_resultitem_maininfosection, 48);
    layoutIds.put(LayoutResourceIds.layout_resultitemsmall_maininfosection, 49);
    layoutIds.put(LayoutResourceIds.layout_sales_pitch_message, 50);
    layoutIds.put(LayoutResourceIds.layout_saveicon, 51);
    layoutIds.put(LayoutResourceIds.layout_seemore, 52);
    layoutIds.put(LayoutResourceIds.layout_sponsored_info, 53);
    layoutIds.put(LayoutResourceIds.popup_rating, 54);
  }

  /**
   * Builds the binding for a single-root layout in three steps: look up the case number, read the
   * root view's tag, then test the tag against the strings for that case. It returns null for an
   * unknown layout id, for a null tag after reporting it, and for an unexpected tag after logging
   * it, so callers must handle null on each of those paths. The component argument is passed as it
   * is to each binding constructor and to h8h.k.
   */
  @Override
  public final h8h b(x94 component, View view, int layoutId) {
    // An id absent from the table yields 0. Example: the id of a layout not listed above gets 0,
    // skips the whole switch and returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Stored values are 1 to 54, so a result above 0 means the id is in the table.
    if (localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals. A non-String tag, such as an
      // Integer, never matches and ends in the error log of its case.
      final Object tag = view.getTag();
      // A null tag cannot be checked against any expected string. It is reported once through
      // Assertions.fail, before the switch, instead of being logged separately in each case.
      if (tag == null) {
        Assertions.fail("view must have a tag");
        return null;
      }
      // Each case compares the tag with one literal string, or two for layouts with a
      // width-qualified variant. The order of those checks does not matter because equals requires
      // an exact match. Cases that read child views get them from an Object array and cast each
      // entry to the type that the binding constructor takes.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/activity_info_0".equals(tag)) {
            // The count 9 covers indices 0 through 8, which are read below. viewsWithIds is passed
            // as the last argument here, while layouts without such a table pass null. Entry 0 is
            // not passed to the constructor; it is only cast to LinearLayout so that its tag can
            // be cleared.
            Object[] bindings = h8h.k(component, view, 9, null, ActivityInfoBinding.viewsWithIds);
            AppBarLayout boundView2 = (AppBarLayout) bindings[2];
            ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
            View boundView8 = (View) bindings[8];
            View boundView6 = (View) bindings[6];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            MaterialTextView boundView7 = (MaterialTextView) bindings[7];
            MaterialTextView boundView5 = (MaterialTextView) bindings[5];
            MaterialToolbar boundView3 = (MaterialToolbar) bindings[3];
            // Arguments follow the constructor's parameter order, not the array index: index 2
            // comes first and index 3 last. The three MaterialTextView arguments share a type, so
            // swapping indices 1, 7 and 5 would still compile but would bind the wrong text views.
            ActivityInfoBinding binding = new ActivityInfoBinding(component, view, boundView2, boundView4, boundView8,
                boundView6, boundView1, boundView7, boundView5, boundView3);
            // -1L has all 64 bits set, so every flag of the new binding reads as set before i is
            // called.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // The root container's tag and boundText's tag are cleared after construction.
            // boundText is reached through the binding field rather than the local variable.
            binding.boundText.setTag(null);
            // s receives the same root view whose tag was checked above, and i comes after it.
            // Every case in b that builds its binding inline keeps i as the last call before the
            // return.
            binding.s(view);
            binding.i();
            return binding;
          }
          // Reached when the layout id is activity_info but the tag names another layout or
          // variant. The tag object goes into the log message, and the method returns null rather
          // than a binding of the wrong shape.
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for activity_info is invalid. Received: "));
          return null;
        }
        case 2: {
          if ("layout/fragment_leadqualification_0".equals(tag)) {
            // Four entries, indices 0 to 3. Entry 0 is the LinearLayoutCompat root whose tag is
            // cleared below; the others go to the constructor in the order 1, 3, 2.
            Object[] bindings = h8h.k(component, view, 4, null, FragmentLeadqualificationBinding.viewsWithIds);
            AppBarLayout boundView1 = (AppBarLayout) bindings[1];
            RecyclerView boundView3 = (RecyclerView) bindings[3];
            MaterialToolbar boundView2 = (MaterialToolbar) bindings[2];
            FragmentLeadqualificationBinding binding = new FragmentLeadqualificationBinding(component, view, boundView1,
                boundView3, boundView2);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_leadqualification is invalid. Received: "));
          return null;
        }
        case 3: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            // No child views are read here. The two-argument constructor receives only the
            // component and the root view.
            return new FragmentSubscriptionsBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_subscriptions is invalid. Received: "));
          return null;
        }
        case 4: {
          if ("layout/fragment_whatsnew_0".equals(tag)) {
            // fragment_whatsnew yields WhatsNewBinding, a class whose name does not follow the
            // layout name. Only the plain tag is accepted.
            return new WhatsNewBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_whatsnew is invalid. Received: "));
          return null;
        }
        case 5: {
          // item_agency_map has two variants: the sw600dp tag yields AdAgencySpotlightViewHolder
          // and the plain tag yields AdAgencyItemBinding. The class returned therefore depends on
          // which layout directory the view came from, not on the layout id alone.
          if ("layout-sw600dp/item_agency_map_0".equals(tag)) {
            return new AdAgencySpotlightViewHolder(component, view);
          }
          if ("layout/item_agency_map_0".equals(tag)) {
            return new AdAgencyItemBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_agency_map is invalid. Received: "));
          return null;
        }
        case 6: {
          if ("layout/item_classifiedsection_classified_0".equals(tag)) {
            // item_classifiedsection_classified maps to ResultItemSmallBinding, whose name does
            // not follow the layout name; go by this mapping rather than by the names.
            return new ResultItemSmallBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_classifiedsection_classified is invalid. Received: "));
          return null;
        }
        case 7: {
          if ("layout/item_classifiedsection_customer_0".equals(tag)) {
            return new AgencyCardBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_classifiedsection_customer is invalid. Received: "));
          return null;
        }
        case 8: {
          if ("layout/item_classifiedsection_smallclassified_0".equals(tag)) {
            return new ItemClassifiedsectionSmallclassifiedBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_classifiedsection_smallclassified is invalid. Received: "));
          return null;
        }
        case 9: {
          if ("layout/item_customer_0".equals(tag)) {
            return new ItemCustomerBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_customer is invalid. Received: "));
          return null;
        }
        case 10: {
          if ("layout/item_expandablesection_header_0".equals(tag)) {
            // Two entries and no viewsWithIds table. Index 0 is the ConstraintLayout kept as
            // container, and index 1 is the title text view.
            Object[] bindings = h8h.k(component, view, 2, null, null);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            ResultTextBinding binding = new ResultTextBinding(component, view, boundView0, boundView1);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.titleText.setTag(null);
            // Entry 0 is kept as a binding field here, so the binding is stored on the root view
            // directly under the IdResources2.dataBinding key. Cases whose entry 0 is not kept
            // call s(view) instead. This split holds for every case in b that builds its binding
            // inline.
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_expandablesection_header is invalid. Received: "));
          return null;
        }
        case 11: {
          if ("layout/item_expandablesection_row_0".equals(tag)) {
            // Eight entries, indices 0 to 7. Entry 0 is the ConstraintLayout root whose tag is
            // cleared below.
            Object[] bindings = h8h.k(component, view, 8, null, ItemExpandablesectionRowBinding.viewsWithIds);
            Guideline boundView7 = (Guideline) bindings[7];
            ImageView boundView6 = (ImageView) bindings[6];
            ImageView boundView5 = (ImageView) bindings[5];
            LinearLayout boundView3 = (LinearLayout) bindings[3];
            LinearLayout boundView4 = (LinearLayout) bindings[4];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            // The two ImageView arguments come in the order 6 then 5, and the two text views in
            // the order 1 then 2. Same-typed arguments would compile in either order, so this
            // order has to match the constructor.
            ItemExpandablesectionRowBinding binding = new ItemExpandablesectionRowBinding(component, view, boundView6,
                boundView5, boundView1, boundView2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.primaryText.setTag(null);
            binding.secondaryText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_expandablesection_row is invalid. Received: "));
          return null;
        }
        case 12: {
          if ("layout/item_expandablesection_separator_0".equals(tag)) {
            // With a count of 1 only index 0 exists, so the array is indexed inline. That entry is
            // kept as separator, which leads to the keyed setTag path.
            View boundView0 = (View) h8h.k(component, view, 1, null, null)[0];
            ItemExpandablesectionSeparatorBinding binding = new ItemExpandablesectionSeparatorBinding(component, view,
                boundView0);
            binding.dirtyFlags = -1L;
            binding.separator.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_expandablesection_separator is invalid. Received: "));
          return null;
        }
        case 13: {
          if ("layout/item_leadqualification_header_0".equals(tag)) {
            Object[] bindings = h8h.k(component, view, 1, null, null);
            // The constructor takes an int 0 instead of view arguments. The one-entry array is
            // still built because entry 0 is cast and its tag is cleared below.
            ItemLeadqualificationHeaderBinding binding = new ItemLeadqualificationHeaderBinding(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_leadqualification_header is invalid. Received: "));
          return null;
        }
        case 14: {
          if ("layout/item_leadqualification_seeker_0".equals(tag)) {
            // Cases 14 and 16 to 19 accept only their plain tag. They hand the root view to a
            // two-argument constructor without reading child views here.
            return new ItemLeadqualificationSeekerBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_leadqualification_seeker is invalid. Received: "));
          return null;
        }
        case 15: {
          if ("layout/item_leadqualification_title_0".equals(tag)) {
            // Title-only layout: the single entry is the MaterialTextView kept as titleText, so
            // the keyed setTag path is used instead of s.
            MaterialTextView boundView0 = (MaterialTextView) h8h.k(component, view, 1, null, null)[0];
            ItemLeadqualificationTitleBinding binding = new ItemLeadqualificationTitleBinding(component, view, boundView0);
            binding.dirtyFlags = -1L;
            binding.titleText.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_leadqualification_title is invalid. Received: "));
          return null;
        }
        case 16: {
          if ("layout/item_leadqualification_usage_0".equals(tag)) {
            return new ItemLeadqualificationUsageBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_leadqualification_usage is invalid. Received: "));
          return null;
        }
        case 17: {
          if ("layout/item_leadqualification_validate_0".equals(tag)) {
            return new ItemLeadqualificationValidateBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_leadqualification_validate is invalid. Received: "));
          return null;
        }
        case 18: {
          if ("layout/item_leadqualification_visits_0".equals(tag)) {
            return new ItemLeadqualificationVisitsBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_leadqualification_visits is invalid. Received: "));
          return null;
        }
        case 19: {
          if ("layout/item_requestinfo_customer_0".equals(tag)) {
            return new ItemRequestinfoCustomerBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_requestinfo_customer is invalid. Received: "));
          return null;
        }
        case 20: {
          if ("layout/item_result_codenotfound_0".equals(tag)) {
            // Three entries. Index 1 becomes messageView, and index 0 is the ConstraintLayout root
            // whose tag is cleared below.
            Object[] bindings = h8h.k(component, view, 3, null, ItemResultCodenotfoundBinding.viewsWithIds);
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            ItemResultCodenotfoundBinding binding = new ItemResultCodenotfoundBinding(component, view, boundView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((TextView) binding.messageView).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_result_codenotfound is invalid. Received: "));
          return null;
        }
        case 21: {
          // Extra-large result items: the w600dp tag gives ItemResultExtralargeW600dpBinding and
          // the plain tag gives ItemResultExtralargeBinding.
          if ("layout-w600dp/item_result_extralarge_0".equals(tag)) {
            return new ItemResultExtralargeW600dpBinding(component, view);
          }
          if ("layout/item_result_extralarge_0".equals(tag)) {
            return new ItemResultExtralargeBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_result_extralarge is invalid. Received: "));
          return null;
        }
        case 22: {
          // The plain variant is checked first here and second in case 21. Because both
          // comparisons are exact, either order gives the same result.
          if ("layout/item_result_large_0".equals(tag)) {
            return new ItemResultLargeBinding(component, view);
          }
          if ("layout-w600dp/item_result_large_0".equals(tag)) {
            return new ItemResultLargeW600dpBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_result_large is invalid. Received: "));
          return null;
        }
        case 23: {
          // The plain medium layout yields ClassifiedResultItemBinding, not a class named after
          // the layout, while the w600dp variant yields ItemResultMediumW600dpBinding.
          if ("layout-w600dp/item_result_medium_0".equals(tag)) {
            return new ItemResultMediumW600dpBinding(component, view);
          }
          if ("layout/item_result_medium_0".equals(tag)) {
            return new ClassifiedResultItemBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_result_medium is invalid. Received: "));
          return null;
        }
        case 24: {
          if ("layout/item_resultlist_ad_0".equals(tag)) {
            // The single FrameLayout entry is not a constructor argument here, because the
            // constructor takes 0 instead.
            FrameLayout boundView0 = (FrameLayout) h8h.k(component, view, 1, null, null)[0];
            ItemResultlistAdBinding binding = new ItemResultlistAdBinding(component, view, 0);
            // adContainer is assigned after construction. It must be set here, before the
            // tag-clearing line reads it back through the field.
            binding.adContainer = boundView0;
            binding.dirtyFlags = -1L;
            ((FrameLayout) binding.adContainer).setTag(null);
            // Entry 0 is kept as adContainer, so the binding goes directly onto the root view
            // under the dataBinding key.
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_ad is invalid. Received: "));
          return null;
        }
        case 25: {
          if ("layout/item_resultlist_adfocus_0".equals(tag)) {
            // The ad variants in cases 25 to 28 accept only their plain tag. Each receives just
            // the component and the root view.
            return new ItemResultlistAdfocusBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_adfocus is invalid. Received: "));
          return null;
        }
        case 26: {
          if ("layout/item_resultlist_adim_0".equals(tag)) {
            return new ItemResultlistAdimBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_adim is invalid. Received: "));
          return null;
        }
        case 27: {
          if ("layout/item_resultlist_adim_xl_0".equals(tag)) {
            return new ItemResultlistAdimXlBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_adim_xl is invalid. Received: "));
          return null;
        }
        case 28: {
          if ("layout/item_resultlist_admax_0".equals(tag)) {
            return new ItemResultlistAdmaxBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_admax is invalid. Received: "));
          return null;
        }
        case 29: {
          if ("layout/item_resultlist_agency_stories_0".equals(tag)) {
            // Two entries. Index 0 is a TrackingView whose tag is cleared, and index 1 is the
            // ComposeView passed to the constructor and read back as composeView.
            Object[] bindings = h8h.k(component, view, 2, null, null);
            ComposeView boundView1 = (ComposeView) bindings[1];
            ItemResultlistAgencyStoriesBinding binding = new ItemResultlistAgencyStoriesBinding(component, view,
                boundView1);
            binding.dirtyFlags = -1L;
            // Entry 0 is not stored on the binding, so s(view) follows once both tags are cleared.
            binding.composeView.setTag(null);
            ((TrackingView) bindings[0]).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_agency_stories is invalid. Received: "));
          return null;
        }
        case 30: {
          if ("layout/item_resultlist_hidden_error_0".equals(tag)) {
            // Same single-entry shape as the separator case: entry 0 is kept as errorView, and the
            // keyed setTag path follows.
            View boundView0 = (View) h8h.k(component, view, 1, null, null)[0];
            ItemResultlistHiddenErrorBinding binding = new ItemResultlistHiddenErrorBinding(component, view, boundView0);
            binding.dirtyFlags = -1L;
            binding.errorView.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_hidden_error is invalid. Received: "));
          return null;
        }
        case 31: {
          if ("layout/item_resultlist_pagination_0".equals(tag)) {
            return new ItemResultlistPaginationBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_pagination is invalid. Received: "));
          return null;
        }
        case 32: {
          if ("layout/item_resultlist_topspot_0".equals(tag)) {
            return new ItemResultlistTopspotBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_resultlist_topspot is invalid. Received: "));
          return null;
        }
        case 33: {
          if ("layout/item_subscriptions_subtopic_0".equals(tag)) {
            Object[] bindings = h8h.k(component, view, 2, null, null);
            MaterialCheckBox boundView1 = (MaterialCheckBox) bindings[1];
            ItemSubscriptionsSubtopicBinding binding = new ItemSubscriptionsSubtopicBinding(component, view, boundView1);
            // The listener wraps this binding itself. It is assigned before the flags and tags, so
            // it already exists when s and i run below.
            binding.checkedListener = new BindingListener(binding);
            binding.dirtyFlags = -1L;
            binding.checkBox.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_subscriptions_subtopic is invalid. Received: "));
          return null;
        }
        case 34: {
          if ("layout/item_subscriptions_subtopicgroup_0".equals(tag)) {
            // Three entries. Index 2 is the LinearLayoutCompat and index 1 the title, passed in
            // the order 2 then 1; entry 0 is the root whose tag is cleared.
            Object[] bindings = h8h.k(component, view, 3, null, ItemSubscriptionsSubtopicgroupBinding.viewsWithIds);
            LinearLayoutCompat boundView2 = (LinearLayoutCompat) bindings[2];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            ItemSubscriptionsSubtopicgroupBinding binding = new ItemSubscriptionsSubtopicgroupBinding(component, view,
                boundView2, boundView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_subscriptions_subtopicgroup is invalid. Received: "));
          return null;
        }
        case 35: {
          if ("layout/item_subscriptions_topic_0".equals(tag)) {
            // The subscriptions topic layout builds a ProductBinding from six entries. Index 0 is
            // the ConstraintLayout root, and indices 1 to 5 go to the constructor in the order 2,
            // 3, 5, 1, 4.
            Object[] bindings = h8h.k(component, view, 6, null, ProductBinding.viewsWithIds);
            MaterialCheckBox boundView2 = (MaterialCheckBox) bindings[2];
            AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
            LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            View boundView4 = (View) bindings[4];
            ProductBinding binding = new ProductBinding(component, view, boundView2, boundView3, boundView5, boundView1,
                boundView4);
            // As in the subtopic case, a listener tied to this binding is set before the flags.
            // Here it is a TopicBindingListener rather than a BindingListener.
            binding.checkedListener = new TopicBindingListener(binding);
            binding.dirtyFlags = -1L;
            binding.checkBox.setTag(null);
            binding.icon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.separator.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_subscriptions_topic is invalid. Received: "));
          return null;
        }
        case 36: {
          if ("layout/item_whatsnew_0".equals(tag)) {
            // No viewsWithIds table is passed for item_whatsnew. Indices 3, 2 and 1 are passed to
            // the constructor in that order, and entry 0 is the ConstraintLayout root.
            Object[] bindings = h8h.k(component, view, 4, null, null);
            AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            ItemWhatsnewBinding binding = new ItemWhatsnewBinding(component, view, boundView3, boundView2, boundView1);
            binding.dirtyFlags = -1L;
            binding.image.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.bodyText.setTag(null);
            binding.titleText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for item_whatsnew is invalid. Received: "));
          return null;
        }
        case 37: {
          // For layout_all_adfocus the sw600dp tag gives ClassifiedAdItemBinding and the plain tag
          // gives AdResultItemBinding.
          if ("layout-sw600dp/layout_all_adfocus_0".equals(tag)) {
            return new ClassifiedAdItemBinding(component, view);
          }
          if ("layout/layout_all_adfocus_0".equals(tag)) {
            return new AdResultItemBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_all_adfocus is invalid. Received: "));
          return null;
        }
        case 38: {
          // Here the plain tag is checked first; the sw600dp tag selects
          // LayoutAllAdmaxSw600dpBinding.
          if ("layout/layout_all_admax_0".equals(tag)) {
            return new LayoutAllAdmaxBinding(component, view);
          }
          if ("layout-sw600dp/layout_all_admax_0".equals(tag)) {
            return new LayoutAllAdmaxSw600dpBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_all_admax is invalid. Received: "));
          return null;
        }
        case 39: {
          if ("layout/layout_classifieds_section_0".equals(tag)) {
            // layout_classifieds_section maps to SimilarClassifiedsBinding.
            return new SimilarClassifiedsBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_classifieds_section is invalid. Received: "));
          return null;
        }
        case 40: {
          if ("layout/layout_error_nosavedsearches_0".equals(tag)) {
            // Five entries. Index 0 is a MaterialCardView that the binding keeps as card, which is
            // why this case stores the binding with the keyed setTag instead of calling s.
            Object[] bindings = h8h.k(component, view, 5, null, LayoutErrorNosavedsearchesBinding.viewsWithIds);
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            MaterialButton boundView4 = (MaterialButton) bindings[4];
            MaterialCardView boundView0 = (MaterialCardView) bindings[0];
            AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            LayoutErrorNosavedsearchesBinding binding = new LayoutErrorNosavedsearchesBinding(component, view,
                boundView2, boundView4, boundView0, boundView1);
            binding.dirtyFlags = -1L;
            binding.messageText.setTag(null);
            binding.card.setTag(null);
            binding.titleText.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_error_nosavedsearches is invalid. Received: "));
          return null;
        }
        case 41: {
          if ("layout/layout_loaderanderror_0".equals(tag)) {
            return new LayoutLoaderanderrorBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_loaderanderror is invalid. Received: "));
          return null;
        }
        case 42: {
          if ("layout/layout_numberpicker_all_0".equals(tag)) {
            // The single root view is wrapped in a one-element array because
            // LayoutNumberpickerAllBinding is built from a View array. c uses the same constructor
            // for several roots.
            View[] views = {view};
            return new LayoutNumberpickerAllBinding(component, views);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_numberpicker_all is invalid. Received: "));
          return null;
        }
        case 43: {
          if ("layout/layout_requestinfo_0".equals(tag)) {
            // layout_requestinfo maps to RequestInfoBinding, and layout_requestinfo_messagetype
            // has its own case 44.
            return new RequestInfoBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_requestinfo is invalid. Received: "));
          return null;
        }
        case 44: {
          if ("layout/layout_requestinfo_messagetype_0".equals(tag)) {
            return new LayoutRequestinfoMessagetypeBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_requestinfo_messagetype is invalid. Received: "));
          return null;
        }
        case 45: {
          if ("layout/layout_resendvalidationemail_0".equals(tag)) {
            // Two entries. Index 1 is the MaterialButton kept as resendButton, and index 0 is the
            // ConstraintLayout root cleared below.
            Object[] bindings = h8h.k(component, view, 2, null, null);
            MaterialButton boundView1 = (MaterialButton) bindings[1];
            LayoutResendvalidationemailBinding binding = new LayoutResendvalidationemailBinding(component, view,
                boundView1);
            binding.dirtyFlags = -1L;
            binding.resendButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_resendvalidationemail is invalid. Received: "));
          return null;
        }
        case 46: {
          if ("layout/layout_result_flags_0".equals(tag)) {
            // Cases 46 and 47 share the result-flags name. The peb layout has its own id in
            // layoutIds and its own binding class, so neither case accepts the other's tag.
            return new LayoutResultFlagsBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_result_flags is invalid. Received: "));
          return null;
        }
        case 47: {
          if ("layout/layout_result_flags_peb_0".equals(tag)) {
            return new LayoutResultFlagsPebBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_result_flags_peb is invalid. Received: "));
          return null;
        }
        case 48: {
          if ("layout-sw600dp/layout_resultitem_maininfosection_0".equals(tag)) {
            // Eight entries, including an included binding at index 7. includedLayouts goes in the
            // fourth argument and the fifth is null, which is the reverse of cases that pass a
            // viewsWithIds table.
            Object[] bindings = h8h.k(component, view, 8, LayoutResultitemMaininfosectionSw600dpBinding.includedLayouts,
                null);
            // Index 7 is cast to a binding type, not a View, so this array mixes views and
            // bindings.
            IncludedResultItemSectionBinding boundView7 = (IncludedResultItemSectionBinding) bindings[7];
            MaterialTextView boundView5 = (MaterialTextView) bindings[5];
            MaterialTextView boundView6 = (MaterialTextView) bindings[6];
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            MaterialTextView boundView3 = (MaterialTextView) bindings[3];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            MaterialTextView boundView4 = (MaterialTextView) bindings[4];
            // Six text views share one type, so their order 5, 6, 2, 3, 1, 4 has to match the
            // constructor's parameters. The plain variant below uses a different order: 5, 6, 4,
            // 2, 1, 3.
            LayoutResultitemMaininfosectionSw600dpBinding binding = new LayoutResultitemMaininfosectionSw600dpBinding(
                component, view, boundView7, boundView5, boundView6, boundView2, boundView3, boundView1, boundView4);
            binding.dirtyFlags = -1L;
            // The null check lets this case finish without an included binding, skipping only the
            // assignment to its i field.
            h8h included = binding.includedSection;
            if (included != null) {
              included.i = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.fifthText.setTag(null);
            binding.sixthText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          // Same steps as the sw600dp branch above, but with the plain includedLayouts table and
          // its own argument order. A change to the shared steps has to be made in both branches.
          if ("layout/layout_resultitem_maininfosection_0".equals(tag)) {
            Object[] bindings = h8h.k(component, view, 8, LayoutResultitemMaininfosectionBinding.includedLayouts, null);
            IncludedResultItemSectionBinding boundView7 = (IncludedResultItemSectionBinding) bindings[7];
            MaterialTextView boundView5 = (MaterialTextView) bindings[5];
            MaterialTextView boundView6 = (MaterialTextView) bindings[6];
            MaterialTextView boundView4 = (MaterialTextView) bindings[4];
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            MaterialTextView boundView3 = (MaterialTextView) bindings[3];
            LayoutResultitemMaininfosectionBinding binding = new LayoutResultitemMaininfosectionBinding(component, view,
                boundView7, boundView5, boundView6, boundView4, boundView2, boundView1, boundView3);
            binding.dirtyFlags = -1L;
            h8h included = binding.includedSection;
            if (included != null) {
              included.i = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.fifthText.setTag(null);
            binding.sixthText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_resultitem_maininfosection is invalid. Received: "));
          return null;
        }
        case 49: {
          if ("layout/layout_resultitemsmall_maininfosection_0".equals(tag)) {
            // Seven entries and no included layout. Index 0 is the ConstraintLayout root, and
            // indices 1 to 6 are text views passed in the order 5, 6, 4, 2, 1, 3, the same order
            // as the plain variant of case 48.
            Object[] bindings = h8h.k(component, view, 7, null, null);
            MaterialTextView boundView5 = (MaterialTextView) bindings[5];
            MaterialTextView boundView6 = (MaterialTextView) bindings[6];
            MaterialTextView boundView4 = (MaterialTextView) bindings[4];
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            MaterialTextView boundView3 = (MaterialTextView) bindings[3];
            LayoutResultitemsmallMaininfosectionBinding binding = new LayoutResultitemsmallMaininfosectionBinding(
                component, view, boundView5, boundView6, boundView4, boundView2, boundView1, boundView3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.fifthText.setTag(null);
            binding.sixthText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_resultitemsmall_maininfosection is invalid. Received: "));
          return null;
        }
        case 50: {
          if ("layout/layout_sales_pitch_message_0".equals(tag)) {
            // Two entries. Index 0 is a MaterialCardView root that is not kept, and index 1 is the
            // text kept as messageText.
            Object[] bindings = h8h.k(component, view, 2, null, null);
            MaterialTextView boundView1 = (MaterialTextView) bindings[1];
            LayoutSalesPitchMessageBinding binding = new LayoutSalesPitchMessageBinding(component, view, boundView1);
            binding.dirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.messageText.setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_sales_pitch_message is invalid. Received: "));
          return null;
        }
        case 51: {
          if ("layout/layout_saveicon_0".equals(tag)) {
            // The single entry is the CheckableImageView kept as saveIcon, so the keyed setTag
            // path is used.
            CheckableImageView boundView0 = (CheckableImageView) h8h.k(component, view, 1, null, null)[0];
            LayoutSaveiconBinding binding = new LayoutSaveiconBinding(component, view, boundView0);
            binding.dirtyFlags = -1L;
            binding.saveIcon.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_saveicon is invalid. Received: "));
          return null;
        }
        case 52: {
          if ("layout/layout_seemore_0".equals(tag)) {
            // layout_seemore maps to ReadMoreBinding.
            return new ReadMoreBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_seemore is invalid. Received: "));
          return null;
        }
        case 53: {
          if ("layout/layout_sponsored_info_0".equals(tag)) {
            // Three entries. The constructor takes index 1 and then index 0, and index 0 is kept
            // as container, which selects the keyed setTag path.
            Object[] bindings = h8h.k(component, view, 3, null, LayoutSponsoredInfoBinding.viewsWithIds);
            ImageView boundView1 = (ImageView) bindings[1];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            MaterialTextView boundView2 = (MaterialTextView) bindings[2];
            LayoutSponsoredInfoBinding binding = new LayoutSponsoredInfoBinding(component, view, boundView1, boundView0);
            binding.dirtyFlags = -1L;
            binding.iconView.setTag(null);
            binding.container.setTag(null);
            view.setTag(IdResources2.dataBinding, binding);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_sponsored_info is invalid. Received: "));
          return null;
        }
        case 54: {
          if ("layout/popup_rating_0".equals(tag)) {
            // Five entries. The constructor takes the two MaterialButtons at indices 4 and 3, and
            // entry 0 is the ConstraintLayout root whose tag is cleared below.
            Object[] bindings = h8h.k(component, view, 5, null, PopupRatingBinding.viewsWithIds);
            MaterialButton boundView4 = (MaterialButton) bindings[4];
            MaterialButton boundView3 = (MaterialButton) bindings[3];
            AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            PopupRatingBinding binding = new PopupRatingBinding(component, view, boundView4, boundView3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.s(view);
            binding.i();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for popup_rating is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, because each case from 1 to 54 returns
    // inside the switch.
    return null;
  }

  /**
   * Multi-root counterpart of b: the same table lookup and tag check, using only the first view's
   * tag. An empty array returns null before the lookup, which also keeps views[0] from throwing.
   * Only case 42 exists here, so any other id in the table, such as popup_rating with case 54,
   * matches no case and returns null at the end.
   */
  @Override
  public final h8h c(x94 component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are not checked.
      final Object tag = views[0].getTag();
      if (tag == null) {
        Assertions.fail("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        // The whole array goes to LayoutNumberpickerAllBinding, so all the roots are kept. b
        // reaches the same constructor with a one-element array.
        case 42: {
          if ("layout/layout_numberpicker_all_0".equals(tag)) {
            return new LayoutNumberpickerAllBinding(component, views);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for layout_numberpicker_all is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached for ids missing from the table and for table ids other than layout_numberpicker_all.
    return null;
  }

  /**
   * Returns a new list on every call, holding two mappers from other packages: the androidx base
   * adapters mapper and the one in com.zenrinia.feature.search.criteria.data. The capacity of 2
   * matches the two adds, and a caller that changes the returned list does not affect later calls.
   */
  @Override
  public final List<w94> a() {
    ArrayList<w94> result = new ArrayList<w94>(2);
    // Listed first; the list keeps the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenrinia.feature.search.criteria.data.DataBinderMapperImpl());
    return result;
  }
}
