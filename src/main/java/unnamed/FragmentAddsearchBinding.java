/*
 * Declares the add-search screen's bound views, its load-state variable and a static inflate. The
 * subclass that the data-binding mapper returns for fragment_addsearch fills these fields through
 * the protected constructor and implements setLoadState. Callers inflate through inflate and then
 * set the load state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.immoweb.R;

/**
 * The data-binding base of fragment_addsearch (as the data-binding compiler writes it, written:
 * missing from the tree), which AddSearchFragment inflates and NotificationsOptionsDialogBinding
 * binds: the bound views, the included loader and the screen's load state.
 */
public abstract class FragmentAddsearchBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final CoordinatorLayout coordinatorLayout;
    public final LoaderErrorBinding loaderError;
    public final RecyclerView searchList;
    /**
     * Written by the subclass's setLoadState; it is protected so that the subclass's bindings can
     * read it.
     */
    protected SearchLoadState loadState;

    protected FragmentAddsearchBinding(DataBindingComponent component, View root, ComposeView composeView,
            CoordinatorLayout coordinatorLayout, LoaderErrorBinding loaderError, RecyclerView searchList) {
        // Tells ViewDataBinding to track one local observable field for this binding.
        super(component, root, 1);
        this.composeView = composeView;
        this.coordinatorLayout = coordinatorLayout;
        this.loaderError = loaderError;
        this.searchList = searchList;
    }

    public abstract void setLoadState(SearchLoadState loadState);

    public static FragmentAddsearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the binding class that the data-binding mapper holds for fragment_addsearch.
        // Assigning it to this type throws a ClassCastException if that class is not a subclass of
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_addsearch, parent, attach);
    }
}
