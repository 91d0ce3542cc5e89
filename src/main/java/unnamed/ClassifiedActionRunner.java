/*
 * Defers one action on a classified listing: get() takes the Context from the stored
 * CheckableImageView and passes it to ClassifiedActions.perform, along with the stored Classified,
 * PageTrackingType and SectionType, then returns Unit. All four values are fixed at construction,
 * so each call repeats the same action.
 */
package unnamed;

import android.content.Context;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.library.customviews.CheckableImageView;
import kotlin.Unit;

public final class ClassifiedActionRunner implements Supplier2 {

	public final CheckableImageView view;
	public final Classified classified;
	/**
	 * launcher holds the PageTrackingType and tracker holds the SectionType, and perform receives
	 * them in that order.
	 */
	public final PageTrackingType launcher;
	public final SectionType tracker;

	public ClassifiedActionRunner(CheckableImageView checkableImageView, Classified classified, PageTrackingType pageTrackingType, SectionType sectionType) {
		super();
		this.view = checkableImageView;
		this.classified = classified;
		this.launcher = pageTrackingType;
		this.tracker = sectionType;
	}

	@Override
	public final Object get() {
		// The context is read from the view when get() runs, not when the object is built.
		Context context = this.view.getContext();
		ClassifiedActions.perform(context, this.classified, this.launcher, this.tracker);
		return Unit.INSTANCE;
	}
}
