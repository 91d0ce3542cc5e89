/*
 * Reacts to a Resource emission for a detail screen. When loading has finished and no args Bundle
 * was given, it records a page view with the loaded Classified. When data is also present, it
 * records a detail-view event built from it. Emissions that are still loading, or that come with a
 * Bundle, do nothing. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.zenrinia.feature.classified.data.model.Classified;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassifiedDetailNavigator implements Function1<Object, Unit> {
	public final Bundle args;
	public final ClassifiedDetailHandler fragment;

	public ClassifiedDetailNavigator(Bundle args, ClassifiedDetailHandler fragment){
		this.args = args;
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object input) {
		Resource result = (Resource) input;
		LoadStatus status = result.getStatus();
		Object data = result.getData();
		Unit unit;

		if (status != LoadStatus.LOADING && this.args == null) {
			Context context = this.fragment.fragment.requireContext();
			this.fragment.tracking.trackPage(context, PageTrackingType.PROPERTY_DETAIL, (Classified) data, true, true);

			if (data != null) {
				ClassifiedDetailTracking tracking = this.fragment.tracking;
				tracking.trackDetailView(ClassifiedItemFactory.create((Classified) data, CardSize.DETAIL));
			}

			unit = Unit.INSTANCE;
		} else {
			unit = Unit.INSTANCE;
		}

		return unit;
	}
}
