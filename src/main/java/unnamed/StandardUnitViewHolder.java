/*
 * Abstract data-binding class for a standard unit row. It holds a ConstraintLayout and four text
 * views for title, subtitle, price and badge, all supplied by the constructor. The bound
 * StandardUnit and the selection listener are mutable fields left for binding code to set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.StandardUnit;
import unnamed.ClassifiedDetailHandler.HandlerUnitRow;

public abstract class StandardUnitViewHolder extends ViewDataBinding {
    public final MaterialTextView badgeView;
    public final ConstraintLayout root;
    public final MaterialTextView priceView;
    public HandlerUnitRow selectionListener;
    public StandardUnit standardUnit;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public StandardUnitViewHolder(BindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        // The 0 tells ViewDataBinding that this binding has no observable local fields.
        super(bindingComponent, root, 0);
        // This root field is the ConstraintLayout argument, not the View passed to the superclass.
        this.root = constraintLayout;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.priceView = materialTextView3;
        this.badgeView = materialTextView4;
    }
}
