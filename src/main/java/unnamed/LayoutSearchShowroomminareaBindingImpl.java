/*
 * Keeps a minimum showroom area field and a Query's minShowroomSurface in step. setQuery and
 * onChangeQuery record what changed as dirty bits. executeBindings clears them under the lock,
 * reads only the query parts those bits need, rewrites the field text and toggles the root. On the
 * setup bit it installs a length limit and SurfaceTextViewTextAttrChanged, which parses each edit
 * and stores it back into the current query.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

/**
 * Two-way binding of a Query to the minimum showroom area field: the typed text goes to
 * minShowroomSurface, and the root is shown only for a commercial sale or rental.
 */
public final class LayoutSearchShowroomminareaBindingImpl extends LayoutSearchShowroomminareaBinding {

    /**
     * Maps view ids to binding slots 2 and 3. Slot 0 is the root and slot 1 is the edit text
     * handed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * A single instance per binding is handed to setTextWatcher on setup passes; it reads mQuery
     * on each change, so it always targets the query bound at that moment.
     */
    public final SurfaceTextViewTextAttrChanged mQueryMinShowroomSurfaceandroidTextAttrChanged = new SurfaceTextViewTextAttrChanged();
    /**
     * Dirty bits: 0x1 is a new query or all of its fields changed (field 0), 0x2 is field 88, 0x4
     * is field 116, 0x8 is field 76, and 0x10 is one-time setup. The constructor's invalidateAll
     * replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view, shown or hidden by the commercial sale-or-rent check.
     */
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.textView_search_minShowroomArea, 2);
        viewIds.put(R.id.textinputlayout_search_minshowroomarea, 3);
    }

    public LayoutSearchShowroomminareaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of binding slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LayoutSearchShowroomminareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[1]);
        MaterialTextView minShowroomAreaLabel = (MaterialTextView) bindings[2];
        TextInputLayout minShowroomAreaLayout = (TextInputLayout) bindings[3];
        editTextMinShowroomArea.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 pending, so the first pass installs the length limit and watcher;
        // query-driven parts wait for setQuery to add 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared under the lock, so a change raised while binding is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String queryMinShowroomSurfaceToString = null;
        // Example: FOR_SALE with COMMERCIAL gives true and FOR_RENT with COMMERCIAL gives true,
        // while FOR_SALE with any other property type, or a null transaction type, gives false.
        boolean queryTransactionTypesQueryPropertyTypesIndex0TransactionTypesFOR_RENTIndex0PropertyTypeCOMMERCIALQueryTransactionTypesQueryPropertyTypesIndex0TransactionTypesFOR_SALEIndex0PropertyTypeCOMMERCIAL = false;
        Integer queryMinShowroomSurface = null;
        Query query = mQuery;
        PropertyMainType queryPropertyTypesIndex0 = null;
        List<PropertyMainType> queryPropertyTypes = null;
        TransactionTypes queryTransactionTypesIndex0 = null;
        List<TransactionTypes> queryTransactionTypes = null;

        // 0x1f is every bit from 0x1 to 0x10; with none set, nothing is read and every flag-gated
        // write below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1, 0x8 or 0x10, the bits the field text depends on.
            if ((dirtyFlags & 0x19L) != 0) {
                if (query != null) {
                    // read query.minShowroomSurface
                    queryMinShowroomSurface = query.getMinShowroomSurface();
                }

                // read QueryFilters.toStringOrNull(query.minShowroomSurface)
                queryMinShowroomSurfaceToString = QueryFilters.toStringOrNull(queryMinShowroomSurface);
            }
            // 0x17 is 0x1, 0x2, 0x4 or 0x10, the bits visibility depends on (fields 88 and 116).
            if ((dirtyFlags & 0x17L) != 0) {
                if (query != null) {
                    // read query.propertyTypes
                    queryPropertyTypes = query.getPropertyTypes();
                    // read query.transactionTypes
                    queryTransactionTypes = query.getTransactionTypes();
                }

                // Only the first entry of each list is considered; a null or empty list leaves it null.
                if (queryPropertyTypes != null && !queryPropertyTypes.isEmpty()) {
                    // read query.propertyTypes[0]
                    queryPropertyTypesIndex0 = queryPropertyTypes.get(0);
                }
                if (queryTransactionTypes != null && !queryTransactionTypes.isEmpty()) {
                    // read query.transactionTypes[0]
                    queryTransactionTypesIndex0 = queryTransactionTypes.get(0);
                }

                // visible only for commercial properties that are for sale or for rent
                queryTransactionTypesQueryPropertyTypesIndex0TransactionTypesFOR_RENTIndex0PropertyTypeCOMMERCIALQueryTransactionTypesQueryPropertyTypesIndex0TransactionTypesFOR_SALEIndex0PropertyTypeCOMMERCIAL = (queryTransactionTypesIndex0 == TransactionTypes.FOR_SALE)
                        ? ((queryPropertyTypesIndex0) == (PropertyMainType.COMMERCIAL))
                        : ((queryTransactionTypesIndex0) == (TransactionTypes.FOR_RENT)) && ((queryPropertyTypesIndex0) == (PropertyMainType.COMMERCIAL));
            }
        }
        // Runs only on passes that carry the setup bit.
        if ((dirtyFlags & 0x10L) != 0) {
            // Nine characters allow at most 999,999,999, which is below Integer.MAX_VALUE
            // (2,147,483,647).
            TextViewBindingAdapter.setMaxLength(this.editTextMinShowroomArea, 9);
            TextViewBindingAdapter.setTextWatcher(this.editTextMinShowroomArea, null, null, null, mQueryMinShowroomSurfaceandroidTextAttrChanged);
        }
        // Example: a field 76 change sets only 0x8; 0x19 matches so the text is rewritten, and
        // 0x17 does not, so visibility is left unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.editTextMinShowroomArea, queryMinShowroomSurfaceToString);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // With no query both first entries stay null, the result is false, and the root is
            // hidden.
            ClassifiedBindings.setVisibleOrGone(this.mboundView0, queryTransactionTypesQueryPropertyTypesIndex0TransactionTypesFOR_RENTIndex0PropertyTypeCOMMERCIALQueryTransactionTypesQueryPropertyTypesIndex0TransactionTypesFOR_SALEIndex0PropertyTypeCOMMERCIAL);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
            // There are no included bindings, so only this binding's own bits decide.
            return false; 
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {

        // Only local slot 0, the query, is registered; any other slot reports no change.
        switch(localFieldId) {
            case 0:
                return onChangeQuery((com.zenrinia.feature.search.criteria.data.model.Query) object, fieldId);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is also inside 0x19 and 0x17, so the pass after invalidateAll rewrites the
                // text and visibility from whatever mQuery holds at that time.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 90 is the query variable id; any other id reports false and changes nothing.
        if (90 == variableId) {
            setQuery((com.zenrinia.feature.search.criteria.data.model.Query) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuery(com.zenrinia.feature.search.criteria.data.model.Query Query) {
        // Registers the query in local slot 0, so its change callbacks reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            // 0x1 is in both 0x19 and 0x17, so a new query refreshes the text and the visibility
            // together.
            mDirtyFlags |= 0x1L;
        }
        // 90 is the same id setVariable accepts for the query.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Returns true only for field ids that map to a dirty bit; unknown ids return false and mark
     * nothing.
     */
    private boolean onChangeQuery(com.zenrinia.feature.search.criteria.data.model.Query Query, int fieldId) {
        
        // Field 0 means the whole query changed, and it shares the bit used for a new query.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // Fields 88 and 116 feed only visibility, and field 76 only the text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reverse direction: copies the edited text back into the query's minShowroomSurface.
     */
    public final class SurfaceTextViewTextAttrChanged implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Inverse of QueryFilters.toStringOrNull(query.minShowroomSurface)
            //         is query.setMinShowroomSurface(QueryFilters.parseDigitsOrNull(stringQueryMinShowroomSurface))
            String stringQueryMinShowroomSurface = TextViewBindingAdapter.getTextString(editTextMinShowroomArea);
            // mQuery is read when the change happens, so edits go to whichever query is bound now.
            com.zenrinia.feature.search.criteria.data.model.Query query = mQuery;
            // query != null
            boolean queryJavaLangObjectNull = false;
            java.lang.Integer queryMinShowroomSurface = null;
            java.lang.Integer queryMinShowroomSurfaceLangStringQueryMinShowroomSurfaceObjectInt = null;
            queryJavaLangObjectNull = (query) != (null);
            // With no query set, the typed text is not stored anywhere.
            if (queryJavaLangObjectNull) {

                queryMinShowroomSurfaceLangStringQueryMinShowroomSurfaceObjectInt = QueryFilters.parseDigitsOrNull(stringQueryMinShowroomSurface);

                queryMinShowroomSurface = QueryFilters.parseDigitsOrNull(stringQueryMinShowroomSurface);
                // The parsed value may be null, and the setter receives it as is.
                query.setMinShowroomSurface(queryMinShowroomSurfaceLangStringQueryMinShowroomSurfaceObjectInt);
            }
        }
    }
}
