/*
 * Binds a search layout that shows a swimming-pool choice inside an included radio-button binding.
 * A long bitmask records what changed: 1 the query, 2 the included binding, 4, 8 and 16 query
 * fields 88, 116 and 110, and 32 a full rebind. executeBindings() takes and clears the mask,
 * pushes the query's swimming-pool value into the choice binding, and shows the root only when the
 * first property and transaction types pass QueryFilters.hasSwimmingPool. On a full rebind, it
 * also registers a listener that writes the choice back into the query.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zenrinia.immoweb.R;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class SearchQueryBinding extends ChoiceQueryBinding {
    public final LinearLayoutCompat rootView;
    /**
     * Starts with all bits set; the constructor's invalidateAll() then replaces this with 32.
     */
    public long dirtyFlags = -1L;
    /**
     * Listener registered on the last full rebind; it is passed as the one to replace and is null
     * at first.
     */
    public PropertyChangedInverseListener boundSwimmingPoolListener;
    /**
     * Copies the choice binding's searchOption into the query; with no query, the change is
     * dropped.
     */
    public final PropertyChangedInverseListener swimmingPoolListener = new PropertyChangedInverseListener(7) {
        @Override
        public final void onChange() {
            ChoiceQueryBinding binding = SearchQueryBinding.this;
            Boolean swimmingPool = binding.choiceBinding.searchOption;
            Query query = binding.query;
            if (query != null) {
                query.setSwimmingPool(swimmingPool);
            }

        }
    };

    public SearchQueryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two entries: index 0 is the root layout and index 1 the included
        // radio-button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private SearchQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButtonsBinding) bindings[1]);
        setContainedBinding(this.choiceBinding);

        LinearLayoutCompat layout = (LinearLayoutCompat) bindings[0];
        this.rootView = layout;
        layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean bindHasSwimmingPool = false;
        TransactionTypes firstT = null;
        PropertyMainType firstP = null;

        Boolean getSwimmingPool = null;

        Query query = this.query;

      // 61 is 49 | 45, so the query is read only when a later step needs it.
      if ((dirtyFlags & 61L) != 0L) {
         // Mask 49 is bits 1, 16 and 32; a null query leaves the value null.
         if ((dirtyFlags & 49L) != 0L && query != null) {
            getSwimmingPool = query.getSwimmingPool();
         }

          // Mask 45 covers bits 1, 4, 8 and 32. An empty type list counts as none.
          if ((dirtyFlags & 45L) != 0L) {
              List<PropertyMainType> propertyTypes = null;
              List<TransactionTypes> transactionTypes = null;
              if (query != null) {
                  propertyTypes = query.getPropertyTypes();
                  transactionTypes = query.getTransactionTypes();
              }
              if (propertyTypes != null && !propertyTypes.isEmpty()) {
                  firstP = propertyTypes.get(0);
              }
              if (transactionTypes != null && !transactionTypes.isEmpty()) {
                  firstT = transactionTypes.get(0);
              }
              // With no query or empty lists, this receives two nulls.
              bindHasSwimmingPool = QueryFilters.hasSwimmingPool(firstP, firstT);
          }
      }

      if ((dirtyFlags & 49L) != 0L) {
         this.choiceBinding.setSearchOption(getSwimmingPool);
      }

      // Bit 32 is set only by invalidateAll(), so the listener is registered once per full rebind and the
      // previously bound one is replaced.
      if ((dirtyFlags & 32L) != 0L) {
         setBindingInverseListener(this.choiceBinding, this.boundSwimmingPoolListener, this.swimmingPoolListener);
      }

      if ((dirtyFlags & 45L) != 0L) {
         ClassifiedBindings.setVisibleOrGone(this.rootView, bindHasSwimmingPool);
      }

      if ((dirtyFlags & 32L) != 0L) {
         this.boundSwimmingPoolListener = this.swimmingPoolListener;
      }

      // The included binding is executed last, whatever bits were set.
      executeBindingsOn(this.choiceBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // With no bits of its own set, the included binding decides.
      return this.choiceBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the mask instead of adding to it; bit 32 is in masks 61, 49, 45 and 32, so
         // every step still runs.
         this.dirtyFlags = 32L;
      }

      this.choiceBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onFieldChangeQuery((Query) object, fieldId);
      case 1:
         return this.onFieldChangeChoiceBinding((RadioButtonsBinding) object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (90 == variableId) {
         this.setQuery((Query) variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setQuery(Query query) {
      // Observes the new query under local id 0 in place of the old one, so its field changes
      // reach onFieldChangeQuery.
      this.updateRegistration(0, query);
      this.query = query;
      synchronized (this) {
          // Bit 1 is in masks 61, 49 and 45, so both the choice value and the visibility are
          // recomputed.
          this.dirtyFlags |= 1;
      }

      this.notifyPropertyChanged(90);
      this.requestRebind();
   }

   private boolean onFieldChangeQuery(Query query, int fieldId) {
      // Ids other than 0, 88, 116 and 110 return false, marking nothing dirty.
      if (fieldId != 0) {
         if (fieldId == 88) {
             synchronized (this) {
                 this.dirtyFlags |= 4;
             }

            return true;
         } else if (fieldId == 116) {
             synchronized (this) {
                 this.dirtyFlags |= 8;
             }

            return true;
         } else if (fieldId == 110) {
             synchronized (this) {
                 this.dirtyFlags |= 16;
             }

            return true;
         } else {
            return false;
         }
      } else {
         synchronized (this) {
             this.dirtyFlags |= 1;
         }

         return true;
      }
   }

   private boolean onFieldChangeChoiceBinding(RadioButtonsBinding binding, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
             // Bit 2 is in none of the masks; it only makes hasPendingBindings() true until the
             // next pass.
             this.dirtyFlags |= 2;
         }

         return true;
      }
   }

    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

   static {
      // Includes one layout in the root at index 0, with its binding stored at index 1.
      sIncludes.setIncludes(0, new String[]{"layout_search_radiobuttonsdm"}, new int[]{1}, new int[]{R.layout.layout_search_radiobuttonsdm});
   }
}
