/*
 * Binds one section of related classifieds to its views: an action button, a tracking view, a list
 * and a title. Setting the item (variable 37) or the view state (variable 120) marks dirty bits
 * and requests a rebind. executeBindings then consumes those bits and updates only the views the
 * bits affect. Clicking the button opens the section customer's transactions.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.PublicInfo;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection;
import com.zenrinia.library.widget.TrackingListener;
import com.zenrinia.library.widget.TrackingView;

import java.util.Collection;
import java.util.List;

public final class SimilarClassifiedsBinding extends BaseItemViewHolder
        implements ClickListener.Listener {
    /**
     * Bit 1 means the item changed, bit 2 the view state and bit 4 a full rebind. Bits 8 and 16
     * are only set on a local copy during executeBindings. The constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Routes button clicks, tagged with id 1, back into onClick.
     */
    public final ClickListener callback;

    public SimilarClassifiedsBinding(DataBindingComponent component, View view) {
        // The bound views come from a four-slot mapping: slot 0 is the tracking view, 1 the title,
        // 2 the button and 3 the list.
        super(
                component,
                view,
                (MaterialButton) ViewDataBinding.mapBindings(component, view, 4, null, null)[2],
                (TrackingView) ViewDataBinding.mapBindings(component, view, 4, null, null)[0],
                (RecyclerView) ViewDataBinding.mapBindings(component, view, 4, null, null)[3],
                (MaterialTextView)
                        ViewDataBinding.mapBindings(component, view, 4, null, null)[1]
        );
        // Bound views have their tags cleared, and the root gets its own tag.
        this.button.setTag(null);
        this.trackingView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);

        this.callback = new ClickListener(this, 1);
        // Requests the first full binding, which also attaches the button's click listener.
        this.invalidateAll();
    }


    @Override
    public final void onClick(View view, int position) {
        final ClassifiedListHolder holder = this.boundItem;
        if (view == null) throw null;
        final boolean isFlags = holder instanceof OtherClassifiedsSection;
        final boolean isBadge = holder instanceof SimilarClassifiedsSection;
        // Clicks are ignored unless the item is an OtherClassifiedsSection or a
        // SimilarClassifiedsSection.
        if (!isFlags && !isBadge) return;
        final Context context = view.getContext();
        if (context == null) return;

        Customer customer = null;
        // OtherClassifiedsSection exposes the customer as a field; SimilarClassifiedsSection
        // exposes it through a getter.
        if (isFlags) {
            customer = ((OtherClassifiedsSection) holder).customer;
        } else if (isBadge) {
            customer = ((SimilarClassifiedsSection) holder).getCustomer();
        }
        if (customer == null) return;

        TransactionTypes type;
        // Other sections always open sale transactions. Similar sections use the type of the first
        // classified's transaction. Example: an empty list gives no classified, the type is null,
        // and a NullPointerException is thrown.
        if (isFlags) {
            type = TransactionTypes.FOR_SALE;
        } else {
            List<Classified> classifieds = holder.getClassifieds();
            final Classified classified = classifieds != null
                    ? kotlin.collections.CollectionsKt.firstOrNull(classifieds)
                    : null;
            Transaction transaction = classified != null ? classified.getTransaction() : null;
            type = transaction != null ? transaction.getType() : null;
            if (null == type) throw null;
        }

        ClassifiedNavigator.INSTANCE.openCustomerTransactions(context, customer, type);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock. Changes that arrive during binding then
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClassifiedListHolder holder = this.boundItem;
        ClassifiedSaveController viewState = this.viewState;
        SimilarClassifiedsAdapter adapter = null;
        Context context;
        SpannableStringBuilder title = null;
        String locTitle;
        Customer customer = null;
        PublicInfo publicInfo;
        boolean holderCheck = false;
        boolean hasItem = false;
        boolean dataAvailable = false;

        // Runs when bit 1 or bit 4 is set. Example: after only bindViewState, dirty is 2, so the
        // title, button, visibility and tracking updates are skipped and only the list branch
        // runs.
        if ((dirty & 7L) != 0L && (dirty & 5L) != 0L) {
            hasItem = holder != null;
            final boolean isFlags = holder instanceof OtherClassifiedsSection;
            final boolean isBadge = holder instanceof SimilarClassifiedsSection;
            holderCheck = isFlags || isBadge;
            context = this.getRoot().getContext();
            if (context == null) throw null;
            // A RelatedClassifiedsSection gets the fixed similar-properties title. Any other type
            // leaves title null, which clears the text.
            if (!isFlags && !isBadge) {
                if (holder instanceof RelatedClassifiedsSection) {
                    String loc = context.getString(R.string.similar_properties_title);
                    if (loc == null) throw null;
                    title = SpannedTextBuilder.INSTANCE.buildSpannedText(context, loc, null);
                }
            } else {
                if (isFlags) {
                    customer = ((OtherClassifiedsSection) holder).customer;
                } else if (isBadge) {
                    customer = ((SimilarClassifiedsSection) holder).getCustomer();
                }
                String templateTitle = context.getString(R.string.x_has_similar_properties_for_you);
                if (templateTitle == null) throw null;
                // The "%s " placeholder is removed from the template, and the customer's public
                // name is passed to buildSpannedText separately. A customer without public info
                // passes a null name.
                locTitle = templateTitle.replace("%s ", "");
                publicInfo = customer != null ? customer.getPublicInfo() : null;
                title = SpannedTextBuilder.INSTANCE.buildSpannedText(
                        context,
                        publicInfo != null ? publicInfo.getName() : null,
                        locTitle
                );
            }
            // The list content is only inspected when an item is bound
            dirty |= hasItem ? 0x10L : 0x8L;
        }
        // Bit 16 is set only when an item is bound, so the classifieds are read only for a
        // non-null holder.
        if ((dirty & 0x10L) != 0L && holder != null) {
            Collection<Classified> classifieds = holder.getClassifieds();
            dataAvailable = !(classifieds == null || classifieds.isEmpty());
        }
        // The list area is shown only when an item is bound and its classifieds are neither null
        // nor empty.
        boolean listVisible = (dirty & 5L) != 0L && hasItem ? dataAvailable : false;

        if ((dirty & 5L) != 0L) {
            // The button is visible only for the two section types that can open customer
            // transactions.
            ClassifiedBindings.setVisibleOrGone(this.button, holderCheck);
            ClassifiedBindings.setVisibleOrGone(this.trackingView, listVisible);
            TrackingView tracking = this.trackingView;
            if (tracking == null) throw null;
            if (holder != null) {
                // A new tracking listener is attached on each such pass, so it always refers to
                // the current item.
                tracking.setListener(new TrackingListener(holder, tracking));
            }
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached on full rebinds,
        // starting with the one from the constructor.
        if ((dirty & 4L) != 0L) {
            this.button.setOnClickListener(this.callback);
        }
        if ((dirty & 7L) != 0L) {
            RecyclerView rv = this.recyclerView;
            if (rv == null) throw null;
            RecyclerView.Adapter<?> current = rv.getAdapter();
            // An existing SimilarClassifiedsAdapter is reused. A new one is created only once a
            // view state is bound, so before that there is no adapter and no items are shown.
            adapter = current instanceof SimilarClassifiedsAdapter
                    ? (SimilarClassifiedsAdapter) current
                    : null;
            if (viewState != null && adapter == null) {
                Context ctx = rv.getContext();
                if (null == ctx) throw null;
                adapter = new SimilarClassifiedsAdapter(ctx, viewState);
                rv.setAdapter(adapter);
            }
            if (holder != null && adapter != null) {
                adapter.holder = holder;
                // The adapter's items are cleared before refreshItems, so entries from a
                // previously bound item do not remain.
                adapter.items.clear();
                adapter.refreshItems();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // Setting the flags to 4 overwrites pending bits 1 and 2. That is harmless, because bit 4
        // alone makes every branch of executeBindings run.
        synchronized (this) { this.dirtyFlags = 4L; }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Only ids 37 (item) and 120 (view state) are handled. Other ids return false so the
        // caller knows the variable does not belong to this binding.
        if (37 == id) {
            bindItem((ClassifiedListHolder) value);
            return true;
        }
        if (120 == id) {
            bindViewState((ClassifiedSaveController) value);
            return true;
        }
        return false;
    }

    @Override
    public final void bindItem(ClassifiedListHolder holder) {
        this.boundItem = holder;
        // Marks bit 1 under the lock, then notifies observers of property 37 and requests a
        // rebind.
        synchronized (this) { this.dirtyFlags |= 0x1L; }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void bindViewState(ClassifiedSaveController state) {
        this.viewState = state;
        // Marks bit 2, which reaches only the list branch of executeBindings, where the adapter
        // may be created.
        synchronized (this) { this.dirtyFlags |= 0x2L; }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
