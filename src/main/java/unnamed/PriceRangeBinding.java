/*
 * Shows the business min and max price fields only for a commercial search and keeps each field's
 * text in step with the Query in both directions. Query changes and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes a snapshot of the bits and refreshes only the texts and
 * visibilities whose masks they hit. Two text watchers are attached on the full pass, and they
 * parse each edit back into the query's min or max price. A separate label is shown or hidden from
 * QueryFilters.isGreaterThan applied to the min and max prices.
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
 * Data binding for the business price range fields of the search criteria.
 */
public final class PriceRangeBinding extends PriceRangeBindingBase {
  /**
   * Gives the label view, which has an id but no binding expression, slot 6 of the bindings array,
   * so mapBindings can locate it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Parses the max field's text with QueryFilters.parseDigitsOrNull and stores the result as the
   * query's max business price; with no query set the edit is not stored.
   */
  public final InverseBindingListener maxPriceListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      PriceRangeBindingBase binding = PriceRangeBinding.this;
      String maxPriceOfBusinessValue = TextViewBindingAdapter.getTextString(binding.maxPriceEditText);
      Query query = binding.query;
      if (query != null) {
        QueryFilters.parseDigitsOrNull(maxPriceOfBusinessValue);
        query.setMaxPriceOfBusiness(QueryFilters.parseDigitsOrNull(maxPriceOfBusinessValue));
      }
    }
  };
  /**
   * Mirrors maxPriceListener for the min field, writing through setMinPriceOfBusiness.
   */
  public final InverseBindingListener minPriceListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      PriceRangeBindingBase binding = PriceRangeBinding.this;
      String minPriceOfBusinessValue = TextViewBindingAdapter.getTextString(binding.minPriceEditText);
      Query query = binding.query;
      if (query != null) {
        QueryFilters.parseDigitsOrNull(minPriceOfBusinessValue);
        query.setMinPriceOfBusiness(QueryFilters.parseDigitsOrNull(minPriceOfBusinessValue));
      }
    }
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x20. The
   * bits are: 1 for the query replaced or changed as a whole, 2 and 4 for the query fields that
   * feed visibility, 8 for the field that feeds the min text, 0x10 for the field that feeds the
   * max text, and 0x20 for a full pass.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final MaterialTextView priceLabel;

  static {
    sViewsWithIds.put(R.id.textView_search_minBusinessPriceLabel, 6);
  }

  public PriceRangeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills seven slots: 0 is the root, 1 and 3 are the input layouts, 2 and 4 are the
    // edit texts, 5 is the label, and 6 is the id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PriceRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextInputEditText) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3],
        (TextInputLayout) bindings[1]);
    // Clears the tags that mapBindings used to locate these views.
    maxPriceEditText.setTag(null);
    minPriceEditText.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    priceLabel = (MaterialTextView) bindings[5];
    priceLabel.setTag(null);
    maxPriceInputLayout.setTag(null);
    minPriceInputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so changes made during the pass are kept for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Query query = this.query;
    boolean isCommercial = false;
    boolean showPriceLabel;
    String maxPriceOfBusinessToString;
    String minPriceOfBusinessToString;
    if ((0x3fL & dirtyFlags) != 0L) {
      // Mask 0x39 covers both price fields, and both prices are read even when only one changed,
      // because the label depends on the pair.
      if ((dirtyFlags & 0x39L) != 0L) {
        Integer queryMaxPriceOfBusiness;
        Integer queryMinPriceOfBusiness;
        if (query != null) {
          queryMaxPriceOfBusiness = query.getMaxPriceOfBusiness();
          queryMinPriceOfBusiness = query.getMinPriceOfBusiness();
        } else {
          queryMaxPriceOfBusiness = null;
          queryMinPriceOfBusiness = null;
        }
        // Each text is built only when its own bits are set; the other text stays null, and its
        // setText below is skipped by the same mask. Example: a max-price change (0x10) gives 0x10
        // & 0x31 != 0 but 0x10 & 0x29 == 0, so only the max field and the label are redone.
        maxPriceOfBusinessToString = (dirtyFlags & 0x31L) != 0L ? QueryFilters.toStringOrNull(queryMaxPriceOfBusiness) : null;
        minPriceOfBusinessToString = (dirtyFlags & 0x29L) != 0L ? QueryFilters.toStringOrNull(queryMinPriceOfBusiness) : null;
        showPriceLabel = QueryFilters.isGreaterThan(queryMinPriceOfBusiness, queryMaxPriceOfBusiness);
      } else {
        maxPriceOfBusinessToString = null;
        minPriceOfBusinessToString = null;
        showPriceLabel = false;
      }
      // Mask 0x27 is bits 1, 2, 4 and 0x20, the inputs to the commercial check.
      if ((dirtyFlags & 0x27L) != 0L) {
        List<PropertyMainType> queryPropertyTypes;
        List<TransactionTypes> queryTransactionTypes;
        if (query != null) {
          queryPropertyTypes = query.getPropertyTypes();
          queryTransactionTypes = query.getTransactionTypes();
        } else {
          queryTransactionTypes = null;
          queryPropertyTypes = null;
        }
        PropertyMainType queryPropertyTypes0;
        if (queryPropertyTypes != null && !queryPropertyTypes.isEmpty()) {
          // Only the first element decides visibility; an empty list is treated as no selection.
          queryPropertyTypes0 = queryPropertyTypes.get(0);
        } else {
          queryPropertyTypes0 = null;
        }
        TransactionTypes queryTransactionTypes0;
        if (queryTransactionTypes != null && !queryTransactionTypes.isEmpty()) {
          queryTransactionTypes0 = queryTransactionTypes.get(0);
        } else {
          queryTransactionTypes0 = null;
        }
        // Commercial property for sale or for rent
        if (queryTransactionTypes0 == TransactionTypes.FOR_SALE ? queryPropertyTypes0 == PropertyMainType.COMMERCIAL
            : queryTransactionTypes0 == TransactionTypes.FOR_RENT && queryPropertyTypes0 == PropertyMainType.COMMERCIAL) {
          // Example: property types [COMMERCIAL] with transaction types [FOR_RENT] give true; a
          // null query or empty lists leave both first values null, so the root is hidden.
          isCommercial = true;
        }
      }
    } else {
      maxPriceOfBusinessToString = null;
      minPriceOfBusinessToString = null;
      showPriceLabel = false;
    }
    // The currency symbol is fetched only on a full pass, because the suffixes are set only then.
    long initialBinding = 0x20L & dirtyFlags;
    String priceSuffix;
    if (initialBinding != 0L) {
      priceSuffix = DateFormats.getCurrencySymbol();
    } else {
      priceSuffix = null;
    }
    if (initialBinding != 0L) {
      // Each field is limited to 9 characters, and the watchers are attached only on a full pass;
      // later passes leave them in place.
      TextViewBindingAdapter.setMaxLength(maxPriceEditText, 9);
      TextViewBindingAdapter.setTextWatcher(maxPriceEditText, null, null, null, maxPriceListener);
      TextViewBindingAdapter.setMaxLength(minPriceEditText, 9);
      TextViewBindingAdapter.setTextWatcher(minPriceEditText, null, null, null, minPriceListener);
      maxPriceInputLayout.setSuffixText(priceSuffix);
      minPriceInputLayout.setSuffixText(priceSuffix);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      TextViewBindingAdapter.setText(maxPriceEditText, maxPriceOfBusinessToString);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      TextViewBindingAdapter.setText(minPriceEditText, minPriceOfBusinessToString);
    }
    if ((dirtyFlags & 0x27L) != 0L) {
      ClassifiedBindings.setVisibleOrGone(rootLayout, isCommercial);
    }
    if ((dirtyFlags & 0x39L) != 0L) {
      ClassifiedBindings.setVisibleOrGone(priceLabel, showPriceLabel);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own bits count, as it has no included binding to check.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 0x20 is enough, because that bit lies in every mask.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
    // Only local id 0, the query, is watched; any other id or field id returns false.
    if (localFieldId == 0) {
      Query changedQuery = (Query) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 1L;
          return true;
        }
      }
      if (fieldId == 88) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          return true;
        }
      }
      if (fieldId == 116) {
        synchronized (this) {
          mDirtyFlags |= 4L;
          return true;
        }
      }
      if (fieldId == 75) {
        synchronized (this) {
          mDirtyFlags |= 8L;
          return true;
        }
      }
      if (fieldId == 58) {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 90 is accepted; any other id returns false.
    if (90 == variableId) {
      setQuery((Query) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setQuery(Query query) {
    // Moves change observation to the new query before storing it, then marks bit 1, notifies and
    // requests a rebind.
    updateRegistration(0, query);
    this.query = query;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }
}
