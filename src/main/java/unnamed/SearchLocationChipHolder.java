/*
 * A binding holder for a location chip. It keeps the Chip view and the currently bound
 * SearchLocation, and subclasses define what happens when a location is picked. The constructor
 * passes 0 to the base binding.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.zenrinia.feature.search.criteria.data.model.SearchLocation;

public abstract class SearchLocationChipHolder extends BindingHelper {
	public static final int DEFAULT_FLAGS = 0;
	public SearchLocation location;
	public final Chip chip;

	public SearchLocationChipHolder(BindingComponent bindingComponent, View view, Chip chip) {
		super(bindingComponent, view, 0);
		this.chip = chip;
	}

	public abstract void onLocationSelected(SearchLocation searchLocation);
}
