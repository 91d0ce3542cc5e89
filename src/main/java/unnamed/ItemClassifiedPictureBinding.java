/*
 * Holds the two image views of a classified picture cell plus the item and view-model variables
 * that the implementation fills through setVariable and reads when it rebinds.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.classified.data.model.Item;

/**
 * Written: the generated base of item_classified_picture's binding (ItemClassifiedPictureBindingImpl), from its calls.
 */
public abstract class ItemClassifiedPictureBinding extends DataBindingBase {
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView image;
    public Item item;
    public ClassifiedDetailViewModel.Detail viewModel;

    protected ItemClassifiedPictureBinding(DataBindingComponent component, View root, AppCompatImageView backgroundImage, AppCompatImageView image) {
        // One observed field slot, matching slot 0 that the implementation registers for the
        // selected classified.
        super(component, root, 1);
        this.backgroundImage = backgroundImage;
        this.image = image;
    }
}
