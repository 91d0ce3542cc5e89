/*
 * Binds a Query's minimum and maximum living-area values to two text inputs in both directions,
 * and derives two visibilities from the same query. setQuery registers the query in slot 0, and
 * onFieldChange turns its field changes into dirty bits. executeBindings clears those bits under
 * the lock and refreshes only the views whose masks they hit. Text typed into either input goes
 * back through an InverseBindingListener that parses the digits and calls the matching setter. The
 * root is shown when QueryFilters.hasSurface accepts the first property and transaction types, and
 * minAreaLabel is shown when the minimum exceeds the maximum.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrinia.immoweb.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

/**
 * Binds the min and max surface fields of a query; dirtyFlags bits are 0x1 query, 0x2 to 0x10
 * single query fields, 0x20 full rebind.
 */
public final class LayoutSearchLivingareaBindingImpl extends SearchCriteriaBindingBase {
    
    /**
     * Maps three view ids to binding slots 4 to 6; mapBindings finds these views, but none of them
     * is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final MaterialTextView minAreaLabel;
    /**
     * Installed on maxSurfaceInput during the full-rebind pass; it writes the parsed text to
     * setMaxSurface.
     */
    public final InverseBindingListener maxSurfaceListener;
    public final InverseBindingListener minSurfaceListener;
    /**
     * Bit 0x8 (field 77) feeds the minimum text and the comparison, 0x10 (field 60) the maximum
     * text and the comparison, and 0x2 and 0x4 (fields 88 and 116) only the visibility.
     */
    public long dirtyFlags;
    
    public LayoutSearchLivingareaBindingImpl(DataBindingComponent component, View view) {
        // Seven view slots are mapped; slots 0 to 3 are kept here, 4 to 6 come from sViewsWithIds.
        this(component, view, mapBindings(component, view, 7, null, LayoutSearchLivingareaBindingImpl.sViewsWithIds));
    }
    
    // The views are mapped once and handed on, so the superclass gets its inputs from the same array.
    private LayoutSearchLivingareaBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // bindings[1] and bindings[2] are the two text inputs, which the superclass holds as the
        // surface inputs used below.
        super(component, view, (TextInputEditText) bindings[2], (TextInputEditText) bindings[1]);
        this.maxSurfaceListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(LayoutSearchLivingareaBindingImpl.this.maxSurfaceInput);
                Query query = LayoutSearchLivingareaBindingImpl.this.query;
                // Edits made before a query is set are dropped.
                if(query != null) {
                    QueryFilters.parseDigitsOrNull(s);
                    // A value that parses to null clears the max surface.
                    query.setMaxSurface(QueryFilters.parseDigitsOrNull(s));
                }
            }
        };
        this.minSurfaceListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(LayoutSearchLivingareaBindingImpl.this.minSurfaceInput);
                Query query = LayoutSearchLivingareaBindingImpl.this.query;
                if(query != null) {
                    QueryFilters.parseDigitsOrNull(s);
                    query.setMinSurface(QueryFilters.parseDigitsOrNull(s));
                }
            }
        };
        // All bits start set so the first executeBindings refreshes every view.
        dirtyFlags = -1L;
        maxSurfaceInput.setTag(null);
        minSurfaceInput.setTag(null);
        (rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        (minAreaLabel = (MaterialTextView) bindings[3]).setTag(null);
        setRootTag(view);
        // Replaces the -1 with 0x20; that bit is in every mask, so the first pass installs the
        // watchers and sets every view from the query.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long w;
        synchronized(this) {
            // Flags are read and cleared together under the lock so a change arriving during
            // binding makes a fresh pass.
            w = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Query query = this.query;
        boolean showSurface = false;
        boolean minAboveMax;
        String minSurfaceText;
        String maxSurfaceText;
        // 0x3F covers every bit; with none set, no value is read.
        if((w & 0x3FL) != 0L) {
            // Example: a field 77 change sets 0x8. Then 0x39 & 0x8 reads both surfaces, 0x29 & 0x8
            // refreshes the minimum text, 0x31 & 0x8 is 0 so the maximum text stays, and the label
            // is re-evaluated.
            if((w & 0x39L) != 0L) {
                Integer maxSurface;
                Integer minSurface;
                if(query != null) {
                    maxSurface = query.getMaxSurface();
                    minSurface = query.getMinSurface();
                } else {
                    maxSurface = null;
                    minSurface = null;
                }
                maxSurfaceText = (w & 0x31L) != 0L ? QueryFilters.toStringOrNull(maxSurface) : null;
                // Computed for any 0x39 bit, though the min and max texts each need their own
                // narrower mask.
                minAboveMax = QueryFilters.isGreaterThan(minSurface, maxSurface);
                minSurfaceText = (w & 0x29L) != 0L ? QueryFilters.toStringOrNull(minSurface) : null;
            } else {
                minSurfaceText = null;
                maxSurfaceText = null;
                minAboveMax = false;
            }
            // 0x27 is 0x1, 0x2, 0x4 or 0x20: a new query, a change to its property or transaction
            // types, or a full rebind.
            if((w & 0x27L) != 0L) {
                List<TransactionTypes> transactionTypes;
                List<PropertyMainType> propertyTypes;
                if(query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                } else {
                    transactionTypes = null;
                    propertyTypes = null;
                }
                // Only the first property and transaction type count; an empty list
                // counts as null.
                showSurface = QueryFilters.hasSurface(propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null,
                        transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null);
            }
        } else {
            maxSurfaceText = null;
            minSurfaceText = null;
            minAboveMax = false;
        }
        // Listeners and the 5-character limit are set only on a full rebind.
        if((0x20L & w) != 0L) {
            // Five characters cap a digits-only entry at 99999.
            TextViewBindingAdapter.setMaxLength(maxSurfaceInput, 5);
            // The last argument runs after each text change and drives the reverse path into the
            // query.
            TextViewBindingAdapter.setTextWatcher(maxSurfaceInput, null, null, null, this.maxSurfaceListener);
            TextViewBindingAdapter.setMaxLength(minSurfaceInput, 5);
            TextViewBindingAdapter.setTextWatcher(minSurfaceInput, null, null, null, this.minSurfaceListener);
        }
        if((w & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(maxSurfaceInput, maxSurfaceText);
        }
        if((w & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(minSurfaceInput, minSurfaceText);
        }
        if((w & 0x27L) != 0L) {
            // The whole layout is hidden unless the chosen types have a surface.
            ClassifiedBindings.setVisibleOrGone(rootLayout, showSurface);
        }
        if((w & 0x39L) != 0L) {
            // The label is shown only when min is above max.
            ClassifiedBindings.setVisibleOrGone(minAreaLabel, minAboveMax);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so only this binding's own bits count.
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, because bit 0x20 already makes every view refresh.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final Object o, final int n, final int n2) {
        // Only the query at registration slot 0 is watched; each field id sets its own bit.
        if(n == 0) {
            Query query = (Query) o;
            if(n2 == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            // Fields 88 and 116 affect only visibility, 77 only the minimum, and 60 only the
            // maximum.
            if(n2 == 88) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            if(n2 == 116) {
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            if(n2 == 77) {
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            if(n2 == 60) {
                synchronized(this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        // Unknown ids return false so the change is not handled here.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if(90 == n) {
            this.setQuery((Query)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setQuery(final Query query) {
        // Registering first makes later field changes of this query reach onFieldChange.
        this.updateRegistration(0, query);
        this.query = query;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // 90 is the same id setVariable accepts for the query.
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }
    
    static {
        LayoutSearchLivingareaBindingImpl.sViewsWithIds.put(R.id.textview_search_minlivingarealabel, 4);
        LayoutSearchLivingareaBindingImpl.sViewsWithIds.put(R.id.textInputLayout_search_minLivingArea, 5);
        LayoutSearchLivingareaBindingImpl.sViewsWithIds.put(R.id.textInputLayout_search_maxLivingArea, 6);
    }
}
