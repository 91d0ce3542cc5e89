/*
 * inflate builds the concrete SearchCodeBindingImpl by hand. It inflates fragment_search_code,
 * recovers the new view when it was attached, maps four slots through
 * SearchCodeBindingImpl.VIEW_ID_MAP, clears binding tags, gives the result list a layout manager
 * and finally invalidates. getVm and setVm give property-style access, and writes are routed
 * through the abstract setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.immoweb.R;

/**
 * The generated base of the code tab's binding (fragment_search_code), written from its callers:
 * SearchCodeBindingImpl and SearchFragment. inflate() does what the data-binding mapper does for the
 * layout (the mapper is out): views mapped by their tags and ids, all bits dirty, bound on the next
 * frame.
 */
public abstract class FragmentSearchCodeBinding extends DataBindingBase {
    public final ConstraintLayout container;
    public final TextInputEditText searchCodeInput;
    public final RecyclerView resultsList;
    public final TextInputLayout searchCodeInputLayout;
    /**
     * Returned by getVm. This class never writes it, so it holds whatever the subclass's
     * setViewModel stores.
     */
    protected SearchViewModel mViewModel;

    protected FragmentSearchCodeBinding(DataBindingComponent component, View root, ConstraintLayout container,
            TextInputEditText searchCodeInput, RecyclerView resultsList, TextInputLayout searchCodeInputLayout) {
        super(component, root, 1);
        this.container = container;
        this.searchCodeInput = searchCodeInput;
        this.resultsList = resultsList;
        this.searchCodeInputLayout = searchCodeInputLayout;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    public final SearchViewModel getVm() {
        return mViewModel;
    }

    public final void setVm(SearchViewModel viewModel) {
        setViewModel(viewModel);
    }

    public static FragmentSearchCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search_code, parent, attachToParent);
        if (attachToParent) {
            // With attach true, inflate returns parent, so the new view is its last child: a
            // parent that had 2 children gives index 2. parent must then be non-null.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        Object[] bindings = mapBindings(null, view, 4, null, SearchCodeBindingImpl.VIEW_ID_MAP);
        // Slots: 0 is the container, 1 the input layout, 2 the edit text and 3 the results list.
        SearchCodeBindingImpl binding = new SearchCodeBindingImpl(null, view, (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[2], (RecyclerView) bindings[3], (TextInputLayout) bindings[1]);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.searchCodeInputLayout.setTag(null);
        // Set in code rather than in the layout; LinearLayoutManager defaults to a vertical list.
        binding.resultsList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
