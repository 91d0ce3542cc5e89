package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.zenrinia.feature.classified.data.model.Classified;

/**
 * Tracks the detail page once loading ends, but only when no args bundle was supplied.
 */
public final class ClassifiedDetailNavigator implements wo6 {
	public final Bundle args;
	public final ClassifiedDetailHandler fragment;

	public ClassifiedDetailNavigator(Bundle args, ClassifiedDetailHandler fragment){
		this.args = args;
		this.fragment = fragment;
	}

	@Override
	public final Object k(Object input) {
		Resource result = (Resource) input;
		LoadStatus status = result.status;
		Object data = result.data;
		Object unit;

		if (status != LoadStatus.LOADING && this.args == null) {
			Context context = this.fragment.fragment.requireContext();
			// The page is tracked even when data is null, for example after a load with no result.
			AnalyticsTracker.trackPage(context, PageTrackingType.PROPERTY_DETAIL, (Classified) data, true, true);

			if (data != null) {
				ClassifiedDetailTracking tracking = this.fragment.tracking;
				// classifiedArgs is read here but never used.
				ClassifiedArgs classifiedArgs = ClassifiedCards.YOUTUBE_PATTERN;
				CardSize cardSize = CardSize.DETAIL;
				// Item tracking needs data, so it runs only when data is present.
				tracking.track(ClassifiedItemFactory.create((Classified) data, cardSize, 2));
			}

			unit = Unit2.INSTANCE;
		} else {
			unit = Unit2.INSTANCE;
		}

		return unit;
	}
}
