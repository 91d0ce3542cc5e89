package androidx.databinding;

import android.view.View;

import com.zenrinia.immoweb.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ItemExpandablesectionRowBinding;
import unnamed.ItemExpandablesectionSeparatorBinding;
import unnamed.LoaderErrorBinding;
import unnamed.ResultTextBinding;
import unnamed.ReadMoreBinding;
import unnamed.SubscriptionsBinding;

/**
 * The app's data-binding mapper, which the data-binding compiler generates and DataBindingUtil
 * loads by this name: it binds the included layouts that the agency bindings map
 * (layout_loaderanderror, layout_seemore), and the subscriptions screen's fragment_subscriptions. The modules' own mappers (com.zenrinia.library.DataBinderMapperImpl, ...)
 * stay out of the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_loaderanderror && "layout/layout_loaderanderror_0".equals(view.getTag())) {
            return new LoaderErrorBinding(component, view);
        }
        if (layoutId == R.layout.layout_seemore && "layout/layout_seemore_0".equals(view.getTag())) {
            return new ReadMoreBinding(component, view);
        }
        if (layoutId == R.layout.fragment_subscriptions && "layout/fragment_subscriptions_0".equals(view.getTag())) {
            return new SubscriptionsBinding(component, view);
        }
        // The detail page's details list (ExpandableSectionItem): a section's header, row and separator.
        if (layoutId == R.layout.item_expandablesection_header) {
            ResultTextBinding binding = new ResultTextBinding(component, view, (ConstraintLayout) view, (MaterialTextView) view.findViewById(R.id.text_title));
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.item_expandablesection_row) {
            return new ItemExpandablesectionRowBinding(component, view);
        }
        if (layoutId == R.layout.item_expandablesection_separator) {
            return new ItemExpandablesectionSeparatorBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/layout_seemore_0".equals(tag)) {
            return R.layout.layout_seemore;
        }
        if ("layout/fragment_subscriptions_0".equals(tag)) {
            return R.layout.fragment_subscriptions;
        }
        return "layout/layout_loaderanderror_0".equals(tag) ? R.layout.layout_loaderanderror : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
