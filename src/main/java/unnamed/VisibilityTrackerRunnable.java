/*
 * Runs one pass of visibility tracking for a creative's view and reposts the tracker's runnable
 * while any checker has not fired. For each VisibilityChecker it recomputes how much of the view
 * is exposed through that checker's ViewExposureChecker. It then decides visibility either from
 * the on-screen area in dp or from the exposed percentage, applies the option's minimum duration
 * and hands a VisibilityTrackerResult to the listener. The tracker's h field is shared across
 * passes: it is cleared before each measurement and set when a delayed repost is queued.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerOption;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;
import org.prebid.mobile.rendering.models.ntv.NativeEventTracker;
import org.prebid.mobile.rendering.utils.exposure.ViewExposure;
import org.prebid.mobile.rendering.utils.exposure.ViewExposureChecker;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;

public final class VisibilityTrackerRunnable implements Runnable {
    public final CreativeVisibilityTracker tracker;

    public VisibilityTrackerRunnable(CreativeVisibilityTracker creativeVisibilityTracker) {
        this.tracker = creativeVisibilityTracker;
    }

    @Override
    public final void run() {
        CreativeVisibilityTracker creativeVisibilityTracker = this.tracker;
        ArrayList<VisibilityChecker> checkers = creativeVisibilityTracker.d;
        // When c's get() yields null, the tracker's a() is called and the pass ends without a
        // repost.
        View view = (View) creativeVisibilityTracker.c.get();
        if (view == null) {
            creativeVisibilityTracker.a();
            return;
        }
        // The outer loop only checks whether some checker's option still has d false. Once one
        // does, every checker is measured once and the method returns, so when all checkers have
        // fired nothing is measured.
        for (VisibilityChecker checker : checkers) {
            if (!checker.a.d) {
                for (VisibilityChecker current : checkers) {
                    boolean collapsed = false;
                    // h is cleared before each measurement so that the repost step below can set
                    // it again.
                    creativeVisibilityTracker.h = false;
                    ViewExposureChecker exposureChecker = current.b;
                    VisibilityTrackerOption option = current.a;
                    ArrayList obstructions = exposureChecker.c;
                    // The exposure checker is reset for each measurement: it now points at this
                    // view, its b rect restarts from the view's drawing rect in local coordinates,
                    // and the old obstructions are dropped.
                    exposureChecker.a = new WeakReference(view);
                    ViewExposure viewExposure = new ViewExposure();
                    view.getDrawingRect(exposureChecker.b);
                    obstructions.clear();
                    // Views that are hidden, unfocused or fully transparent skip measurement and
                    // keep the default ViewExposure built above.
                    if (view.isShown() && view.hasWindowFocus() && view.getAlpha() != 0.0f) {
                        boolean parentVisited = exposureChecker.d(view, (ViewGroup) view.getParent());
                        Rect visibleRect = exposureChecker.b;
                        Rect originalRect = new Rect(visibleRect);
                        // An empty drawing rect skips the subtraction and leaves collapsed false,
                        // so no exposure is computed below.
                        if (!originalRect.isEmpty()) {
                            ArrayList pieces = new ArrayList();
                            ArrayList remainder = new ArrayList();
                            // pieces starts as the single visible rect. Each obstruction is passed
                            // to c with the current pieces, and the remainder list that c fills
                            // becomes the pieces for the next obstruction through the swap at the
                            // end of the loop.
                            pieces.add(exposureChecker.b);
                            Iterator obstructionIterator = obstructions.iterator();
                            while (true) {
                                // Reached once every obstruction has been processed; the remaining
                                // pieces are joined into one bounding rect.
                                if (!obstructionIterator.hasNext()) {
                                    Rect bounds = new Rect();
                                    for (int i = 0; i < pieces.size(); i++) {
                                        Rect piece = (Rect) pieces.get(i);
                                        if (i == 0) {
                                            bounds = piece;
                                        } else {
                                            bounds.union(piece);
                                        }
                                    }
                                    // When the bounds differ from the drawing rect, they become
                                    // the new visible rect and the obstruction list is compacted
                                    // in place. Obstructions outside the bounds are dropped, those
                                    // partly inside are clipped to them, and those fully inside
                                    // are kept and shifted left over the dropped slots. Example:
                                    // for [A outside, B inside, C partly inside], A counts as
                                    // removed, B moves to slot 0, the clipped C goes to slot 1,
                                    // and the last slot is then cleared.
                                    if (!originalRect.equals(bounds)) {
                                        exposureChecker.b = bounds;
                                        int size = obstructions.size();
                                        int removed = 0;
                                        for (int index = 0; index < size; index++) {
                                            Rect obstruction = (Rect) obstructions.get(index);
                                            Rect clipped = new Rect(bounds);
                                            if (clipped.intersect(obstruction)) {
                                                if (!bounds.contains(obstruction)) {
                                                    obstructions.set(index - removed, clipped);
                                                } else if (removed > 0) {
                                                    obstructions.set(index - removed, obstruction);
                                                }
                                            } else {
                                                removed++;
                                            }
                                        }
                                        if (removed > 0) {
                                            // The cleared sublist covers exactly the last removed
                                            // slots, from size - removed up to size.
                                            obstructions.subList(size - removed, removed + (size - removed)).clear();
                                        }
                                    }
                                    // collapsed becomes true only when every obstruction has been
                                    // processed and some pieces are left.
                                    collapsed = true;
                                    break;
                                }
                                ViewExposureChecker.c((Rect) obstructionIterator.next(), pieces, remainder, 0);
                                pieces.clear();
                                // If an obstruction leaves no pieces, the view counts as fully
                                // covered: the visible rect becomes empty and collapsed stays
                                // false.
                                if (remainder.isEmpty()) {
                                    exposureChecker.b = new Rect();
                                    break;
                                }
                                ArrayList swap = pieces;
                                pieces = remainder;
                                remainder = swap;
                            }
                        }
                        LogUtil.d(2, "ViewExposureChecker", "exposure: visitParent " + parentVisited + " collapseBox " + collapsed);
                        // Exposure is computed only when d() returned true and the subtraction
                        // ended with pieces left; otherwise the default ViewExposure is reported.
                        if (parentVisited && collapsed) {
                            if (obstructions.isEmpty()) {
                                obstructions = new ArrayList();
                            } else {
                                // The obstructions are rebuilt into a merged list. Each round
                                // sorts the pending rects with RectSizeComparator, keeps the first
                                // one and passes it with the pending list to c in mode 1. The next
                                // round then continues with whatever c placed in next, and the
                                // loop ends when a round leaves nothing pending.
                                ArrayList pending = new ArrayList(obstructions);
                                ArrayList next = new ArrayList();
                                ArrayList merged = new ArrayList();
                                RectSizeComparator rectSizeComparator = new RectSizeComparator();
                                while (pending.size() > 0) {
                                    Collections.sort(pending, rectSizeComparator);
                                    Rect largest = (Rect) pending.get(0);
                                    merged.add(largest);
                                    ViewExposureChecker.c(largest, pending, next, 1);
                                    // A new empty list takes the place of next, so the list just
                                    // filled becomes pending without sharing storage with the next
                                    // round's output.
                                    ArrayList emptied = new ArrayList(pending);
                                    emptied.clear();
                                    ArrayList swap = next;
                                    next = emptied;
                                    pending = swap;
                                }
                                obstructions = merged;
                            }
                            // width holds the view's full area in pixels, and width2 holds the
                            // area of the visible rect.
                            int width = view.getWidth() * view.getHeight();
                            int width2 = exposureChecker.b.width() * exposureChecker.b.height();
                            Iterator obstructionIterator = obstructions.iterator();
                            float coveredArea = 0.0f;
                            while (obstructionIterator.hasNext()) {
                                Rect obstruction = (Rect) obstructionIterator.next();
                                coveredArea += (float) (obstruction.width() * obstruction.height());
                            }
                            // Example: a 100x100 view with a 100x50 visible rect and 1000 px² of
                            // merged obstructions gives (5000 - 1000) / 10000 = 0.4.
                            float exposedFraction = (((float) width2) - coveredArea) / ((float) width);
                            Rect exposedRect = exposureChecker.b;
                            viewExposure = new ViewExposure(0);
                            viewExposure.a = exposedFraction;
                            viewExposure.b = exposedRect;
                            viewExposure.c = obstructions;
                        }
                    }
                    LogUtil.d(2, "VisibilityChecker", viewExposure.toString());
                    NativeEventTracker.EventType impressionType = NativeEventTracker.EventType.IMPRESSION;
                    NativeEventTracker.EventType eventType = option.a;
                    int minimumVisibility = option.c;
                    boolean visible;
                    // IMPRESSION and OMID events compare the on-screen area in dp with option c;
                    // all other event types compare the exposed percentage with it.
                    if (eventType.equals(impressionType) || eventType.equals(NativeEventTracker.EventType.OMID)) {
                        Rect globalRect = current.c;
                        boolean hidden;
                        if (view.isShown() && view.hasWindowFocus()) {
                            hidden = !view.getGlobalVisibleRect(globalRect);
                        } else {
                            hidden = true;
                        }
                        if (hidden) {
                            visible = false;
                        } else {
                            ViewParent parent = view.getParent();
                            // To count as visible, the view also needs a grandparent and a
                            // positive width and height.
                            if (parent == null || parent.getParent() == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
                                visible = false;
                            } else {
                                // Height and width of the global visible rect are each converted
                                // to dp and rounded to the nearest whole number before they are
                                // multiplied. Example: at density 2.0, a rect 300 px wide and 201
                                // px high gives 150 and 101, and 15150 is compared with the
                                // minimum.
                                visible = ((long) (((int) ((((float) globalRect.height()) / view.getContext().getResources().getDisplayMetrics().density) + 0.5f)) * ((int) ((((float) globalRect.width()) / view.getContext().getResources().getDisplayMetrics().density) + 0.5f)))) >= ((long) minimumVisibility);
                            }
                        }
                    } else {
                        // Example: an exposure of 0.4 counts as visible when the minimum is 40 or
                        // less.
                        visible = viewExposure.a * 100.0f >= ((float) minimumVisibility);
                    }
                    boolean newlyTracked;
                    if (visible) {
                        // option.e holds Long.MIN_VALUE until the first visible pass, which stores
                        // the uptime at which visibility began.
                        if (option.e == Long.MIN_VALUE) {
                            option.e = SystemClock.uptimeMillis();
                        }
                        // Once the view has stayed visible for at least option.b ms, newlyTracked
                        // is true only on the first such pass, because d is set at the same time.
                        // Example: first seen at 1000 with b at 1000, a pass at 1999 reports false
                        // and one at 2000 reports true.
                        if (!(option.e == Long.MIN_VALUE || SystemClock.uptimeMillis() - option.e < option.b)) {
                            newlyTracked = true ^ option.d;
                            option.d = true;
                        } else {
                            newlyTracked = false;
                        }
                    } else {
                        newlyTracked = false;
                    }
                    VisibilityTrackerResult visibilityTrackerResult = new VisibilityTrackerResult(eventType, viewExposure, visible, newlyTracked);
                    // A result is sent for every checker, including those that have already fired,
                    // but only when the tracker's g listener is set.
                    org.prebid.mobile.e listener = creativeVisibilityTracker.g;
                    if (listener != null) {
                        listener.a(visibilityTrackerResult);
                    }
                }
                // Schedule another pass while any checker has not fired yet.
                for (VisibilityChecker pendingChecker : checkers) {
                    if (!pendingChecker.a.d) {
                        // At most one repost is queued: when h is already true, the method returns
                        // without posting.
                        if (creativeVisibilityTracker.h) {
                            return;
                        }
                        creativeVisibilityTracker.h = true;
                        // The tracker's e field is posted through f with a 200 ms delay, which
                        // sets up the next pass.
                        creativeVisibilityTracker.f.postDelayed(creativeVisibilityTracker.e, 200L);
                        return;
                    }
                }
                return;
            }
        }
    }
}
