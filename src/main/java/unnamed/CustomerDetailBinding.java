/*
 * Binds the customer detail screen. The abstract class holds the inflated views and three bound
 * variables, and Impl maps the layout into those views, wires five click handlers and turns the
 * loaded Customer resource into texts, visibilities and an opening-hours table. Each setter stores
 * its variable, sets a dirty bit and requests a rebind, and LiveData changes set bits through
 * onFieldChange. executeBindings takes and clears the bits under the lock, updates only the views
 * whose masks contain a set bit, then flushes the two included bindings. onClick acts on the id
 * each button's listener was given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrinia.immoweb.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.TableRow;
import com.zenrinia.feature.classified.data.model.ActiveClassifieds;
import com.zenrinia.feature.classified.data.model.Address;
import com.zenrinia.feature.classified.data.model.AlternativeLanguages;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.GroupInfo;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.OpeningHour;
import com.zenrinia.feature.classified.data.model.PublicInfo;
import com.zenrinia.feature.classified.data.model.Timetable;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.library.model.enums.DaysOfTheWeek;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract base whose fields are the views of fragment_customer_detail; subclasses receive the
 * three variables through the abstract bind methods.
 */
public abstract class CustomerDetailBinding extends ViewDataBinding {

  public static final int DEFAULT_MODE = 0;
  /**
   * The customer view model supplies the resource and loading LiveData, the description view model
   * is handed to the see-more include, and mapHelper must be present for a description to be
   * built.
   */
  protected CustomerViewModel customerDetailViewModel;
  protected CustomerDescriptionViewModel viewModel;
  protected EventViewModel mapHelper;

  public final AppBarLayout appBar;
  public final MaterialButton btnCallNow;
  public final MaterialButton btnDownloadBrochure;
  public final MaterialButton btnFlagAgency;
  public final MaterialButton btnForRent;
  public final MaterialButton btnForSale;
  public final ConstraintLayout container;
  public final ConstraintLayout containerActivityStats;
  public final CoordinatorLayout coordinatorlayout;
  public final FrameLayout customerLogoContainer;
  public final FragmentContainerView fragmentCustomerDetailMap;
  public final AppCompatImageView ivCustomerLogo;
  public final AppCompatImageView ivCustomerThumbnail;
  /**
   * A binding for the included see-more layout rather than a plain view; it is bound and flushed
   * together with this one.
   */
  public final SeeMoreBinding contentHolder;
  public final TableLayout tableLayout;
  public final MaterialTextView textviewCustomerdetailAddress;
  public final MaterialTextView textviewCustomerdetailAppointment;
  public final MaterialTextView textviewCustomerdetailBelonglgroup;
  public final TextView textviewCustomerdetailOpeninghours;
  public final MaterialTextView textviewCustomerdetailPrivacyInfo;
  public final MaterialTextView textviewCustomerdetailPropertiestatisticForSale;
  public final MaterialTextView textviewCustomerdetailPropertiestatistictForRent;
  public final MaterialTextView textviewCustomerdetailStatisticlistingIpi;
  public final MaterialTextView textviewCustomerdetailStatisticlistingName;
  public final MaterialToolbar toolbar;
  public final View divider;

  public CustomerDetailBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      AppBarLayout appBar,
      MaterialButton firstButton,
      MaterialButton secondButton,
      MaterialButton thirdButton,
      MaterialButton fourthButton,
      MaterialButton fifthButton,
      ConstraintLayout topContainer,
      ConstraintLayout bottomContainer,
      CoordinatorLayout coordinator,
      FrameLayout frameContainer,
      FragmentContainerView fragmentContainer,
      AppCompatImageView firstImage,
      AppCompatImageView secondImage,
      SeeMoreBinding contentHolder,
      TableLayout tableLayout,
      MaterialTextView firstLabel,
      MaterialTextView secondLabel,
      MaterialTextView thirdLabel,
      TextView plainLabel,
      MaterialTextView fourthLabel,
      MaterialTextView fifthLabel,
      MaterialTextView sixthLabel,
      MaterialTextView seventhLabel,
      MaterialTextView eighthLabel,
      MaterialToolbar toolbar,
      View divider) {
    // The 3 tells the base class how many observable local fields to track, matching local field
    // ids 0 to 2 in onFieldChange.
    super(bindingComponent, rootView, 3);
    this.appBar = appBar;
    this.btnCallNow = firstButton;
    this.btnDownloadBrochure = secondButton;
    this.btnFlagAgency = thirdButton;
    this.btnForRent = fourthButton;
    this.btnForSale = fifthButton;
    this.container = topContainer;
    this.containerActivityStats = bottomContainer;
    this.coordinatorlayout = coordinator;
    this.customerLogoContainer = frameContainer;
    this.fragmentCustomerDetailMap = fragmentContainer;
    this.ivCustomerLogo = firstImage;
    this.ivCustomerThumbnail = secondImage;
    this.contentHolder = contentHolder;
    this.tableLayout = tableLayout;
    this.textviewCustomerdetailAddress = firstLabel;
    this.textviewCustomerdetailAppointment = secondLabel;
    this.textviewCustomerdetailBelonglgroup = thirdLabel;
    this.textviewCustomerdetailOpeninghours = plainLabel;
    this.textviewCustomerdetailPrivacyInfo = fourthLabel;
    this.textviewCustomerdetailPropertiestatisticForSale = fifthLabel;
    this.textviewCustomerdetailPropertiestatistictForRent = sixthLabel;
    this.textviewCustomerdetailStatisticlistingIpi = seventhLabel;
    this.textviewCustomerdetailStatisticlistingName = eighthLabel;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void bindPageAction(CustomerViewModel action);

  public abstract void bindPageContent(EventViewModel content);

  public abstract void bindPageState(CustomerDescriptionViewModel viewState);

  /**
   * Inflates fragment_customer_detail through DataBindingUtil, which creates the binding class
   * registered for that layout.
   */
  public static CustomerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_customer_detail, parent, attachToParent);
  }

  /**
   * Concrete binding that also receives clicks from its five ClickListener instances, each
   * reporting the id it was created with.
   */
  public static final class Impl extends CustomerDetailBinding implements ClickListener.Listener {

      public static final ViewDataBinding.IncludedLayouts includedLayouts;
      static {
          // In the 31-entry view array, slot 3 hosts the loader-and-error include stored at index
          // 22, and slot 4 hosts the see-more include at index 21.
          includedLayouts = new ViewDataBinding.IncludedLayouts(31);
          includedLayouts.setIncludes(3, new String[]{"layout_loaderanderror"},
                  new int[]{22}, new int[]{R.layout.layout_loaderanderror});
          includedLayouts.setIncludes(4, new String[]{"layout_seemore"},
                  new int[]{21}, new int[]{R.layout.layout_seemore});
      }
      public static final SparseIntArray viewsWithIds;
      static {
          // Maps plain view ids to their indices 23 to 30 in the bindings array, so the
          // constructor can pick them out.
          viewsWithIds = new SparseIntArray();
          viewsWithIds.put(R.id.appbar, 23);
          viewsWithIds.put(R.id.collapsing_toolbar, 24);
          viewsWithIds.put(R.id.toolbar, 25);
          viewsWithIds.put(R.id.nestedscrollview_customertdetail, 26);
          viewsWithIds.put(R.id.fragment_customer_detail_map, 27);
          viewsWithIds.put(R.id.view_customerdetail_divider, 28);
          viewsWithIds.put(R.id.textview_customerdetail_title, 29);
          viewsWithIds.put(R.id.textview_customerdetail_titleproperties, 30);
      }
      /**
       * Dirty bits are 0x1 for the see-more include, 0x2 for the resource LiveData, 0x4 for the
       * loading LiveData, 0x8 for the description view model, 0x10 for the customer view model,
       * 0x20 for mapHelper and 0x40 for a full pass. Every recompute mask contains 0x40, so a full
       * pass refreshes every view.
       */
      public long dirtyFlags;
      /**
       * The included loader-and-error binding from index 22; it receives the resource and is
       * flushed after this binding.
       */
      public final LoaderErrorBinding loaderAndErrorBinding;
      /**
       * Listener ids are 1 for flag agency, 2 for rent, 3 for sale, 4 for call and 5 for download
       * brochure; onClick switches on these numbers.
       */
      public final ClickListener requestInfoClickListener;
      public final ClickListener callClickListener;
      public final ClickListener forSaleClickListener;
      public final ClickListener forRentClickListener;
      public final ClickListener reportClickListener;

      public Impl(DataBindingComponent bindingComponent, View root) {
          // mapBindings walks the root once and fills a 31-entry array using the index tables
          // above, and the private constructor casts each slot to its view type.
          this(bindingComponent, root, mapBindings(bindingComponent, root, 31,
                  includedLayouts, viewsWithIds));
      }

      private Impl(DataBindingComponent bindingComponent, View root,
              Object[] bindings) {
          super(bindingComponent, root, (AppBarLayout) bindings[23], (MaterialButton) bindings[19],
                  (MaterialButton) bindings[20], (MaterialButton) bindings[9], (MaterialButton) bindings[11],
                  (MaterialButton) bindings[13], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[18],
                  (CoordinatorLayout) bindings[0], (FrameLayout) bindings[3], (FragmentContainerView) bindings[27],
                  (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (SeeMoreBinding) bindings[21],
                  (TableLayout) bindings[15], (MaterialTextView) bindings[8], (MaterialTextView) bindings[16],
                  (MaterialTextView) bindings[17], (TextView) bindings[7], (MaterialTextView) bindings[5],
                  (MaterialTextView) bindings[6], (MaterialTextView) bindings[10], (MaterialTextView) bindings[12],
                  (MaterialTextView) bindings[14], (MaterialToolbar) bindings[25], (View) bindings[28]);
          // Every bit stays set until invalidateAll at the end of the constructor replaces the
          // value with 0x40.
          this.dirtyFlags = -1L;
          // Clears the layout tags that were used to find these views during mapping.
          this.btnCallNow.setTag(null);
          this.btnDownloadBrochure.setTag(null);
          this.btnFlagAgency.setTag(null);
          this.btnForRent.setTag(null);
          this.btnForSale.setTag(null);
          this.container.setTag(null);
          this.containerActivityStats.setTag(null);
          this.coordinatorlayout.setTag(null);
          this.customerLogoContainer.setTag(null);
          this.ivCustomerLogo.setTag(null);
          this.ivCustomerThumbnail.setTag(null);
          ViewDataBinding includedBinding = this.contentHolder;
          // Registering each include as contained ties it to this binding, so this binding can
          // flush it from executeBindings.
          if (includedBinding != null) {
              setContainedBinding(includedBinding);
          }
          this.loaderAndErrorBinding = (LoaderErrorBinding) bindings[22];
          if (this.loaderAndErrorBinding != null) {
              setContainedBinding(this.loaderAndErrorBinding);
          }
          this.tableLayout.setTag(null);
          this.textviewCustomerdetailAddress.setTag(null);
          this.textviewCustomerdetailAppointment.setTag(null);
          this.textviewCustomerdetailPrivacyInfo.setTag(null);
          this.textviewCustomerdetailBelonglgroup.setTag(null);
          this.textviewCustomerdetailStatisticlistingIpi.setTag(null);
          this.textviewCustomerdetailStatisticlistingName.setTag(null);
          this.textviewCustomerdetailPropertiestatistictForRent.setTag(null);
          this.textviewCustomerdetailPropertiestatisticForSale.setTag(null);
          this.textviewCustomerdetailOpeninghours.setTag(null);
          setRootTag(root);
          // listeners
          requestInfoClickListener = new ClickListener(this, 5);
          callClickListener = new ClickListener(this, 4);
          forSaleClickListener = new ClickListener(this, 3);
          forRentClickListener = new ClickListener(this, 2);
          reportClickListener = new ClickListener(this, 1);
          // Starts with a full pass, so the first executeBindings attaches the listeners and fills
          // every view.
          invalidateAll();
      }

      @Override
      public final boolean hasPendingBindings() {
          synchronized (this) {
              if (dirtyFlags != 0) {
                  return true;
              }
          }
          if (contentHolder.hasPendingBindings()) {
              return true;
          }
          if (loaderAndErrorBinding.hasPendingBindings()) {
              return true;
          }
          return false;
      }

      @Override
      public final boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
          if (101 == variableId) {
              bindPageState((CustomerDescriptionViewModel) variable);
          }
          else if (104 == variableId) {
              bindPageAction((CustomerViewModel) variable);
          }
          else if (120 == variableId) {
              bindPageContent((EventViewModel) variable);
          }
          else {
              variableSet = false;
          }
          return variableSet;
      }

      @Override
      public final void bindPageState(CustomerDescriptionViewModel viewModel) {
          this.viewModel = viewModel;
          synchronized(this) {
              dirtyFlags |= 0x8L;
          }
          notifyPropertyChanged(101);
          requestRebind();
      }

      @Override
      public final void bindPageAction(CustomerViewModel customerDetailViewModel) {
          this.customerDetailViewModel = customerDetailViewModel;
          synchronized(this) {
              dirtyFlags |= 0x10L;
          }
          notifyPropertyChanged(104);
          requestRebind();
      }

      @Override
      public final void bindPageContent(EventViewModel mapHelper) {
          // This variable feeds only the description, through 0x20 in the 0x72 mask; the
          // statistics views under 0x52 are not updated when it changes alone.
          this.mapHelper = mapHelper;
          synchronized(this) {
              dirtyFlags |= 0x20L;
          }
          notifyPropertyChanged(120);
          requestRebind();
      }

      @Override
      public final void invalidateAll() {
          synchronized(this) {
              dirtyFlags = 0x40L;
          }
          contentHolder.invalidateAll();
          loaderAndErrorBinding.invalidateAll();
          requestRebind();
      }

      @Override
      protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
              case 0 :
                  return onChangeContentHolder((SeeMoreBinding) object, fieldId);
              case 1 :
                  return onChangeViewModelResourceHolder((LiveData) object, fieldId);
              case 2 :
                  return onChangeViewModelLoadingHolder((LiveData) object, fieldId);
          }
          return false;
      }
      private boolean onChangeContentHolder(SeeMoreBinding ContentHolder, int fieldId) {
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x1L;
                  return true;
              }
          }
          return false;
      }
      private boolean onChangeViewModelResourceHolder(LiveData ViewModelResourceHolder, int fieldId) {
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x2L;
                  return true;
              }
          }
          return false;
      }
      private boolean onChangeViewModelLoadingHolder(LiveData ViewModelLoadingHolder, int fieldId) {
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x4L;
                  return true;
              }
          }
          return false;
      }

      @Override
      public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          contentHolder.setLifecycleOwner(lifecycleOwner);
          loaderAndErrorBinding.setLifecycleOwner(lifecycleOwner);
      }

      @Override
      public final void executeBindings() {
          long dirtyFlags;
          // Copying and zeroing the bits under the lock means changes that arrive during this pass
          // set fresh bits for a later pass instead of being lost.
          synchronized(this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
          }
          CustomerDescriptionViewModel viewModel = this.viewModel;
          CustomerViewModel customerDetailViewModel = this.customerDetailViewModel;
          EventViewModel mapHelper = this.mapHelper;
          // Every local gets a default in each branch that is skipped, so views updated further
          // down receive null, false or 0 when their data was not recomputed.
          Resource resource;
          String description;
          List<Timetable> timetable;
          boolean forSaleVisible;
          boolean loading;
          boolean flagAgencyVisible;
          int activityStatsVisibility;
          AlternativeLanguages alternativeDescriptions;
          String forSaleText;
          boolean openingHoursVisible;
          String contentDescription;
          String ipiText;
          boolean ipiVisible;
          String formattedAddress;
          boolean forRentVisible;
          boolean callVisible;
          String name;
          String logoUrl;
          boolean nameVisible;
          boolean addressVisible;
          String forRentText;
          boolean containerVisible;
          boolean groupVisible;
          Customer customer;
          boolean appointmentVisible;
          // 0x76 is every bit that feeds the resource or loading values; when none of them is set,
          // all locals keep their defaults.
          if ((dirtyFlags & 0x76L) != 0L) {
              if ((dirtyFlags & 0x72L) != 0L) {
                  LiveData resourceHolder;
                  // Each link in the chain view model, LiveData, Resource, Customer, PublicInfo
                  // tolerates null, so a missing link gives null texts and hidden views instead of
                  // an exception.
                  if (customerDetailViewModel != null) {
                      resourceHolder = customerDetailViewModel.getResourceHolder();
                  } else {
                      resourceHolder = null;
                  }
                  // Observing slot 1 makes later changes to this LiveData come back through
                  // onFieldChange as bit 0x2.
                  updateLiveDataRegistration(1, resourceHolder);
                  if (resourceHolder != null) {
                      resource = (Resource) resourceHolder.getValue();
                  } else {
                      resource = null;
                  }
                  if (resource != null) {
                      customer = (Customer) resource.getData();
                  } else {
                      customer = null;
                  }
                  PublicInfo publicInfo;
                  if (customer != null) {
                      publicInfo = customer.getPublicInfo();
                  } else {
                      publicInfo = null;
                  }
                  if (publicInfo != null) {
                      description = publicInfo.getDescription();
                      alternativeDescriptions = publicInfo.getAlternativeDescriptions();
                  } else {
                      description = null;
                      alternativeDescriptions = null;
                  }
                  // 0x52 covers the statistics and customer views: a new customer view model, a
                  // resource change or a full pass. A change of mapHelper alone skips them.
                  long statisticsFlags = dirtyFlags & 0x52L;
                  if (statisticsFlags != 0L) {
                      ActiveClassifieds activeClassifieds;
                      String ipiNo;
                      if (publicInfo != null) {
                          activeClassifieds = publicInfo.getActiveClassifieds();
                          ipiNo = publicInfo.getIpiNo();
                          logoUrl = publicInfo.getLogoUrl();
                          name = publicInfo.getName();
                      } else {
                          name = null;
                          activeClassifieds = null;
                          ipiNo = null;
                          logoUrl = null;
                      }
                      Integer forRentCountBoxed;
                      Integer forSaleCountBoxed;
                      if (activeClassifieds != null) {
                          forRentCountBoxed = activeClassifieds.getForRentCount();
                          forSaleCountBoxed = activeClassifieds.getForSaleCount();
                      } else {
                          forSaleCountBoxed = null;
                          forRentCountBoxed = null;
                      }
                      // The IPI text is formatted even when ipiNo is null, and ipiVisible then
                      // hides the view.
                      ipiVisible = ipiNo != null;
                      ipiText = String.format(textviewCustomerdetailStatisticlistingIpi.getResources()
                              .getString(R.string.registered_ipi_number_x), ipiNo);
                      nameVisible = name != null;
                      // safeUnbox turns a missing count into 0, which hides the matching button
                      // and label. For example, counts 3 and 0 show only the for-rent button, with
                      // its text taken from the plural resource for 3.
                      int forRentCount = ViewDataBinding.safeUnbox(forRentCountBoxed);
                      int forSaleCount = ViewDataBinding.safeUnbox(forSaleCountBoxed);
                      Resources forRentResources = textviewCustomerdetailPropertiestatistictForRent.getResources();
                      forRentResources.getQuantityString(R.plurals.x_properties_for_rent, forRentCount, forRentCount);
                      forRentText = textviewCustomerdetailPropertiestatistictForRent.getResources()
                              .getQuantityString(R.plurals.x_properties_for_rent, forRentCount, forRentCount);
                      forRentVisible = forRentCount > 0;
                      forSaleVisible = forSaleCount > 0;
                      textviewCustomerdetailPropertiestatisticForSale.getResources()
                              .getQuantityString(R.plurals.x_properties_for_sale, forSaleCount, Integer.valueOf(forSaleCount));
                      forSaleText = textviewCustomerdetailPropertiestatisticForSale.getResources()
                              .getQuantityString(R.plurals.x_properties_for_sale, forSaleCount, Integer.valueOf(forSaleCount));
                  } else {
                      forSaleText = null;
                      forRentText = null;
                      forRentVisible = false;
                      forSaleVisible = false;
                      name = null;
                      ipiText = null;
                      nameVisible = false;
                      logoUrl = null;
                      ipiVisible = false;
                  }
                  if (statisticsFlags != 0L) {
                      Location location;
                      GroupInfo groupInfo;
                      if (customer != null) {
                          timetable = customer.getTimetable();
                          location = customer.getLocation();
                          groupInfo = customer.getGroupInfo();
                      } else {
                          timetable = null;
                          location = null;
                          groupInfo = null;
                      }
                      // The flag button only needs a loaded customer, while the call button also
                      // needs tracked numbers as judged by CustomerUtils.
                      flagAgencyVisible = customer != null;
                      callVisible = CustomerUtils.hasTrackedNumbers(customer);
                      Context context = getRoot().getContext();
                      // The thumbnail description uses the customer_page string with the public
                      // name, or an empty string when no customer is loaded.
                      if (customer != null) {
                          contentDescription = context.getResources().getString(R.string.customer_page,
                                  publicInfo != null ? publicInfo.getName() : null);
                      } else {
                          contentDescription = "";
                      }
                      // only the first opening hour found decides whether the appointment note is shown
                      findAppointment: {
                          // Days with a null or empty opening-hours list are skipped, and a null
                          // or false appointmentRequired gives false. When no day has any hours,
                          // the note is hidden.
                          if (timetable != null) {
                              for (Timetable day : timetable) {
                                  List<OpeningHour> openingHours = day.getOpeningHours();
                                  if (openingHours != null) {
                                      Iterator<OpeningHour> iterator = openingHours.iterator();
                                      if (iterator.hasNext()) {
                                          appointmentVisible = Intrinsics.areEqual(iterator.next().getAppointmentRequired(), Boolean.TRUE);
                                          break findAppointment;
                                      }
                                  }
                              }
                          }
                          appointmentVisible = false;
                      }
                      // An empty timetable still counts as present, so the table and its label
                      // show with no rows.
                      openingHoursVisible = timetable != null;
                      groupVisible = groupInfo != null;
                      Address address = location != null ? location.getAddress() : null;
                      formattedAddress = PriceFormatter.INSTANCE.formatAddress(getRoot().getContext(), address);
                      // The address hides only for an empty string. A null result leaves
                      // addressVisible true: null gives !(false), which is true.
                      addressVisible = !(formattedAddress != null ? formattedAddress.isEmpty() : false);
                  } else {
                      formattedAddress = null;
                      timetable = null;
                      appointmentVisible = false;
                      addressVisible = false;
                      groupVisible = false;
                      flagAgencyVisible = false;
                      callVisible = false;
                      openingHoursVisible = false;
                      contentDescription = null;
                  }
                  if (statisticsFlags != 0L) {
                      // Any status other than SUCCESS hides the main container and makes the
                      // activity stats invisible, so they keep their space instead of being gone.
                      containerVisible = (resource != null ? resource.getStatus() : null) == LoadStatus.SUCCESS;
                      activityStatsVisibility = containerVisible ? View.VISIBLE : View.INVISIBLE;
                      dirtyFlags = statisticsFlags != 0L ? dirtyFlags | (containerVisible ? 256L : 128L) : dirtyFlags;
                  } else {
                      containerVisible = false;
                      activityStatsVisibility = 0;
                  }
              } else {
                  forRentText = null;
                  activityStatsVisibility = 0;
                  resource = null;
                  appointmentVisible = false;
                  customer = null;
                  name = null;
                  containerVisible = false;
                  ipiText = null;
                  nameVisible = false;
                  forSaleVisible = false;
                  description = null;
                  alternativeDescriptions = null;
                  groupVisible = false;
                  forRentVisible = false;
                  flagAgencyVisible = false;
                  ipiVisible = false;
                  addressVisible = false;
                  logoUrl = null;
                  callVisible = false;
                  forSaleText = null;
                  openingHoursVisible = false;
                  contentDescription = null;
                  formattedAddress = null;
                  timetable = null;
              }
              // 0x54 covers the loading LiveData: its own change, a new customer view model or a
              // full pass.
              if ((dirtyFlags & 0x54L) != 0L) {
                  LiveData loadingHolder;
                  if (customerDetailViewModel != null) {
                      loadingHolder = customerDetailViewModel.getLoadingHolder();
                  } else {
                      loadingHolder = null;
                  }
                  updateLiveDataRegistration(2, loadingHolder);
                  // A null LiveData or null value unboxes to false.
                  loading = ViewDataBinding.safeUnbox(loadingHolder != null ? (Boolean) loadingHolder.getValue() : null);
              } else {
                  loading = false;
              }
          } else {
              forRentVisible = false;
              flagAgencyVisible = false;
              activityStatsVisibility = 0;
              containerVisible = false;
              openingHoursVisible = false;
              alternativeDescriptions = null;
              callVisible = false;
              resource = null;
              appointmentVisible = false;
              customer = null;
              logoUrl = null;
              groupVisible = false;
              formattedAddress = null;
              addressVisible = false;
              forSaleVisible = false;
              description = null;
              loading = false;
              forRentText = null;
              nameVisible = false;
              name = null;
              ipiVisible = false;
              ipiText = null;
              timetable = null;
              forSaleText = null;
              contentDescription = null;
          }
          // The description is rebuilt for 0x72, which includes a change of mapHelper as well as
          // resource changes.
          long descriptionFlags = dirtyFlags & 0x72L;
          boolean descriptionVisible;
          Spanned descriptionText;
          if (descriptionFlags != 0L) {
              // Without mapHelper no description is built, and the see-more section is hidden.
              if (mapHelper != null) {
                  Context context = getRoot().getContext();
                  // The order is the HTML description when it is non-empty, then the
                  // alternative-language descriptions formatted by LanguageFormatter and parsed as
                  // HTML, then the missing-description message as plain text.
                  if (description != null && description.length() != 0) {
                      descriptionText = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY);
                  } else if (alternativeDescriptions != null) {
                      descriptionText = HtmlCompat.fromHtml(LanguageFormatter.INSTANCE.format(context, alternativeDescriptions, true), HtmlCompat.FROM_HTML_MODE_LEGACY);
                  } else {
                      descriptionText = new SpannableString(context.getString(R.string.missing_description_error));
                  }
              } else {
                  descriptionText = null;
              }
              descriptionVisible = descriptionText != null;
          } else {
              descriptionText = null;
              descriptionVisible = false;
          }
          // Listeners and the privacy link are set only on a full pass, since they depend on no
          // variable.
          if ((dirtyFlags & 0x40L) != 0L) {
              this.btnCallNow.setOnClickListener(callClickListener);
              this.btnDownloadBrochure.setOnClickListener(requestInfoClickListener);
              this.btnFlagAgency.setOnClickListener(reportClickListener);
              this.btnForRent.setOnClickListener(forRentClickListener);
              this.btnForSale.setOnClickListener(forSaleClickListener);
              MaterialTextView view = textviewCustomerdetailPrivacyInfo;
              // Makes the find_out_more phrase inside the privacy text clickable, pointing it at
              // the privacy_users_url string.
              ClassifiedBindings.makeSubstringClickable(view, view.getResources().getString(R.string.find_out_more),
                      textviewCustomerdetailPrivacyInfo.getResources().getString(R.string.privacy_users_url));
          }
          if ((dirtyFlags & 0x52L) != 0L) {
              ClassifiedBindings.setVisibleOrGone(this.btnCallNow, callVisible);
              ClassifiedBindings.setVisibleOrGone(this.btnFlagAgency, flagAgencyVisible);
              ClassifiedBindings.setVisibleOrGone(this.btnForRent, forRentVisible);
              ClassifiedBindings.setVisibleOrGone(this.btnForSale, forSaleVisible);
              ClassifiedBindings.setVisibleOrGone(this.container, containerVisible);
              // Uses the precomputed VISIBLE or INVISIBLE value directly instead of the
              // visible-or-gone helper.
              this.containerActivityStats.setVisibility(activityStatsVisibility);
              ClassifiedBindings.loadRoundedImage(this.ivCustomerLogo, logoUrl);
              // The whole resource goes to the loader-and-error include.
              this.loaderAndErrorBinding.setResource(resource);
              TableLayout layout = this.tableLayout;
              // Rows are removed before rebuilding, so each pass shows the current timetable
              // without duplicate rows.
              layout.removeAllViews();
              // one table row per day, today's row highlighted
              if (timetable != null) {
                  for (Timetable day : timetable) {
                      DaysOfTheWeek weekDay = day.getDayOfTheWeek();
                      List<OpeningHour> openingHours = day.getOpeningHours();
                      // A day that lacks a weekday or an hours list gets no row.
                      if (weekDay != null && openingHours != null) {
                          // Today comes from the device calendar at bind time and is compared with
                          // the enum's Calendar value.
                          boolean isToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == weekDay.getCalendarValue();
                          int dayName;
                          switch (weekDay) {
                              case MONDAY:
                                  dayName = R.string.monday;
                                  break;
                              case TUESDAY:
                                  dayName = R.string.tuesday;
                                  break;
                              case WEDNESDAY:
                                  dayName = R.string.wednesday;
                                  break;
                              case THURSDAY:
                                  dayName = R.string.thursday;
                                  break;
                              case FRIDAY:
                                  dayName = R.string.friday;
                                  break;
                              case SATURDAY:
                                  dayName = R.string.saturday;
                                  break;
                              case SUNDAY:
                                  dayName = R.string.sunday;
                                  break;
                              default:
                                  // An enum constant not covered above throws instead of leaving
                                  // the day name unset.
                                  throw new NoWhenBranchMatchedException();
                          }
                          View view = LayoutInflater.from(layout.getContext())
                                  .inflate(R.layout.row_customer_opening_hour, layout, false);
                          TableRow row = (TableRow) view;
                          TextView dayNameView = (TextView) row.findViewById(R.id.textview_day_name);
                          TextView dayHoursView = (TextView) row.findViewById(R.id.textview_day_hours);
                          dayNameView.setText(dayName);
                          String to = "?";
                          String hoursText = "";
                          for (OpeningHour hour : openingHours) {
                              Locale locale = Locale.US;
                              // Only the first interval has no leading newline, because hoursText
                              // is still empty then.
                              String format = TextUtils.isEmpty(hoursText) ? "%s - %s" : "\n%s - %s";
                              String from;
                              if (hour.getFromTime() == null) {
                                  from = "?";
                              } else {
                                  from = hour.getFromTime();
                              }
                              if (hour.getToTime() != null) {
                                  to = hour.getToTime();
                              }
                              hoursText = hoursText.concat(String.format(locale, format, Arrays.copyOf(new Object[]{from, to}, 2)));
                              if (Intrinsics.areEqual(hour.getAppointmentRequired(), Boolean.TRUE)) {
                                  hoursText = hoursText.concat(" *");
                              }
                              // Resetting to ? keeps a missing end time from reusing the previous
                              // interval's end.
                              to = "?";
                          }
                          dayHoursView.setText(new SpannableStringBuilder(hoursText), TextView.BufferType.SPANNABLE);
                          if (isToday) {
                              row.setBackground(layout.getContext().getDrawable(R.drawable.bg_all_blue_roundcorners));
                          }
                          layout.addView(row);
                      }
                  }
              }
              ClassifiedBindings.setVisibleOrGone(this.tableLayout, openingHoursVisible);
              TextViewBindingAdapter.setText(this.textviewCustomerdetailAddress, formattedAddress);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailAddress, addressVisible);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailAppointment, appointmentVisible);
              TextView groupView = this.textviewCustomerdetailBelonglgroup;
              // the group name inside the text links to the group
              if (customer != null) {
                  GroupInfo groupInfo = customer.getGroupInfo();
                  if (groupInfo != null) {
                      String groupName = groupInfo.getName();
                      if (groupName != null) {
                          String belongsToText = groupView.getContext().getResources()
                                  .getString(R.string.this_agency_belongs_to, groupName);
                          SpannableString belongsToSpannable = new SpannableString(belongsToText);
                          // The span covers the first occurrence of the group name in the
                          // formatted sentence. When the name is not found, start is -1 and the
                          // text is left as it was.
                          int start = belongsToText.indexOf(groupName);
                          int end = groupName.length() + start;
                          CustomerGroupLinkSpan groupLinkSpan = new CustomerGroupLinkSpan(customer);
                          if (start != -1 && end != -1) {
                              belongsToSpannable.setSpan(groupLinkSpan, start, end, 33);
                              groupView.setText(belongsToSpannable);
                              // LinkMovementMethod lets taps on the span reach
                              // CustomerGroupLinkSpan.
                              groupView.setMovementMethod(LinkMovementMethod.getInstance());
                          }
                      }
                  }
              }
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailBelonglgroup, groupVisible);
              TextViewBindingAdapter.setText(this.textviewCustomerdetailStatisticlistingIpi, ipiText);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailStatisticlistingIpi, ipiVisible);
              TextViewBindingAdapter.setText(this.textviewCustomerdetailStatisticlistingName, name);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailStatisticlistingName, nameVisible);
              TextViewBindingAdapter.setText(this.textviewCustomerdetailPropertiestatistictForRent, forRentText);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailPropertiestatistictForRent, forRentVisible);
              TextViewBindingAdapter.setText(this.textviewCustomerdetailPropertiestatisticForSale, forSaleText);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailPropertiestatisticForSale, forSaleVisible);
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailOpeninghours, openingHoursVisible);
              if (android.os.Build.VERSION.SDK_INT >= 4) {
                  this.ivCustomerThumbnail.setContentDescription(contentDescription);
              }
          }
          // 0x48 means a new description view model or a full pass; the view model is forwarded to
          // the see-more include.
          if ((dirtyFlags & 0x48L) != 0L) {
              contentHolder.setViewModel(viewModel);
          }
          if (descriptionFlags != 0L) {
              contentHolder.setDescription(descriptionText);
              ClassifiedBindings.setVisibleOrGone(contentHolder.getRoot(), descriptionVisible);
          }
          // The privacy info line is visible only while loading is true.
          if ((dirtyFlags & 0x54L) != 0L) {
              ClassifiedBindings.setVisibleOrGone(this.textviewCustomerdetailPrivacyInfo, loading);
          }
          // Flushing the includes last applies the values just passed to them in the same pass.
          executeBindingsOn(this.contentHolder);
          executeBindingsOn(this.loaderAndErrorBinding);
      }

      @Override
      public final void onClick(View view, int sourceId) {
          // Source ids match the listener ids given in the constructor.
          switch(sourceId) {
              case 1: {
                  // report btn: opens the DSA reporting page for this customer
                  CustomerViewModel customerDetailViewModel = this.customerDetailViewModel;
                  // Nothing happens unless the view, view model, LiveData and resource are all
                  // present.
                  if (view != null) {
                      view.getContext();
                      if (customerDetailViewModel != null) {
                          LiveData resourceHolder = customerDetailViewModel.getResourceHolder();
                          if (resourceHolder != null) {
                              Resource resource = (Resource) resourceHolder.getValue();
                              if (resource != null) {
                                  Customer customer = (Customer) resource.getData();
                                  Context context = view.getContext();
                                  // The base URL comes from the Firebase Remote Config key
                                  // dsa_reporting_url. The query adds objectType INTERMEDIARY, the
                                  // customer id as legacyObjectId and the preferred device
                                  // language as lang.
                                  String reportingUrl = FirebaseRemoteConfig.getInstance().getString("dsa_reporting_url");
                                  String customerId = String.valueOf(customer.getCustomerId());
                                  ObjectType objectType = ObjectType.INTERMEDIARY;
                                  String language = DeviceUtils.getPreferredLanguage(context);
                                  Uri.Builder builder = Uri.parse(reportingUrl).buildUpon();
                                  builder.appendQueryParameter("objectType", objectType.name());
                                  builder.appendQueryParameter("legacyObjectId", customerId);
                                  builder.appendQueryParameter("lang", language);
                                  String url = builder.build().toString();
                                  BrowserLauncher.open(context, url);
                              }
                          }
                      }
                  }
                  break;
              }
              case 2: {
                  // for rent btn
                  CustomerViewModel customerDetailViewModel = this.customerDetailViewModel;
                  if (customerDetailViewModel != null) {
                      LiveData resourceHolder = customerDetailViewModel.getResourceHolder();
                      if (resourceHolder != null) {
                          Resource resource = (Resource) resourceHolder.getValue();
                          if (resource != null) {
                              // navigating to the listing filter with the correct transactionType
                              CustomerNavigation.navigateToCustomerProperties(view, (Customer) resource.getData(), TransactionTypes.FOR_RENT);
                          }
                      }
                  }
                  break;
              }
              case 3: {
                  // for sale btn
                  CustomerViewModel customerDetailViewModel1 = this.customerDetailViewModel;
                  if (customerDetailViewModel1 != null) {
                      LiveData resourceHolder = customerDetailViewModel1.getResourceHolder();
                      if (resourceHolder != null) {
                          Resource resource = (Resource) resourceHolder.getValue();
                          if (resource != null) {
                              // navigating to the listing filter with the correct transactionType
                              CustomerNavigation.navigateToCustomerProperties(view, (Customer) resource.getData(), TransactionTypes.FOR_SALE);
                          }
                      }
                  }
                  break;
              }
              case 4: {
                  // phone btn
                  CustomerViewModel customerDetailViewModel2 = this.customerDetailViewModel;
                  if (customerDetailViewModel2 != null) {
                      LiveData ViewModelResourceHolder1 = customerDetailViewModel2.getResourceHolder();
                      if (ViewModelResourceHolder1 != null) {
                          Resource resource = (Resource) ViewModelResourceHolder1.getValue();
                          if (resource != null) {
                              Customer ViewModelResourceHolderValueData1 = (Customer) resource.getData();
                              PageTrackingType pageType1 = PageTrackingType.CUSTOMER_DETAIL;
                              // The call handler is told the click came from the customer detail
                              // page, and its last argument is null.
                              CustomerUtils.onCallClick(view, ViewModelResourceHolderValueData1, pageType1, null);
                          }
                      }
                  }
                  break;
              }
              case 5: {
                  // request info btn
                  Navigation.findNavController(view).navigate(R.id.customerRequestInfoFragment, null, null);
                  break;
              }
          }
      }
  }
}
