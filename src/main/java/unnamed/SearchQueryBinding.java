package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

/**
 * Data binding that shows the swimming-pool choice only when the query's first property and
 * transaction types allow it. Dirty bits: 1 query, 2 choice binding, 4/8/16 query fields
 * 88/116/110, 32 full rebind.
 */
public final class SearchQueryBinding extends ChoiceQueryBinding {
    public final LinearLayoutCompat rootView;
    public long dirtyFlags = -1L;
    public h8h.i boundSwimmingPoolListener;
    /**
     * Two-way binding: pushes the user's choice back into the query and does nothing while no
     * query is bound.
     */
    public final h8h.i swimmingPoolListener = new h8h.i(7) {
        @Override
        public final void a() {
            ChoiceQueryBinding binding = SearchQueryBinding.this;
            Boolean swimmingPool = binding.choiceBinding.swimmingPool;
            Query query = binding.query;
            if (query != null) {
                query.setSwimmingPool(swimmingPool);
            }

        }
    };

    public SearchQueryBinding(x94 bindingComponent, View root) {
        this(bindingComponent, root, h8h.k(bindingComponent, root, 2, sIncludes, null));
    }

    private SearchQueryBinding(x94 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButtonsBinding) bindings[1]);
        RadioButtonsBinding choiceBinding = this.choiceBinding;
        if (choiceBinding != null) {
            choiceBinding.i = this;
        }

        LinearLayoutCompat layout = (LinearLayoutCompat) bindings[0];
        this.rootView = layout;
        layout.setTag(null);
        this.s(root);
        this.i();
    }

    /**
     * Takes a snapshot of the dirty flags under the lock and clears them, so changes made during
     * binding are applied on the next pass.
     */
    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean bindHasSwimmingPool = false;
        TransactionTypes firstT = null;
        PropertyType2 firstP = null;

        Boolean getSwimmingPool = null;

        Query query = this.query;

      if ((dirtyFlags & 61L) != 0L) {
         // Mask 49 covers bits 1, 16 and 32: a new query, field 110, or a full rebind.
         if ((dirtyFlags & 49L) != 0L && query != null) {
            getSwimmingPool = query.getSwimmingPool();
         }

          // Mask 45 covers bits 1, 4, 8 and 32. get(0) assumes that non-null type lists are not
          // empty.
          if ((dirtyFlags & 45L) != 0L) {
              List<PropertyType2> propertyTypes = null;
              List<TransactionTypes> transactionTypes = null;
              if (query != null) {
                  propertyTypes = query.getPropertyTypes();
                  transactionTypes = query.getTransactionTypes();
              }
              if (propertyTypes != null) {
                  firstP = propertyTypes.get(0);
              }
              if (transactionTypes != null) {
                  firstT = transactionTypes.get(0);
              }
              bindHasSwimmingPool = QueryFilters.hasSwimmingPool(firstP, firstT);
          }
      }

      if ((dirtyFlags & 49L) != 0L) {
         this.choiceBinding.setSwimmingPool(getSwimmingPool);
      }

      // Bit 32 is set only by i(), so the listener is registered once per full rebind and the
      // previously bound one is replaced.
      if ((dirtyFlags & 32L) != 0L) {
         h8h.q(this.choiceBinding, this.boundSwimmingPoolListener, this.swimmingPoolListener);
      }

      if ((dirtyFlags & 45L) != 0L) {
         ClassifiedBindings.setVisibleOrGone(this.rootView, bindHasSwimmingPool);
      }

      if ((dirtyFlags & 32L) != 0L) {
         this.boundSwimmingPoolListener = this.swimmingPoolListener;
      }

      // The included binding must run its own pending bindings after the parent has pushed values
      // into it.
      this.choiceBinding.d();
   }

   @Override
   public final boolean g() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.choiceBinding.g();
   }

   @Override
   public final void i() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }

      this.choiceBinding.i();
      this.n();
   }

   @Override
   public final boolean l(Object object, int localFieldId, int fieldId) {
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
   public final boolean t(int variableId, Object variable) {
      // 90 is the variable id of query; other ids are not handled here.
      if (90 == variableId) {
         this.setQuery((Query) variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setQuery(Query query) {
      // Registers the query as observable field 0 before storing it, so later field changes reach
      // onFieldChangeQuery.
      this.v(0, query);
      this.query = query;
      synchronized (this) {
          this.dirtyFlags |= 1;
      }

      this.notifyPropertyChanged(90);
      this.n();
   }

   private boolean onFieldChangeQuery(Query query, int fieldId) {
      // Field 0 means the whole object changed; fields not listed return false and mark nothing
      // dirty.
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
             this.dirtyFlags |= 2;
         }

         return true;
      }
   }

    /**
     * Declares one included layout placed under the root at binding index 1.
     */
    public static final h8h.f sIncludes = new h8h.f(2);

   static {
      sIncludes.a(0, new String[]{"layout_search_radiobuttonsdm"}, new int[]{1}, new int[]{LayoutIds2.layout_search_radiobuttonsdm});
   }
}
