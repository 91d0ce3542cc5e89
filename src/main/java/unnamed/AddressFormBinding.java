/*
 * Binds five address text fields (street, number, box, postal code, locality) both ways to string
 * values kept in inherited fields. Each setter stores its value, sets its own dirty bit, notifies
 * its property id and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the lock and writes only the marked values into their edit texts. Edits made in the fields
 * reach the setters through five listeners, and those listeners are attached only during a full
 * rebind. invalidateAll must therefore run once, as the constructor does, so that the first pass
 * attaches the listeners and fills every field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AddressFormBinding extends PropertyBindingBase {
   /**
    * Maps the ids of the label and input-layout views to their slots, 6 to 15, in the 16-entry
    * view array. The static block fills it.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * Each listener reads its edit's current text and hands it to the matching setter. A change in
    * the field therefore sets that field's dirty bit and schedules a rebind, which writes the
    * value back to the same edit.
    */
   public final BindingListener streetListener;
   public final BindingListener numberListener;
   public final BindingListener boxListener;
   public final BindingListener postalCodeListener;
   public final BindingListener localityListener;
   /**
    * The bits are 1 postal code, 2 box, 4 street, 8 locality, 16 number, and 32 for a full rebind.
    * The setters, executeBindings and invalidateAll read and write it inside synchronized (this).
    */
   public long dirtyFlags;
   public final TextInputEditText streetEdit;
   public final TextInputEditText numberEdit;
   public final TextInputEditText boxEdit;
   public final TextInputEditText postalCodeEdit;
   public final TextInputEditText localityEdit;

   public AddressFormBinding(BindingContext component, View root) {
      // mapBindings is asked for 16 views, which matches indices 0 to 15 used by the private
      // constructor.
      this(component, root, BindingBase.mapBindings(component, root, 16, null, viewIdToIndex));
   }

   private AddressFormBinding(BindingContext component, View root, Object[] views) {
      super(component, root, 0);
      this.streetListener = new BindingListener() {
         @Override
         public final void onChange() {
            AddressFormBinding.this.setStreet(TextFieldBindings.getText(AddressFormBinding.this.streetEdit));
         }
      };
      this.numberListener = new BindingListener() {
         @Override
         public final void onChange() {
            AddressFormBinding.this.setNumber(TextFieldBindings.getText(AddressFormBinding.this.numberEdit));
         }
      };
      this.boxListener = new BindingListener() {
         @Override
         public final void onChange() {
            AddressFormBinding.this.setBox(TextFieldBindings.getText(AddressFormBinding.this.boxEdit));
         }
      };
      this.postalCodeListener = new BindingListener() {
         @Override
         public final void onChange() {
            AddressFormBinding.this.setPostalCode(TextFieldBindings.getText(AddressFormBinding.this.postalCodeEdit));
         }
      };
      this.localityListener = new BindingListener() {
         @Override
         public final void onChange() {
            AddressFormBinding.this.setLocality(TextFieldBindings.getText(AddressFormBinding.this.localityEdit));
         }
      };
      // Starts with every bit set. invalidateAll at the end of the constructor narrows it to the
      // full-rebind bit 32.
      this.dirtyFlags = -1L;
      MaterialTextView boxLabel = (MaterialTextView)views[9];
      MaterialTextView localityLabel = (MaterialTextView)views[13];
      MaterialTextView numberLabel = (MaterialTextView)views[8];
      MaterialTextView postalCodeLabel = (MaterialTextView)views[12];
      MaterialTextView streetLabel = (MaterialTextView)views[6];
      TextInputLayout boxLayout = (TextInputLayout)views[11];
      TextInputLayout localityLayout = (TextInputLayout)views[15];
      TextInputLayout numberLayout = (TextInputLayout)views[10];
      TextInputLayout postalCodeLayout = (TextInputLayout)views[14];
      TextInputLayout streetLayout = (TextInputLayout)views[7];
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      // Indices 0 to 5, the root and the five edits, are not in viewIdToIndex. Their tags are
      // cleared as each one is taken from the array.
      rootLayout.setTag((Object)null);
      this.streetEdit = (TextInputEditText)views[1];
      this.streetEdit.setTag((Object)null);
      this.numberEdit = (TextInputEditText)views[2];
      this.numberEdit.setTag((Object)null);
      this.boxEdit = (TextInputEditText)views[3];
      this.boxEdit.setTag((Object)null);
      this.postalCodeEdit = (TextInputEditText)views[4];
      this.postalCodeEdit.setTag((Object)null);
      this.localityEdit = (TextInputEditText)views[5];
      this.localityEdit.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Takes a snapshot and clears it under the lock, so a setter that runs meanwhile sets its
         // bit for the next pass instead of having it wiped by this one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The five values live in inherited fields. The setters write them, and this method only
      // reads them.
      String postalCode = (String)this.valueView;
      String box = (String)this.subtitleView;
      String street = (String)this.iconView;
      String locality = (String)this.pendingValue;
      String number = (String)this.titleView;
      // Bit 32 marks a full rebind; the lower bits mark single changed fields.
      long postalCodeDirty = flags & 33L;
      // Each mask is the field's own bit or 32. For example, setBox alone leaves flags at 2: 2 &
      // 34 is 2, so the box edit is written, while 2 & 33 is 0, so the postal code edit is left
      // alone.
      long boxDirty = flags & 34L;
      long localityDirty = flags & 40L;
      long numberDirty = flags & 48L;

      // 36 is 32 | 4, so this matches the street bit or a full rebind.
      if ((flags & 36L) != 0L) {
         TextFieldBindings.setText(this.streetEdit, street);
      }

      // Listeners are attached only on a full rebind, so a single-field change does not register
      // them again.
      if ((flags & 32L) != 0L) {
         TextFieldBindings.setTextWatcher(this.streetEdit, null, this.streetListener);
         TextFieldBindings.setTextWatcher(this.numberEdit, null, this.numberListener);
         TextFieldBindings.setTextWatcher(this.boxEdit, null, this.boxListener);
         TextFieldBindings.setTextWatcher(this.postalCodeEdit, null, this.postalCodeListener);
         TextFieldBindings.setTextWatcher(this.localityEdit, null, this.localityListener);
      }

      if (numberDirty != 0L) {
         TextFieldBindings.setText(this.numberEdit, number);
      }

      if (boxDirty != 0L) {
         TextFieldBindings.setText(this.boxEdit, box);
      }

      if (postalCodeDirty != 0L) {
         TextFieldBindings.setText(this.postalCodeEdit, postalCode);
      }

      if (localityDirty != 0L) {
         TextFieldBindings.setText(this.localityEdit, locality);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts as pending, including the 32 that invalidateAll leaves before the
         // first pass.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, because bit 32 on its own already makes every mask in
         // executeBindings match.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object field, int fieldId, int mode) {
      // No observable fields are bound, so there is never a field change to handle.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
      // false, and a value that is not a String fails the cast with ClassCastException.
      if (85 == variableId) {
         this.setPostalCode((String)value);
         handled = true;
      } else if (8 == variableId) {
         this.setBox((String)value);
         handled = true;
      } else if (106 == variableId) {
         this.setStreet((String)value);
         handled = true;
      } else if (44 == variableId) {
         this.setLocality((String)value);
         handled = true;
      } else if (82 == variableId) {
         this.setNumber((String)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public final void setBox(String box) {
      // The value is stored before the bit is set, so a pass that sees the bit reads the new
      // value.
      this.subtitleView = box;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(8);
      this.requestRebind();
   }

   public final void setLocality(String locality) {
      this.pendingValue = locality;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(44);
      this.requestRebind();
   }

   public final void setNumber(String number) {
      this.titleView = number;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(82);
      this.requestRebind();
   }

   public final void setPostalCode(String postalCode) {
      this.valueView = postalCode;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(85);
      this.requestRebind();
   }

   public final void setStreet(String street) {
      this.iconView = street;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(106);
      this.requestRebind();
   }

   static {
      // Only the labels and input layouts are keyed here.
      viewIdToIndex.put(ViewIds3.textView_edit_street, 6);
      viewIdToIndex.put(ViewIds3.textinputlayout_edit_street, 7);
      viewIdToIndex.put(ViewIds3.textView_edit_number, 8);
      viewIdToIndex.put(ViewIds3.textView_edit_box, 9);
      viewIdToIndex.put(ViewIds3.textinputlayout_edit_number, 10);
      viewIdToIndex.put(ViewIds3.textinputlayout_edit_box, 11);
      viewIdToIndex.put(ViewIds3.textView_edit_postalcode, 12);
      viewIdToIndex.put(ViewIds3.textView_edit_locality, 13);
      viewIdToIndex.put(ViewIds3.textinputlayout_edit_postalcode, 14);
      viewIdToIndex.put(ViewIds3.textinputlayout_edit_locality, 15);
   }
}
