/*
 * Abstract binding over ClassifiedsSectionBinding for a layout with a button, a TrackingView, a
 * RecyclerView and a title text view, all fixed at construction. The bound item and view state are
 * non-final fields that the constructor leaves null. Subclasses take a new item or a new state
 * through the abstract bindItem and bindViewState hooks.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.widget.TrackingView;

public abstract class BaseItemViewHolder extends ClassifiedsSectionBinding {

	public final MaterialButton button;
	public final TrackingView trackingView;
	public final RecyclerView recyclerView;
	public final MaterialTextView titleView;
	public ClassifiedListHolder boundItem;
	public ClassifiedSaveController viewState;

	public BaseItemViewHolder(DataBindingComponent component, View root, MaterialButton button,
									 TrackingView trackingView, RecyclerView recyclerView, MaterialTextView titleView) {
		super(component, root);
		this.button = button;
		this.trackingView = trackingView;
		this.recyclerView = recyclerView;
		this.titleView = titleView;
	}

	public abstract void bindItem(ClassifiedListHolder item);

	public abstract void bindViewState(ClassifiedSaveController state);
}
