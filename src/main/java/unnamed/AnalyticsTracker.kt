package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.model.advertising.Ad

/**
 * Sends one analytics event: the name with the bundle's parameters (e.g. "av_category").
 */
class AnalyticsTracker(private val context: Context) : BundleAccessor {
    fun logEvent(bundle: Bundle, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    override fun saveToBundle(bundle: Bundle, name: String) = logEvent(bundle, name)

    override fun restoreFromBundle(bundle: Bundle, name: String) = logEvent(bundle, name)

    /** A screen view: the bundle's parameters with the screen's name. */
    fun logScreenView(bundle: Bundle, screenName: String) {
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /** The stats of ad and result clicks (ClassifiedNavigator's calls), sent to the stats collector. */
    companion object {
        @JvmStatic
        fun track(context: Context, stat: Stat) = StatsTracker.getInstance(context).sender.send(stat)

        /** A stat of the ad; objectId names the classified it led to, if any. */
        @JvmStatic
        fun createAdEvent(ad: Ad, eventType: Stat.EventType, pageType: String?, objectId: String? = null): Stat =
            StatsTracker.createStat(Stat.Characteristics.ObjectType.AD, ad.id.toString(), eventType, Stat.Characteristics.EventSubtype.DEFAULT, pageType).apply {
                objectId?.let {
                    characteristics?.objectType2 = Stat.Characteristics.ObjectType.CLASSIFIED
                    characteristics?.objectId2 = it
                }
            }

        /** A click on a result card of the list or the map, with the ad that placed it, if any. */
        @JvmStatic
        fun trackSearchResultClick(context: Context, classified: Classified, ad: Ad?, pageType: PageTrackingType) =
            track(context, StatsTracker.createStat(Stat.Characteristics.ObjectType.CLASSIFIED, classified.id.toString(), Stat.EventType.CLICK,
                Stat.Characteristics.EventSubtype.DEFAULT, pageType.cloudName?.param).apply {
                ad?.id?.let {
                    characteristics?.objectType2 = Stat.Characteristics.ObjectType.AD
                    characteristics?.objectId2 = it
                }
            })
    }
}
