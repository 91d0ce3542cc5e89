/*
 * Turns a layout id and an inflated root view into a ViewDataBinding. getDataBinder maps the id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 112 and rejects untagged views. It
 * then picks createLayoutBinding, createLayoutBinding2 or createLayoutBinding3 by blocks of fifty.
 * Each builder compares the root tag with the expected resource path, then either calls a
 * self-wiring binding constructor or wires the binding from a mapBindings slot array: fields,
 * child-binding back-links, cleared view tags, root tag, then invalidateAll. The static
 * initializer fills the table on class load, before any lookup. collectDependencies lists the
 * mappers of other packages.
 */
package com.zenrinia.immoweb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.widget.TrackingView;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.ActivityMainBindingImpl;
import unnamed.AddressFieldBinding;
import unnamed.AddressFormBinding;
import unnamed.AdimHomepageBinding;
import unnamed.CheckboxCriterionBinding;
import unnamed.ClassifiedItemBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ErrorReporter;
import unnamed.Failures;
import unnamed.FragmentChangePasswordBindingImpl;
import unnamed.FragmentDeactivateAccountBindingImpl;
import unnamed.FragmentEditBillingAddressBindingImpl;
import unnamed.FragmentEditProfileBindingImpl;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentHomeSeeMoreClassifiedsBindingImpl;
import unnamed.FragmentLocationPickerBindingImpl;
import unnamed.FragmentNewSavedClassifiedsBindingImpl;
import unnamed.FragmentProfileBindingImpl;
import unnamed.FragmentResetPasswordBindingImpl;
import unnamed.FragmentResultListBindingImpl;
import unnamed.FragmentResultMapBindingImpl;
import unnamed.FragmentSavedSearchesBindingImpl;
import unnamed.FragmentSearchCodeBindingImpl;
import unnamed.FragmentSearchCriteriaBindingImpl;
import unnamed.FragmentSearchHostPagerBindingImpl;
import unnamed.FragmentSearchLocationBindingImpl;
import unnamed.FragmentSellingOptionsBindingImpl;
import unnamed.FragmentSendFeedbackBindingImpl;
import unnamed.FragmentViewProfileBindingImpl;
import unnamed.HomeSceneBinding;
import unnamed.ItemHomeAroundMeNoLocationBindingImpl;
import unnamed.RowHomeAdfocusBindingImpl;
import unnamed.IdResources2;
import unnamed.ImmediateAvailableBinding;
import unnamed.ImmediateAvailableBinding.ImmediateAvailableListener;
import unnamed.IncludedResultItemSectionBinding;
import unnamed.InvestmentBinding;
import unnamed.ItemAddSearchBindingImpl;
import unnamed.ItemBillingAddressBindingImpl;
import unnamed.ItemCurrentSearchBindingImpl;
import unnamed.ItemDeveloperSettingsActionBindingImpl;
import unnamed.ItemDeveloperSettingsSectionBindingImpl;
import unnamed.ItemDeveloperSettingsSwitchBindingImpl;
import unnamed.ItemHomeAdFocusBindingImpl;
import unnamed.ItemHomeAdMaxBindingImpl;
import unnamed.ItemHomeAdimBindingImpl;
import unnamed.ItemHomeAroundMeNoLocationSw600dpBindingImpl;
import unnamed.ItemHomeHeaderBindingImpl;
import unnamed.ItemHomeSectionClassifiedBindingImpl;
import unnamed.ItemHomeSectionExploreCitiesBindingImpl;
import unnamed.ItemHomeSectionExplorePropertyTypesBindingImpl;
import unnamed.ItemHomeSectionSeeMoreBindingImpl;
import unnamed.ItemListLocationBindingImpl;
import unnamed.ItemLocationPickerDrawerBindingImpl;
import unnamed.ItemLocationPickerTopBarBindingImpl;
import unnamed.ItemSavedSearchesBindingImpl;
import unnamed.LayoutAdimHomepageBindingImpl;
import unnamed.LayoutAdimHomepageSw600dpBindingImpl;
import unnamed.LayoutEditProfileFullNameBindingImpl;
import unnamed.LayoutEditProfileInvoiceBindingImpl;
import unnamed.LayoutEditProfileMobileNumberBindingImpl;
import unnamed.LayoutEditProfileNameAndVatBindingImpl;
import unnamed.LayoutEditProfilePhoneNumberBindingImpl;
import unnamed.LayoutEnableNotificationsBannerBindingImpl;
import unnamed.LayoutHomeSceneCollapsedBindingImpl;
import unnamed.LayoutHomeSceneExpandedBindingImpl;
import unnamed.LayoutIds2;
import com.zenrinia.immoweb.R;
import unnamed.LayoutResultListSecondTopBarBindingImpl;
import unnamed.LayoutSavedSearchBindingImpl;
import unnamed.LayoutSearchAccessDoorMinBindingImpl;
import unnamed.LayoutSearchArePetsAllowedBindingImpl;
import unnamed.LayoutSearchBuildingConditionBindingImpl;
import unnamed.LayoutSearchBusinessPriceIncludedBindingImpl;
import unnamed.LayoutSearchCheckboxBindingImpl;
import unnamed.LayoutSearchConstructionTypeBindingImpl;
import unnamed.LayoutSearchConstructionYearBindingImpl;
import unnamed.LayoutSearchEpcScoreBindingImpl;
import unnamed.LayoutSearchFireplaceBindingImpl;
import unnamed.LayoutSearchFloorAreaRangeBindingImpl;
import unnamed.LayoutSearchFurnishedBindingImpl;
import unnamed.LayoutSearchGardenOrientationBindingImpl;
import unnamed.LayoutSearchGardenSurfaceBindingImpl;
import unnamed.LayoutSearchGroundFloorBuildableAreaBindingImpl;
import unnamed.LayoutSearchIsUnderOptionBindingImpl;
import unnamed.LayoutSearchIsUnderOptionBindingImpl.UnderOptionListener;
import unnamed.LayoutSearchKitchenMinAreaBindingImpl;
import unnamed.LayoutSearchKitchenSetupBindingImpl;
import unnamed.LayoutSearchLoadingBaysMinBindingImpl;
import unnamed.LayoutSearchLocationBindingImpl;
import unnamed.LayoutSearchNbOfFacesBindingImpl;
import unnamed.LayoutSearchNbOfParkingsBindingImpl;
import unnamed.LayoutSearchNewBindingImpl;
import unnamed.LayoutSearchPlanningPermissionObtainedBindingImpl;
import unnamed.LayoutSearchPropertyTypeBindingImpl;
import unnamed.LayoutSearchPublicSaleBindingImpl;
import unnamed.LayoutSearchRadioButtonsDmBindingImpl;
import unnamed.LayoutSearchRadioButtonsOnlyBindingImpl;
import unnamed.LayoutSearchReceptionDeskBindingImpl;
import unnamed.LayoutSearchShowroomMinAreaBindingImpl;
import unnamed.LayoutSearchSwimmingPoolBindingImpl;
import unnamed.LayoutSearchTerraceOrGardenBindingImpl;
import unnamed.LayoutSearchTerraceSurfaceBindingImpl;
import unnamed.LayoutSearchTransactionTypeBindingImpl;
import unnamed.LayoutSectionHeaderBindingImpl;
import unnamed.LoaderErrorBinding;
import unnamed.NotificationsOptionsDialogBinding;
import unnamed.PriceCriteriaBinding;
import unnamed.PriceRangeBinding;
import unnamed.PriceTypeSearchBinding;
import unnamed.ProductBinding;
import unnamed.RadioButtonsBinding;
import unnamed.RadioGroupBinding;
import unnamed.RadioGroupBinding.RadioCheckedListener;
import unnamed.RowHomeAutoPromotionBindingImpl;
import unnamed.RowHomeExploreBindingImpl;
import unnamed.RowHomeMandateFunnelPromotionBindingImpl;
import unnamed.RowHomeMandateFunnelPromotionSw600dpBindingImpl;
import unnamed.RowHomeSectionBindingImpl;
import unnamed.SavedSearchNotificationsOptionsBindingImpl;
import unnamed.SavedSearchViewModel;
import unnamed.SearchCriteriaBinding;
import unnamed.LayoutSearchLifeannuityBindingImpl;
import unnamed.LayoutSearchLivingareaBindingImpl;
import unnamed.SearchLandAreaBinding;
import unnamed.SearchLocationChipBinding;
import unnamed.SearchRadioButtonsBinding;
import unnamed.LayoutSearchLiftBindingImpl;
import unnamed.SearchRadioButtonsDmBinding;
import unnamed.SearchRadioGroupBinding;
import unnamed.LayoutSectionHeaderBinding;
import unnamed.StringUtils2;
import unnamed.ToolbarRecyclerBinding;
import unnamed.ViewDataBinding;

/**
 * Holds no instance fields. The lookup table and all three builders are static, so every instance
 * behaves the same and per-call state lives only in the arguments. It overrides both getDataBinder
 * forms and collectDependencies of DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this mapper does not know. The numbers run from 1
   * to 112 without gaps. Each one is the case label in exactly one builder switch, and which
   * builder that is follows from the number alone.
   */
  private static final int LAYOUT_ACTIVITYDEVELOPERSETTINGS = 1;

  /**
   * Number 2: (2 - 1) / 50 = 0, so getDataBinder sends activity_main to createLayoutBinding, as it
   * does every number from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTADDSEARCH = 3;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTDEACTIVATEACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTEDITBILLINGADDRESS = 6;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTHOMESEEMORECLASSIFIEDS = 9;

  private static final int LAYOUT_FRAGMENTLOCATIONPICKER = 10;

  private static final int LAYOUT_FRAGMENTNEWSAVEDCLASSIFIEDS = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTRESULTLIST = 14;

  private static final int LAYOUT_FRAGMENTRESULTMAP = 15;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCHES = 16;

  private static final int LAYOUT_FRAGMENTSEARCHCODE = 17;

  private static final int LAYOUT_FRAGMENTSEARCHCRITERIA = 18;

  private static final int LAYOUT_FRAGMENTSEARCHHOSTPAGER = 19;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATION = 20;

  private static final int LAYOUT_FRAGMENTSELLINGOPTIONS = 21;

  private static final int LAYOUT_FRAGMENTSENDFEEDBACK = 22;

  private static final int LAYOUT_FRAGMENTVIEWPROFILE = 23;

  private static final int LAYOUT_ITEMADDSEARCH = 24;

  private static final int LAYOUT_ITEMBILLINGADDRESS = 25;

  private static final int LAYOUT_ITEMCHIPLOCATION = 26;

  private static final int LAYOUT_ITEMCURRENTSEARCH = 27;

  private static final int LAYOUT_ITEMDEVELOPERSETTINGSACTION = 28;

  private static final int LAYOUT_ITEMDEVELOPERSETTINGSSECTION = 29;

  private static final int LAYOUT_ITEMDEVELOPERSETTINGSSWITCH = 30;

  private static final int LAYOUT_ITEMHOMEADFOCUS = 31;

  private static final int LAYOUT_ITEMHOMEADIM = 32;

  private static final int LAYOUT_ITEMHOMEADMAX = 33;

  /**
   * One number serves two resource variants of this layout, the default folder and layout-sw600dp.
   * The table cannot tell them apart, since both share one key. The builder case splits them by
   * the folder part of the root tag and creates a different binding class for each.
   */
  private static final int LAYOUT_ITEMHOMEAROUNDMENOLOCATION = 34;

  private static final int LAYOUT_ITEMHOMEHEADER = 35;

  private static final int LAYOUT_ITEMHOMESECTIONCLASSIFIED = 36;

  private static final int LAYOUT_ITEMHOMESECTIONEXPLORECITIES = 37;

  private static final int LAYOUT_ITEMHOMESECTIONEXPLOREPROPERTYTYPES = 38;

  private static final int LAYOUT_ITEMHOMESECTIONSEEMORE = 39;

  private static final int LAYOUT_ITEMHOMESECTIONSMALLCLASSIFIED = 40;

  private static final int LAYOUT_ITEMLISTLOCATION = 41;

  private static final int LAYOUT_ITEMLOCATIONPICKERDRAWER = 42;

  private static final int LAYOUT_ITEMLOCATIONPICKERTOPBAR = 43;

  private static final int LAYOUT_ITEMSAVEDSEARCHES = 44;

  /**
   * Also shared by a default and a layout-sw600dp variant. Case 45 splits them by tag, and each
   * variant gets its own self-wiring binding class.
   */
  private static final int LAYOUT_LAYOUTADIMHOMEPAGE = 45;

  private static final int LAYOUT_LAYOUTEDITPROFILEADDRESS = 46;

  private static final int LAYOUT_LAYOUTEDITPROFILEFULLNAME = 47;

  private static final int LAYOUT_LAYOUTEDITPROFILEINVOICE = 48;

  private static final int LAYOUT_LAYOUTEDITPROFILEMOBILENUMBER = 49;

  /**
   * Last number of block 0: (50 - 1) / 50 = 0, so createLayoutBinding builds it. Renumbering a
   * layout across the 50 boundary means moving its case into the builder of the new block.
   * Otherwise the dispatch reaches a switch without that case, which returns null.
   */
  private static final int LAYOUT_LAYOUTEDITPROFILENAMEANDVAT = 50;

  /**
   * First number of block 1: (51 - 1) / 50 = 1, so its case lives in createLayoutBinding2 rather
   * than in the first builder.
   */
  private static final int LAYOUT_LAYOUTEDITPROFILEPHONENUMBER = 51;

  private static final int LAYOUT_LAYOUTENABLENOTIFICATIONSBANNER = 52;

  private static final int LAYOUT_LAYOUTHOMESCENECOLLAPSED = 53;

  private static final int LAYOUT_LAYOUTHOMESCENEEXPANDED = 54;

  private static final int LAYOUT_LAYOUTRESULTLISTSECONDTOPBAR = 55;

  private static final int LAYOUT_LAYOUTSAVEDSEARCH = 56;

  private static final int LAYOUT_LAYOUTSEARCHACCESSDOORMIN = 57;

  private static final int LAYOUT_LAYOUTSEARCHAREPETSALLOWED = 58;

  private static final int LAYOUT_LAYOUTSEARCHBEDROOMS = 59;

  private static final int LAYOUT_LAYOUTSEARCHBUILDINGCONDITION = 60;

  private static final int LAYOUT_LAYOUTSEARCHBUSINESSPRICE = 61;

  private static final int LAYOUT_LAYOUTSEARCHBUSINESSPRICEINCLUDED = 62;

  private static final int LAYOUT_LAYOUTSEARCHCHECKBOX = 63;

  private static final int LAYOUT_LAYOUTSEARCHCONSTRUCTIONTYPE = 64;

  private static final int LAYOUT_LAYOUTSEARCHCONSTRUCTIONYEAR = 65;

  private static final int LAYOUT_LAYOUTSEARCHDISABLEDACCESS = 66;

  private static final int LAYOUT_LAYOUTSEARCHEPCSCORE = 67;

  private static final int LAYOUT_LAYOUTSEARCHFIREPLACE = 68;

  private static final int LAYOUT_LAYOUTSEARCHFLOORAREARANGE = 69;

  private static final int LAYOUT_LAYOUTSEARCHFURNISHED = 70;

  private static final int LAYOUT_LAYOUTSEARCHGARDENORIENTATION = 71;

  private static final int LAYOUT_LAYOUTSEARCHGARDENSURFACE = 72;

  private static final int LAYOUT_LAYOUTSEARCHGROUNDFLOORBUILDABLEAREA = 73;

  private static final int LAYOUT_LAYOUTSEARCHINVESTMENTPROPERTY = 74;

  private static final int LAYOUT_LAYOUTSEARCHISIMMEDIATELYAVAILABLE = 75;

  private static final int LAYOUT_LAYOUTSEARCHISUNDEROPTION = 76;

  private static final int LAYOUT_LAYOUTSEARCHKITCHENMINAREA = 77;

  private static final int LAYOUT_LAYOUTSEARCHKITCHENSETUP = 78;

  private static final int LAYOUT_LAYOUTSEARCHLANDAREA = 79;

  private static final int LAYOUT_LAYOUTSEARCHLIFEANNUITY = 80;

  private static final int LAYOUT_LAYOUTSEARCHLIFT = 81;

  private static final int LAYOUT_LAYOUTSEARCHLIVINGAREA = 82;

  private static final int LAYOUT_LAYOUTSEARCHLOADINGBAYSMIN = 83;

  private static final int LAYOUT_LAYOUTSEARCHLOCATION = 84;

  private static final int LAYOUT_LAYOUTSEARCHNBOFFACES = 85;

  private static final int LAYOUT_LAYOUTSEARCHNBOFPARKINGS = 86;

  private static final int LAYOUT_LAYOUTSEARCHNEW = 87;

  private static final int LAYOUT_LAYOUTSEARCHONLYVIRTUALVISIT = 88;

  private static final int LAYOUT_LAYOUTSEARCHPLANNINGPERMISSIONOBTAINED = 89;

  private static final int LAYOUT_LAYOUTSEARCHPRICE = 90;

  private static final int LAYOUT_LAYOUTSEARCHPRICETYPEBUY = 91;

  private static final int LAYOUT_LAYOUTSEARCHPRICETYPERENT = 92;

  private static final int LAYOUT_LAYOUTSEARCHPROFESSIONALSPACE = 93;

  private static final int LAYOUT_LAYOUTSEARCHPROPERTYSUBTYPE = 94;

  private static final int LAYOUT_LAYOUTSEARCHPROPERTYTYPE = 95;

  private static final int LAYOUT_LAYOUTSEARCHPUBLICSALE = 96;

  private static final int LAYOUT_LAYOUTSEARCHRADIOBUTTONSDM = 97;

  private static final int LAYOUT_LAYOUTSEARCHRADIOBUTTONSONLY = 98;

  private static final int LAYOUT_LAYOUTSEARCHRECEPTIONDESK = 99;

  /**
   * Last number of block 1: (100 - 1) / 50 = 1, so createLayoutBinding2 still builds it.
   */
  private static final int LAYOUT_LAYOUTSEARCHSHOWROOMMINAREA = 100;

  /**
   * First number of block 2: (101 - 1) / 50 = 2, the range handled by createLayoutBinding3.
   */
  private static final int LAYOUT_LAYOUTSEARCHSWIMMINGPOOL = 101;

  private static final int LAYOUT_LAYOUTSEARCHTERRACEORGARDEN = 102;

  private static final int LAYOUT_LAYOUTSEARCHTERRACESURFACE = 103;

  private static final int LAYOUT_LAYOUTSEARCHTRANSACTIONTYPE = 104;

  private static final int LAYOUT_LAYOUTSECTIONHEADER = 105;

  private static final int LAYOUT_ROWHOMEADFOCUS = 106;

  private static final int LAYOUT_ROWHOMEAUTOPROMOTION = 107;

  private static final int LAYOUT_ROWHOMEEXPLORE = 108;

  /**
   * Third number shared by a default and a layout-sw600dp layout variant. createLayoutBinding3
   * chooses between two binding classes by the tag string.
   */
  private static final int LAYOUT_ROWHOMEMANDATEFUNNELPROMOTION = 109;

  private static final int LAYOUT_ROWHOMESECTION = 110;

  private static final int LAYOUT_SAVEDSEARCHNOTIFICATIONSOPTIONS = 111;

  /**
   * Highest number; (112 - 1) / 50 = 2, so block 2 holds only 101 to 112. A new layout would take
   * 113, a put in the static block and a case in createLayoutBinding3.
   */
  private static final int LAYOUT_SECTIONLISTLOCATION = 112;

  /**
   * Keyed by the layoutId values getDataBinder receives and valued by the local numbers above. It
   * is filled once, in the static block, and only read afterwards. An absent key reads back as 0.
   * The capacity of 112 equals the number of puts below. Because the table is public and mutable,
   * any later put from outside would change which builder a layout reaches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // One put per local number. Keys come from either R.layout or LayoutIds2; each must equal the
    // id the caller passes as layoutId. If two keys were equal, the later put would overwrite the
    // earlier number, and that earlier layout could no longer reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer_settings, LAYOUT_ACTIVITYDEVELOPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_addsearch, LAYOUT_FRAGMENTADDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_deactivateaccount, LAYOUT_FRAGMENTDEACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_editbillingaddress, LAYOUT_FRAGMENTEDITBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_editprofile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_homeseemoreclassifieds, LAYOUT_FRAGMENTHOMESEEMORECLASSIFIEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_location_picker, LAYOUT_FRAGMENTLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_newsavedclassifieds, LAYOUT_FRAGMENTNEWSAVEDCLASSIFIEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_result_list, LAYOUT_FRAGMENTRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_result_map, LAYOUT_FRAGMENTRESULTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_savedsearches, LAYOUT_FRAGMENTSAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_search_code, LAYOUT_FRAGMENTSEARCHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_search_criteria, LAYOUT_FRAGMENTSEARCHCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_host_pager, LAYOUT_FRAGMENTSEARCHHOSTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_search_location, LAYOUT_FRAGMENTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_selling_options, LAYOUT_FRAGMENTSELLINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_send_feedback, LAYOUT_FRAGMENTSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewprofile, LAYOUT_FRAGMENTVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_addsearch, LAYOUT_ITEMADDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billingaddress, LAYOUT_ITEMBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_chip_location, LAYOUT_ITEMCHIPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_currentsearch, LAYOUT_ITEMCURRENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_developer_settings_action, LAYOUT_ITEMDEVELOPERSETTINGSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_developer_settings_section, LAYOUT_ITEMDEVELOPERSETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_developer_settings_switch, LAYOUT_ITEMDEVELOPERSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_home_adfocus, LAYOUT_ITEMHOMEADFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_home_adim, LAYOUT_ITEMHOMEADIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_home_admax, LAYOUT_ITEMHOMEADMAX);
    // A single key for both resource variants of this layout; which variant was inflated is known
    // only later, from the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_home_around_me_no_location, LAYOUT_ITEMHOMEAROUNDMENOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_homesection_classified, LAYOUT_ITEMHOMESECTIONCLASSIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homesection_explorecities, LAYOUT_ITEMHOMESECTIONEXPLORECITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homesection_explorepropertytypes, LAYOUT_ITEMHOMESECTIONEXPLOREPROPERTYTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_homesection_seemore, LAYOUT_ITEMHOMESECTIONSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_homesection_smallclassified, LAYOUT_ITEMHOMESECTIONSMALLCLASSIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_list_location, LAYOUT_ITEMLISTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_locationpicker_drawer, LAYOUT_ITEMLOCATIONPICKERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_locationpicker_topbar, LAYOUT_ITEMLOCATIONPICKERTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_savedsearches, LAYOUT_ITEMSAVEDSEARCHES);
    // Single key shared by the default and the layout-sw600dp variant, as with number 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_adimhomepage, LAYOUT_LAYOUTADIMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_editprofile_address, LAYOUT_LAYOUTEDITPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_editprofile_fullname, LAYOUT_LAYOUTEDITPROFILEFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_editprofile_invoice, LAYOUT_LAYOUTEDITPROFILEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_editprofile_mobilenumber, LAYOUT_LAYOUTEDITPROFILEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_editprofile_nameandvat, LAYOUT_LAYOUTEDITPROFILENAMEANDVAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_editprofile_phonenumber, LAYOUT_LAYOUTEDITPROFILEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_enablenotifications_banner, LAYOUT_LAYOUTENABLENOTIFICATIONSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_home_scene_collapsed, LAYOUT_LAYOUTHOMESCENECOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_scene_expanded, LAYOUT_LAYOUTHOMESCENEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_resultlist_secondtopbar, LAYOUT_LAYOUTRESULTLISTSECONDTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_savedsearch, LAYOUT_LAYOUTSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_accessdoormin, LAYOUT_LAYOUTSEARCHACCESSDOORMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_arepetsallowed, LAYOUT_LAYOUTSEARCHAREPETSALLOWED);
    // Number 59's key. Its case builds SearchCriteriaBinding, whose name does not follow this
    // layout's name, so the number is the way to find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_bedrooms, LAYOUT_LAYOUTSEARCHBEDROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_buildingcondition, LAYOUT_LAYOUTSEARCHBUILDINGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_businessprice, LAYOUT_LAYOUTSEARCHBUSINESSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_businesspriceincluded, LAYOUT_LAYOUTSEARCHBUSINESSPRICEINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_checkbox, LAYOUT_LAYOUTSEARCHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_constructiontype, LAYOUT_LAYOUTSEARCHCONSTRUCTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_constructionyear, LAYOUT_LAYOUTSEARCHCONSTRUCTIONYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_disabledaccess, LAYOUT_LAYOUTSEARCHDISABLEDACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_epcscore, LAYOUT_LAYOUTSEARCHEPCSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_fireplace, LAYOUT_LAYOUTSEARCHFIREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_floorarearange, LAYOUT_LAYOUTSEARCHFLOORAREARANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_furnished, LAYOUT_LAYOUTSEARCHFURNISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_gardenorientation, LAYOUT_LAYOUTSEARCHGARDENORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_gardensurface, LAYOUT_LAYOUTSEARCHGARDENSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_groundfloorbuildablearea, LAYOUT_LAYOUTSEARCHGROUNDFLOORBUILDABLEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_investmentproperty, LAYOUT_LAYOUTSEARCHINVESTMENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_isimmediatelyavailable, LAYOUT_LAYOUTSEARCHISIMMEDIATELYAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_isunderoption, LAYOUT_LAYOUTSEARCHISUNDEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_kitchenminarea, LAYOUT_LAYOUTSEARCHKITCHENMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_kitchensetup, LAYOUT_LAYOUTSEARCHKITCHENSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_landarea, LAYOUT_LAYOUTSEARCHLANDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_lifeannuity, LAYOUT_LAYOUTSEARCHLIFEANNUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_lift, LAYOUT_LAYOUTSEARCHLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_livingarea, LAYOUT_LAYOUTSEARCHLIVINGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_loadingbaysmin, LAYOUT_LAYOUTSEARCHLOADINGBAYSMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_location, LAYOUT_LAYOUTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_nboffaces, LAYOUT_LAYOUTSEARCHNBOFFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_nbofparkings, LAYOUT_LAYOUTSEARCHNBOFPARKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_new, LAYOUT_LAYOUTSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_onlyvirtualvisit, LAYOUT_LAYOUTSEARCHONLYVIRTUALVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_planningpermissionobtained, LAYOUT_LAYOUTSEARCHPLANNINGPERMISSIONOBTAINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_price, LAYOUT_LAYOUTSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_pricetypebuy, LAYOUT_LAYOUTSEARCHPRICETYPEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_pricetyperent, LAYOUT_LAYOUTSEARCHPRICETYPERENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_professionalspace, LAYOUT_LAYOUTSEARCHPROFESSIONALSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_propertysubtype, LAYOUT_LAYOUTSEARCHPROPERTYSUBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_propertytype, LAYOUT_LAYOUTSEARCHPROPERTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_publicsale, LAYOUT_LAYOUTSEARCHPUBLICSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_radiobuttonsdm, LAYOUT_LAYOUTSEARCHRADIOBUTTONSDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_radiobuttonsonly, LAYOUT_LAYOUTSEARCHRADIOBUTTONSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_receptiondesk, LAYOUT_LAYOUTSEARCHRECEPTIONDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_showroomminarea, LAYOUT_LAYOUTSEARCHSHOWROOMMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_swimmingpool, LAYOUT_LAYOUTSEARCHSWIMMINGPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_terraceorgarden, LAYOUT_LAYOUTSEARCHTERRACEORGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_terracesurface, LAYOUT_LAYOUTSEARCHTERRACESURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_search_transactiontype, LAYOUT_LAYOUTSEARCHTRANSACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.layout_section_header, LAYOUT_LAYOUTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.row_home_adfocus, LAYOUT_ROWHOMEADFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.row_home_auto_promotion, LAYOUT_ROWHOMEAUTOPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.row_home_explore, LAYOUT_ROWHOMEEXPLORE);
    // Single key for both variants of this layout; case 109 splits them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.row_home_mandate_funnel_promotion, LAYOUT_ROWHOMEMANDATEFUNNELPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.row_home_section, LAYOUT_ROWHOMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_search_notifications_options, LAYOUT_SAVEDSEARCHNOTIFICATIONSOPTIONS);
    // Last of the 112 puts, matching the capacity the table was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.section_list_location, LAYOUT_SECTIONLISTLOCATION);
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts only its exact tag strings. On a
   * match it returns a ready binding; on any other tag it reports the received value through
   * ErrorReporter and returns null. A number this switch has no case for falls to the final return
   * null. Though public, it depends on getDataBinder to pick the right block and to reject a null
   * tag first.
   */
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {{
      switch(localizedLayoutId) {
          // Number 1. The class built, ToolbarRecyclerBinding, is not named after
          // activity_developer_settings. Its constructor takes only the component and root view
          // and does all wiring itself, so nothing more is done here.
          case  LAYOUT_ACTIVITYDEVELOPERSETTINGS: {
              // equals is called on the literal, so a tag that is not a String simply fails to
              // match instead of throwing. A null tag never gets here, because getDataBinder stops
              // first. Every case in this file compares this way.
              if ("layout/activity_developer_settings_0".equals(tag)) {
                  return new ToolbarRecyclerBinding(component, view);
              }
              // A tag naming a different layout or resource folder ends here. The message is built
              // from the received tag and this case's text and reported. The case then returns
              // null, so the caller gets no binding rather than one of the wrong shape.
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for activity_developer_settings is invalid. Received: "));
              return null;
          }
          // Number 2, wired in place. The hierarchy under the view is mapped into slots, the
          // constructor gets the view it keeps, and the remaining setup runs here in the same
          // order used by every wired case.
          case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                  Object viewsWithIds = ActivityMainBindingImpl.sViewsWithIds;
                  // Requests 3 slots and reads slots 0, 1 and 2. Every mapBindings call in this
                  // file asks for exactly one more slot than the highest index it reads. Only the
                  // ids table of ActivityMainBindingImpl is passed; the include argument is null
                  // because no slot here holds a child binding.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityMainBindingImpl.sViewsWithIds);
                  // Slots are cast to fixed widget types. A layout edit that changes a view's type
                  // or its slot position would fail these casts at runtime, so the slot order here
                  // must follow the layout.
                  FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
                  BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[2];
                  // Only the bottom navigation reaches the constructor. The ConstraintLayout in
                  // slot 0 is touched only to clear its tag.
                  ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, bottomNavigation);
                  // -1L has all 64 bits set. Every binding wired in this file starts its flag mask
                  // this way, before invalidateAll is called.
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  // The binding is attached to the root view only after its fields are set and the
                  // view tags cleared.
                  binding.setRootTag(view);
                  // Called last in every wired case, once fields, child links and the root
                  // attachment are in place.
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for activity_main is invalid. Received: "));
              return null;
          }
          // Number 3, built as NotificationsOptionsDialogBinding, whose name differs from
          // fragment_addsearch. It passes both an include table and an ids table, because slot 2
          // holds an included child binding rather than a view.
          case  LAYOUT_FRAGMENTADDSEARCH: {
              if ("layout/fragment_addsearch_0".equals(tag)) {
                  Object includes = NotificationsOptionsDialogBinding.sIncludes;
                  // 4 slots: 0 the CoordinatorLayout, 1 the recycler, 2 the loader-error child
                  // binding, 3 the compose view. All four go to the constructor.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, NotificationsOptionsDialogBinding.sIncludes, NotificationsOptionsDialogBinding.sViewsWithIds);
                  ComposeView composeView = (ComposeView) bindings[3];
                  CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                  LoaderErrorBinding loaderError = (LoaderErrorBinding) bindings[2];
                  RecyclerView recyclerView = (RecyclerView) bindings[1];
                  NotificationsOptionsDialogBinding binding = new NotificationsOptionsDialogBinding(component, view, composeView, coordinatorLayout, loaderError, recyclerView);
                  binding.mDirtyFlags = -1L;
                  // Tags are cleared on the coordinator and recycler views. The compose view is
                  // held by the binding, but its tag is left as is.
                  binding.coordinatorLayout.setTag(null);
                  ViewDataBinding loaderErrorBinding = binding.loaderError;
                  // The included child may be absent from its slot. The back-link
                  // mContainingBinding to this parent is therefore set only when the child is
                  // present. The same guard appears for every include in this file.
                  if (loaderErrorBinding != null) {
                      loaderErrorBinding.mContainingBinding = binding;
                  }
                  binding.recyclerView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_addsearch is invalid. Received: "));
              return null;
          }
          // Number 4. The FragmentChangePasswordBindingImpl constructor takes the component and
          // root view and does all its own wiring.
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
              if ("layout/fragment_change_password_0".equals(tag)) {
                  return new FragmentChangePasswordBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_change_password is invalid. Received: "));
              return null;
          }
          // Number 5, wired in place from 7 slots, using the ids table of
          // FragmentDeactivateAccountBindingImpl and no include table.
          case  LAYOUT_FRAGMENTDEACTIVATEACCOUNT: {
              if ("layout/fragment_deactivateaccount_0".equals(tag)) {
                  Object viewsWithIds = FragmentDeactivateAccountBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentDeactivateAccountBindingImpl.sViewsWithIds);
                  // Slot order: 0 a LinearLayoutCompat, 1 button, 2 app bar, 3 toolbar, 4 scroll
                  // view, 5 image, 6 text. The constructor receives app bar, button, scroll view
                  // and toolbar.
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                  MaterialButton button = (MaterialButton) bindings[1];
                  AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                  NestedScrollView scrollView = (NestedScrollView) bindings[4];
                  MaterialTextView textView = (MaterialTextView) bindings[6];
                  MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                  FragmentDeactivateAccountBindingImpl binding = new FragmentDeactivateAccountBindingImpl(component, view, appBarLayout, button, scrollView, toolbar);
                  binding.mDirtyFlags = -1L;
                  // Only the button and the slot-0 layout have their tags cleared. The app bar,
                  // scroll view and toolbar held by the binding keep theirs.
                  binding.button.setTag(null);
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_deactivateaccount is invalid. Received: "));
              return null;
          }
          // Number 6. FragmentEditBillingAddressBindingImpl takes the component and root view and
          // wires itself.
          case  LAYOUT_FRAGMENTEDITBILLINGADDRESS: {
              if ("layout/fragment_editbillingaddress_0".equals(tag)) {
                  return new FragmentEditBillingAddressBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_editbillingaddress is invalid. Received: "));
              return null;
          }
          // Number 7, same direct-constructor path as the other self-wiring cases; nothing is set
          // here after construction.
          case  LAYOUT_FRAGMENTEDITPROFILE: {
              if ("layout/fragment_editprofile_0".equals(tag)) {
                  return new FragmentEditProfileBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_editprofile is invalid. Received: "));
              return null;
          }
          // Number 8, wired with an include table only, since the ids argument is null. Two of the
          // seven slots hold included child bindings rather than views.
          case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                  Object includes = FragmentHomeBindingImpl.sIncludes;
                  // 7 slots: 0 the CoordinatorLayout, 1 app bar, 2 swipe refresh, 3 an inner
                  // ConstraintLayout, 4 recycler, 5 the home-scene child, 6 the loader-error
                  // child.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentHomeBindingImpl.sIncludes, null);
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                  CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                  LoaderErrorBinding loaderError = (LoaderErrorBinding) bindings[6];
                  RecyclerView recyclerView = (RecyclerView) bindings[4];
                  SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
                  HomeSceneBinding homeScene = (HomeSceneBinding) bindings[5];
                  FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(component, view, appBarLayout, coordinatorLayout, loaderError, recyclerView, swipeRefreshLayout, homeScene);
                  binding.mDirtyFlags = -1L;
                  binding.appBarLayout.setTag(null);
                  binding.coordinatorLayout.setTag(null);
                  // Both included children, loader error and home scene, get the guarded back-link
                  // to this parent, interleaved with the tag clearing below.
                  ViewDataBinding loaderErrorBinding = binding.loaderError;
                  if (loaderErrorBinding != null) {
                      loaderErrorBinding.mContainingBinding = binding;
                  }
                  ((ConstraintLayout) bindings[3]).setTag(null);
                  // The inner ConstraintLayout from slot 3 is not a binding field, so its tag was
                  // cleared through the array cast just above. The recycler and swipe views are
                  // cleared through their binding fields.
                  binding.recyclerView.setTag(null);
                  binding.swipeRefreshLayout.setTag(null);
                  ViewDataBinding homeSceneBinding = binding.homeScene;
                  if (homeSceneBinding != null) {
                      homeSceneBinding.mContainingBinding = binding;
                  }
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_home is invalid. Received: "));
              return null;
          }
          // Number 9, with both include and ids tables. 5 slots: 0 a ConstraintLayout, 1 the
          // loader-error child, 2 app bar, 3 toolbar, 4 recycler.
          case  LAYOUT_FRAGMENTHOMESEEMORECLASSIFIEDS: {
              if ("layout/fragment_homeseemoreclassifieds_0".equals(tag)) {
                  Object includes = FragmentHomeSeeMoreClassifiedsBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FragmentHomeSeeMoreClassifiedsBindingImpl.sIncludes, FragmentHomeSeeMoreClassifiedsBindingImpl.sViewsWithIds);
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                  LoaderErrorBinding loaderError = (LoaderErrorBinding) bindings[1];
                  RecyclerView recyclerView = (RecyclerView) bindings[4];
                  MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                  FragmentHomeSeeMoreClassifiedsBindingImpl binding = new FragmentHomeSeeMoreClassifiedsBindingImpl(component, view, appBarLayout, loaderError, recyclerView, toolbar);
                  binding.mDirtyFlags = -1L;
                  // Only the slot-0 layout has its tag cleared in this case, after the child link.
                  // The app bar, toolbar and recycler keep theirs.
                  ViewDataBinding loaderErrorBinding = binding.loaderError;
                  if (loaderErrorBinding != null) {
                      loaderErrorBinding.mContainingBinding = binding;
                  }
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_homeseemoreclassifieds is invalid. Received: "));
              return null;
          }
          // Number 10, built directly by FragmentLocationPickerBindingImpl from the component and
          // view.
          case  LAYOUT_FRAGMENTLOCATIONPICKER: {
              if ("layout/fragment_location_picker_0".equals(tag)) {
                  return new FragmentLocationPickerBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_location_picker is invalid. Received: "));
              return null;
          }
          // Number 11, 5 slots: 0 the CoordinatorLayout, 1 a ConstraintLayout that is only
          // cleared, 2 the loader-error child, 3 swipe refresh, 4 recycler.
          case  LAYOUT_FRAGMENTNEWSAVEDCLASSIFIEDS: {
              if ("layout/fragment_newsavedclassifieds_0".equals(tag)) {
                  Object includes = FragmentNewSavedClassifiedsBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FragmentNewSavedClassifiedsBindingImpl.sIncludes, FragmentNewSavedClassifiedsBindingImpl.sViewsWithIds);
                  CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                  LoaderErrorBinding loaderError = (LoaderErrorBinding) bindings[2];
                  RecyclerView recyclerView = (RecyclerView) bindings[4];
                  SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
                  FragmentNewSavedClassifiedsBindingImpl binding = new FragmentNewSavedClassifiedsBindingImpl(component, view, coordinatorLayout, loaderError, recyclerView, swipeRefreshLayout);
                  binding.mDirtyFlags = -1L;
                  binding.coordinatorLayout.setTag(null);
                  ViewDataBinding loaderErrorBinding = binding.loaderError;
                  if (loaderErrorBinding != null) {
                      loaderErrorBinding.mContainingBinding = binding;
                  }
                  ((ConstraintLayout) bindings[1]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_newsavedclassifieds is invalid. Received: "));
              return null;
          }
          // Number 12, built directly by FragmentProfileBindingImpl.
          case  LAYOUT_FRAGMENTPROFILE: {
              if ("layout/fragment_profile_0".equals(tag)) {
                  return new FragmentProfileBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_profile is invalid. Received: "));
              return null;
          }
          // Number 13, wired from 5 slots with the ids table only. Slot 0 is a NestedScrollView,
          // which the binding keeps as scrollView.
          case  LAYOUT_FRAGMENTRESETPASSWORD: {
              if ("layout/fragment_reset_password_0".equals(tag)) {
                  Object viewsWithIds = FragmentResetPasswordBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentResetPasswordBindingImpl.sViewsWithIds);
                  AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                  MaterialButton button = (MaterialButton) bindings[3];
                  NestedScrollView scrollView = (NestedScrollView) bindings[0];
                  // Slot 2 is kept as the second input layout and slot 1 as the first. The
                  // constructor takes the second before the first, so swapping these arguments
                  // would attach each field to the other view.
                  TextInputLayout secondInputLayout = (TextInputLayout) bindings[2];
                  TextInputLayout firstInputLayout = (TextInputLayout) bindings[1];
                  FragmentResetPasswordBindingImpl binding = new FragmentResetPasswordBindingImpl(component, view, button, scrollView, secondInputLayout, firstInputLayout);
                  binding.mDirtyFlags = -1L;
                  // All four views handed to the constructor have their tags cleared. The image in
                  // slot 4 is not among them.
                  binding.button.setTag(null);
                  binding.scrollView.setTag(null);
                  binding.secondInputLayout.setTag(null);
                  binding.firstInputLayout.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_reset_password is invalid. Received: "));
              return null;
          }
          // Number 14, built directly by FragmentResultListBindingImpl.
          case  LAYOUT_FRAGMENTRESULTLIST: {
              if ("layout/fragment_result_list_0".equals(tag)) {
                  return new FragmentResultListBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_result_list is invalid. Received: "));
              return null;
          }
          // Number 15, built directly by FragmentResultMapBindingImpl.
          case  LAYOUT_FRAGMENTRESULTMAP: {
              if ("layout/fragment_result_map_0".equals(tag)) {
                  return new FragmentResultMapBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_result_map is invalid. Received: "));
              return null;
          }
          // Number 16, include table only. 4 slots: 0 a SwipeRefreshLayout, 1 a LinearLayout, 2
          // recycler, 3 the loader-error child.
          case  LAYOUT_FRAGMENTSAVEDSEARCHES: {
              if ("layout/fragment_savedsearches_0".equals(tag)) {
                  Object includes = FragmentSavedSearchesBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentSavedSearchesBindingImpl.sIncludes, null);
                  LoaderErrorBinding loaderError = (LoaderErrorBinding) bindings[3];
                  LinearLayout linearLayout = (LinearLayout) bindings[1];
                  RecyclerView recyclerView = (RecyclerView) bindings[2];
                  SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
                  FragmentSavedSearchesBindingImpl binding = new FragmentSavedSearchesBindingImpl(component, view, loaderError, linearLayout, recyclerView, swipeRefreshLayout);
                  binding.mDirtyFlags = -1L;
                  ViewDataBinding loaderErrorBinding = binding.loaderError;
                  if (loaderErrorBinding != null) {
                      loaderErrorBinding.mContainingBinding = binding;
                  }
                  // Tags are cleared on all three views the binding holds, including the swipe
                  // layout in slot 0.
                  binding.linearLayout.setTag(null);
                  binding.recyclerView.setTag(null);
                  binding.swipeRefreshLayout.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_savedsearches is invalid. Received: "));
              return null;
          }
          // Number 17, ids table only. 4 slots: 0 a ConstraintLayout, 1 input layout, 2 edit text,
          // 3 recycler. All four reach the constructor.
          case  LAYOUT_FRAGMENTSEARCHCODE: {
              if ("layout/fragment_search_code_0".equals(tag)) {
                  Object viewsWithIds = FragmentSearchCodeBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentSearchCodeBindingImpl.sViewsWithIds);
                  ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                  TextInputEditText editText = (TextInputEditText) bindings[2];
                  RecyclerView recyclerView = (RecyclerView) bindings[3];
                  TextInputLayout inputLayout = (TextInputLayout) bindings[1];
                  FragmentSearchCodeBindingImpl binding = new FragmentSearchCodeBindingImpl(component, view, rootLayout, editText, recyclerView, inputLayout);
                  binding.mDirtyFlags = -1L;
                  // Only the slot-0 layout and the input layout are cleared; the edit text and
                  // recycler keep their tags.
                  binding.rootLayout.setTag(null);
                  binding.inputLayout.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_search_code is invalid. Received: "));
              return null;
          }
          // Number 18, built directly by FragmentSearchCriteriaBindingImpl.
          case  LAYOUT_FRAGMENTSEARCHCRITERIA: {
              if ("layout/fragment_search_criteria_0".equals(tag)) {
                  return new FragmentSearchCriteriaBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_search_criteria is invalid. Received: "));
              return null;
          }
          // Number 19, built directly; its key in the table comes from R.layout rather than
          // LayoutIds2.
          case  LAYOUT_FRAGMENTSEARCHHOSTPAGER: {
              if ("layout/fragment_search_host_pager_0".equals(tag)) {
                  return new FragmentSearchHostPagerBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_search_host_pager is invalid. Received: "));
              return null;
          }
          // Number 20, built directly by FragmentSearchLocationBindingImpl.
          case  LAYOUT_FRAGMENTSEARCHLOCATION: {
              if ("layout/fragment_search_location_0".equals(tag)) {
                  return new FragmentSearchLocationBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_search_location is invalid. Received: "));
              return null;
          }
          // Number 21, built directly by FragmentSellingOptionsBindingImpl.
          case  LAYOUT_FRAGMENTSELLINGOPTIONS: {
              if ("layout/fragment_selling_options_0".equals(tag)) {
                  return new FragmentSellingOptionsBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_selling_options is invalid. Received: "));
              return null;
          }
          // Number 22 uses the most slots in this file, 9, with the ids table only. Slot 0 is a
          // NestedScrollView; then title, subtitle, spinner, separator, label, input layout, edit
          // text and button in slots 1 to 8.
          case  LAYOUT_FRAGMENTSENDFEEDBACK: {
              if ("layout/fragment_send_feedback_0".equals(tag)) {
                  Object viewsWithIds = FragmentSendFeedbackBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentSendFeedbackBindingImpl.sViewsWithIds);
                  MaterialButton button = (MaterialButton) bindings[8];
                  TextInputEditText editText = (TextInputEditText) bindings[7];
                  NestedScrollView scrollView = (NestedScrollView) bindings[0];
                  AppCompatSpinner spinner = (AppCompatSpinner) bindings[3];
                  TextInputLayout inputLayout = (TextInputLayout) bindings[6];
                  MaterialTextView titleView = (MaterialTextView) bindings[1];
                  MaterialTextView labelView = (MaterialTextView) bindings[5];
                  MaterialTextView subtitleView = (MaterialTextView) bindings[2];
                  // Slot 4 is cast to plain View, so any widget type placed there passes the cast.
                  View separatorView = (View) bindings[4];
                  FragmentSendFeedbackBindingImpl binding = new FragmentSendFeedbackBindingImpl(component, view, button, editText, scrollView, spinner, separatorView);
                  binding.mDirtyFlags = -1L;
                  // Only the scroll view in slot 0 has its tag cleared in this case.
                  binding.scrollView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_send_feedback is invalid. Received: "));
              return null;
          }
          // Number 23, built directly by FragmentViewProfileBindingImpl.
          case  LAYOUT_FRAGMENTVIEWPROFILE: {
              if ("layout/fragment_viewprofile_0".equals(tag)) {
                  return new FragmentViewProfileBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for fragment_viewprofile is invalid. Received: "));
              return null;
          }
          // Number 24, include and ids tables. 4 slots: 0 a MaterialCardView, 1 a
          // ConstraintLayout, 2 the included child typed SavedSearchViewModel, 3 a button. The
          // constructor receives only the child.
          case  LAYOUT_ITEMADDSEARCH: {
              if ("layout/item_addsearch_0".equals(tag)) {
                  Object includes = ItemAddSearchBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ItemAddSearchBindingImpl.sIncludes, ItemAddSearchBindingImpl.sViewsWithIds);
                  MaterialButton button = (MaterialButton) bindings[3];
                  SavedSearchViewModel savedSearch = (SavedSearchViewModel) bindings[2];
                  ItemAddSearchBindingImpl binding = new ItemAddSearchBindingImpl(component, view, savedSearch);
                  binding.mDirtyFlags = -1L;
                  // The child is read back from the binding field and handled as a
                  // ViewDataBinding, so that its mContainingBinding can point at this parent when
                  // present.
                  ViewDataBinding savedSearchBinding = (SavedSearchViewModel) binding.savedSearch;
                  if (savedSearchBinding != null) {
                      savedSearchBinding.mContainingBinding = binding;
                  }
                  ((MaterialCardView) bindings[0]).setTag(null);
                  ((ConstraintLayout) bindings[1]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_addsearch is invalid. Received: "));
              return null;
          }
          // Number 25, built directly by ItemBillingAddressBindingImpl.
          case  LAYOUT_ITEMBILLINGADDRESS: {
              if ("layout/item_billingaddress_0".equals(tag)) {
                  return new ItemBillingAddressBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_billingaddress is invalid. Received: "));
              return null;
          }
          // Number 26 builds SearchLocationChipBinding, a class not named after
          // item_chip_location.
          case  LAYOUT_ITEMCHIPLOCATION: {
              if ("layout/item_chip_location_0".equals(tag)) {
                  return new SearchLocationChipBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_chip_location is invalid. Received: "));
              return null;
          }
          // Number 27, 8 slots: 0 and 1 ConstraintLayouts, 2 button, 3 title, 4 description, 5 the
          // included child, 6 an extra text, 7 a card. The constructor takes description, title,
          // button and child.
          case  LAYOUT_ITEMCURRENTSEARCH: {
              if ("layout/item_currentsearch_0".equals(tag)) {
                  Object includes = ItemCurrentSearchBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, ItemCurrentSearchBindingImpl.sIncludes, ItemCurrentSearchBindingImpl.sViewsWithIds);
                  MaterialTextView extraView = (MaterialTextView) bindings[6];
                  MaterialTextView descriptionView = (MaterialTextView) bindings[4];
                  MaterialTextView titleView = (MaterialTextView) bindings[3];
                  MaterialButton button = (MaterialButton) bindings[2];
                  MaterialCardView cardView = (MaterialCardView) bindings[7];
                  SavedSearchViewModel savedSearch = (SavedSearchViewModel) bindings[5];
                  ItemCurrentSearchBindingImpl binding = new ItemCurrentSearchBindingImpl(component, view, descriptionView, titleView, button, savedSearch);
                  binding.mDirtyFlags = -1L;
                  // The three views given to the constructor are cleared first, then the child
                  // link is set, and then the two layouts from slots 0 and 1.
                  binding.descriptionView.setTag(null);
                  binding.titleView.setTag(null);
                  binding.button.setTag(null);
                  ViewDataBinding savedSearchBinding = binding.savedSearch;
                  if (savedSearchBinding != null) {
                      savedSearchBinding.mContainingBinding = binding;
                  }
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((ConstraintLayout) bindings[1]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_currentsearch is invalid. Received: "));
              return null;
          }
          // Number 28, built directly by ItemDeveloperSettingsActionBindingImpl.
          case  LAYOUT_ITEMDEVELOPERSETTINGSACTION: {
              if ("layout/item_developer_settings_action_0".equals(tag)) {
                  return new ItemDeveloperSettingsActionBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_developer_settings_action is invalid. Received: "));
              return null;
          }
          // Number 29 maps a single slot with no tables and reads element 0 directly as the
          // TextView the binding keeps.
          case  LAYOUT_ITEMDEVELOPERSETTINGSSECTION: {
              if ("layout/item_developer_settings_section_0".equals(tag)) {
                  TextView titleView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  ItemDeveloperSettingsSectionBindingImpl binding = new ItemDeveloperSettingsSectionBindingImpl(component, view, titleView);
                  binding.mDirtyFlags = -1L;
                  binding.titleView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_developer_settings_section is invalid. Received: "));
              return null;
          }
          // Number 30, 2 slots and no tables: 0 a ConstraintLayout that is only cleared, 1 the
          // SwitchMaterial kept as switchView.
          case  LAYOUT_ITEMDEVELOPERSETTINGSSWITCH: {
              if ("layout/item_developer_settings_switch_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  SwitchMaterial switchView = (SwitchMaterial) bindings[1];
                  ItemDeveloperSettingsSwitchBindingImpl binding = new ItemDeveloperSettingsSwitchBindingImpl(component, view, switchView);
                  binding.mDirtyFlags = -1L;
                  binding.switchView.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_developer_settings_switch is invalid. Received: "));
              return null;
          }
          // Number 31, built directly by ItemHomeAdFocusBindingImpl; number 106 is a separate
          // layout with its own wired case.
          case  LAYOUT_ITEMHOMEADFOCUS: {
              if ("layout/item_home_adfocus_0".equals(tag)) {
                  return new ItemHomeAdFocusBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_home_adfocus is invalid. Received: "));
              return null;
          }
          // Number 32, include table only. 5 slots: 0 a TrackingView, 1 a ConstraintLayout, 2 the
          // section-header child, 3 the result-item-section child, 4 the adim-homepage child. All
          // three children reach the constructor.
          case  LAYOUT_ITEMHOMEADIM: {
              if ("layout/item_home_adim_0".equals(tag)) {
                  Object includes = ItemHomeAdimBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ItemHomeAdimBindingImpl.sIncludes, null);
                  AdimHomepageBinding adimHomepage = (AdimHomepageBinding) bindings[4];
                  LayoutSectionHeaderBinding sectionHeader = (LayoutSectionHeaderBinding) bindings[2];
                  IncludedResultItemSectionBinding resultItemSection = (IncludedResultItemSectionBinding) bindings[3];
                  ItemHomeAdimBindingImpl binding = new ItemHomeAdimBindingImpl(component, view, adimHomepage, sectionHeader, resultItemSection);
                  binding.mDirtyFlags = -1L;
                  // Each of the three children gets its own guarded back-link, so any one may be
                  // absent without skipping the others.
                  ViewDataBinding adimHomepageBinding = binding.adimHomepage;
                  if (adimHomepageBinding != null) {
                      adimHomepageBinding.mContainingBinding = binding;
                  }
                  ViewDataBinding sectionHeaderBinding = binding.sectionHeader;
                  if (sectionHeaderBinding != null) {
                      sectionHeaderBinding.mContainingBinding = binding;
                  }
                  ViewDataBinding resultItemSectionBinding = binding.resultItemSection;
                  if (resultItemSectionBinding != null) {
                      resultItemSectionBinding.mContainingBinding = binding;
                  }
                  ((TrackingView) bindings[0]).setTag(null);
                  ((ConstraintLayout) bindings[1]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_home_adim is invalid. Received: "));
              return null;
          }
          // Number 33, built directly by ItemHomeAdMaxBindingImpl.
          case  LAYOUT_ITEMHOMEADMAX: {
              if ("layout/item_home_admax_0".equals(tag)) {
                  return new ItemHomeAdMaxBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_home_admax is invalid. Received: "));
              return null;
          }
          // Number 34 accepts two tags. The default-folder tag is tried first and builds
          // ItemHomeAroundMeNoLocationBindingImpl from 5 slots. The layout-sw600dp tag builds
          // ItemHomeAroundMeNoLocationSw600dpBindingImpl from 6. Any other tag reaches the report
          // after both checks.
          case  LAYOUT_ITEMHOMEAROUNDMENOLOCATION: {
              if ("layout/item_home_around_me_no_location_0".equals(tag)) {
                  Object viewsWithIds = ItemHomeAroundMeNoLocationBindingImpl.sViewsWithIds;
                  // 5 slots: 0 a TrackingView, 1 title, 2 body, 3 button, 4 image.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemHomeAroundMeNoLocationBindingImpl.sViewsWithIds);
                  AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                  MaterialButton button = (MaterialButton) bindings[3];
                  TextView bodyView = (TextView) bindings[2];
                  TextView titleView = (TextView) bindings[1];
                  // The argument after the view is null here, while the sw600dp branch passes its
                  // slot-5 image in that position. The slot-4 image of this variant is not handed
                  // over.
                  ItemHomeAroundMeNoLocationBindingImpl binding = new ItemHomeAroundMeNoLocationBindingImpl(component, view, null, button, bodyView, titleView);
                  binding.mDirtyFlags = -1L;
                  ((TrackingView) bindings[0]).setTag(null);
                  binding.button.setTag(null);
                  binding.bodyView.setTag(null);
                  binding.titleView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              // Wide variant: 6 slots, one more than the default, because its layout has images in
              // both slots 4 and 5. Only slot 5 reaches the constructor.
              if ("layout-sw600dp/item_home_around_me_no_location_0".equals(tag)) {
                  Object viewsWithIds = ItemHomeAroundMeNoLocationSw600dpBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemHomeAroundMeNoLocationSw600dpBindingImpl.sViewsWithIds);
                  AppCompatImageView firstImageView = (AppCompatImageView) bindings[4];
                  AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                  MaterialButton button = (MaterialButton) bindings[3];
                  TextView bodyView = (TextView) bindings[2];
                  TextView titleView = (TextView) bindings[1];
                  ItemHomeAroundMeNoLocationSw600dpBindingImpl binding = new ItemHomeAroundMeNoLocationSw600dpBindingImpl(component, view, imageView, button, bodyView, titleView);
                  binding.mDirtyFlags = -1L;
                  ((TrackingView) bindings[0]).setTag(null);
                  binding.button.setTag(null);
                  binding.bodyView.setTag(null);
                  binding.titleView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              // Reached when neither the default nor the layout-sw600dp tag matches.
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_home_around_me_no_location is invalid. Received: "));
              return null;
          }
          // Number 35, a single slot with no tables, holding the MaterialTextView kept as
          // headerView.
          case  LAYOUT_ITEMHOMEHEADER: {
              if ("layout/item_home_header_0".equals(tag)) {
                  MaterialTextView headerView = (MaterialTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  ItemHomeHeaderBindingImpl binding = new ItemHomeHeaderBindingImpl(component, view, headerView);
                  binding.mDirtyFlags = -1L;
                  binding.headerView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_home_header is invalid. Received: "));
              return null;
          }
          // Number 36, built directly by ItemHomeSectionClassifiedBindingImpl.
          case  LAYOUT_ITEMHOMESECTIONCLASSIFIED: {
              if ("layout/item_homesection_classified_0".equals(tag)) {
                  return new ItemHomeSectionClassifiedBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_homesection_classified is invalid. Received: "));
              return null;
          }
          // Number 37, built directly; its table key comes from R.layout.
          case  LAYOUT_ITEMHOMESECTIONEXPLORECITIES: {
              if ("layout/item_homesection_explorecities_0".equals(tag)) {
                  return new ItemHomeSectionExploreCitiesBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_homesection_explorecities is invalid. Received: "));
              return null;
          }
          // Number 38, built directly; its table key also comes from R.layout.
          case  LAYOUT_ITEMHOMESECTIONEXPLOREPROPERTYTYPES: {
              if ("layout/item_homesection_explorepropertytypes_0".equals(tag)) {
                  return new ItemHomeSectionExplorePropertyTypesBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_homesection_explorepropertytypes is invalid. Received: "));
              return null;
          }
          // Number 39, built directly by ItemHomeSectionSeeMoreBindingImpl.
          case  LAYOUT_ITEMHOMESECTIONSEEMORE: {
              if ("layout/item_homesection_seemore_0".equals(tag)) {
                  return new ItemHomeSectionSeeMoreBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_homesection_seemore is invalid. Received: "));
              return null;
          }
          // Number 40 builds ClassifiedItemBinding, a class not named after
          // item_homesection_smallclassified.
          case  LAYOUT_ITEMHOMESECTIONSMALLCLASSIFIED: {
              if ("layout/item_homesection_smallclassified_0".equals(tag)) {
                  return new ClassifiedItemBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_homesection_smallclassified is invalid. Received: "));
              return null;
          }
          // Number 41, built directly by ItemListLocationBindingImpl.
          case  LAYOUT_ITEMLISTLOCATION: {
              if ("layout/item_list_location_0".equals(tag)) {
                  return new ItemListLocationBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_list_location is invalid. Received: "));
              return null;
          }
          // Number 42, a single slot with no tables, holding the Chip the binding keeps.
          case  LAYOUT_ITEMLOCATIONPICKERDRAWER: {
              if ("layout/item_locationpicker_drawer_0".equals(tag)) {
                  Chip chip = (Chip) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  ItemLocationPickerDrawerBindingImpl binding = new ItemLocationPickerDrawerBindingImpl(component, view, chip);
                  binding.mDirtyFlags = -1L;
                  binding.chip.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_locationpicker_drawer is invalid. Received: "));
              return null;
          }
          // Number 43 mirrors number 42: one Chip slot, its tag cleared, then root attachment and
          // invalidateAll. Only the binding class and the tag differ.
          case  LAYOUT_ITEMLOCATIONPICKERTOPBAR: {
              if ("layout/item_locationpicker_topbar_0".equals(tag)) {
                  Chip chip = (Chip) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  ItemLocationPickerTopBarBindingImpl binding = new ItemLocationPickerTopBarBindingImpl(component, view, chip);
                  binding.mDirtyFlags = -1L;
                  binding.chip.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_locationpicker_topbar is invalid. Received: "));
              return null;
          }
          // Number 44, built directly by ItemSavedSearchesBindingImpl.
          case  LAYOUT_ITEMSAVEDSEARCHES: {
              if ("layout/item_savedsearches_0".equals(tag)) {
                  return new ItemSavedSearchesBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for item_savedsearches is invalid. Received: "));
              return null;
          }
          // Number 45 accepts the default tag and the layout-sw600dp tag, each with its own
          // self-wiring binding class. The default check runs first.
          case  LAYOUT_LAYOUTADIMHOMEPAGE: {
              if ("layout/layout_adimhomepage_0".equals(tag)) {
                  return new LayoutAdimHomepageBindingImpl(component, view);
              }
              if ("layout-sw600dp/layout_adimhomepage_0".equals(tag)) {
                  return new LayoutAdimHomepageSw600dpBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_adimhomepage is invalid. Received: "));
              return null;
          }
          // Number 46 builds AddressFormBinding, whose name differs from
          // layout_editprofile_address.
          case  LAYOUT_LAYOUTEDITPROFILEADDRESS: {
              if ("layout/layout_editprofile_address_0".equals(tag)) {
                  return new AddressFormBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_editprofile_address is invalid. Received: "));
              return null;
          }
          // Number 47, built directly by LayoutEditProfileFullNameBindingImpl.
          case  LAYOUT_LAYOUTEDITPROFILEFULLNAME: {
              if ("layout/layout_editprofile_fullname_0".equals(tag)) {
                  return new LayoutEditProfileFullNameBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_editprofile_fullname is invalid. Received: "));
              return null;
          }
          // Number 48, built directly by LayoutEditProfileInvoiceBindingImpl.
          case  LAYOUT_LAYOUTEDITPROFILEINVOICE: {
              if ("layout/layout_editprofile_invoice_0".equals(tag)) {
                  return new LayoutEditProfileInvoiceBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_editprofile_invoice is invalid. Received: "));
              return null;
          }
          // Number 49, built directly by LayoutEditProfileMobileNumberBindingImpl.
          case  LAYOUT_LAYOUTEDITPROFILEMOBILENUMBER: {
              if ("layout/layout_editprofile_mobilenumber_0".equals(tag)) {
                  return new LayoutEditProfileMobileNumberBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_editprofile_mobilenumber is invalid. Received: "));
              return null;
          }
          // Number 50, the last case of block 0, built directly; its phone-number sibling, 51,
          // already belongs to createLayoutBinding2.
          case  LAYOUT_LAYOUTEDITPROFILENAMEANDVAT: {
              if ("layout/layout_editprofile_nameandvat_0".equals(tag)) {
                  return new LayoutEditProfileNameAndVatBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_editprofile_nameandvat is invalid. Received: "));
              return null;
          }
      }
    }
    // Reached only when the number has no case in this switch, for example 51 passed straight to
    // this public method.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100 under the same contract as createLayoutBinding:
   * exact tag match, otherwise a report and null. Private, so it is reached only through
   * getDataBinder after its block check.
   */
  private static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {{
      switch(localizedLayoutId) {
          // Number 51, the first of this block: (51 - 1) / 50 = 1. Built directly by its
          // constructor.
          case  LAYOUT_LAYOUTEDITPROFILEPHONENUMBER: {
              if ("layout/layout_editprofile_phonenumber_0".equals(tag)) {
                  return new LayoutEditProfilePhoneNumberBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_editprofile_phonenumber is invalid. Received: "));
              return null;
          }
          // Number 52, built directly by LayoutEnableNotificationsBannerBindingImpl.
          case  LAYOUT_LAYOUTENABLENOTIFICATIONSBANNER: {
              if ("layout/layout_enablenotifications_banner_0".equals(tag)) {
                  return new LayoutEnableNotificationsBannerBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_enablenotifications_banner is invalid. Received: "));
              return null;
          }
          // Number 53, ids table only. 4 slots: 0 a ConstraintLayout kept as rootLayout, 1 an
          // image, 2 a background view, 3 a title. Only background and rootLayout reach the
          // constructor.
          case  LAYOUT_LAYOUTHOMESCENECOLLAPSED: {
              if ("layout/layout_home_scene_collapsed_0".equals(tag)) {
                  Object viewsWithIds = LayoutHomeSceneCollapsedBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutHomeSceneCollapsedBindingImpl.sViewsWithIds);
                  ImageView imageView = (ImageView) bindings[1];
                  View backgroundView = (View) bindings[2];
                  MaterialTextView titleView = (MaterialTextView) bindings[3];
                  ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                  LayoutHomeSceneCollapsedBindingImpl binding = new LayoutHomeSceneCollapsedBindingImpl(component, view, backgroundView, rootLayout);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) binding.rootLayout).setTag(null);
                  // Unlike most wired cases, the binding is stored on the view under the key
                  // IdResources2.dataBinding with the keyed View.setTag, not through setRootTag. A
                  // keyed tag is held apart from the plain tag cleared just above.
                  view.setTag(IdResources2.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_home_scene_collapsed is invalid. Received: "));
              return null;
          }
          // Number 54 is the counterpart of 53 with a different slot order: 1 title, 2 image, 3
          // background. The constructor takes background and title, and the binding is attached
          // with setRootTag.
          case  LAYOUT_LAYOUTHOMESCENEEXPANDED: {
              if ("layout/layout_home_scene_expanded_0".equals(tag)) {
                  Object viewsWithIds = LayoutHomeSceneExpandedBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutHomeSceneExpandedBindingImpl.sViewsWithIds);
                  ImageView imageView = (ImageView) bindings[2];
                  View backgroundView = (View) bindings[3];
                  MaterialTextView titleView = (MaterialTextView) bindings[1];
                  LayoutHomeSceneExpandedBindingImpl binding = new LayoutHomeSceneExpandedBindingImpl(component, view, backgroundView, titleView);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.titleView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_home_scene_expanded is invalid. Received: "));
              return null;
          }
          // Number 55, ids table only. 3 slots: 0 a ConstraintLayout kept as rootLayout, 1 start
          // button, 2 end button.
          case  LAYOUT_LAYOUTRESULTLISTSECONDTOPBAR: {
              if ("layout/layout_resultlist_secondtopbar_0".equals(tag)) {
                  Object viewsWithIds = LayoutResultListSecondTopBarBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutResultListSecondTopBarBindingImpl.sViewsWithIds);
                  MaterialButton endButton = (MaterialButton) bindings[2];
                  MaterialButton startButton = (MaterialButton) bindings[1];
                  ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                  // The end button comes before the start button in the constructor's arguments,
                  // the reverse of slot order.
                  LayoutResultListSecondTopBarBindingImpl binding = new LayoutResultListSecondTopBarBindingImpl(component, view, endButton, startButton, rootLayout);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  // Stored under the IdResources2.dataBinding key on the view, as in case 53,
                  // rather than through setRootTag.
                  view.setTag(IdResources2.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_resultlist_secondtopbar is invalid. Received: "));
              return null;
          }
          // Number 56, no tables, 6 slots: 0 a ConstraintLayout, 1 title, 2 subtitle, 3 to 5 three
          // detail texts.
          case  LAYOUT_LAYOUTSAVEDSEARCH: {
              if ("layout/layout_savedsearch_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
                  MaterialTextView firstDetailView = (MaterialTextView) bindings[3];
                  MaterialTextView secondDetailView = (MaterialTextView) bindings[4];
                  MaterialTextView thirdDetailView = (MaterialTextView) bindings[5];
                  MaterialTextView subtitleView = (MaterialTextView) bindings[2];
                  MaterialTextView titleView = (MaterialTextView) bindings[1];
                  LayoutSavedSearchBindingImpl binding = new LayoutSavedSearchBindingImpl(component, view, firstDetailView, secondDetailView, thirdDetailView, subtitleView, titleView);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  // All five text views the binding holds are cleared, after the layout in slot 0.
                  binding.firstDetailView.setTag(null);
                  binding.secondDetailView.setTag(null);
                  binding.thirdDetailView.setTag(null);
                  binding.subtitleView.setTag(null);
                  binding.titleView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_savedsearch is invalid. Received: "));
              return null;
          }
          // Number 57, built directly by LayoutSearchAccessDoorMinBindingImpl.
          case  LAYOUT_LAYOUTSEARCHACCESSDOORMIN: {
              if ("layout/layout_search_accessdoormin_0".equals(tag)) {
                  return new LayoutSearchAccessDoorMinBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_accessdoormin is invalid. Received: "));
              return null;
          }
          // Number 58, built directly by LayoutSearchArePetsAllowedBindingImpl.
          case  LAYOUT_LAYOUTSEARCHAREPETSALLOWED: {
              if ("layout/layout_search_arepetsallowed_0".equals(tag)) {
                  return new LayoutSearchArePetsAllowedBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_arepetsallowed is invalid. Received: "));
              return null;
          }
          // Number 59 builds SearchCriteriaBinding, not named after layout_search_bedrooms.
          case  LAYOUT_LAYOUTSEARCHBEDROOMS: {
              if ("layout/layout_search_bedrooms_0".equals(tag)) {
                  return new SearchCriteriaBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_bedrooms is invalid. Received: "));
              return null;
          }
          // Number 60, built directly by LayoutSearchBuildingConditionBindingImpl.
          case  LAYOUT_LAYOUTSEARCHBUILDINGCONDITION: {
              if ("layout/layout_search_buildingcondition_0".equals(tag)) {
                  return new LayoutSearchBuildingConditionBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_buildingcondition is invalid. Received: "));
              return null;
          }
          // Number 61 builds PriceRangeBinding for layout_search_businessprice.
          case  LAYOUT_LAYOUTSEARCHBUSINESSPRICE: {
              if ("layout/layout_search_businessprice_0".equals(tag)) {
                  return new PriceRangeBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_businessprice is invalid. Received: "));
              return null;
          }
          // Number 62, built directly by LayoutSearchBusinessPriceIncludedBindingImpl.
          case  LAYOUT_LAYOUTSEARCHBUSINESSPRICEINCLUDED: {
              if ("layout/layout_search_businesspriceincluded_0".equals(tag)) {
                  return new LayoutSearchBusinessPriceIncludedBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_businesspriceincluded is invalid. Received: "));
              return null;
          }
          // Number 63, built directly; its table key comes from R.layout.
          case  LAYOUT_LAYOUTSEARCHCHECKBOX: {
              if ("layout/layout_search_checkbox_0".equals(tag)) {
                  return new LayoutSearchCheckboxBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_checkbox is invalid. Received: "));
              return null;
          }
          // Number 64, built directly by LayoutSearchConstructionTypeBindingImpl.
          case  LAYOUT_LAYOUTSEARCHCONSTRUCTIONTYPE: {
              if ("layout/layout_search_constructiontype_0".equals(tag)) {
                  return new LayoutSearchConstructionTypeBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_constructiontype is invalid. Received: "));
              return null;
          }
          // Number 65, built directly by LayoutSearchConstructionYearBindingImpl.
          case  LAYOUT_LAYOUTSEARCHCONSTRUCTIONYEAR: {
              if ("layout/layout_search_constructionyear_0".equals(tag)) {
                  return new LayoutSearchConstructionYearBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_constructionyear is invalid. Received: "));
              return null;
          }
          // Number 66 builds SearchRadioButtonsDmBinding for layout_search_disabledaccess. A
          // separate class, LayoutSearchRadioButtonsDmBindingImpl, serves number 97.
          case  LAYOUT_LAYOUTSEARCHDISABLEDACCESS: {
              if ("layout/layout_search_disabledaccess_0".equals(tag)) {
                  return new SearchRadioButtonsDmBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_disabledaccess is invalid. Received: "));
              return null;
          }
          // Number 67, ids table only. 3 slots: 0 a ConstraintLayout, 1 the score text kept by the
          // binding, 2 a label.
          case  LAYOUT_LAYOUTSEARCHEPCSCORE: {
              if ("layout/layout_search_epcscore_0".equals(tag)) {
                  Object viewsWithIds = LayoutSearchEpcScoreBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutSearchEpcScoreBindingImpl.sViewsWithIds);
                  MaterialTextView labelView = (MaterialTextView) bindings[2];
                  MaterialTextView scoreView = (MaterialTextView) bindings[1];
                  LayoutSearchEpcScoreBindingImpl binding = new LayoutSearchEpcScoreBindingImpl(component, view, scoreView);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  // Only the kept score view and the slot-0 layout are cleared; the label keeps
                  // its tag.
                  binding.scoreView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_epcscore is invalid. Received: "));
              return null;
          }
          // Number 68, built directly by LayoutSearchFireplaceBindingImpl.
          case  LAYOUT_LAYOUTSEARCHFIREPLACE: {
              if ("layout/layout_search_fireplace_0".equals(tag)) {
                  return new LayoutSearchFireplaceBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_fireplace is invalid. Received: "));
              return null;
          }
          // Number 69, built directly by LayoutSearchFloorAreaRangeBindingImpl.
          case  LAYOUT_LAYOUTSEARCHFLOORAREARANGE: {
              if ("layout/layout_search_floorarearange_0".equals(tag)) {
                  return new LayoutSearchFloorAreaRangeBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_floorarearange is invalid. Received: "));
              return null;
          }
          // Number 70, built directly by LayoutSearchFurnishedBindingImpl.
          case  LAYOUT_LAYOUTSEARCHFURNISHED: {
              if ("layout/layout_search_furnished_0".equals(tag)) {
                  return new LayoutSearchFurnishedBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_furnished is invalid. Received: "));
              return null;
          }
          // Number 71, built directly by LayoutSearchGardenOrientationBindingImpl.
          case  LAYOUT_LAYOUTSEARCHGARDENORIENTATION: {
              if ("layout/layout_search_gardenorientation_0".equals(tag)) {
                  return new LayoutSearchGardenOrientationBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_gardenorientation is invalid. Received: "));
              return null;
          }
          // Number 72, built directly by LayoutSearchGardenSurfaceBindingImpl.
          case  LAYOUT_LAYOUTSEARCHGARDENSURFACE: {
              if ("layout/layout_search_gardensurface_0".equals(tag)) {
                  return new LayoutSearchGardenSurfaceBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_gardensurface is invalid. Received: "));
              return null;
          }
          // Number 73, built directly by LayoutSearchGroundFloorBuildableAreaBindingImpl.
          case  LAYOUT_LAYOUTSEARCHGROUNDFLOORBUILDABLEAREA: {
              if ("layout/layout_search_groundfloorbuildablearea_0".equals(tag)) {
                  return new LayoutSearchGroundFloorBuildableAreaBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_groundfloorbuildablearea is invalid. Received: "));
              return null;
          }
          // Number 74 builds InvestmentBinding for layout_search_investmentproperty.
          case  LAYOUT_LAYOUTSEARCHINVESTMENTPROPERTY: {
              if ("layout/layout_search_investmentproperty_0".equals(tag)) {
                  return new InvestmentBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_investmentproperty is invalid. Received: "));
              return null;
          }
          // Number 75, include table only. 2 slots: 0 a LinearLayoutCompat, 1 the included
          // checkbox child binding.
          case  LAYOUT_LAYOUTSEARCHISIMMEDIATELYAVAILABLE: {
              if ("layout/layout_search_isimmediatelyavailable_0".equals(tag)) {
                  Object includes = ImmediateAvailableBinding.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ImmediateAvailableBinding.sIncludes, null);
                  CheckboxCriterionBinding checkbox = (CheckboxCriterionBinding) bindings[1];
                  ImmediateAvailableBinding binding = new ImmediateAvailableBinding(component, view, checkbox);
                  // The listener is created with a reference to this binding and stored on it
                  // before the flags are set. It is therefore in place before invalidateAll runs.
                  binding.immediateAvailableListener = new ImmediateAvailableListener(binding);
                  binding.mDirtyFlags = -1L;
                  ViewDataBinding checkboxBinding = binding.checkbox;
                  if (checkboxBinding != null) {
                      checkboxBinding.mContainingBinding = binding;
                  }
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_isimmediatelyavailable is invalid. Received: "));
              return null;
          }
          // Number 76 has the same shape as 75: include table only, 2 slots, with the included
          // radio-buttons child in slot 1.
          case  LAYOUT_LAYOUTSEARCHISUNDEROPTION: {
              if ("layout/layout_search_isunderoption_0".equals(tag)) {
                  Object includes = LayoutSearchIsUnderOptionBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, LayoutSearchIsUnderOptionBindingImpl.sIncludes, null);
                  RadioButtonsBinding radioButtons = (RadioButtonsBinding) bindings[1];
                  LayoutSearchIsUnderOptionBindingImpl binding = new LayoutSearchIsUnderOptionBindingImpl(component, view, radioButtons);
                  // Its listener is likewise built with the binding and stored before the flags
                  // and invalidateAll.
                  binding.underOptionListener = new UnderOptionListener(binding);
                  binding.mDirtyFlags = -1L;
                  ViewDataBinding radioButtonsBinding = binding.radioButtons;
                  if (radioButtonsBinding != null) {
                      radioButtonsBinding.mContainingBinding = binding;
                  }
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_isunderoption is invalid. Received: "));
              return null;
          }
          // Number 77, built directly by LayoutSearchKitchenMinAreaBindingImpl.
          case  LAYOUT_LAYOUTSEARCHKITCHENMINAREA: {
              if ("layout/layout_search_kitchenminarea_0".equals(tag)) {
                  return new LayoutSearchKitchenMinAreaBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_kitchenminarea is invalid. Received: "));
              return null;
          }
          // Number 78, built directly by LayoutSearchKitchenSetupBindingImpl.
          case  LAYOUT_LAYOUTSEARCHKITCHENSETUP: {
              if ("layout/layout_search_kitchensetup_0".equals(tag)) {
                  return new LayoutSearchKitchenSetupBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_kitchensetup is invalid. Received: "));
              return null;
          }
          // Number 79 builds SearchLandAreaBinding for layout_search_landarea.
          case  LAYOUT_LAYOUTSEARCHLANDAREA: {
              if ("layout/layout_search_landarea_0".equals(tag)) {
                  return new SearchLandAreaBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_landarea is invalid. Received: "));
              return null;
          }
          // Number 80, built directly by LayoutSearchLifeannuityBindingImpl.
          case  LAYOUT_LAYOUTSEARCHLIFEANNUITY: {
              if ("layout/layout_search_lifeannuity_0".equals(tag)) {
                  return new LayoutSearchLifeannuityBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_lifeannuity is invalid. Received: "));
              return null;
          }
          // Number 81, built directly by LayoutSearchLiftBindingImpl.
          case  LAYOUT_LAYOUTSEARCHLIFT: {
              if ("layout/layout_search_lift_0".equals(tag)) {
                  return new LayoutSearchLiftBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_lift is invalid. Received: "));
              return null;
          }
          // Number 82, built directly by LayoutSearchLivingareaBindingImpl.
          case  LAYOUT_LAYOUTSEARCHLIVINGAREA: {
              if ("layout/layout_search_livingarea_0".equals(tag)) {
                  return new LayoutSearchLivingareaBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_livingarea is invalid. Received: "));
              return null;
          }
          // Number 83, built directly by LayoutSearchLoadingBaysMinBindingImpl.
          case  LAYOUT_LAYOUTSEARCHLOADINGBAYSMIN: {
              if ("layout/layout_search_loadingbaysmin_0".equals(tag)) {
                  return new LayoutSearchLoadingBaysMinBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_loadingbaysmin is invalid. Received: "));
              return null;
          }
          // Number 84, no tables, 2 slots: 0 a LinearLayoutCompat, 1 the MaterialTextView kept as
          // locationView.
          case  LAYOUT_LAYOUTSEARCHLOCATION: {
              if ("layout/layout_search_location_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  MaterialTextView locationView = (MaterialTextView) bindings[1];
                  LayoutSearchLocationBindingImpl binding = new LayoutSearchLocationBindingImpl(component, view, locationView);
                  binding.mDirtyFlags = -1L;
                  binding.locationView.setTag(null);
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_location is invalid. Received: "));
              return null;
          }
          // Number 85, built directly by LayoutSearchNbOfFacesBindingImpl.
          case  LAYOUT_LAYOUTSEARCHNBOFFACES: {
              if ("layout/layout_search_nboffaces_0".equals(tag)) {
                  return new LayoutSearchNbOfFacesBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_nboffaces is invalid. Received: "));
              return null;
          }
          // Number 86, built directly by LayoutSearchNbOfParkingsBindingImpl.
          case  LAYOUT_LAYOUTSEARCHNBOFPARKINGS: {
              if ("layout/layout_search_nbofparkings_0".equals(tag)) {
                  return new LayoutSearchNbOfParkingsBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_nbofparkings is invalid. Received: "));
              return null;
          }
          // Number 87, built directly by LayoutSearchNewBindingImpl.
          case  LAYOUT_LAYOUTSEARCHNEW: {
              if ("layout/layout_search_new_0".equals(tag)) {
                  return new LayoutSearchNewBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_new is invalid. Received: "));
              return null;
          }
          // Number 88 builds RadioGroupBinding from 4 slots with its ids table: 0 a
          // LinearLayoutCompat, 1 the RadioGroup, 2 and 3 the two radio buttons. Only the group
          // reaches the constructor.
          case  LAYOUT_LAYOUTSEARCHONLYVIRTUALVISIT: {
              if ("layout/layout_search_onlyvirtualvisit_0".equals(tag)) {
                  Object viewsWithIds = RadioGroupBinding.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, RadioGroupBinding.sViewsWithIds);
                  MaterialRadioButton secondRadioButton = (MaterialRadioButton) bindings[3];
                  MaterialRadioButton firstRadioButton = (MaterialRadioButton) bindings[2];
                  RadioGroup radioGroup = (RadioGroup) bindings[1];
                  RadioGroupBinding binding = new RadioGroupBinding(component, view, radioGroup);
                  // The checked listener is bound to this binding before the flags and
                  // invalidateAll, as in cases 75 and 76.
                  binding.radioCheckedListener = new RadioCheckedListener(binding);
                  binding.mDirtyFlags = -1L;
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.radioGroup.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_onlyvirtualvisit is invalid. Received: "));
              return null;
          }
          // Number 89, built directly by LayoutSearchPlanningPermissionObtainedBindingImpl.
          case  LAYOUT_LAYOUTSEARCHPLANNINGPERMISSIONOBTAINED: {
              if ("layout/layout_search_planningpermissionobtained_0".equals(tag)) {
                  return new LayoutSearchPlanningPermissionObtainedBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_planningpermissionobtained is invalid. Received: "));
              return null;
          }
          // Number 90 builds PriceCriteriaBinding for layout_search_price.
          case  LAYOUT_LAYOUTSEARCHPRICE: {
              if ("layout/layout_search_price_0".equals(tag)) {
                  return new PriceCriteriaBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_price is invalid. Received: "));
              return null;
          }
          // Number 91 builds PriceTypeSearchBinding. Its rent counterpart, number 92, uses
          // SearchRadioGroupBinding.
          case  LAYOUT_LAYOUTSEARCHPRICETYPEBUY: {
              if ("layout/layout_search_pricetypebuy_0".equals(tag)) {
                  return new PriceTypeSearchBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_pricetypebuy is invalid. Received: "));
              return null;
          }
          // Number 92 builds SearchRadioGroupBinding, a different class from the RadioGroupBinding
          // of number 88.
          case  LAYOUT_LAYOUTSEARCHPRICETYPERENT: {
              if ("layout/layout_search_pricetyperent_0".equals(tag)) {
                  return new SearchRadioGroupBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_pricetyperent is invalid. Received: "));
              return null;
          }
          // Number 93 builds SearchRadioButtonsBinding for layout_search_professionalspace.
          case  LAYOUT_LAYOUTSEARCHPROFESSIONALSPACE: {
              if ("layout/layout_search_professionalspace_0".equals(tag)) {
                  return new SearchRadioButtonsBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_professionalspace is invalid. Received: "));
              return null;
          }
          // Number 94 builds ProductBinding for layout_search_propertysubtype.
          case  LAYOUT_LAYOUTSEARCHPROPERTYSUBTYPE: {
              if ("layout/layout_search_propertysubtype_0".equals(tag)) {
                  return new ProductBinding(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_propertysubtype is invalid. Received: "));
              return null;
          }
          // Number 95, no tables, 2 slots: 0 a LinearLayoutCompat, 1 the AppCompatSpinner kept as
          // propertyTypeSpinner.
          case  LAYOUT_LAYOUTSEARCHPROPERTYTYPE: {
              if ("layout/layout_search_propertytype_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  AppCompatSpinner propertyTypeSpinner = (AppCompatSpinner) bindings[1];
                  LayoutSearchPropertyTypeBindingImpl binding = new LayoutSearchPropertyTypeBindingImpl(component, view, propertyTypeSpinner);
                  binding.mDirtyFlags = -1L;
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.propertyTypeSpinner.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_propertytype is invalid. Received: "));
              return null;
          }
          // Number 96, built directly by LayoutSearchPublicSaleBindingImpl.
          case  LAYOUT_LAYOUTSEARCHPUBLICSALE: {
              if ("layout/layout_search_publicsale_0".equals(tag)) {
                  return new LayoutSearchPublicSaleBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_publicsale is invalid. Received: "));
              return null;
          }
          // Number 97, built directly; not the same class as the one number 66 builds.
          case  LAYOUT_LAYOUTSEARCHRADIOBUTTONSDM: {
              if ("layout/layout_search_radiobuttonsdm_0".equals(tag)) {
                  return new LayoutSearchRadioButtonsDmBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_radiobuttonsdm is invalid. Received: "));
              return null;
          }
          // Number 98, built directly by LayoutSearchRadioButtonsOnlyBindingImpl.
          case  LAYOUT_LAYOUTSEARCHRADIOBUTTONSONLY: {
              if ("layout/layout_search_radiobuttonsonly_0".equals(tag)) {
                  return new LayoutSearchRadioButtonsOnlyBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_radiobuttonsonly is invalid. Received: "));
              return null;
          }
          // Number 99, built directly by LayoutSearchReceptionDeskBindingImpl.
          case  LAYOUT_LAYOUTSEARCHRECEPTIONDESK: {
              if ("layout/layout_search_receptiondesk_0".equals(tag)) {
                  return new LayoutSearchReceptionDeskBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_receptiondesk is invalid. Received: "));
              return null;
          }
          // Number 100, the last of this block: (100 - 1) / 50 = 1.
          case  LAYOUT_LAYOUTSEARCHSHOWROOMMINAREA: {
              if ("layout/layout_search_showroomminarea_0".equals(tag)) {
                  return new LayoutSearchShowroomMinAreaBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_showroomminarea is invalid. Received: "));
              return null;
          }
      }
    }
    // Reached for numbers this switch has no case for, such as any value outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 112, the partial third block, with the same tag
   * contract as the other two builders.
   */
  private static ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {{
      switch(localizedLayoutId) {
          // Number 101: (101 - 1) / 50 = 2, so it is the first case of this builder. Built
          // directly.
          case  LAYOUT_LAYOUTSEARCHSWIMMINGPOOL: {
              if ("layout/layout_search_swimmingpool_0".equals(tag)) {
                  return new LayoutSearchSwimmingPoolBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_swimmingpool is invalid. Received: "));
              return null;
          }
          // Number 102, built directly by LayoutSearchTerraceOrGardenBindingImpl.
          case  LAYOUT_LAYOUTSEARCHTERRACEORGARDEN: {
              if ("layout/layout_search_terraceorgarden_0".equals(tag)) {
                  return new LayoutSearchTerraceOrGardenBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_terraceorgarden is invalid. Received: "));
              return null;
          }
          // Number 103, built directly by LayoutSearchTerraceSurfaceBindingImpl.
          case  LAYOUT_LAYOUTSEARCHTERRACESURFACE: {
              if ("layout/layout_search_terracesurface_0".equals(tag)) {
                  return new LayoutSearchTerraceSurfaceBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_terracesurface is invalid. Received: "));
              return null;
          }
          // Number 104 has the 4-slot shape of number 88, with its own ids table: 0
          // LinearLayoutCompat, 1 RadioGroup, 2 and 3 radio buttons. No listener field is set in
          // this case, and the group is the only view given to the constructor.
          case  LAYOUT_LAYOUTSEARCHTRANSACTIONTYPE: {
              if ("layout/layout_search_transactiontype_0".equals(tag)) {
                  Object viewsWithIds = LayoutSearchTransactionTypeBindingImpl.sViewsWithIds;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutSearchTransactionTypeBindingImpl.sViewsWithIds);
                  MaterialRadioButton firstRadioButton = (MaterialRadioButton) bindings[2];
                  MaterialRadioButton secondRadioButton = (MaterialRadioButton) bindings[3];
                  RadioGroup radioGroup = (RadioGroup) bindings[1];
                  LayoutSearchTransactionTypeBindingImpl binding = new LayoutSearchTransactionTypeBindingImpl(component, view, radioGroup);
                  binding.mDirtyFlags = -1L;
                  ((LinearLayoutCompat) bindings[0]).setTag(null);
                  binding.radioGroup.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_search_transactiontype is invalid. Received: "));
              return null;
          }
          // Number 105, built directly by LayoutSectionHeaderBindingImpl; other cases include a
          // section header as a child binding.
          case  LAYOUT_LAYOUTSECTIONHEADER: {
              if ("layout/layout_section_header_0".equals(tag)) {
                  return new LayoutSectionHeaderBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for layout_section_header is invalid. Received: "));
              return null;
          }
          // Number 106, include table only. 5 slots: 0 a ConstraintLayout, 1 recycler, 2 pager
          // indicator, 3 result-item-section child, 4 section-header child.
          case  LAYOUT_ROWHOMEADFOCUS: {
              if ("layout/row_home_adfocus_0".equals(tag)) {
                  Object includes = RowHomeAdfocusBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, RowHomeAdfocusBindingImpl.sIncludes, null);
                  LayoutSectionHeaderBinding sectionHeader = (LayoutSectionHeaderBinding) bindings[4];
                  ScrollingPagerIndicator pagerIndicator = (ScrollingPagerIndicator) bindings[2];
                  IncludedResultItemSectionBinding resultItemSection = (IncludedResultItemSectionBinding) bindings[3];
                  RecyclerView recyclerView = (RecyclerView) bindings[1];
                  RowHomeAdfocusBindingImpl binding = new RowHomeAdfocusBindingImpl(component, view, sectionHeader, pagerIndicator, resultItemSection, recyclerView);
                  binding.mDirtyFlags = -1L;
                  // The section-header link, the indicator's tag, then the result-item-section
                  // link are handled in that order. Each child link is guarded against an absent
                  // include.
                  ViewDataBinding sectionHeaderBinding = binding.sectionHeader;
                  if (sectionHeaderBinding != null) {
                      sectionHeaderBinding.mContainingBinding = binding;
                  }
                  binding.pagerIndicator.setTag(null);
                  ViewDataBinding resultItemSectionBinding = binding.resultItemSection;
                  if (resultItemSectionBinding != null) {
                      resultItemSectionBinding.mContainingBinding = binding;
                  }
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.recyclerView.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for row_home_adfocus is invalid. Received: "));
              return null;
          }
          // Number 107, built directly by RowHomeAutoPromotionBindingImpl.
          case  LAYOUT_ROWHOMEAUTOPROMOTION: {
              if ("layout/row_home_auto_promotion_0".equals(tag)) {
                  return new RowHomeAutoPromotionBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for row_home_auto_promotion is invalid. Received: "));
              return null;
          }
          // Number 108, include and ids tables. 4 slots: 0 a TrackingView, 1 a ConstraintLayout, 2
          // the section-header child, 3 the recycler.
          case  LAYOUT_ROWHOMEEXPLORE: {
              if ("layout/row_home_explore_0".equals(tag)) {
                  Object includes = RowHomeExploreBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, RowHomeExploreBindingImpl.sIncludes, RowHomeExploreBindingImpl.sViewsWithIds);
                  LayoutSectionHeaderBinding sectionHeader = (LayoutSectionHeaderBinding) bindings[2];
                  RecyclerView recyclerView = (RecyclerView) bindings[3];
                  RowHomeExploreBindingImpl binding = new RowHomeExploreBindingImpl(component, view, sectionHeader, recyclerView);
                  binding.mDirtyFlags = -1L;
                  ViewDataBinding sectionHeaderBinding = binding.sectionHeader;
                  if (sectionHeaderBinding != null) {
                      sectionHeaderBinding.mContainingBinding = binding;
                  }
                  ((TrackingView) bindings[0]).setTag(null);
                  ((ConstraintLayout) bindings[1]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for row_home_explore is invalid. Received: "));
              return null;
          }
          // Number 109 tries the default tag and then the layout-sw600dp tag, each building its
          // own self-wiring class.
          case  LAYOUT_ROWHOMEMANDATEFUNNELPROMOTION: {
              if ("layout/row_home_mandate_funnel_promotion_0".equals(tag)) {
                  return new RowHomeMandateFunnelPromotionBindingImpl(component, view);
              }
              if ("layout-sw600dp/row_home_mandate_funnel_promotion_0".equals(tag)) {
                  return new RowHomeMandateFunnelPromotionSw600dpBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for row_home_mandate_funnel_promotion is invalid. Received: "));
              return null;
          }
          // Number 110, include and ids tables. 5 slots: 0 TrackingView, 1 ConstraintLayout, 2
          // result-item-section child, 3 section-header child, 4 recycler. It has the
          // header-section-list shape of 106 without the indicator.
          case  LAYOUT_ROWHOMESECTION: {
              if ("layout/row_home_section_0".equals(tag)) {
                  Object includes = RowHomeSectionBindingImpl.sIncludes;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, RowHomeSectionBindingImpl.sIncludes, RowHomeSectionBindingImpl.sViewsWithIds);
                  LayoutSectionHeaderBinding sectionHeader = (LayoutSectionHeaderBinding) bindings[3];
                  IncludedResultItemSectionBinding resultItemSection = (IncludedResultItemSectionBinding) bindings[2];
                  RecyclerView recyclerView = (RecyclerView) bindings[4];
                  RowHomeSectionBindingImpl binding = new RowHomeSectionBindingImpl(component, view, sectionHeader, resultItemSection, recyclerView);
                  binding.mDirtyFlags = -1L;
                  ViewDataBinding sectionHeaderBinding = binding.sectionHeader;
                  if (sectionHeaderBinding != null) {
                      sectionHeaderBinding.mContainingBinding = binding;
                  }
                  ViewDataBinding resultItemSectionBinding = binding.resultItemSection;
                  if (resultItemSectionBinding != null) {
                      resultItemSectionBinding.mContainingBinding = binding;
                  }
                  ((TrackingView) bindings[0]).setTag(null);
                  ((ConstraintLayout) bindings[1]).setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for row_home_section is invalid. Received: "));
              return null;
          }
          // Number 111, built directly; its table key comes from R.layout.
          case  LAYOUT_SAVEDSEARCHNOTIFICATIONSOPTIONS: {
              if ("layout/saved_search_notifications_options_0".equals(tag)) {
                  return new SavedSearchNotificationsOptionsBindingImpl(component, view);
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for saved_search_notifications_options is invalid. Received: "));
              return null;
          }
          // Number 112, the highest: (112 - 1) / 50 = 2. Built as AddressFieldBinding from 2 slots
          // with no tables: 0 a ConstraintLayout kept as rootLayout, 1 a TextView.
          case  LAYOUT_SECTIONLISTLOCATION: {
              if ("layout/section_list_location_0".equals(tag)) {
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  TextView textView = (TextView) bindings[1];
                  ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                  AddressFieldBinding binding = new AddressFieldBinding(component, view, textView, rootLayout);
                  binding.mDirtyFlags = -1L;
                  binding.textView.setTag(null);
                  binding.rootLayout.setTag(null);
                  // Stored under the IdResources2.dataBinding key directly, as in numbers 53 and
                  // 55.
                  view.setTag(IdResources2.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
              }
              ErrorReporter.report(StringUtils2.concat(tag, "The tag for section_list_location is invalid. Received: "));
              return null;
          }
      }
    }
    // Reached for numbers this switch has no case for, such as 113 or any value below 101.
    return null;
  }

  /**
   * Single-root entry point with three outcomes. An id not in the table gives null without
   * touching the view. A known id on an untagged view calls Failures.fail and gives null.
   * Otherwise it returns the block builder's result, which is itself null on a tag mismatch.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which is why the local numbers start at 1
    // and why the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root tag is the string every builder compares; it is read once here and passed down.
      final Object tag = view.getTag();
      if (tag == null) {
        Failures.fail("view must have a tag");
        return null;
      }
      // Layouts are dispatched in blocks of 50.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers 1 to 50. Worked values: 1 gives 0/50 = 0, 50 gives 49/50 = 0, 51 gives
        // 50/50 = 1, 100 gives 1, 101 gives 2, 112 gives 111/50 = 2. Without the minus one, 50
        // would land in block 1, whose builder has no case 50 and would return null.
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1, numbers 51 to 100.
        case 1: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 2, numbers 101 to 112. A number of 151 or more would give block 3, which has no
        // case here, and fall to the final null.
        case 2: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from the table, and for block numbers with no case.
    return null;
  }

  /**
   * Form for a layout given as several root views. An empty array gives null before the table is
   * consulted. For a known id, only the first view's tag is checked, with Failures.fail when it is
   * missing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the id is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        Failures.fail("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of five other packages: the first from
   * androidx.databinding.library.baseAdapters, the others from the customer-detail,
   * classified-detail UI, search-criteria data and library packages. A new list and new mapper
   * instances are made on each call, so a caller may keep or change the result without affecting
   * later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenrinia.customerdetail.DataBinderMapperImpl());
    result.add(new com.zenrinia.feature.classified.detail.ui.DataBinderMapperImpl());
    result.add(new com.zenrinia.feature.search.criteria.data.DataBinderMapperImpl());
    result.add(new com.zenrinia.library.DataBinderMapperImpl());
    return result;
  }
}
