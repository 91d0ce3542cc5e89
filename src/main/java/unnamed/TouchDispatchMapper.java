package unnamed;

import android.view.MotionEvent;

// Forwards touch events to the view's touch dispatch and all other motion events to its generic motion dispatch
public final class TouchDispatchMapper implements Transformer2 {
	public final TouchDispatcher view;

	public TouchDispatchMapper(TouchDispatcher view) {
		this.view = view;
	}

	@Override
	public final Object apply(Object obj) {
		MotionEvent event = (MotionEvent) obj;
		boolean consumed;
		// Pointer and cancel actions also go to touch dispatch; hover, scroll and others go to
		// generic motion.
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				consumed = view.dispatchTouchEvent(event);
				break;
			default:
				consumed = view.dispatchGenericMotionEvent(event);
		}
		return consumed;
	}
}
