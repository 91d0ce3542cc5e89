/*
 * Binds one billing-customer row. setVariable stores userCustomer or indexedCustomer, sets that
 * variable's dirty bit and asks for a rebind. executeBindings then reads and clears the bits,
 * recomputes only the groups whose bits are set, and writes the texts and visibilities. The name
 * and VAT texts come from userCustomer, and everything else, visibilities included, comes from
 * indexedCustomer. A button click lands in onIndexedClick, which opens the edit-billing-address
 * screen with the bound customer's id.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.NewUserAddress;
import com.zenrinia.library.model.Provided;
import com.zenrinia.library.model.UserCustomer;
import com.zenrinia.library.model.UserLocation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one customer profile view. Dirty bit 1 marks userCustomer, bit 2 marks indexedCustomer,
 * and bit 4 marks a full refresh that covers both groups.
 */
public final class ItemBillingaddressBindingImpl extends ItemBillingaddressBinding implements IndexedClickListener.IndexedClickCallback {
   /**
    * Read and written under this object's lock everywhere in this class.
    */
   public long mDirtyFlags;
   /**
    * Created once per binding and attached to the button only by a full refresh.
    */
   public final IndexedClickListener mCallback2;

   public ItemBillingaddressBindingImpl(DataBindingComponent component, View root) {
      // Eleven bound views, the root plus the ten views of the base class, collected into the
      // array that the private constructor unpacks.
      this(component, root, mapBindings(component, root, 11, null, null));
   }

   private ItemBillingaddressBindingImpl(DataBindingComponent d, View root, Object[] objects) {
      // The array order differs from the argument order. objects[0] is the root, objects[1]
      // clientInfoText and objects[2] the button. Then come label and text pairs: address at 3 and
      // 4, invoicing at 5 and 6, name at 7 and 8, VAT at 9 and 10.
      super(d, root, (MaterialButton)objects[2], (MaterialTextView)objects[4], (MaterialTextView)objects[8], (MaterialTextView)objects[6], (MaterialTextView)objects[10], (MaterialTextView)objects[3], (MaterialTextView)objects[7], (MaterialTextView)objects[5], (MaterialTextView)objects[9], (MaterialTextView)objects[1]);
      // Starts with every bit set. invalidateAll below then narrows this to 4, which still
      // refreshes every group.
      this.mDirtyFlags = -1L;
      // Clears the tags the layout uses to mark bound views, now that mapBindings has found them.
      this.button.setTag(null);
      ConstraintLayout rootLayout = (ConstraintLayout)objects[0];
      rootLayout.setTag(null);
      this.addressText.setTag(null);
      this.nameText.setTag(null);
      this.invoicingText.setTag(null);
      this.vatText.setTag(null);
      this.addressLabel.setTag(null);
      this.nameLabel.setTag(null);
      this.invoicingLabel.setTag(null);
      this.vatLabel.setTag(null);
      this.clientInfoText.setTag(null);
      // Links the root to this binding, so DataBindingUtil.getBinding on the root returns it.
      this.setRootTag(root);
      // The button's clicks arrive in onIndexedClick with index 1. The index is not read there.
      this.mCallback2 = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onIndexedClick(View v, int index) {
      // Does nothing when no userCustomer is bound. A null customerId is still put into the bundle
      // as null.
      UserCustomer pojo = this.userCustomer;
      if (pojo != null) {
         String customerId = pojo.getId();
         ResourceStrings strings = ResourceStrings.INSTANCE;
         // A null view fails here with a NullPointerException before navigation is tried.
         v.getClass();
         // Throws IllegalStateException if neither v nor any of its parents has a NavController.
         NavController navController = Navigation.findNavController(v);
         int id = R.id.action_viewProfileFragment_to_editBillingAddressFragment;

         Bundle arguments = new Bundle();
         arguments.putString("customerId", customerId);
         // The edit screen receives the id under the key customerId, and no navigation options are
         // passed.
         navController.navigate(id, arguments, null);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reads and clears the flags under the same lock the setters use. A change made during this
      // pass sets fresh bits and gets another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Each variable is read once into a local, so one pass never mixes two values of the same
      // variable. A later set raises its bit again and gets its own pass.
      UserCustomer userCustomer = this.userCustomer;
      IndexedCustomer indexedCustomer = this.indexedCustomer;
      // Mask 5 is bit 1 or bit 4, so name and VAT text refresh on a userCustomer change or a full
      // refresh.
      long dirty1 = dirtyFlags & 5L;
      String vat = null;
      String name = null;
      // With no userCustomer both values stay null, which empties the name and VAT texts in the
      // pass below.
      if (dirty1 != 0L && userCustomer != null) {
         vat = userCustomer.getVatNumber();
         name = userCustomer.getName();
      }

      // Mask 6 is bit 2 or bit 4. Every value below stays at its false or null default unless
      // indexedCustomer is set.
      long dirty2 = dirtyFlags & 6L;
      boolean hasAddress = false;
      boolean isNameVisible = false;
      boolean isVatVisible = false;
      boolean isInvoicingVisible = false;
      String invoicingValue = null;
      String addressValue = null;
      String clientInfo = null;
      if (dirty2 != 0L && indexedCustomer != null) {
         // Any link of this chain may be null. A missing customer, location, address or provided
         // part gives a null street and falls through to the postal-code and locality checks.
         UserCustomer pojo = indexedCustomer.getCustomer();
         UserLocation location = pojo != null ? pojo.getLocation() : null;
         NewUserAddress address = location != null ? location.getAddress() : null;
         Provided extendedInfo = address != null ? address.getProvided() : null;
         String street = extendedInfo != null ? extendedInfo.getStreet() : null;
         // The address shows if any of street, postal code or locality is non-empty. A country
         // alone does not count.
         if (street != null && street.length() != 0) {
            hasAddress = true;
         } else {
            String postcode = extendedInfo != null ? extendedInfo.getPostalCode() : null;
            if (postcode != null && postcode.length() != 0) {
               hasAddress = true;
            } else {
               String city = extendedInfo != null ? extendedInfo.getLocality() : null;
               hasAddress = city != null && city.length() != 0;
            }
         }

         Context context = this.getRoot().getContext();
         UserCustomer invoicingCustomer = indexedCustomer.getCustomer();
         boolean hasExtraCost = invoicingCustomer != null ? Intrinsics.areEqual(invoicingCustomer.getHasInvoicingEnabled(), true) : false;
         if (hasExtraCost) {
            String yesTxt = context != null ? context.getString(R.string.yes) : null;
            String extraCostText = context != null ? context.getString(R.string.invoice_extra_cost) : null;
            // Produces "<yes> (+<extra cost>)". Only a flag equal to true counts, so false and
            // null both fall to "no".
            invoicingValue = yesTxt + " (+" + extraCostText + ")";
         } else {
            invoicingValue = context != null ? context.getString(R.string.no) : null;
         }

         UserCustomer vatCustomer = indexedCustomer.getCustomer();
         String vatNumber = vatCustomer != null ? vatCustomer.getVatNumber() : null;
         // An empty VAT number hides the row the same way a null one does.
         isVatVisible = !(vatNumber == null || vatNumber.length() == 0);
         ResourceStrings strings = ResourceStrings.INSTANCE;
         UserCustomer addressCustomer = indexedCustomer.getCustomer();
         UserLocation customerLocation = addressCustomer != null ? addressCustomer.getLocation() : null;
         strings.getClass();
         StringBuilder sb = new StringBuilder();
         NewUserAddress customerAddress;
         Provided provided;
         // If location, address or provided details are missing, addressValue stays null and the
         // text is cleared.
         if (customerLocation != null && (customerAddress = customerLocation.getAddress()) != null && (provided = customerAddress.getProvided()) != null) {
            String street1 = provided.getStreet();
            if (street1 != null && street1.length() != 0) {
               sb.append(provided.getStreet());
            }

            // the street goes on its own line when more address parts follow
            if (sb.length() > 0) {
               String postcode1 = provided.getPostalCode();
               if (postcode1 != null && postcode1.length() != 0) {
                  sb.append("\n");
               } else {
                  // The country only decides the line break and is never appended. For example,
                  // street "Main 1", a country, no postcode and locality "Town" give "Main
                  // 1\nTown".
                  String country = provided.getCountry();
                  if (country != null && country.length() != 0) {
                     sb.append("\n");
                  }
               }
            }

            // Example: street "Main 1", postcode "1000", locality "Town" gives "Main 1\n1000
            // Town". A postcode with no locality leaves a trailing space.
            String postcode2 = provided.getPostalCode();
            if (postcode2 != null && postcode2.length() != 0) {
               sb.append(provided.getPostalCode());
               sb.append(" ");
            }

            String city2 = provided.getLocality();
            if (city2 != null && city2.length() != 0) {
               sb.append(provided.getLocality());
            }

            // With every part empty this is "", not null. The text clears, and hasAddress hides
            // the view anyway.
            addressValue = sb.toString();
         }

         Context labelContext = this.getRoot().getContext();
         String clientInfoLabel = labelContext != null ? labelContext.getString(R.string.address_client_info) : null;
         // The index is zero-based but shown one-based, so index 0 reads "<label> 1". A null
         // context gives "null 1".
         clientInfo = clientInfoLabel + " " + (indexedCustomer.getIndex() + 1);
         UserCustomer nameCustomer = indexedCustomer.getCustomer();
         String customerName = nameCustomer != null ? nameCustomer.getName() : null;
         // An empty name hides the name text and its label the same way a null one does.
         if (customerName != null && customerName.length() != 0) {
            isNameVisible = true;
         }

         UserCustomer invoicingStateCustomer = indexedCustomer.getCustomer();
         // The invoicing row shows whenever the flag is set, true or false. It hides only when the
         // flag is null.
         isInvoicingVisible = (invoicingStateCustomer != null ? invoicingStateCustomer.getHasInvoicingEnabled() : null) != null;
      }

      // The listener is attached only on a full refresh, since it never changes afterwards.
      if ((4L & dirtyFlags) != 0L) {
         this.button.setOnClickListener(this.mCallback2);
      }

      // Each label's visibility follows its value's visibility, so a hidden value never leaves an
      // orphan label.
      if (dirty2 != 0L) {
         ClassifiedBindings.setVisibleOrGone(this.addressText, hasAddress);
         TextViewBindingAdapter.setText(this.addressText, addressValue);
         ClassifiedBindings.setVisibleOrGone(this.nameText, isNameVisible);
         ClassifiedBindings.setVisibleOrGone(this.invoicingText, isInvoicingVisible);
         TextViewBindingAdapter.setText(this.invoicingText, invoicingValue);
         ClassifiedBindings.setVisibleOrGone(this.vatText, isVatVisible);
         ClassifiedBindings.setVisibleOrGone(this.addressLabel, hasAddress);
         ClassifiedBindings.setVisibleOrGone(this.nameLabel, isNameVisible);
         ClassifiedBindings.setVisibleOrGone(this.invoicingLabel, isInvoicingVisible);
         ClassifiedBindings.setVisibleOrGone(this.vatLabel, isVatVisible);
         TextViewBindingAdapter.setText(this.clientInfoText, clientInfo);
      }

      // Name and VAT text come from userCustomer, while their visibility comes from
      // indexedCustomer. Setting only one variable can leave them out of step.
      if (dirty1 != 0L) {
         TextViewBindingAdapter.setText(this.nameText, name);
         TextViewBindingAdapter.setText(this.vatText, vat);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // True from construction until the first pass, because the constructor sets bit 4 through
      // invalidateAll.
      synchronized(this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone is enough, because masks 5 and 6 both include it.
         this.mDirtyFlags = 4L;
      }

      // Schedules a pass instead of binding at once. Setters called before the pass runs add their
      // bits, and that one pass handles them all.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object localFieldObj, int state) {
      // No observable fields are bound, so no field change ever needs a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns false for any variable id this layout does not declare, without storing the value.
      if (37 == variableId) {
         UserCustomer customer = (UserCustomer)variable;
         this.userCustomer = customer;
         synchronized(this) {
            // The bit is set under the lock before rebinding, so executeBindings cannot clear it
            // unseen.
            this.mDirtyFlags |= 1L;
         }

         // Notifies callbacks registered on this binding, which is itself observable, that the
         // variable changed. The views only change on the rebind that follows.
         this.notifyPropertyChanged(37);
         this.requestRebind();
         return true;
      } else if (30 == variableId) {
         IndexedCustomer indexed = (IndexedCustomer)variable;
         this.indexedCustomer = indexed;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(30);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
