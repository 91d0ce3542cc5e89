package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class SearchRadioButtonsBinding extends AbstractSearchRadioButtonsBinding {
    public static final ViewDataBinding.f includedLayouts;
    public ViewDataBinding.i boundListener;
    public final LinearLayoutCompat rootLayout;
    public final ViewDataBinding.i workSpaceListener;
    public long dirtyFlags;

    static {
        ViewDataBinding.f intangibleMethod = new ViewDataBinding.f(2);
        includedLayouts = intangibleMethod;
        // Index 0 holds the root layout that includes the radio button layout at binding index 1.
        intangibleMethod.a(0, new String[]{"layout_search_radiobuttonsdm"}, new int[]{1}, new int[]{LayoutIds2.layout_search_radiobuttonsdm});
    }

    public SearchRadioButtonsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.k(dataBindingComponent, view, 2, includedLayouts, null));
    }

    private SearchRadioButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RadioButtonsBinding) bindings[1]);
        // Pushes the radio group's selection back into the current query; no query means the
        // change is dropped.
        this.workSpaceListener = new ViewDataBinding.i(7) {
            @Override // unnamed.ViewDataBinding.i
            public final void a() {
                Boolean workSpaceProperty = SearchRadioButtonsBinding.this.radioButtons.workSpaceProperty;
                Query query = SearchRadioButtonsBinding.this.query;
                if (query != null) {
                    query.setWorkSpaceProperty(workSpaceProperty);
                }
            }
        };
        // All bits dirty until the first full rebind.
        this.dirtyFlags = -1L;
        ViewDataBinding radioButtons = this.radioButtons;
        if (radioButtons != null) {
            radioButtons.i = this;
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        s(view);
        i();
    }

    @Override // unnamed.ViewDataBinding
    public void c() {
        long flags;
        boolean showLayout = false;
        Boolean workSpaceProperty;
        // Flags are taken and cleared under the lock so changes arriving during the rebind are
        // kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Query query = this.query;
        if ((61 & flags) != 0) {
            // Bits 1 and 16: query replaced or its work space property changed.
            if ((49 & flags) != 0 && query != null) {
                workSpaceProperty = query.getWorkSpaceProperty();
            } else {
                workSpaceProperty = null;
            }
            // Bits 1, 4 and 8: query, property types or transaction types changed.
            if ((flags & 45) != 0) {
                List<PropertyType2> list;
                List<TransactionTypes> list2;
                if (query != null) {
                    list = query.getPropertyTypes();
                    list2 = query.getTransactionTypes();
                } else {
                    list = null;
                    list2 = null;
                }
                // Only the first property type and transaction type are consulted; an empty list
                // would throw here.
                showLayout = PriceFormatter.supportsWorkSpace(list != null ? list.get(0) : null, list2 != null ? list2.get(0) : null);
            }
        } else {
            workSpaceProperty = null;
        }
        if ((49 & flags) != 0) {
            this.radioButtons.setWorkSpaceProperty(workSpaceProperty);
        }
        if ((flags & 32) != 0) {
            // Bit 32 is set only by a full rebind, so the listener is swapped once then
            // remembered.
            ViewDataBinding.q(this.radioButtons, this.boundListener, this.workSpaceListener);
        }
        if ((45 & flags) != 0) {
            ClassifiedBindings.setVisible(this.rootLayout, showLayout);
        }
        if ((flags & 32) != 0) {
            this.boundListener = this.workSpaceListener;
        }
        // The included binding is always executed, whatever was dirty.
        this.radioButtons.d();
    }

    @Override // unnamed.ViewDataBinding
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.radioButtons.g();
    }

    @Override // unnamed.ViewDataBinding
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.radioButtons.i();
        n();
    }

    @Override // unnamed.ViewDataBinding
    public boolean l(Object obj, int i, int i2) {
        // Field 0 is the query, field 1 the included radio binding; ids 88, 116 and 124 select
        // which query property changed.
        if (i != 0) {
            if (i == 1 && i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 88) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 116) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i2 == 124) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewDataBinding
    public boolean t(int i, Object obj) {
        if (90 == i) {
            setQuery((Query) obj);
            return true;
        }
        return false;
    }

    @Override // unnamed.AbstractSearchRadioButtonsBinding
    public void setQuery(Query query) {
        // Registers the new query for change tracking before storing it.
        v(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        n();
    }
}
