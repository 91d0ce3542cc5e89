/*
 * Binds a ClassifiedFlags item to an agency card, filling in the logo image, a pluralised property
 * count with its number styled, and a fixed "see more" label. When the card is tapped, it sends a
 * click analytics event and opens the customer page. setVariable stores the item and sets dirty
 * bit 1, while invalidateAll sets bit 2 only. executeBindings copies and clears the bits under the
 * instance lock, then refreshes the item views if either bit is set. It sets the click listener
 * and the static text only when bit 2 is set.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.PublicInfo;
import com.zenrinia.feature.classified.data.model.Stat;

import java.util.Objects;
import java.util.regex.Pattern;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AgencyCardBinding extends BaseBindingHolder implements BindingClickListener.Listener {

    /**
     * Bit 1 marks a new item and bit 2 a full rebind; the starting all-ones value is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final BindingClickListener clickListener;

    public AgencyCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four binding slots are mapped: slot 0 is the card root, and slots 1 to 3 are the logo,
        // count and see-more views, as the private constructor casts them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private AgencyCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots 1 to 3 go to the base class as logoView, countView and seeMoreView; slot 0 is kept
        // here as the card.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[1], (MaterialTextView) mapBindings[2], (MaterialTextView) mapBindings[3]);
        ((AppCompatImageView) this.logoView).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) mapBindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        ((MaterialTextView) this.countView).setTag(null);
        ((MaterialTextView) this.seeMoreView).setTag(null);
        setRootTag(view);
        // Taps on the card reach onBindingClick through this listener, which executeBindings
        // attaches only on a full rebind.
        this.clickListener = new BindingClickListener(this, 1);
        // A full rebind is requested so that the first executeBindings also attaches the click
        // listener and sets the see-more texts.
        invalidateAll();
    }

    @Override
    public final void onBindingClick(View view, int sourceId) {
        // An item must already be set through setVariable; the getClass calls below throw on a
        // null view, item or context.
        ClassifiedFlags classifiedFlags = (ClassifiedFlags) this.item;
        AuthSettings authSettings = ClassifiedNavigator.ClassifiedStatsHelper;
        view.getClass();
        classifiedFlags.getClass();
        Customer customer = classifiedFlags.customer;
        Context context = view.getContext();
        context.getClass();
        // The analytics holder is created from the application context on first use and reused
        // through AnalyticsHolder.instance afterwards.
        AnalyticsHolder analyticsHolder = AnalyticsHolder.instance;
        if (analyticsHolder == null) {
            analyticsHolder = new AnalyticsHolder(new AnalyticsSender(Objects.requireNonNull(context.getApplicationContext())));
            AnalyticsHolder.instance = analyticsHolder;
        }
        AnalyticsSender analyticsSender = analyticsHolder.sender;
        Stat.Characteristics.ObjectType objectType = Stat.Characteristics.ObjectType.CUSTOMER;
        // A missing customer is sent as the text "null", because String.valueOf of a null object
        // yields that string.
        String valueOf = String.valueOf(customer != null ? customer.getCustomerId() : null);
        Stat.EventType eventType = Stat.EventType.CLICK;
        Stat.Characteristics.EventSubtype eventSubtype = Stat.Characteristics.EventSubtype.CLASSIFIED_NOT_FOUND;
        // If the page has no cloud name, the event is built with a null page parameter.
        Stat.Characteristics.PageType pageType = classifiedFlags.page.getCloudName();
        analyticsSender.send(AnalyticsHolder.buildEvent(objectType, valueOf, eventType, eventSubtype, pageType != null ? pageType.getParam() : null));
        Context context2 = view.getContext();
        context2.getClass();
        // Navigation runs only after the event is handed to the sender, and receives the customer
        // even when it is null.
        ClassifiedNavigator.openCustomer(context2, customer);
    }

    @Override
    public final void executeBindings() {
        long flags;
        Customer customer;
        CharSequence charSequence;
        PublicInfo publicInfo;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while binding set
            // fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClassifiedFlags classifiedFlags = (ClassifiedFlags) this.item;
        // Mask 3 covers both the item bit and the full-rebind bit, so invalidateAll on its own
        // also refreshes the logo and count.
        long itemDirty = flags & 3;
        String str = null;
        if (itemDirty != 0) {
            Integer num = null;
            if (classifiedFlags != null) {
                Integer num2 = classifiedFlags.propertyCount;
                customer = classifiedFlags.customer;
                num = num2;
            } else {
                customer = null;
            }
            Context context = this.root.getContext();
            ClassifiedArgs args = ClassifiedCards.YOUTUBE_PATTERN;
            context.getClass();
            // A missing count gives an empty spannable instead of null, so the count view is
            // cleared.
            if (num == null) {
                charSequence = SpannableString.valueOf("");
            } else {
                // For a count of 3, the plural resource is chosen and formatted with 3, and the
                // digits "3" are passed to applyStyleToText with StyleSpan(1), which is bold.
                String quantityString = context.getResources().getQuantityString(PluralRes.x_properties, num.intValue(), num);
                String valueOf = String.valueOf(num.intValue());
                Pattern pattern = PriceFormatter.fileNamePattern;
                charSequence = (quantityString == null || valueOf == null) ? null : PriceFormatter.applyStyleToText(quantityString, valueOf, new StyleSpan(1));
                // A null styling result also falls back to empty text.
                if (charSequence == null) {
                    charSequence = SpannableString.valueOf("");
                }
            }
            if (customer != null) {
                publicInfo = customer.getPublicInfo();
            } else {
                publicInfo = null;
            }
            // The logo URL stays null when the customer or its public info is missing, and that
            // null is still passed to the image loader.
            if (publicInfo != null) {
                str = publicInfo.getLogoUrl();
            }
        } else {
            str = null;
            charSequence = null;
        }
        if (itemDirty != 0) {
            ClassifiedBindings.loadRoundedImage((AppCompatImageView) this.logoView, str);
            TextViewBindingAdapter.setText((MaterialTextView) this.countView, charSequence);
        }
        // Bit 2 is set only by invalidateAll, so the listener and the see-more texts are applied
        // on full rebinds, not on item changes.
        if ((flags & 2) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
            MaterialTextView seeMore = (MaterialTextView) this.seeMoreView;
            TextViewBindingAdapter.setText(seeMore, seeMore.getResources().getString(StringIds2.see_more_link));
            // The content description joins the link label and the tap hint with one space between
            // them.
            if (ViewDataBinding.SDK_INT >= 4) {
                ((MaterialTextView) this.seeMoreView).setContentDescription(((MaterialTextView) this.seeMoreView).getResources().getString(StringIds2.see_more_link) + " " + ((MaterialTextView) this.seeMoreView).getResources().getString(StringIds2.double_tap_to_go_to_the_agency));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int fieldId, int fieldChange) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 37, the item, is accepted; any other id returns false and changes
        // nothing.
        if (37 != variableId) {
            return false;
        }
        this.item = (ClassifiedFlags) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
