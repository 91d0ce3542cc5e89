package androidx.databinding;

import android.view.View;

import com.zenrinia.immoweb.R;

import unnamed.LoaderErrorBinding;

/**
 * The app's data-binding mapper, which the data-binding compiler generates and DataBindingUtil
 * loads by this name: it binds the included layouts that the agency bindings map
 * (layout_loaderanderror). The modules' own mappers (com.zenrinia.library.DataBinderMapperImpl, ...)
 * stay out of the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_loaderanderror && "layout/layout_loaderanderror_0".equals(view.getTag())) {
            return new LoaderErrorBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/layout_loaderanderror_0".equals(tag) ? R.layout.layout_loaderanderror : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
