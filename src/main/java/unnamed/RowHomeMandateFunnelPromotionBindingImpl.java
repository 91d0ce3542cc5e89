/*
 * Binds the mandate-funnel card: a section value reaches the included header, and a click on the
 * card opens valuation through ClassifiedNavigator. The constructor maps nine views, wraps the
 * header as a contained binding and calls invalidateAll, so the first executeBindings attaches the
 * click handler and binds the header. setVariable and header changes set dirty bits, which
 * executeBindings takes and clears under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;

/**
 * Data binding for a section card with an included header and a click that opens valuation.
 */
public final class RowHomeMandateFunnelPromotionBindingImpl extends RowHomeMandateFunnelPromotionBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Sized to the nine views mapped in the constructor.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(9);
    /**
     * Maps ids of views with no binding expressions to their slot in the mapped views array.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * All flags start dirty, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;
    /**
     * The card that receives the click handler on a full rebind.
     */
    public final MaterialCardView cardView;
    /**
     * Forwards clicks to onIndexedClick with source id 1, an id that onIndexedClick ignores.
     */
    public final IndexedClickListener clickHandler;

    static {
        // Slot 0 includes the header layout at view index 2.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_section_header"}, new int[]{2}, new int[]{R.layout.layout_section_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView_bg_oval, 3);
        VIEW_IDS.put(R.id.imageView_icon_mandateFunnel, 4);
        VIEW_IDS.put(R.id.materialTextView, 5);
        VIEW_IDS.put(R.id.appCompatImageView5, 6);
        VIEW_IDS.put(R.id.appCompatImageView6, 7);
        VIEW_IDS.put(R.id.appCompatImageView4, 8);
    }

    public RowHomeMandateFunnelPromotionBindingImpl(DataBindingComponent mBindingComponent, View root) {
        // Finds 9 views at once. Their indices match the table above and the casts below.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RowHomeMandateFunnelPromotionBindingImpl(DataBindingComponent mBindingComponent, View root, Object[] views) {
        // views[2] is the included header binding, registered at that index in the static block.
        super(mBindingComponent, root, (FrameLayout) views[6], (View) views[3], (LayoutSectionHeaderBinding) views[2]);
        AppCompatImageView imageView4 = (AppCompatImageView) views[8];
        AppCompatImageView imageView6 = (AppCompatImageView) views[7];
        AppCompatImageView iconView = (AppCompatImageView) views[4];
        MaterialTextView textView = (MaterialTextView) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) views[1];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        // Lets the included header's changes mark this binding dirty.
        setContainedBinding(this.sectionHeader);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first rebind attaches it.
        this.clickHandler = new IndexedClickListener(this, 1);
        // Overwrites the initial -1 with 8, so the first pass is a full rebind.
        invalidateAll();
    }

    /**
     * Only field 0 of the include marks this binding dirty, using bit 1.
     */
    private boolean onChangeIncludeSection(LayoutSectionHeaderBinding sectionHeaderBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onIndexedClick(View view, int sourceId) {
        ClassifiedNavigator.INSTANCE.openValuation(view);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the dirty flags and clears them under the lock, so changes made meanwhile are
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSection homeSection = this.section;
        // Bit 8 is set only by i(), so the click listener is attached only on a full rebind.
        if ((flags & 8) != 0) {
            this.cardView.setOnClickListener(this.clickHandler);
        }
        // Mask 10 covers the full rebind (8) or a section change (2).
        if ((flags & 10) != 0) {
            // Example: setVariable(37, s) sets bit 2, so 2 & 10 binds s into the header; a header
            // field change sets only bit 1, so the header is not rebound here but still executes
            // below.
            this.sectionHeader.bind(homeSection);
        }
        // The header is always rebound after this binding.
        executeBindingsOn(this.sectionHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this card.
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting to 8 marks a full rebind, which sets the listener and section.
            this.dirtyFlags = 8;
        }
        // The header is invalidated too, so its own bindings also rerun.
        this.sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeIncludeSection((LayoutSectionHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 37 is the section, and it triggers a rebind. Variable 30 is accepted but not
        // stored.
        if (37 == variableId) {
            this.section = (HomeSection) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            // Notified after the dirty bit is set and before the rebind is requested.
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            return true;
        }
        return false;
    }
}
