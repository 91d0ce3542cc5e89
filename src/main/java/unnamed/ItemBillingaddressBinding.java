/*
 * Holds the views of a billing-customer row as final fields, set once by the constructor, and
 * holds the row's two variables as public fields that the implementation's setVariable writes.
 * Each detail has a text view and a label view, and the implementation shows or hides each pair
 * together. clientInfoText carries the row's numbered heading, and the button opens the customer's
 * billing-address editor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.UserCustomer;

/**
 * The data-binding base of item_billingaddress, a billing customer's row (as the data-binding
 * compiler writes it): the bound views and the row's two variables, which ItemBillingaddressBindingImpl
 * binds.
 */
public abstract class ItemBillingaddressBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialTextView addressText;
    public final MaterialTextView nameText;
    public final MaterialTextView invoicingText;
    public final MaterialTextView vatText;
    public final MaterialTextView addressLabel;
    public final MaterialTextView nameLabel;
    public final MaterialTextView invoicingLabel;
    public final MaterialTextView vatLabel;
    public final MaterialTextView clientInfoText;
    /**
     * Null until set. The name and VAT texts come from this variable, and the rest of the row
     * comes from indexedCustomer.
     */
    public UserCustomer userCustomer;
    public IndexedCustomer indexedCustomer;

    protected ItemBillingaddressBinding(DataBindingComponent component, View root, MaterialButton button,
            MaterialTextView addressText, MaterialTextView nameText, MaterialTextView invoicingText,
            MaterialTextView vatText, MaterialTextView addressLabel, MaterialTextView nameLabel,
            MaterialTextView invoicingLabel, MaterialTextView vatLabel, MaterialTextView clientInfoText) {
        // Zero observable fields are tracked, so assigning a variable field directly marks nothing
        // dirty; setVariable does.
        super(component, root, 0);
        this.button = button;
        this.addressText = addressText;
        this.nameText = nameText;
        this.invoicingText = invoicingText;
        this.vatText = vatText;
        this.addressLabel = addressLabel;
        this.nameLabel = nameLabel;
        this.invoicingLabel = invoicingLabel;
        this.vatLabel = vatLabel;
        this.clientInfoText = clientInfoText;
    }
}
