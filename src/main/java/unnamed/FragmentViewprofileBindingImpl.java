/*
 * Binds the profile screen from two inputs. accountState drives the loader and two status buttons.
 * The view model's user LiveData feeds executeBindings, which derives every name, contact,
 * language, country and address text plus a visibility flag for each row. Setters and
 * observed-field changes only OR bits into dirtyFlags and request a rebind; executeBindings then
 * takes the bits and refreshes just the groups they cover. Clicks on five buttons reach
 * onIndexedClick through IndexedClickListener objects built once in the constructor. Those clicks
 * either navigate or restart the customers source on the view model.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.NewUser;
import com.zenrinia.library.model.NewUserAddress;
import com.zenrinia.library.model.PhoneNumbers;
import com.zenrinia.library.model.Provided;
import com.zenrinia.library.model.UserCustomer;
import com.zenrinia.library.model.UserLocation;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for the profile and billing-address screen. Dirty bits: 1 user LiveData changed, 2
 * included loader changed, 4 accountState set, 8 viewModel set, 16 full invalidate.
 */
public final class FragmentViewprofileBindingImpl extends FragmentViewprofileBinding implements IndexedClickListener.IndexedClickCallback {
   /**
    * Each listener forwards a click to onIndexedClick with the index it was built with. They are
    * created once and attached only on a full invalidate.
    */
   public final IndexedClickListener mCallback1;
   public final IndexedClickListener mCallback10;
   public final IndexedClickListener mCallback11;
   public final IndexedClickListener mCallback9;
   public final IndexedClickListener mCallback7;
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
    */
   public long dirtyFlags = -1L;
   /**
    * 33 view slots in all; slot 26 is the included loader-and-error layout.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(33);
   public static final SparseIntArray viewsWithIds;

   static {
      // The loader layout is included inside view slot 1 and lands in slot 26 of the bindings
      // array.
      includedLayouts.setIncludes(
         1,
         new String[]{"layout_loaderanderror"},
         new int[]{26},
         new int[]{R.layout.layout_loaderanderror}
      );
      // Views with ids but no binding expressions; they fill slots 27 to 32.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.toolbar, 27);
      viewsWithIds.put(R.id.textView_mail, 28);
      viewsWithIds.put(R.id.textView_mail_editdescription, 29);
      viewsWithIds.put(R.id.textview_billingaddress_title, 30);
      viewsWithIds.put(R.id.textview_viewprofile_billingaddress, 31);
      viewsWithIds.put(R.id.recyclerview_billingaddress, 32);
   }

   public FragmentViewprofileBindingImpl(DataBindingComponent component, View view) {
      // Indices used below must match the slot numbers set up in the static block and the layout.
      this(component, view, ViewDataBinding.mapBindings(component, view, 33, includedLayouts, viewsWithIds));
   }

   private FragmentViewprofileBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 0 and 1 are the outer layouts and are kept in no field. Slot 27, the toolbar, comes
      // from viewsWithIds, and slots 28 to 31 are mapped but passed nowhere.
      super(
         component,
         view,
         (LoaderErrorBinding) bindings[26],
         (MaterialButton) bindings[23],
         (MaterialButton) bindings[3],
         (MaterialButton) bindings[25],
         (MaterialButton) bindings[4],
         (RecyclerView) bindings[32],
         (MaterialTextView) bindings[12],
         (MaterialTextView) bindings[10],
         (MaterialTextView) bindings[6],
         (MaterialTextView) bindings[18],
         (MaterialTextView) bindings[20],
         (MaterialTextView) bindings[22],
         (MaterialTextView) bindings[8],
         (MaterialTextView) bindings[2],
         (MaterialTextView) bindings[14],
         (MaterialTextView) bindings[16],
         (MaterialTextView) bindings[24],
         (MaterialTextView) bindings[11],
         (MaterialTextView) bindings[9],
         (MaterialTextView) bindings[5],
         (MaterialTextView) bindings[17],
         (MaterialTextView) bindings[19],
         (MaterialTextView) bindings[21],
         (MaterialTextView) bindings[7],
         (MaterialTextView) bindings[13],
         (MaterialTextView) bindings[15],
         (MaterialToolbar) bindings[27]
      );
      ViewDataBinding loaderBinding = this.loaderBinding;
      // The loader reports its changes here; onFieldChange turns them into dirty bit 2.
      if (loaderBinding != null) {
         this.setContainedBinding(loaderBinding);
      }

      // Clears the binding tags the layout put on these views so they are not matched again.
      this.billingView.setTag(null);
      this.profileView.setTag(null);
      this.editView.setTag(null);
      this.editProfileButton.setTag(null);
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.addressView.setTag(null);
      this.countryView.setTag(null);
      this.mailView.setTag(null);
      this.mobileView.setTag(null);
      this.phoneView.setTag(null);
      this.languageView.setTag(null);
      this.nameView.setTag(null);
      this.titleView.setTag(null);
      this.phoneOneView.setTag(null);
      this.phoneTwoView.setTag(null);
      this.deactivateView.setTag(null);
      this.addressLabel.setTag(null);
      this.countryLabel.setTag(null);
      this.mailLabel.setTag(null);
      this.mobileLabel.setTag(null);
      this.phoneLabel.setTag(null);
      this.languageLabel.setTag(null);
      this.nameLabel.setTag(null);
      this.phoneOneLabel.setTag(null);
      this.phoneTwoLabel.setTag(null);
      // Stores this binding on the root view so it can be looked up from the view later.
      this.setRootTag(view);
      // Index mapping used by onIndexedClick: 1 change password (profileView), 2 edit profile
      // (editProfileButton), 3 reload customers (billingView), 4 edit billing address (deactivateView), 5
      // deactivate account (editView).
      this.mCallback9 = new IndexedClickListener(this, 5);
      this.mCallback7 = new IndexedClickListener(this, 1);
      this.mCallback10 = new IndexedClickListener(this, 2);
      this.mCallback11 = new IndexedClickListener(this, 3);
      this.mCallback1 = new IndexedClickListener(this, 4);
      // Sets the full-invalidate bit so the first pass binds every view and click listener.
      this.invalidateAll();
   }

   @Override
   public final void onIndexedClick(View view, int index) {
      // Index 1 falls through to the change-password navigation at the end, 2 to edit profile
      // after the inner block, 3 to the reload, and 4 and 5 to their own screens. Any other index
      // reaches the plain return and does nothing.
      if (index != 1) {
         if (index != 2) {
            if (index != 3) {
               if (index == 4) {
                  // Calling getClass on a null reference throws NullPointerException, so these
                  // calls act as null checks on the singleton and the clicked view before
                  // navigating.
                  ResourceStrings.INSTANCE.getClass();
                  view.getClass();
                  // findNavController searches the clicked view and its parents and throws
                  // IllegalStateException if none has a NavController; no arguments or options are
                  // passed.
                  Navigation.findNavController(view).navigate(R.id.editBillingAddressFragment, null, null);
                  return;
               }

               if (index == 5) {
                  ResourceStrings.INSTANCE.getClass();
                  view.getClass();
                  Navigation.findNavController(view).navigate(R.id.deactivateAccountFragment, null, null);
                  return;
               }
            } else {
               // Reload: drops the old customers source before adding a new one, so only one
               // source feeds the mediator at a time.
               ProfileViewState viewModel = this.viewModel;
               // With no view model set, the reload click is ignored.
               if (viewModel != null) {
                  MediatorLiveData<Resource<List<UserCustomer>>> customers = viewModel.customers;
                  customers.removeSource(viewModel.currentSource);
                  ProfileRepository handlerProvider = viewModel.handlerProvider;
                  handlerProvider.getClass();
                  // Each click builds a new provider and takes its LiveData as the fresh source.
                  MediatorLiveData source = new LiveDataProvider(handlerProvider).liveData;
                  source.getClass();
                  // Stored so the next reload can remove exactly this source.
                  viewModel.currentSource = source;
                  ViewStateSource refresher = new ViewStateSource(viewModel, 2);
                  // A MediatorLiveData observes its sources only while it has an active observer,
                  // so the new source is listened to only while something observes customers.
                  customers.addSource(source, new ProfileViewState.SourceObserver(refresher));
               }
            }

            // Reached after the reload and for any index outside 1 to 5.
            return;
         }

         ResourceStrings.INSTANCE.getClass();
         view.getClass();
         Navigation.findNavController(view).navigate(R.id.editProfileFragment, null, null);
         return;
      }

      ResourceStrings.INSTANCE.getClass();
      view.getClass();
      Navigation.findNavController(view).navigate(R.id.changePasswordFragment, null, null);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are taken and cleared under the lock; changes made while binding set new bits and
      // trigger another pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Both inputs are read once, after the flags are taken, so a setter called during this pass
      // takes effect only in the next one.
      Resource<?> accountState = this.accountState;
      ProfileViewState viewModel = this.viewModel;
      // 0x14 is bits 4 and 16: the account state was set or everything is invalidated.
      long stateFlags = 0x14L & dirtyFlags;
      // The flag bits are all positive, so the -1 branch is never taken; only zero versus non-zero
      // matters.
      int stateChanged = stateFlags < 0L ? -1 : stateFlags == 0L ? 0 : 1;
      boolean isSuccess;
      boolean isError;
      // For example, setAccountState alone sets 4, and 0x14 & 4 = 4 enters this block; a loader
      // change sets only 2, and 0x14 & 2 = 0 skips it.
      if (stateChanged != 0) {
         LoadStatus status;
         if (accountState != null) {
            status = accountState.getStatus();
         } else {
            status = null;
         }

         // A null result or null status counts as neither success nor error.
         isSuccess = status == LoadStatus.SUCCESS;
         isError = status == LoadStatus.ERROR;
      } else {
         isError = false;
         isSuccess = false;
      }

      // 0x19 is bits 1, 8 and 16: user data changed, view model replaced, or full invalidate.
      long userFlags = 0x19L & dirtyFlags;
      // setViewModel sets 8, and 0x19 & 8 = 8 rebinds the user rows; setAccountState alone sets 4,
      // and 0x19 & 4 = 0 leaves them untouched.
      int userChanged = userFlags < 0L ? -1 : userFlags == 0L ? 0 : 1;
      // Every branch below assigns all of these, so each one is defined when the view updates at
      // the end of the method run.
      String name;
      String displayLanguage;
      String phoneOne;
      String phoneTwo;
      String title;
      boolean hasAddress;
      boolean hasMobile;
      String displayCountry;
      String email;
      String address;
      boolean hasCountry;
      String phone;
      boolean hasLanguage;
      boolean hasEmail;
      String mobile;
      boolean hasName;
      boolean hasHome;
      if (userChanged != 0) {
         LiveData userData;
         // Without a view model, userData stays null, so the registration below leaves slot 0
         // unobserved and every user value comes out null.
         if (viewModel != null) {
            userData = viewModel.userData;
         } else {
            userData = null;
         }

         // Observes the current user LiveData under local id 0, replacing any earlier one; a
         // change there sets dirty bit 1.
         this.updateLiveDataRegistration(0, userData);
         NewUser user;
         if (userData != null) {
            // A LiveData with no value yet yields null, which is handled like a missing user.
            user = (NewUser) userData.getValue();
         } else {
            user = null;
         }

         // Without a view model every user-derived text is cleared and the matching views hidden.
         if (viewModel != null) {
            String userName;
            if (user != null) {
               // getName supplies the visibility test here and also the name and title texts
               // below.
               userName = ProfileViewStateKt.getName(user);
            } else {
               userName = null;
            }

            // Empty strings count as missing, so the view and its label are hidden.
            hasName = !(userName == null || userName.length() == 0);
            String userEmail;
            if (user != null) {
               userEmail = user.getEmail();
            } else {
               userEmail = null;
            }

            // Same rule as for the name: an empty e-mail hides the mail row and its label.
            hasEmail = !(userEmail == null || userEmail.length() == 0);
            // The root view's context formats the number and supplies the undefined text.
            Context context = this.getRoot().getContext();
            context.getClass();
            if (user != null) {
               List<PhoneNumbers> numbers = user.getPhoneNumbers();
               if (numbers != null) {
                  ResourceStrings.INSTANCE.getClass();
                  // Phone falls back to the localized undefined text when the user, number list or
                  // primary number is missing, or formatting gives null.
                  String primaryNumber = ResourceStrings.getPrimaryNumber(numbers);
                  if (primaryNumber != null) {
                     phone = ProfileViewState.formatNumber(context, primaryNumber);
                     if (phone == null) {
                        phone = context.getString(R.string.undefined);
                        phone.getClass();
                     }
                  } else {
                     phone = context.getString(R.string.undefined);
                     phone.getClass();
                  }
               } else {
                  phone = context.getString(R.string.undefined);
                  phone.getClass();
               }
            } else {
               phone = context.getString(R.string.undefined);
               phone.getClass();
            }

            if (user != null) {
               // name and title come from the same getName call; only title is turned into an
               // empty string when that result is null.
               name = ProfileViewStateKt.getName(user);
            } else {
               name = null;
            }

            // A present user with no title shows an empty title, not null.
            if (user == null || (title = ProfileViewStateKt.getName(user)) == null) {
               title = "";
            }

            String language;
            if (user != null) {
               language = user.getLanguage();
            } else {
               language = null;
            }

            // Uses the raw language code; the display name is worked out separately below.
            hasLanguage = !(language == null || language.length() == 0);
            UserLocation userLocation;
            NewUserAddress userAddress;
            Provided provided;
            String countryCode;
            // Any null link among user, location, address and provided leaves the country code
            // null.
            if (user != null && (userLocation = user.getLocation()) != null && (userAddress = userLocation.getAddress()) != null
                  && (provided = userAddress.getProvided()) != null) {
               countryCode = provided.getCountry();
            } else {
               countryCode = null;
            }

            // Decided from the raw code, so it stays true even when the locale lookup below finds
            // no display name.
            hasCountry = !(countryCode == null || countryCode.length() == 0);
            List<PhoneNumbers> mobileNumbers;
            if (user != null && (mobileNumbers = user.getPhoneNumbers()) != null) {
               ResourceStrings.INSTANCE.getClass();
               // Unformatted and with no undefined fallback; mobile is null when the user or the
               // number list is missing.
               mobile = ResourceStrings.getMobileNumber(mobileNumbers);
            } else {
               mobile = null;
            }

            // Starts true; cleared further down only when street, postal code and city are all
            // empty.
            hasAddress = true;
            String languageCode;
            // A null code leaves displayLanguage null, while an empty code still reaches the
            // Locale constructor.
            if (user != null && (languageCode = user.getLanguage()) != null) {
               ResourceStrings.INSTANCE.getClass();
               // The language code becomes a display name in the device's default locale, e.g.
               // "fr" gives "French" on an English device.
               displayLanguage = new Locale(languageCode).getDisplayLanguage();
            } else {
               displayLanguage = null;
            }

            // The same root context again, here used for the secondary number.
            Context secondContext = this.getRoot().getContext();
            secondContext.getClass();
            if (user != null) {
               List<PhoneNumbers> numbers = user.getPhoneNumbers();
               if (numbers != null) {
                  ResourceStrings.INSTANCE.getClass();
                  String secondaryNumber = ResourceStrings.getSecondaryNumber(numbers);
                  if (secondaryNumber != null) {
                     // Same undefined fallback as the primary phone.
                     phoneTwo = ProfileViewState.formatNumber(secondContext, secondaryNumber);
                     if (phoneTwo == null) {
                        phoneTwo = secondContext.getString(R.string.undefined);
                        phoneTwo.getClass();
                     }
                  } else {
                     phoneTwo = secondContext.getString(R.string.undefined);
                     phoneTwo.getClass();
                  }
               } else {
                  phoneTwo = secondContext.getString(R.string.undefined);
                  phoneTwo.getClass();
               }
            } else {
               phoneTwo = secondContext.getString(R.string.undefined);
               phoneTwo.getClass();
            }

            List<PhoneNumbers> tertiaryNumbers;
            if (user != null && (tertiaryNumbers = user.getPhoneNumbers()) != null) {
               ResourceStrings.INSTANCE.getClass();
               // Unlike the other phone texts, this one is neither formatted nor given the
               // undefined fallback, so it is null when the user or number list is missing.
               phoneOne = ResourceStrings.getTertiaryNumber(tertiaryNumbers);
            } else {
               phoneOne = null;
            }

            // First entry whose type matches MOBILE; its number only decides visibility of the
            // mobile and phone rows.
            String mobileValue;
            if (user != null) {
               Iterable numbers = user.getPhoneNumbers();
               if (numbers != null) {
                  Iterator iterator = numbers.iterator();
                  Object item;
                  // Walks the list until an entry's type equals MOBILE; when the list runs out,
                  // item is null. areEqual is null-safe, so an entry with a null type never
                  // matches. For a HOME entry followed by a MOBILE entry with number 555, the loop
                  // stops at the second entry and mobileValue is 555.
                  do {
                     if (!iterator.hasNext()) {
                        item = null;
                        break;
                     }

                     item = iterator.next();
                  } while (!Intrinsics.areEqual(((PhoneNumbers) item).getType(), "MOBILE"));

                  PhoneNumbers number = (PhoneNumbers) item;
                  if (number != null) {
                     mobileValue = number.getNumber();
                  } else {
                     mobileValue = null;
                  }
               } else {
                  mobileValue = null;
               }
            } else {
               mobileValue = null;
            }

            // An empty list, no MOBILE entry or an empty number each hide the mobile and phone
            // rows.
            hasMobile = !(mobileValue == null || mobileValue.length() == 0);
            if (user != null) {
               // The mail text is shown as stored, with no formatting.
               email = user.getEmail();
            } else {
               email = null;
            }

            if (user != null) {
               UserLocation location = user.getLocation();
               if (location != null) {
                  NewUserAddress locationAddress = location.getAddress();
                  if (locationAddress != null) {
                     Provided providedAddress = locationAddress.getProvided();
                     if (providedAddress != null) {
                        // A missing link anywhere in the chain, or a null country, leaves
                        // displayCountry null.
                        String country = providedAddress.getCountry();
                        if (country != null) {
                           ResourceStrings.INSTANCE.getClass();
                           // Country code is looked up among the known locales; no match leaves
                           // the country text null.
                           Iterator iterator = ResourceStrings.getLocales().iterator();
                           Object item;
                           do {
                              if (!iterator.hasNext()) {
                                 item = null;
                                 break;
                              }

                              item = iterator.next();
                           } while (!Intrinsics.areEqual(((Locale) item).getCountry(), country));

                           Locale locale = (Locale) item;
                           if (locale != null) {
                              // The country name is given in the device's default locale.
                              displayCountry = locale.getDisplayCountry();
                           } else {
                              displayCountry = null;
                           }
                        } else {
                           displayCountry = null;
                        }
                     } else {
                        displayCountry = null;
                     }
                  } else {
                     displayCountry = null;
                  }
               } else {
                  displayCountry = null;
               }
            } else {
               displayCountry = null;
            }

            // First HOME entry decides visibility of both phoneOne and phoneTwo rows.
            String homeValue;
            if (user != null) {
               Iterable numbers = user.getPhoneNumbers();
               if (numbers != null) {
                  Iterator iterator = numbers.iterator();
                  Object item;
                  do {
                     if (!iterator.hasNext()) {
                        item = null;
                        break;
                     }

                     item = iterator.next();
                  } while (!Intrinsics.areEqual(((PhoneNumbers) item).getType(), "HOME"));

                  // Same walk as for MOBILE, stopping at the first HOME entry.
                  PhoneNumbers number = (PhoneNumbers) item;
                  if (number != null) {
                     homeValue = number.getNumber();
                  } else {
                     homeValue = null;
                  }
               } else {
                  homeValue = null;
               }
            } else {
               homeValue = null;
            }

            // HOME visibility comes only from the first HOME entry's number, even though the two
            // rows show the tertiary and secondary numbers.
            hasHome = !(homeValue == null || homeValue.length() == 0);
         } else {
            // This true does not last: the address block below also sees the null view model and
            // sets hasAddress to false.
            hasAddress = true;
            hasMobile = false;
            hasHome = false;
            name = null;
            phone = null;
            displayLanguage = null;
            phoneOne = null;
            phoneTwo = null;
            hasName = false;
            hasEmail = false;
            title = null;
            hasLanguage = false;
            hasCountry = false;
            mobile = null;
            displayCountry = null;
            email = null;
         }

         UserLocation location;
         if (user != null) {
            location = user.getLocation();
         } else {
            location = null;
         }

         // Address text: street, then a newline if a postal code or country follows, then "postal
         // " and city. E.g. "Main 1", "1000", "X" gives "Main 1\n1000 X"; only a city gives "X".
         if (viewModel != null) {
            // Built fresh in each pass, so the text never carries parts of an earlier address.
            StringBuilder builder = new StringBuilder();
            NewUserAddress userAddress;
            Provided provided;
            if (location != null && (userAddress = location.getAddress()) != null && (provided = userAddress.getProvided()) != null) {
               String street = provided.getStreet();
               // An empty street adds nothing, so the text then starts with the postal code or
               // city.
               if (street != null && street.length() != 0) {
                  builder.append(provided.getStreet());
               }

               // No newline without a street, so text never starts with a line break.
               if (builder.length() > 0) {
                  String postalCodeValue = provided.getPostalCode();
                  if (postalCodeValue == null || postalCodeValue.length() == 0) {
                     // With a street but no postal code, a newline is still added when the country
                     // is set, though the country itself is never appended. Street Main 1, country
                     // BE and city X give Main 1, a newline, then X.
                     String countryValue = provided.getCountry();
                     if (countryValue != null && countryValue.length() != 0) {
                        builder.append("\n");
                     }
                  } else {
                     // A non-empty postal code always gets the line break after the street.
                     builder.append("\n");
                  }
               }

               String postalCode = provided.getPostalCode();
               if (postalCode != null && postalCode.length() != 0) {
                  builder.append(provided.getPostalCode());
                  // The space is added even when city is empty, leaving a trailing space.
                  builder.append(" ");
               }

               String city = provided.getLocality();
               if (city != null && city.length() != 0) {
                  // The city is appended last with no separator of its own; the postal code's
                  // space sits before it.
                  builder.append(provided.getLocality());
               }

               // Can be empty when provided has only a country; hasAddress below is false in that
               // case.
               address = builder.toString();
            } else {
               address = null;
            }

            NewUserAddress locationAddress;
            Provided locationProvided;
            // Walks the chain again for the flag, stopping at provided so each part is checked on
            // its own.
            if (location != null && (locationAddress = location.getAddress()) != null) {
               locationProvided = locationAddress.getProvided();
            } else {
               locationProvided = null;
            }

            String street;
            if (locationProvided != null) {
               street = locationProvided.getStreet();
            } else {
               street = null;
            }

            // Country alone does not count as an address; it only drives the country row.
            if (street == null || street.length() == 0) {
               String postalCode;
               if (locationProvided != null) {
                  postalCode = locationProvided.getPostalCode();
               } else {
                  postalCode = null;
               }

               // hasAddress becomes false only when street, postal code and city are all null or
               // empty; a postal code alone keeps it true.
               if (postalCode == null || postalCode.length() == 0) {
                  String city;
                  if (locationProvided != null) {
                     city = locationProvided.getLocality();
                  } else {
                     city = null;
                  }

                  if (city == null || city.length() == 0) {
                     hasAddress = false;
                  }
               }
            }
         } else {
            // Without a view model the address row is hidden.
            hasAddress = false;
            address = null;
         }
      } else {
         // No user bit is set, so these placeholders are never shown: the view update that reads
         // them runs only when userChanged is non-zero.
         hasCountry = false;
         hasEmail = false;
         hasMobile = false;
         hasLanguage = false;
         displayLanguage = null;
         mobile = null;
         displayCountry = null;
         hasAddress = false;
         address = null;
         phone = null;
         email = null;
         hasName = false;
         hasHome = false;
         name = null;
         title = null;
         phoneOne = null;
         phoneTwo = null;
      }

      // Loader state and error/success buttons update only when accountState changed or on full
      // invalidate.
      if (stateChanged != 0) {
         this.loaderBinding.setResource(accountState);
         // billingView appears only for ERROR and deactivateView only for SUCCESS; a null resource
         // or any other status hides both.
         ClassifiedBindings.setVisibleOrGone(this.billingView, isError);
         ClassifiedBindings.setVisibleOrGone(this.deactivateView, isSuccess);
      }

      // Listeners are fixed objects, so they are attached only on a full invalidate.
      if ((dirtyFlags & 0x10L) != 0L) {
         this.billingView.setOnClickListener(this.mCallback11);
         this.profileView.setOnClickListener(this.mCallback7);
         this.editView.setOnClickListener(this.mCallback9);
         this.editProfileButton.setOnClickListener(this.mCallback10);
         this.deactivateView.setOnClickListener(this.mCallback1);
      }

      // All user rows and labels are refreshed together; each label shares its value's visibility
      // flag.
      if (userChanged != 0) {
         ClassifiedBindings.setVisibleOrGone(this.addressView, hasAddress);
         TextViewBindingAdapter.setText(this.addressView, address);
         ClassifiedBindings.setVisibleOrGone(this.countryView, hasCountry);
         TextViewBindingAdapter.setText(this.countryView, displayCountry);
         ClassifiedBindings.setVisibleOrGone(this.mailView, hasEmail);
         TextViewBindingAdapter.setText(this.mailView, email);
         ClassifiedBindings.setVisibleOrGone(this.mobileView, hasMobile);
         // The mobile text shows the unformatted lookup, while its visibility comes from the first
         // MOBILE entry.
         TextViewBindingAdapter.setText(this.mobileView, mobile);
         // The phone row follows the MOBILE flag, not the primary-number lookup.
         ClassifiedBindings.setVisibleOrGone(this.phoneView, hasMobile);
         TextViewBindingAdapter.setText(this.phoneView, phone);
         ClassifiedBindings.setVisibleOrGone(this.languageView, hasLanguage);
         TextViewBindingAdapter.setText(this.languageView, displayLanguage);
         ClassifiedBindings.setVisibleOrGone(this.nameView, hasName);
         TextViewBindingAdapter.setText(this.nameView, name);
         // The title has no visibility flag and is always shown, empty or null when there is no
         // name.
         TextViewBindingAdapter.setText(this.titleView, title);
         // Both phoneOne and phoneTwo follow the HOME flag.
         ClassifiedBindings.setVisibleOrGone(this.phoneOneView, hasHome);
         TextViewBindingAdapter.setText(this.phoneOneView, phoneOne);
         ClassifiedBindings.setVisibleOrGone(this.phoneTwoView, hasHome);
         TextViewBindingAdapter.setText(this.phoneTwoView, phoneTwo);
         ClassifiedBindings.setVisibleOrGone(this.addressLabel, hasAddress);
         ClassifiedBindings.setVisibleOrGone(this.countryLabel, hasCountry);
         ClassifiedBindings.setVisibleOrGone(this.mailLabel, hasEmail);
         ClassifiedBindings.setVisibleOrGone(this.mobileLabel, hasMobile);
         ClassifiedBindings.setVisibleOrGone(this.phoneLabel, hasMobile);
         ClassifiedBindings.setVisibleOrGone(this.languageLabel, hasLanguage);
         ClassifiedBindings.setVisibleOrGone(this.nameLabel, hasName);
         ClassifiedBindings.setVisibleOrGone(this.phoneOneLabel, hasHome);
         ClassifiedBindings.setVisibleOrGone(this.phoneTwoLabel, hasHome);
      }

      // Runs the included loader's pending bindings every pass, even when no bit here was set.
      executeBindingsOn(this.loaderBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending when own bits are set or the included loader still has work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The lock is released before the loader is asked, so the two checks are not one atomic
      // read.
      return this.loaderBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces, not ORs: bit 16 alone makes every guarded block above run.
         this.dirtyFlags = 16L;
      }

      // The included loader is invalidated too so it rebinds in the same pass.
      this.loaderBinding.invalidateAll();
      // Schedules executeBindings through the base class instead of running it at once.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
      // Local id 0 is the user LiveData, 1 the loader; only field id 0 marks anything dirty.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            LoaderErrorBinding loader = (LoaderErrorBinding) field;
            // Field ids other than 0 from the loader are ignored and fall through to false.
            if (fieldId == 0) {
               synchronized (this) {
                  // Returning true makes the base class request a rebind. Bit 2 is in neither
                  // mask, so that pass only reruns the loader's own bindings.
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData userData = (LiveData) field;
         // LiveData value changes arrive with field id 0.
         if (fieldId == 0) {
            synchronized (this) {
               // Bit 1 is in the 0x19 mask, so the next pass rereads the user and rebuilds every
               // user row.
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      // Any other field change is reported as not handled.
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Forwarded so the included loader observes LiveData with the same owner.
      super.setLifecycleOwner(owner);
      this.loaderBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 94 is the accountState variable, 120 the view model; other ids are refused with false.
      if (94 == variableId) {
         // The cast throws ClassCastException for a value of another type, and the variable is
         // then left unchanged.
         this.setAccountState((Resource<?>) value);
         return true;
      } else if (120 == variableId) {
         this.setViewModel((ProfileViewState) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setAccountState(Resource<?> accountState) {
      // The field is written before the bit is set, so a pass that sees bit 4 reads the new value.
      this.accountState = accountState;
      synchronized (this) {
         // Bit 4 feeds the 0x14 state mask in executeBindings.
         this.dirtyFlags |= 4L;
      }

      // Notifies listeners registered on the binding itself that property 94 changed, then
      // schedules the pass that applies it.
      this.notifyPropertyChanged(94);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(ProfileViewState viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 8 feeds the 0x19 user mask, so a new view model rebinds every user row.
         this.dirtyFlags |= 8L;
      }

      // As for accountState: notify under id 120, then schedule the pass.
      this.notifyPropertyChanged(120);
      this.requestRebind();
   }
}
