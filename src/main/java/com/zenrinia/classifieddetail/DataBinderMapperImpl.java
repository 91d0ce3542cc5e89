/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object for
 * 42 layouts, and maps each layout's root tag string back to its resource id. Two static tables
 * drive this. TAG_LAYOUT_ID_LOOKUP gives resource ids by tag string for getLayoutId.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number from 1 to 42, which
 * getDataBinder switches on. Inside each case the view's tag must equal that layout's own tag
 * string, so the two tables and the switch must list the same layouts with the same strings. Ids
 * this mapper does not know give null or 0, and collectDependencies names two further mappers for
 * everything else.
 */
package com.zenrinia.classifieddetail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.FinancialDataFragmentBinding;
import databinding.FinancialProfileActivityBinding;
import databinding.FinancialSimulationFragmentBinding;
import databinding.FragmentClassifiedBgilistBinding;
import databinding.FragmentClassifiedDetailBinding;
import databinding.FragmentClassifiedFileslistBinding;
import databinding.FragmentClassifiedGalleryBinding;
import databinding.FragmentClassifiedMapBinding;
import databinding.FragmentClassifiedReportBinding;
import databinding.FragmentClassifiedRequestinfoBinding;
import databinding.ItemAlimonyexpensesMortgagesimulatorBinding;
import databinding.ItemAmounttoborrowMortgagesimulatorBinding;
import databinding.ItemBirthdateandincomeMortgagesimulatorBinding;
import databinding.ItemClassifiedPictureBinding;
import databinding.ItemClassifiedbglilistRowBinding;
import databinding.ItemClassifiedfilesBinding;
import databinding.ItemClassifiedstandartunitRowBinding;
import databinding.ItemClassifiedunitRowBinding;
import databinding.ItemCreditoffergrantedBinding;
import databinding.ItemDependentpersonsMortgagesimulatorBinding;
import databinding.ItemExistingcreditmortgageRowBinding;
import databinding.ItemExistingcreditsMortgagesimulatorBinding;
import databinding.ItemGenerateofferMortgagesimulatorBinding;
import databinding.ItemHeaderMortgagesimulatorBinding;
import databinding.ItemHeaderMysimulationsBinding;
import databinding.ItemHeaderborrowerMortgagesimulatorBinding;
import databinding.ItemNumberofborrowersMortgagesimulatorBinding;
import databinding.ItemRentamountMortgagesimulatorBinding;
import databinding.ItemRentincomeMortgagesimulatorBinding;
import databinding.ItemReplacementincomeMortgagesimulatorBinding;
import databinding.ItemRequestinfoContactWithcheckboxBinding;
import databinding.LayoutBorrowerProfileBinding;
import databinding.LayoutInsurancequoteBinding;
import databinding.LayoutMaininfoClassifiedBinding;
import databinding.LayoutMortgageCostsBinding;
import databinding.LayoutMortgagesimulatorBinding;
import databinding.LayoutOwnerHubClassifiedBinding;
import databinding.LayoutProjectInfoBinding;
import databinding.LayoutPropertyStickybuttonsBinding;
import databinding.MortgageCreditoffergrantedFragmentBinding;
import databinding.MortgageCreditoffernongrantedFragmentBinding;
import databinding.MortgageSimulatorFragmentBinding;

/**
 * Holds no instance state. Every lookup reads the two static tables, which are filled once during
 * class initialization; no method in this class writes to them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Builds a new two-element list on each call: the base-adapters mapper from the data binding
   * library first, then the mapper from com.zenrinia.library. These are the mappers left to answer
   * for layouts and binding ids that this class reports as null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenrinia.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding in three steps: translate layoutId to the local number, require the root
   * view to carry a tag, then confirm that the tag names the same layout before building its
   * binding. Example: LayoutIds.fragment_classified_map maps to 8, case
   * LAYOUT_FRAGMENTCLASSIFIEDMAP runs, and a root tagged "layout/fragment_classified_map_0" yields
   * a new FragmentClassifiedMapBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why the local numbers start
    // at 1 and the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after a known id is found. An untagged view that comes with a foreign
      // layout id therefore falls through to null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 42 has a case here. For a known id, the switch either returns
      // a binding or throws, and never falls out to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_FINANCIALDATAFRAGMENT: {
          // equals is called on the string literal, so the tag may be any Object without risk. A
          // tag that is not an equal String never matches and reaches the throw below.
          if("layout/financial_data_fragment_0".equals(tag)) {
            return new FinancialDataFragmentBinding(component, view);
          }
          // A tag from another layout ends here. For example,
          // "layout/fragment_classified_gallery_0" arriving with the financial_data_fragment id
          // throws with the received tag in the message, instead of building the wrong binding
          // class.
          throw new IllegalArgumentException("The tag for financial_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALPROFILEACTIVITY: {
          if("layout/financial_profile_activity_0".equals(tag)) {
            return new FinancialProfileActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for financial_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALSIMULATIONFRAGMENT: {
          if("layout/financial_simulation_fragment_0".equals(tag)) {
            return new FinancialSimulationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for financial_simulation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDBGILIST: {
          if("layout/fragment_classified_bgilist_0".equals(tag)) {
            return new FragmentClassifiedBgilistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_bgilist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDDETAIL: {
          if("layout/fragment_classified_detail_0".equals(tag)) {
            return new FragmentClassifiedDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDFILESLIST: {
          if("layout/fragment_classified_fileslist_0".equals(tag)) {
            return new FragmentClassifiedFileslistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_fileslist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDGALLERY: {
          if("layout/fragment_classified_gallery_0".equals(tag)) {
            return new FragmentClassifiedGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDMAP: {
          if("layout/fragment_classified_map_0".equals(tag)) {
            return new FragmentClassifiedMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDREPORT: {
          if("layout/fragment_classified_report_0".equals(tag)) {
            return new FragmentClassifiedReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDREQUESTINFO: {
          if("layout/fragment_classified_requestinfo_0".equals(tag)) {
            return new FragmentClassifiedRequestinfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classified_requestinfo is invalid. Received: " + tag);
        }
        // Java dispatches on the label value, not on the position of the case, so the numeric
        // ordering of the cases is for reading only. Each label just has to be distinct, which the
        // compiler enforces.
        case  LAYOUT_ITEMALIMONYEXPENSESMORTGAGESIMULATOR: {
          if("layout/item_alimonyexpenses_mortgagesimulator_0".equals(tag)) {
            return new ItemAlimonyexpensesMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alimonyexpenses_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNTTOBORROWMORTGAGESIMULATOR: {
          if("layout/item_amounttoborrow_mortgagesimulator_0".equals(tag)) {
            return new ItemAmounttoborrowMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amounttoborrow_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIRTHDATEANDINCOMEMORTGAGESIMULATOR: {
          if("layout/item_birthdateandincome_mortgagesimulator_0".equals(tag)) {
            return new ItemBirthdateandincomeMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birthdateandincome_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFIEDPICTURE: {
          if("layout/item_classified_picture_0".equals(tag)) {
            return new ItemClassifiedPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classified_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFIEDBGILISTROW: {
          // equals compares letter for letter, so this tag must stay exactly
          // "layout/item_classifiedbglilist_row_0", as in TAG_LAYOUT_ID_LOOKUP. It is not the
          // bgilist spelling used by the fragment case above.
          if("layout/item_classifiedbglilist_row_0".equals(tag)) {
            return new ItemClassifiedbglilistRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classifiedbglilist_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFIEDFILES: {
          if("layout/item_classifiedfiles_0".equals(tag)) {
            return new ItemClassifiedfilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classifiedfiles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFIEDSTANDARTUNITROW: {
          if("layout/item_classifiedstandartunit_row_0".equals(tag)) {
            return new ItemClassifiedstandartunitRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classifiedstandartunit_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFIEDUNITROW: {
          if("layout/item_classifiedunit_row_0".equals(tag)) {
            return new ItemClassifiedunitRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classifiedunit_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITOFFERGRANTED: {
          if("layout/item_creditoffergranted_0".equals(tag)) {
            return new ItemCreditoffergrantedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creditoffergranted is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPENDENTPERSONSMORTGAGESIMULATOR: {
          if("layout/item_dependentpersons_mortgagesimulator_0".equals(tag)) {
            return new ItemDependentpersonsMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dependentpersons_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXISTINGCREDITMORTGAGEROW: {
          if("layout/item_existingcreditmortgage_row_0".equals(tag)) {
            return new ItemExistingcreditmortgageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_existingcreditmortgage_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXISTINGCREDITSMORTGAGESIMULATOR: {
          if("layout/item_existingcredits_mortgagesimulator_0".equals(tag)) {
            return new ItemExistingcreditsMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_existingcredits_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERATEOFFERMORTGAGESIMULATOR: {
          if("layout/item_generateoffer_mortgagesimulator_0".equals(tag)) {
            return new ItemGenerateofferMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generateoffer_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMORTGAGESIMULATOR: {
          if("layout/item_header_mortgagesimulator_0".equals(tag)) {
            return new ItemHeaderMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMYSIMULATIONS: {
          if("layout/item_header_mysimulations_0".equals(tag)) {
            return new ItemHeaderMysimulationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_mysimulations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERBORROWERMORTGAGESIMULATOR: {
          if("layout/item_headerborrower_mortgagesimulator_0".equals(tag)) {
            return new ItemHeaderborrowerMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_headerborrower_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBEROFBORROWERSMORTGAGESIMULATOR: {
          if("layout/item_numberofborrowers_mortgagesimulator_0".equals(tag)) {
            return new ItemNumberofborrowersMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_numberofborrowers_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTAMOUNTMORTGAGESIMULATOR: {
          if("layout/item_rentamount_mortgagesimulator_0".equals(tag)) {
            return new ItemRentamountMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rentamount_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTINCOMEMORTGAGESIMULATOR: {
          if("layout/item_rentincome_mortgagesimulator_0".equals(tag)) {
            return new ItemRentincomeMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rentincome_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLACEMENTINCOMEMORTGAGESIMULATOR: {
          if("layout/item_replacementincome_mortgagesimulator_0".equals(tag)) {
            return new ItemReplacementincomeMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replacementincome_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTINFOCONTACTWITHCHECKBOX: {
          if("layout/item_requestinfo_contact_withcheckbox_0".equals(tag)) {
            return new ItemRequestinfoContactWithcheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_requestinfo_contact_withcheckbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBORROWERPROFILE: {
          if("layout/layout_borrower_profile_0".equals(tag)) {
            return new LayoutBorrowerProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_borrower_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSURANCEQUOTE: {
          if("layout/layout_insurancequote_0".equals(tag)) {
            return new LayoutInsurancequoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_insurancequote is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAININFOCLASSIFIED: {
          if("layout/layout_maininfo_classified_0".equals(tag)) {
            return new LayoutMaininfoClassifiedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maininfo_classified is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMORTGAGECOSTS: {
          if("layout/layout_mortgage_costs_0".equals(tag)) {
            return new LayoutMortgageCostsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mortgage_costs is invalid. Received: " + tag);
        }
        // Two cases here build a layout_mortgagesimulator binding and a
        // mortgage_simulator_fragment binding. Their tags differ only in word order and
        // underscores, so each must be matched against its own exact string.
        case  LAYOUT_LAYOUTMORTGAGESIMULATOR: {
          if("layout/layout_mortgagesimulator_0".equals(tag)) {
            return new LayoutMortgagesimulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mortgagesimulator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOWNERHUBCLASSIFIED: {
          if("layout/layout_owner_hub_classified_0".equals(tag)) {
            return new LayoutOwnerHubClassifiedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_owner_hub_classified is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTINFO: {
          if("layout/layout_project_info_0".equals(tag)) {
            return new LayoutProjectInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROPERTYSTICKYBUTTONS: {
          if("layout/layout_property_stickybuttons_0".equals(tag)) {
            return new LayoutPropertyStickybuttonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_property_stickybuttons is invalid. Received: " + tag);
        }
        case  LAYOUT_MORTGAGECREDITOFFERGRANTEDFRAGMENT: {
          if("layout/mortgage_creditoffergranted_fragment_0".equals(tag)) {
            return new MortgageCreditoffergrantedFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mortgage_creditoffergranted_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MORTGAGECREDITOFFERNONGRANTEDFRAGMENT: {
          if("layout/mortgage_creditoffernongranted_fragment_0".equals(tag)) {
            return new MortgageCreditoffernongrantedFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mortgage_creditoffernongranted_fragment is invalid. Received: " + tag);
        }
        // This is the last of the 42 cases. Adding a layout takes a new constant, an entry in each
        // static table and a case here, all sharing one tag string. Otherwise getLayoutId and
        // getDataBinder disagree about it.
        case  LAYOUT_MORTGAGESIMULATORFRAGMENT: {
          if("layout/mortgage_simulator_fragment_0".equals(tag)) {
            return new MortgageSimulatorFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mortgage_simulator_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. The view and its
    // tag are never examined on this path, and the null leaves the layout to the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Every path in this method returns null. Null or empty input returns at once. A known layout id
   * first goes through a tag check on the first view, which throws when that tag is null. No
   * binding is ever built here from an array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder's first step, going from a root tag string
   * to the resource id. For example, "layout/item_classified_picture_0" gives
   * LayoutIds.item_classified_picture.
   */
  @Override
  public int getLayoutId(String tag) {
    // An unknown tag yields 0, the lookup miss.
    Integer tmpVal = TAG_LAYOUT_ID_LOOKUP.get(tag);
    // The Integer is unboxed only after the null test, so a miss returns 0 instead of throwing. A
    // null tag also gives 0, because HashMap accepts null keys and none is stored here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are kept here, so null lets the caller ask the dependency mappers.
    return null;
  }

  /**
   * Created with capacity 42. HashMap rounds this up to a 64-slot table with a resize threshold of
   * 48 at the default 0.75 load factor. The 42 puts below therefore fit without rehashing.
   */
  private static final HashMap<String, Integer> TAG_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(42);

  static {
    // Each key is the exact string that getDataBinder compares against the view tag in the
    // matching case. A string changed here must change there too, or getLayoutId and getDataBinder
    // will disagree.
    TAG_LAYOUT_ID_LOOKUP.put("layout/financial_data_fragment_0", LayoutIds.financial_data_fragment);
    TAG_LAYOUT_ID_LOOKUP.put("layout/financial_profile_activity_0", LayoutIds.financial_profile_activity);
    TAG_LAYOUT_ID_LOOKUP.put("layout/financial_simulation_fragment_0", LayoutIds.financial_simulation_fragment);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_bgilist_0", LayoutIds.fragment_classified_bgilist);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_detail_0", LayoutIds.fragment_classified_detail);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_fileslist_0", LayoutIds.fragment_classified_fileslist);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_gallery_0", LayoutIds.fragment_classified_gallery);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_map_0", LayoutIds.fragment_classified_map);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_report_0", LayoutIds.fragment_classified_report);
    TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_classified_requestinfo_0", LayoutIds.fragment_classified_requestinfo);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_alimonyexpenses_mortgagesimulator_0", LayoutIds.item_alimonyexpenses_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_amounttoborrow_mortgagesimulator_0", LayoutIds.item_amounttoborrow_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_birthdateandincome_mortgagesimulator_0", LayoutIds.item_birthdateandincome_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_classified_picture_0", LayoutIds.item_classified_picture);
    // The key spells bglilist, matching the item case in getDataBinder. The fragment entry above
    // it keeps its own bgilist spelling.
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_classifiedbglilist_row_0", LayoutIds.item_classifiedbglilist_row);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_classifiedfiles_0", LayoutIds.item_classifiedfiles);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_classifiedstandartunit_row_0", LayoutIds.item_classifiedstandartunit_row);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_classifiedunit_row_0", LayoutIds.item_classifiedunit_row);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_creditoffergranted_0", LayoutIds.item_creditoffergranted);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_dependentpersons_mortgagesimulator_0", LayoutIds.item_dependentpersons_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_existingcreditmortgage_row_0", LayoutIds.item_existingcreditmortgage_row);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_existingcredits_mortgagesimulator_0", LayoutIds.item_existingcredits_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_generateoffer_mortgagesimulator_0", LayoutIds.item_generateoffer_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_header_mortgagesimulator_0", LayoutIds.item_header_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_header_mysimulations_0", LayoutIds.item_header_mysimulations);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_headerborrower_mortgagesimulator_0", LayoutIds.item_headerborrower_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_numberofborrowers_mortgagesimulator_0", LayoutIds.item_numberofborrowers_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_rentamount_mortgagesimulator_0", LayoutIds.item_rentamount_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_rentincome_mortgagesimulator_0", LayoutIds.item_rentincome_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_replacementincome_mortgagesimulator_0", LayoutIds.item_replacementincome_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_requestinfo_contact_withcheckbox_0", LayoutIds.item_requestinfo_contact_withcheckbox);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_borrower_profile_0", LayoutIds.layout_borrower_profile);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_insurancequote_0", LayoutIds.layout_insurancequote);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_maininfo_classified_0", LayoutIds.layout_maininfo_classified);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_mortgage_costs_0", LayoutIds.layout_mortgage_costs);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_mortgagesimulator_0", LayoutIds.layout_mortgagesimulator);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_owner_hub_classified_0", LayoutIds.layout_owner_hub_classified);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_project_info_0", LayoutIds.layout_project_info);
    TAG_LAYOUT_ID_LOOKUP.put("layout/layout_property_stickybuttons_0", LayoutIds.layout_property_stickybuttons);
    TAG_LAYOUT_ID_LOOKUP.put("layout/mortgage_creditoffergranted_fragment_0", LayoutIds.mortgage_creditoffergranted_fragment);
    TAG_LAYOUT_ID_LOOKUP.put("layout/mortgage_creditoffernongranted_fragment_0", LayoutIds.mortgage_creditoffernongranted_fragment);
    // HashMap.put with a key that is already present replaces the earlier value, so each tag
    // string must appear only once in this block.
    TAG_LAYOUT_ID_LOOKUP.put("layout/mortgage_simulator_fragment_0", LayoutIds.mortgage_simulator_fragment);
  }
  /**
   * Local numbers run from 1 to 42 in the same order as the table entries. 0 is left unused
   * because SparseIntArray.get reports a miss as 0. They are compile-time constants, which lets
   * them serve as switch labels.
   */
  private static final int LAYOUT_FINANCIALDATAFRAGMENT = 1;

  private static final int LAYOUT_FINANCIALPROFILEACTIVITY = 2;

  private static final int LAYOUT_FINANCIALSIMULATIONFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDBGILIST = 4;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDDETAIL = 5;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDFILESLIST = 6;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDGALLERY = 7;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDMAP = 8;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDREPORT = 9;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDREQUESTINFO = 10;

  private static final int LAYOUT_ITEMALIMONYEXPENSESMORTGAGESIMULATOR = 11;

  private static final int LAYOUT_ITEMAMOUNTTOBORROWMORTGAGESIMULATOR = 12;

  private static final int LAYOUT_ITEMBIRTHDATEANDINCOMEMORTGAGESIMULATOR = 13;

  private static final int LAYOUT_ITEMCLASSIFIEDPICTURE = 14;

  private static final int LAYOUT_ITEMCLASSIFIEDBGILISTROW = 15;

  private static final int LAYOUT_ITEMCLASSIFIEDFILES = 16;

  private static final int LAYOUT_ITEMCLASSIFIEDSTANDARTUNITROW = 17;

  private static final int LAYOUT_ITEMCLASSIFIEDUNITROW = 18;

  private static final int LAYOUT_ITEMCREDITOFFERGRANTED = 19;

  /**
   * The numbers only need to be distinct and positive. In this class they are read by the switch
   * in getDataBinder and stored as values in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMDEPENDENTPERSONSMORTGAGESIMULATOR = 20;

  private static final int LAYOUT_ITEMEXISTINGCREDITMORTGAGEROW = 21;

  private static final int LAYOUT_ITEMEXISTINGCREDITSMORTGAGESIMULATOR = 22;

  private static final int LAYOUT_ITEMGENERATEOFFERMORTGAGESIMULATOR = 23;

  private static final int LAYOUT_ITEMHEADERMORTGAGESIMULATOR = 24;

  private static final int LAYOUT_ITEMHEADERMYSIMULATIONS = 25;

  private static final int LAYOUT_ITEMHEADERBORROWERMORTGAGESIMULATOR = 26;

  private static final int LAYOUT_ITEMNUMBEROFBORROWERSMORTGAGESIMULATOR = 27;

  private static final int LAYOUT_ITEMRENTAMOUNTMORTGAGESIMULATOR = 28;

  private static final int LAYOUT_ITEMRENTINCOMEMORTGAGESIMULATOR = 29;

  private static final int LAYOUT_ITEMREPLACEMENTINCOMEMORTGAGESIMULATOR = 30;

  private static final int LAYOUT_ITEMREQUESTINFOCONTACTWITHCHECKBOX = 31;

  /**
   * Numbering restarts nowhere across the layout groups; the financial, fragment, item, layout and
   * mortgage names all share one sequence, so inserting a layout mid-list would shift every later
   * number.
   */
  private static final int LAYOUT_LAYOUTBORROWERPROFILE = 32;

  private static final int LAYOUT_LAYOUTINSURANCEQUOTE = 33;

  private static final int LAYOUT_LAYOUTMAININFOCLASSIFIED = 34;

  private static final int LAYOUT_LAYOUTMORTGAGECOSTS = 35;

  private static final int LAYOUT_LAYOUTMORTGAGESIMULATOR = 36;

  private static final int LAYOUT_LAYOUTOWNERHUBCLASSIFIED = 37;

  private static final int LAYOUT_LAYOUTPROJECTINFO = 38;

  private static final int LAYOUT_LAYOUTPROPERTYSTICKYBUTTONS = 39;

  private static final int LAYOUT_MORTGAGECREDITOFFERGRANTEDFRAGMENT = 40;

  private static final int LAYOUT_MORTGAGECREDITOFFERNONGRANTEDFRAGMENT = 41;

  /**
   * 42 is both the highest local number and the count of layouts, and both tables are sized for
   * it. The sizes are only capacity hints, so a 43rd entry would still fit after a resize.
   */
  private static final int LAYOUT_MORTGAGESIMULATORFRAGMENT = 42;

  /**
   * Declared before its static block, so it is created before the block below fills it. Class
   * initialization finishes before any method here can read the table. The capacity of 42 fits
   * every entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Keys are resource ids from LayoutIds and values are local numbers. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.financial_data_fragment, LAYOUT_FINANCIALDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.financial_profile_activity, LAYOUT_FINANCIALPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.financial_simulation_fragment, LAYOUT_FINANCIALSIMULATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_bgilist, LAYOUT_FRAGMENTCLASSIFIEDBGILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_detail, LAYOUT_FRAGMENTCLASSIFIEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_fileslist, LAYOUT_FRAGMENTCLASSIFIEDFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_gallery, LAYOUT_FRAGMENTCLASSIFIEDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_map, LAYOUT_FRAGMENTCLASSIFIEDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_report, LAYOUT_FRAGMENTCLASSIFIEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_classified_requestinfo, LAYOUT_FRAGMENTCLASSIFIEDREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_alimonyexpenses_mortgagesimulator, LAYOUT_ITEMALIMONYEXPENSESMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_amounttoborrow_mortgagesimulator, LAYOUT_ITEMAMOUNTTOBORROWMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_birthdateandincome_mortgagesimulator, LAYOUT_ITEMBIRTHDATEANDINCOMEMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_classified_picture, LAYOUT_ITEMCLASSIFIEDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_classifiedbglilist_row, LAYOUT_ITEMCLASSIFIEDBGILISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_classifiedfiles, LAYOUT_ITEMCLASSIFIEDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_classifiedstandartunit_row, LAYOUT_ITEMCLASSIFIEDSTANDARTUNITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_classifiedunit_row, LAYOUT_ITEMCLASSIFIEDUNITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_creditoffergranted, LAYOUT_ITEMCREDITOFFERGRANTED);
    // Each put here must pair a resource id with the constant whose case builds that same layout's
    // binding. If the pairing is crossed, the tag check in getDataBinder throws for a correctly
    // tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_dependentpersons_mortgagesimulator, LAYOUT_ITEMDEPENDENTPERSONSMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_existingcreditmortgage_row, LAYOUT_ITEMEXISTINGCREDITMORTGAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_existingcredits_mortgagesimulator, LAYOUT_ITEMEXISTINGCREDITSMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_generateoffer_mortgagesimulator, LAYOUT_ITEMGENERATEOFFERMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_header_mortgagesimulator, LAYOUT_ITEMHEADERMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_header_mysimulations, LAYOUT_ITEMHEADERMYSIMULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_headerborrower_mortgagesimulator, LAYOUT_ITEMHEADERBORROWERMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_numberofborrowers_mortgagesimulator, LAYOUT_ITEMNUMBEROFBORROWERSMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_rentamount_mortgagesimulator, LAYOUT_ITEMRENTAMOUNTMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_rentincome_mortgagesimulator, LAYOUT_ITEMRENTINCOMEMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_replacementincome_mortgagesimulator, LAYOUT_ITEMREPLACEMENTINCOMEMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_requestinfo_contact_withcheckbox, LAYOUT_ITEMREQUESTINFOCONTACTWITHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_borrower_profile, LAYOUT_LAYOUTBORROWERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_insurancequote, LAYOUT_LAYOUTINSURANCEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_maininfo_classified, LAYOUT_LAYOUTMAININFOCLASSIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_mortgage_costs, LAYOUT_LAYOUTMORTGAGECOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_mortgagesimulator, LAYOUT_LAYOUTMORTGAGESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_owner_hub_classified, LAYOUT_LAYOUTOWNERHUBCLASSIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_project_info, LAYOUT_LAYOUTPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_property_stickybuttons, LAYOUT_LAYOUTPROPERTYSTICKYBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mortgage_creditoffergranted_fragment, LAYOUT_MORTGAGECREDITOFFERGRANTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mortgage_creditoffernongranted_fragment, LAYOUT_MORTGAGECREDITOFFERNONGRANTEDFRAGMENT);
    // SparseIntArray.put overwrites a key that is already present. If two LayoutIds fields held
    // the same value, the later layout would win, and views of the earlier one would reach the
    // wrong case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mortgage_simulator_fragment, LAYOUT_MORTGAGESIMULATORFRAGMENT);
  }
}
