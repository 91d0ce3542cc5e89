/*
 * Renders the given ClassifiedListHolder with the view's context each time that TrackingView
 * reports it was tracked.
 */
package com.zenrinia.library.widget

import unnamed.ClassifiedListHolder

class TrackingListener(private val tracker: ClassifiedListHolder, private val view: TrackingView) : TrackingView.Listener {

    override fun onViewTracked() {
        tracker.render(view.context)
    }
}
