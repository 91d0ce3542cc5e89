/*
 * Abstract base for the search header binding, holding the view model, the root view and the text
 * view. The 2 passed to ViewDataBinding is its local field observer count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchHeaderBindingBase extends ViewDataBinding {
    public HomepageViewModel viewModel;
    public final View rootView;
    public final MaterialTextView textView;

    public SearchHeaderBindingBase(DataBindingComponent dataBindingComponent, View view, View view2, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, 2);
        this.rootView = view2;
        this.textView = materialTextView;
    }

    public abstract void bindViewModel(HomepageViewModel classifiedDetailViewModel);
}
