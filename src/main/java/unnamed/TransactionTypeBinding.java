/*
 * Data-binding class that checks the buy or rent radio button from the first transaction type of
 * the bound Query. setQuery and onFieldChange set bits in dirtyFlags, and executeBindings takes
 * and clears those bits under the lock before writing the group. The constructor receives the
 * RadioGroup directly and sets no flags, so nothing is pending until a query is set or
 * invalidateAll runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

import java.util.List;

public final class TransactionTypeBinding extends RadioGroupQueryBinding {

    /**
     * Gives the buy and rent button ids binding slots 2 and 3.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at the Java default 0; every read or write after construction takes the lock on this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radiobutton_search_buy, 2);
        viewsWithIds.put(R.id.radiobutton_search_rent, 3);
    }

    public TransactionTypeBinding(DataBindingComponent bindingComponent, View root, RadioGroup group) {
        super(bindingComponent, root, group);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Query query = this.query;
        int i = 0;
        // Mask 7 is bits 1, 2 and 4: a new query, field id 116 or invalidateAll.
        if ((7 & j) != 0) {
            List<TransactionTypes> transactionTypes = query != null ? query.getTransactionTypes() : null;
            // No query or no (or an empty) list clears the selection with -1.
            if (transactionTypes == null || transactionTypes.isEmpty()) {
                i = -1;
            } else if (transactionTypes.get(0) == TransactionTypes.FOR_SALE) {
                i = R.id.radiobutton_search_buy;
            } else if (transactionTypes.get(0) == TransactionTypes.FOR_RENT) {
                i = R.id.radiobutton_search_rent;
            } else {
                // Any type other than FOR_SALE or FOR_RENT falls back to buy. Only the first entry
                // matters, so a list starting with FOR_RENT checks rent whatever follows.
                i = R.id.radiobutton_search_buy;
            }
        }
        // The mask is the same as above, so i is always the freshly computed id when written,
        // never its initial 0.
        if ((j & 7) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(radioGroup, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because mask 7 includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object localFieldObject, int fieldId, int calleeFieldId) {
        // Only the Query registered in slot 0 is observed.
        if (fieldId != 0) {
            return false;
        }
        Query query = (Query) localFieldObject;
        // Field id 0 sets bit 1 and 116 sets bit 2; other ids report no change.
        switch (calleeFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 116:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setQuery(Query Presenter) {
        // Registering in slot 0 routes later property changes of this query to onFieldChange.
        updateRegistration(0, Presenter);
        this.query = Presenter;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Variable id 90 is the only id setVariable accepts.
        notifyPropertyChanged(90);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (90 != variableId) {
            return false;
        }
        setQuery((Query) variable);
        return true;
    }
}
