// Written: the generated base of layout_sponsored_info's binding (SponsoredBinding), from its and RowHomeAdfocusBindingImpl's calls.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the image and container views as final fields set by the constructor, and keeps text and
 * url as plain fields for the subclass.
 */
public abstract class IncludedResultItemSectionBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layout;
    public String text;
    public String url;

    public IncludedResultItemSectionBinding(DataBindingComponent component, View root, ImageView imageView, LinearLayout layout) {
        // Zero observable fields are tracked, so assigning text or url directly does not rebind;
        // setText and setUrl are the way in.
        super(component, root, 0);
        this.imageView = imageView;
        this.layout = layout;
    }

    public abstract void setText(String text);

    public abstract void setUrl(String url);
}
