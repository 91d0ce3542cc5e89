/*
 * Abstract data-binding class for an ad row. It holds the icon, title and subtitle views bound
 * from its layout, plus two bindable variables: the ad data and the listener that handles the row.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.advertising.AdimXL;

public abstract class AdViewHolderBase extends ViewDataBinding
{
    /**
     * Bound variable; it stays null until assigned, so binding code must tolerate null.
     */
    public AdimXL adData;

    public final AppCompatImageView icon;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    public ClassifiedCards.Handler2 adListener;

    public AdViewHolderBase(
            DataBindingComponent component,
            View view,
            AppCompatImageView icon,
            MaterialTextView title,
            MaterialTextView subtitle)
    {
        // The third argument is the local observable field count passed to ViewDataBinding; 0
        // means this binding tracks no observable fields itself.
        super(component, view, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
