/*
 * Abstract data-binding base for a classified item. It holds four image views, three nested
 * bindings for actions, price and date, and bindable variables for the Classified, its position,
 * an image loader and a handler.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrinia.feature.classified.data.model.Classified;

public abstract class ClassifiedViewHolder extends DataBindingBase {

    public final ClassifiedActionsBinding actionsBinder;

    public final ClassifiedPriceBinding priceBinder;

    public final ClassifiedDateBinding dateBinder;

    /**
     * The bindable variables are plain mutable fields set after construction, unlike the final
     * views and nested bindings.
     */
    public Classified classified;

    /**
     * A boxed Integer, so the position can stay null until it is set.
     */
    public Integer position;

    public ClassifiedImageLoader imageLoader;

    public ClassifiedCards.Handler listener;

    public final AppCompatImageView primaryImage;

    public final AppCompatImageView secondaryImage;

    public final AppCompatImageView tertiaryImage;

    public final AppCompatImageView quaternaryImage;

    public ClassifiedViewHolder(BindingComponent bindingComponent, View root, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, AppCompatImageView tertiaryImage, AppCompatImageView quaternaryImage, ClassifiedActionsBinding actionsBinder, ClassifiedPriceBinding priceBinder, ClassifiedDateBinding dateBinder) {
        // The views and nested bindings are assigned once here after the base constructor runs,
        // and they never change afterward.
        super(bindingComponent, root, 3);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.quaternaryImage = quaternaryImage;
        this.actionsBinder = actionsBinder;
        this.priceBinder = priceBinder;
        this.dateBinder = dateBinder;
    }
}
