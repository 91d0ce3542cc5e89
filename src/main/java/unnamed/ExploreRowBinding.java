/*
 * Abstract data-binding base for a row layout with one ShapeableImageView; the ExploreRowItem it
 * shows is held in mExploreRowItem, and the superclass is told there are 0 observable local
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrinia.library.model.advertising.ExploreRowItem;

public abstract class ExploreRowBinding extends ViewDataBinding {

	public ExploreRowItem mExploreRowItem;

	public final ShapeableImageView imageView;

	public ExploreRowBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView) {
		super(dataBindingComponent, view, 0);
		this.imageView = shapeableImageView;
	}

}
