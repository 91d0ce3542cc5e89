/*
 * Data-binding implementation for the request-information form. It pushes the customer info, card
 * color attribute, save-search visibility and classified into the views, and two-way listeners
 * write input text and the info checkbox back into the customer info. Each setter sets a bit in
 * dirtyFlags and requests a rebind; executeBindings takes and clears those bits under the lock and
 * updates only the views they cover. The first pass after invalidateAll also wires listeners,
 * watchers and validation, and every pass ends by running the included message-type binding.
 */
package unnamed;

import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Features;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.common.SharedPreferencesHelper;
import com.zenrinia.library.model.RequestCustomerInfo;

import java.util.ArrayList;

public final class RequestInfoBindingImpl extends RequestInfoBinding implements IndexedClickListener.IndexedClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding listeners that write the view state back into the customer info.
    public final InverseBindingListener infoCheckBoxAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the checkbox state back into the customer info; when no info is bound yet,
            // the change is dropped instead of failing.
            RequestInfoBinding binding = RequestInfoBindingImpl.this;
            boolean checked = binding.infoCheckBox.isChecked();
            RequestCustomerInfo info = binding.customerInfo;
            if (info != null) {
                info.setLeadQualificationSelected(checked);
            }
        }
    };
    public final InverseBindingListener emailInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RequestInfoBinding binding = RequestInfoBindingImpl.this;
            // Email text is stored through setFrom; executeBindings fills this input from getFrom,
            // so the two stay paired.
            String text = TextViewBindingAdapter.getTextString(binding.emailInput);
            RequestCustomerInfo info = binding.customerInfo;
            if (info != null) {
                info.setFrom(text);
            }
        }
    };
    public final InverseBindingListener firstNameInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RequestInfoBinding binding = RequestInfoBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.firstNameInput);
            RequestCustomerInfo info = binding.customerInfo;
            if (info != null) {
                info.setFirstName(text);
            }
        }
    };
    public final InverseBindingListener lastNameInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RequestInfoBinding binding = RequestInfoBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.lastNameInput);
            RequestCustomerInfo info = binding.customerInfo;
            if (info != null) {
                info.setLastName(text);
            }
        }
    };
    public final InverseBindingListener messageInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RequestInfoBinding binding = RequestInfoBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.messageInput);
            RequestCustomerInfo info = binding.customerInfo;
            if (info != null) {
                info.setMessage(text);
            }
        }
    };
    public final InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RequestInfoBinding binding = RequestInfoBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.phoneInput);
            RequestCustomerInfo info = binding.customerInfo;
            if (info != null) {
                info.setPhone(text);
            }
        }
    };
    /**
     * Bits: 1 is customer info, 2 is the included binding, 4 is the color attribute, 8 is
     * save-search visibility, 0x10 is classified, 0x40 is customer-info property 62 and 0x80 is
     * the full first pass. Bits 0x100 and 0x200 are set only inside executeBindings to record the
     * color branch, and the initial -1 is replaced by 0x80 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView saveSearchCard;
    public final IndexedClickListener modifyInfoCallback;
    public final IndexedClickListener newInfoCallback;
    public final TextViewBindingAdapter.OnTextChanged messageTextCallback;
    public final IndexedClickListener saveSearchCardCallback;

    static {
        // Root view 0 includes the message-type layout, and its binding goes to slot 16, which the
        // constructor casts to MessageTypeBinding.
        sIncludes.setIncludes(0, new String[]{"layout_requestinfo_messagetype"}, new int[]{16},
                new int[]{R.layout.layout_requestinfo_messagetype});
        // Views that have ids but no expressions, each mapped to the slot from 17 to 20 where the
        // constructor expects it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_requestinfo_customer, 17);
        sViewsWithIds.put(R.id.textinputlayout_requestinfo_phone, 18);
        sViewsWithIds.put(R.id.textinputlayout_requestinfo_message, 19);
        sViewsWithIds.put(R.id.checkbox_requestinfo_savesearch, 20);
    }

    public RequestInfoBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills a 21-slot array; every index cast in the
        // private constructor must lie below 21.
        this(component, view, mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private RequestInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialCheckBox) bindings[20], (MaterialCheckBox) bindings[12],
                (ImageView) bindings[10], (MessageTypeBinding) bindings[16], (LinearLayout) bindings[11],
                (RecyclerView) bindings[17], (LinearLayout) bindings[0], (MaterialTextView) bindings[15],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[8], (TextInputEditText) bindings[7], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputLayout) bindings[19],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[14]);
        // The tags only served mapBindings in locating bound views, so they are cleared once the
        // views are mapped.
        infoCheckBox.setTag(null);
        tooltipIcon.setTag(null);
        ViewDataBinding messageType = this.messageType;
        if (messageType != null) {
            setContainedBinding(messageType);
        }
        this.messageTypeContainer.setTag(null);
        saveSearchCard = (MaterialCardView) bindings[9];
        saveSearchCard.setTag(null);
        rootLayout.setTag(null);
        privacyText.setTag(null);
        emailInput.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        messageInput.setTag(null);
        phoneInput.setTag(null);
        emailLayout.setTag(null);
        firstNameLayout.setTag(null);
        lastNameLayout.setTag(null);
        modifyInfoText.setTag(null);
        newInfoText.setTag(null);
        setRootTag(view);
        // Ids 3, 4 and 2 route clicks on the modify-info text, the new-info text and the
        // save-search card into onIndexedClick, and must match its cases.
        modifyInfoCallback = new IndexedClickListener(this, 3);
        newInfoCallback = new IndexedClickListener(this, 4);
        messageTextCallback = new TextChangeCallback(this);
        saveSearchCardCallback = new IndexedClickListener(this, 2);
        // Schedules the first full pass (0x80), the only pass that attaches listeners, watchers
        // and validation.
        invalidateAll();
    }

    /**
     * 97 is the id setVariable routes to this setter, so observers are notified under the same id;
     * bit 8 limits the rebind to the card's visibility.
     */
    @Override
    public final void setSaveSearchVisible(Boolean visible) {
        saveSearchVisible = visible;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    /**
     * Id 2 toggles the save-search checkbox if it is bound, so a tap anywhere on the card flips
     * it; ids 3 and 4 both open lead qualification from the clicked view, and other ids do
     * nothing.
     */
    @Override
    public final void onIndexedClick(View view, int id) {
        if (id != 2) {
            if (id == 3) {
                ClassifiedNavigator.INSTANCE.openLeadQualification(view);
                return;
            }
            if (id == 4) {
                ClassifiedNavigator.INSTANCE.openLeadQualification(view);
                return;
            }
        } else {
            MaterialCheckBox saveSearchCheckBox = this.saveSearchCheckBox;
            if (saveSearchCheckBox != null) {
                saveSearchCheckBox.toggle();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit in the fresh word and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestCustomerInfo info = customerInfo;
        Integer colorAttr = cardColorAttr;
        Boolean saveSearchVisible = this.saveSearchVisible;
        Classified classified = this.classified;
        Boolean infoChecked;
        String email;
        String firstName;
        String lastName;
        String phone;
        String message;
        // Bits 1, 0x40 and 0x80 need the message, while the other fields are read only for 1 or
        // 0x80; a property-62 change alone (0x40) therefore refreshes just the message input.
        if ((dirtyFlags & 0xc1L) != 0L) {
            if ((dirtyFlags & 0x81L) != 0L && info != null) {
                infoChecked = info.getLeadQualificationSelected();
                email = info.getFrom();
                firstName = info.getFirstName();
                lastName = info.getLastName();
                phone = info.getPhone();
            } else {
                infoChecked = null;
                email = null;
                firstName = null;
                lastName = null;
                phone = null;
            }
            if (info != null) {
                message = info.getMessage();
            } else {
                message = null;
            }
        } else {
            firstName = null;
            lastName = null;
            phone = null;
            message = null;
            infoChecked = null;
            email = null;
        }
        long colorDirty = dirtyFlags & 0x84L;
        boolean defaultValue = false;
        int colorAttrMissing;
        // A null attribute sets 0x200, which makes surfaceAttr colorSurface below; otherwise 0x100
        // is set and the given attribute is used. Example: setCardColorAttr(null) gives flags 0x4,
        // then 0x204, and the card takes the theme's colorSurface.
        if (colorDirty != 0L) {
            if (colorAttr == null) {
                colorAttrMissing = 1;
            } else {
                colorAttrMissing = 0;
            }
            if (colorDirty != 0L) {
                if (colorAttrMissing != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            colorAttrMissing = 0;
        }
        long visibilityDirty = dirtyFlags & 0x88L;
        // safeUnbox maps a null Boolean to false, so an unset visibility hides the card.
        boolean showCard = visibilityDirty != 0L ? safeUnbox(saveSearchVisible) : false;
        long classifiedDirty = dirtyFlags & 0x90L;
        boolean showMessageType;
        // The flag comes from the first customer's features; getFromList yields null for an empty
        // list, and a null anywhere in the chain, or a null flag, hides the message-type
        // container.
        if (classifiedDirty != 0L) {
            ArrayList<Customer> customers;
            if (classified != null) {
                customers = classified.getCustomers();
            } else {
                customers = null;
            }
            Customer customer;
            if (customers != null) {
                customer = (Customer) getFromList(customers, 0);
            } else {
                customer = null;
            }
            Features features;
            if (customer != null) {
                features = customer.getFeatures();
            } else {
                features = null;
            }
            if (safeUnbox(features != null ? features.getLeadQualification() : null)) {
                showMessageType = true;
            } else {
                showMessageType = false;
            }
        } else {
            showMessageType = false;
        }
        long initialDirty = dirtyFlags & 0x80L;
        int tooltipRes = initialDirty != 0L ? R.string.alert_me_similar_properties_tooltip : 0;
        int surfaceAttr = (dirtyFlags & 0x200L) != 0L ? com.google.android.material.R.attr.colorSurface : 0;
        long cardColorDirty = dirtyFlags & 0x84L;
        int cardColor;
        if (cardColorDirty != 0L) {
            int attr = colorAttrMissing == 0 ? colorAttr.intValue() : surfaceAttr;
            // 0 is the fallback color used when the attribute does not resolve in the root
            // context's theme.
            cardColor = MaterialColors.getColor(getRoot().getContext(), attr, 0);
        } else {
            cardColor = 0;
        }
        // On the first pass this runs before the watchers are attached below, so the initial
        // values are not echoed back into the customer info.
        if ((dirtyFlags & 0x81L) != 0L) {
            ClassifiedBindings.bindChecked(this.infoCheckBox, infoChecked);
            messageType.setCustomerInfo(info);
            TextViewBindingAdapter.setText(emailInput, email);
            TextViewBindingAdapter.setText(firstNameInput, firstName);
            TextViewBindingAdapter.setText(lastNameInput, lastName);
            TextViewBindingAdapter.setText(phoneInput, phone);
        }
        // One-time wiring. When the customer info saved in shared preferences has a lead
        // qualification, the checkbox and modify link show and the new-info link is gone;
        // otherwise the reverse. Later changes to the saved info show only after another
        // invalidateAll.
        if (initialDirty != 0L) {
            MaterialCheckBox infoCheckBox = this.infoCheckBox;
            RequestCustomerInfo savedInfo = SharedPreferencesHelper.INSTANCE.getRequestCustomerInfo();
            ClassifiedBindings.setVisibleOrGone(infoCheckBox, (savedInfo != null ? savedInfo.getLeadQualification() : null) != null);
            CompoundButtonBindingAdapter.setListeners(this.infoCheckBox, null, infoCheckBoxAttrChanged);
            ClassifiedBindings.attachLayoutListener(this.tooltipIcon, 12.0F);
            View tooltipIcon = this.tooltipIcon;
            tooltipIcon.setOnClickListener(new TooltipClickListener(tooltipIcon, tooltipRes));
            saveSearchCard.setOnClickListener(saveSearchCardCallback);
            MaterialTextView privacy = privacyText;
            ClassifiedBindings.setLinkText(privacy, privacy.getResources().getString(R.string.more_information),
                    privacyText.getResources().getString(R.string.privacy_url));
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameInputAttrChanged);
            // Only the message input also gets messageTextCallback, which runs on each text change
            // alongside its two-way listener.
            TextViewBindingAdapter.setTextWatcher(messageInput, null, messageTextCallback, null, messageInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputAttrChanged);
            ClassifiedBindings.bindValidation(10, emailLayout);
            ClassifiedBindings.bindValidation(11, firstNameLayout);
            ClassifiedBindings.bindValidation(11, lastNameLayout);
            modifyInfoText.setOnClickListener(modifyInfoCallback);
            MaterialTextView modifyInfo = modifyInfoText;
            String string = modifyInfo.getResources().getString(R.string.modify_your_info);
            String underlined = modifyInfoText.getResources().getString(R.string.modify_your_info);
            TextViewBindingAdapter.setText(modifyInfo, string != null && underlined != null
                    ? SpanUtils.applySpan(string, underlined, new UnderlineSpan()) : null);
            MaterialTextView modifyInfoView = modifyInfoText;
            RequestCustomerInfo savedInfo2 = SharedPreferencesHelper.INSTANCE.getRequestCustomerInfo();
            ClassifiedBindings.setVisibleOrGone(modifyInfoView, (savedInfo2 != null ? savedInfo2.getLeadQualification() : null) != null);
            newInfoText.setOnClickListener(newInfoCallback);
            MaterialTextView newInfo = newInfoText;
            RequestCustomerInfo savedInfo3 = SharedPreferencesHelper.INSTANCE.getRequestCustomerInfo();
            ClassifiedBindings.setVisibleOrGone(newInfo,
                    !((savedInfo3 != null ? savedInfo3.getLeadQualification() : null) != null ? true : defaultValue));
        }
        if (classifiedDirty != 0L) {
            messageType.setClassified(classified);
            ClassifiedBindings.setVisibleOrGone(messageTypeContainer, showMessageType);
        }
        if (cardColorDirty != 0L) {
            saveSearchCard.setCardBackgroundColor(cardColor);
        }
        if (visibilityDirty != 0L) {
            ClassifiedBindings.setVisibleOrGone(saveSearchCard, showCard);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(messageInput, message);
        }
        // Runs last, so the included binding binds with the customer info and classified handed to
        // it earlier in this pass.
        executeBindingsOn(messageType);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (messageType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 rather than adding to them; every mask in executeBindings
     * includes 0x80, so the next pass refreshes all views. The included binding is invalidated as
     * well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        messageType.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the customer info registered in setCustomerInfo: property 0 (all
     * properties) sets bit 1 and property 62 sets 0x40. Local field 1 is the included binding.
     * Returning true asks for a rebind; other ids return false and change nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MessageTypeBinding binding = (MessageTypeBinding) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            RequestCustomerInfo info = (RequestCustomerInfo) o;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 62) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        messageType.setLifecycleOwner(owner);
    }

    /**
     * Maps generic variable ids to the typed setters, and a value of the wrong type for an id
     * throws on the cast. False tells the caller the id is not a variable of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 == variableId) {
            setCustomerInfo((RequestCustomerInfo) variable);
            return true;
        }
        if (96 == variableId) {
            setCardColorAttr((Integer) variable);
            return true;
        }
        if (97 == variableId) {
            setSaveSearchVisible((Boolean) variable);
            return true;
        }
        if (11 == variableId) {
            setClassified((Classified) variable);
            return true;
        }
        if (25 == variableId) {
            Object handler = variable;
            return true;
        }
        return false;
    }

    /**
     * The classified is not observed, so only another call to this setter (bit 0x10) refreshes the
     * message-type views.
     */
    @Override
    public final void setClassified(Classified classified) {
        this.classified = classified;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * updateRegistration moves the change listener from the previous info to this one under local
     * field 0, so its later changes reach onFieldChange; bit 1 then rebinds every field read from
     * the info.
     */
    @Override
    public final void setCustomerInfo(RequestCustomerInfo info) {
        updateRegistration(0, info);
        customerInfo = info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    /**
     * Null is allowed and makes the card fall back to colorSurface in executeBindings.
     */
    @Override
    public final void setCardColorAttr(Integer colorAttr) {
        cardColorAttr = colorAttr;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }
}
