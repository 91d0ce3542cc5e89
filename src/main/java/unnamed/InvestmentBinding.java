/*
 * Shows or hides a search-criteria row and keeps its radio-button value in step with a Query in
 * both directions. Query changes, radio-binding changes and invalidateAll set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then reruns only the steps whose
 * masks they hit. Query values are pushed into the included radio binding, and the inverse
 * listener copies radio edits back into the query. The root is visible only when
 * QueryFilters.hasInvestmentProperty accepts the first property type and the first transaction
 * type.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

import java.util.List;

/**
 * Data binding for the investment property choice of the search criteria.
 *
 * <p>Includes the radio button layout (layout_search_radiobuttonsdm) and binds its value
 * two-way to the query's investment property.
 */
public final class InvestmentBinding extends QueryHolder {
  /**
   * Two binding slots: the root layout in slot 0 includes the radio-button layout, which is mapped
   * to slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  static {
    sIncludes.setIncludes(
        0
        , new String[] {"layout_search_radiobuttonsdm"}
        , new int[] {1}
        , new int[] {R.layout.layout_search_radiobuttonsdm});
  }
  /**
   * Listener attached on the last full pass, passed as the old listener on the next attach; it is
   * null until the first full pass.
   */
  public ViewDataBinding.PropertyChangedInverseListener mInvestmentPropertyOldValue;
  /**
   * Fires when the radio binding changes and copies its searchOption into the query's investment
   * property; with no query set the value is dropped.
   */
  public final ViewDataBinding.PropertyChangedInverseListener investmentPropertyListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
    @Override
    public final void onChange() {
      QueryHolder binding = InvestmentBinding.this;
      Boolean investmentPropertyValue = binding.source.searchOption;
      Query query = binding.query;

      if (query != null) {
        query.setInvestmentProperty(investmentPropertyValue);
      }
    }
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x20. The
   * bits are: 1 for the query replaced or changed as a whole, 2 for the radio binding, 4 and 8 for
   * the query fields that feed visibility, 0x10 for the field that feeds the radio value, and 0x20
   * for a full pass.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayoutCompat rootLayout;

  public InvestmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private InvestmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RadioButtonsBinding) bindings[1]);
    // Makes the radio binding a child of this binding.
    setContainedBinding(this.source);
    rootLayout = (LinearLayoutCompat) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Query query = this.query;
    boolean isVisible = false;
    Boolean queryInvestmentProperty = null;

    // Example: after setQuery, dirtyFlags is 1, which hits 0x2d (visibility) and 0x31 (radio
    // value) but not 0x20, so the listener is not reattached; a field-34 change (0x10) only
    // refreshes the radio value.
    if ((0x3dL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x2dL) != 0L) {
        List<PropertyMainType> queryPropertyTypes;
        List<TransactionTypes> queryTransactionTypes;
        if (query != null) {
          queryPropertyTypes = query.getPropertyTypes();
          queryTransactionTypes = query.getTransactionTypes();
        } else {
          queryPropertyTypes = null;
          queryTransactionTypes = null;
        }
        // Only the first property and transaction type are checked; an empty list counts as none.
        isVisible = QueryFilters.hasInvestmentProperty(queryPropertyTypes != null && !queryPropertyTypes.isEmpty() ? queryPropertyTypes.get(0) : null,
            queryTransactionTypes != null && !queryTransactionTypes.isEmpty() ? queryTransactionTypes.get(0) : null);
      }
      if ((dirtyFlags & 0x31L) != 0L && query != null) {
        queryInvestmentProperty = query.getInvestmentProperty();
      }
    }
    // With a null query, queryInvestmentProperty stays null and null is pushed into the radio
    // binding.
    if ((dirtyFlags & 0x31L) != 0L) {
      source.setSearchOption(queryInvestmentProperty);
    }
    // Bit 0x20 is set only by invalidateAll, which runs in the constructor and on any full rebind.
    long initialBinding = 0x20L & dirtyFlags;
    if (initialBinding != 0L) {
      ViewDataBinding.setBindingInverseListener(source, mInvestmentPropertyOldValue, investmentPropertyListener);
    }
    if ((dirtyFlags & 0x2dL) != 0L) {
      ClassifiedBindings.setVisibleOrGone(rootLayout, isVisible);
    }
    if (initialBinding != 0L) {
      // The listener is stored only after it is attached, so the next full pass hands it over as
      // the old listener.
      mInvestmentPropertyOldValue = investmentPropertyListener;
    }
    // The included binding is executed on every pass, even when none of this binding's bits were
    // set.
    executeBindingsOn(source);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Bindings are still pending while the included radio binding has work of its own.
    if (source.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x20 lies in every mask and so already covers the earlier
      // bits.
      mDirtyFlags = 32L;
    }
    // The included binding is invalidated too, so its own views also refresh.
    source.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
    // Local id 0 is the query registered in setQuery and id 1 is the radio binding; the method
    // returns true only when it set a bit, so unknown field ids report false.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        RadioButtonsBinding includeBinding = (RadioButtonsBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      Query changedQuery = (Query) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 1L;
          return true;
        }
      }
      if (fieldId == 88) {
        synchronized (this) {
          mDirtyFlags |= 4L;
          return true;
        }
      }
      if (fieldId == 116) {
        synchronized (this) {
          mDirtyFlags |= 8L;
          return true;
        }
      }
      if (fieldId == 34) {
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
    // Only variable id 90 is accepted; any other id returns false and is ignored.
    if (90 == variableId) {
      setQuery((Query) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setQuery(Query query) {
    // Moves change observation from the old query to the new one before storing it, then marks bit
    // 1, notifies and requests a rebind.
    updateRegistration(0, query);
    this.query = query;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }
}
