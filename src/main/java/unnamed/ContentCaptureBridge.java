/*
 * Forwards content-capture calls to an Android ContentCaptureSession for one host View.
 * ContentCaptureSession exists only from API level 29, so every method first checks the level.
 * Below that level a method either returns null or does nothing. Virtual IDs are built relative to
 * the view's own AutofillId, which e and flush obtain through ViewAccessor and AutofillIdUtil.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureBridge implements ql3 {
	public final View view;
	/**
	 * Held as Object; each use casts it back to ContentCaptureSession only after the level check.
	 */
	public final Object session;

	public ContentCaptureBridge(ContentCaptureSession session, View view) {
		this.session = session;
		this.view = view;
	}

	@Override
	public final ViewStructureWrapper a(AutofillId parent, long virtualId) {
		if (Build.VERSION.SDK_INT < 29) {
			return null;
		}
		ViewStructure structure = ((ContentCaptureSession) session).newVirtualViewStructure(parent, virtualId);
		return new ViewStructureWrapper(structure);
	}

	@Override
	public final void b(AutofillId id) {
		if (Build.VERSION.SDK_INT >= 29) {
			((ContentCaptureSession) session).notifyViewDisappeared(id);
		}
	}

	@Override
	public final void c(AutofillId id, String text) {
		if (Build.VERSION.SDK_INT >= 29) {
			((ContentCaptureSession) session).notifyViewTextChanged(id, text);
		}
	}

	@Override
	public final void d(ViewStructure structure) {
		if (Build.VERSION.SDK_INT >= 29) {
			((ContentCaptureSession) session).notifyViewAppeared(structure);
		}
	}

	@Override
	public final AutofillId e(long id) {
		if (Build.VERSION.SDK_INT < 29) {
			return null;
		}
		ContentCaptureSession contentCaptureSession = (ContentCaptureSession) session;
		ViewIdHolder viewIdHolder = ViewAccessor.getAutofillId(this.view);
		// If the view has no holder, this throws NullPointerException here rather than later
		// inside newAutofillId.
		Objects.requireNonNull(viewIdHolder);
		AutofillId id2 = AutofillIdUtil.toAutofillId(viewIdHolder.autofillId);
		return contentCaptureSession.newAutofillId(id2, id);
	}

	@Override
	public final void flush() {
		if (Build.VERSION.SDK_INT >= 29) {
			ContentCaptureSession contentCaptureSession = (ContentCaptureSession) session;
			ViewIdHolder viewIdHolder = ViewAccessor.getAutofillId(this.view);
			Objects.requireNonNull(viewIdHolder);
			AutofillId id = AutofillIdUtil.toAutofillId(viewIdHolder.autofillId);
			// Reports Long.MIN_VALUE as the only virtual ID disappearing under the host view's ID.
			contentCaptureSession.notifyViewsDisappeared(id, new long[] { Long.MIN_VALUE });
		}
	}
}
