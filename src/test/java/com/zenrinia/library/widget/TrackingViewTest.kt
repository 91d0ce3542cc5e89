/*
 * Checks that a TrackingView with a TrackingListener for a related-classifieds section sends one
 * recommendation VIEW stat per classified once it has stayed visible for a second, and nothing if
 * it is hidden sooner. setUp replaces AnalyticsHolder.instance with a sender that records stats in
 * a list. It then lays the view out at 200 by 200 in an activity, attaches the listener and
 * dispatches a pre-draw so tracking starts. Each test then advances the main looper's clock.
 */
package com.zenrinia.library.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsHolder
import unnamed.AnalyticsSender
import unnamed.PageTrackingType

@RunWith(ManifestProvidersTestRunner::class)
class TrackingViewTest {
    private val sent = mutableListOf<Stat>()
    private lateinit var view: TrackingView

    @Before
    fun setUp() {
        // Overriding send records every stat instead of delivering it; tearDown sets the holder
        // back to null.
        AnalyticsHolder.instance = AnalyticsHolder(object : AnalyticsSender(RuntimeEnvironment.getApplication()) {
            override fun send(stat: Stat) {
                sent.add(stat)
            }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = TrackingView(activity)
        // The fixed 200 by 200 size gives the view a non-zero visible area.
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(200, 200)) })
        shadowOf(Looper.getMainLooper()).idle()
        // Ids 11 and 12 are what each sent stat's objectId must read, in list order.
        val section = RelatedClassifiedsSection(arrayListOf(Classified(id = 11), Classified(id = 12)), PageTrackingType.PROPERTY_DETAIL)
        view.setListener(TrackingListener(section, view))
        // Past the 200 ms throttle, then a frame: the view is seen mostly visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.viewTreeObserver.dispatchOnPreDraw()
    }

    @After
    fun tearDown() {
        AnalyticsHolder.instance = null
    }

    @Test
    fun viewVisibleForOneSecondSendsOneRecommendationViewPerClassified() {
        // One second past the pre-draw in setUp, so the visibility period is complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // The ids are ints on Classified but strings on the stat, and they come out in section
        // order.
        assertEquals(listOf("11", "12"), sent.map { it.characteristics?.objectId })
        sent.forEach {
            assertEquals(Stat.EventType.VIEW, it.eventType)
            assertEquals(Stat.Characteristics.EventSubtype.RECOMMENDATION, it.characteristics?.eventSubtype)
            assertEquals("classified", it.characteristics?.place)
        }
    }

    @Test
    fun viewHiddenBeforeOneSecondSendsNothing() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Hidden at 500 ms, halfway through the one-second period.
        view.visibility = View.GONE
        // A scroll after hiding: dispatchOnScrollChanged is hidden API, called as the framework would.
        android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(view.viewTreeObserver)
        // Runs the clock well past when the stat would have been due, so a still-pending send
        // would show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertEquals(emptyList<Stat>(), sent)
    }
}
