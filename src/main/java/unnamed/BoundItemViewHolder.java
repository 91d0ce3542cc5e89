/*
 * Abstract data binding for one unit row: the constructor keeps the container and the title,
 * subtitle and price text views, while unit and listener hold the row's unit and click handler for
 * a concrete binding to read.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.Unit;

public abstract class BoundItemViewHolder extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView priceView;
    public Unit unit;
    public ClassifiedDetailHandler.HandlerUnitRow listener;

    public BoundItemViewHolder(DataBindingComponent component, View view, ConstraintLayout container, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView priceView) {
        // The 0 tells ViewDataBinding that this binding watches no observable local fields.
        super(component, view, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
