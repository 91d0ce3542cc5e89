package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.library.model.RequestCustomerInfo;

/**
 * Binding for the classified form layout; the view references are fixed at construction.
 * (layout_requestinfo's generated base, first-commit file ClassifiedFormViewHolder.java: renamed with its members to the names
 * its Impl, RequestInfoBindingImpl, and the library's mapper give it.)
 */
public abstract class RequestInfoBinding extends ViewDataBinding {
    /**
     * Bound variables; no constructor sets them, so they are null until assigned.
     */
    public RequestCustomerInfo customerInfo;
    public Classified classified;
    public Integer cardColorAttr;
    public Boolean saveSearchVisible;
    /**
     * Each view reference is final and assigned exactly once in the constructor; callers read the
     * fields directly.
     */
    public final MaterialCheckBox saveSearchCheckBox;
    public final MaterialCheckBox infoCheckBox;
    public final ImageView tooltipIcon;
    public final MessageTypeBinding messageType;
    public final LinearLayout messageTypeContainer;
    public final RecyclerView customerRecyclerView;
    public final LinearLayout rootLayout;
    public final MaterialTextView privacyText;
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText messageInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout messageLayout;
    public final MaterialTextView modifyInfoText;
    public final MaterialTextView newInfoText;

    public RequestInfoBinding(DataBindingComponent bindingComponent, View view, MaterialCheckBox saveSearchCheckBox,
            MaterialCheckBox infoCheckBox, ImageView tooltipIcon, MessageTypeBinding messageType,
            LinearLayout messageTypeContainer, RecyclerView customerRecyclerView, LinearLayout rootLayout,
            MaterialTextView privacyText, TextInputEditText emailInput, TextInputEditText firstNameInput,
            TextInputEditText lastNameInput, TextInputEditText messageInput, TextInputEditText phoneInput,
            TextInputLayout emailLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
            TextInputLayout messageLayout, MaterialTextView modifyInfoText, MaterialTextView newInfoText) {
        super(bindingComponent, view, 2);
        this.saveSearchCheckBox = saveSearchCheckBox;
        this.infoCheckBox = infoCheckBox;
        this.tooltipIcon = tooltipIcon;
        this.messageType = messageType;
        this.messageTypeContainer = messageTypeContainer;
        this.customerRecyclerView = customerRecyclerView;
        this.rootLayout = rootLayout;
        this.privacyText = privacyText;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.messageLayout = messageLayout;
        this.modifyInfoText = modifyInfoText;
        this.newInfoText = newInfoText;
    }

    /**
     * Each bind method receives one of the four variables declared above.
     */
    public abstract void setClassified(Classified classified);

    public abstract void setCustomerInfo(RequestCustomerInfo requestCustomerInfo);

    public abstract void setSaveSearchVisible(Boolean bool);

    public abstract void setCardColorAttr(Integer num);
}
