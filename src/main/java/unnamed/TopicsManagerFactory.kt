/*
 * Picks a topics implementation from the AdServices extension version and wraps it in CommonApi,
 * whose getTopicsAsync runs the read and returns a ListenableFuture. create tests the highest
 * versions first and the first true branch wins; null means no branch matched or the chosen class
 * failed to load.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.async

abstract class TopicsManagerFactory {
    class CommonApi(val impl : Serializers) : TopicsManagerFactory() {
        /**
         * Returns the user's topics for Privacy Sandbox ads.
         */
        fun getTopicsAsync(request: GetTopicsRequest
        ): ListenableFuture<GetTopicsResponse2> {
            // The read runs in async on a scope created from the main dispatcher;
            // asListenableFuture adapts the resulting Deferred for callers.
            return UserConsentMapper.asListenableFuture(ChannelUtil.createScope(MainDispatcherLoader2.mainDispatcher).async{ impl.read(request) })
        }
    }

    companion object {
        fun create(context: Context): CommonApi? {
            var impl: FontProvider?

            val adServicesVersion = 0
            // Below API 33 this test and the next two compare 0 and fail; e.g. API 33 reporting 7
            // fails >= 11 and takes the >= 5 branch.
            if ((if (Build.VERSION.SDK_INT >= 33) AdServicesVersionApi33.version() else adServicesVersion) >= 11) {
                // If supported, use the Android T APIs.
                impl = TopicsProviderApi33(context)
            } else if ((if (Build.VERSION.SDK_INT >= 33) AdServicesVersionApi33.version() else adServicesVersion) >= 5) {
                impl = AndroidTopicsProvider(context)
            } else if ((if (Build.VERSION.SDK_INT >= 33) AdServicesVersionApi33.version() else adServicesVersion)
                                                         == 4) {
                // Only exactly 4 lands here; 0 to 3 fall through to the API 31 and 32 checks.
                impl = SystemFontProvider(context)
            } else if ((if (Build.VERSION.SDK_INT in 31..32)
                                           AdServicesVersion.version()
                            else 0)
                        >= 11) {
                // Only API 31 and 32 read a version other than 0 in this and the next test; e.g.
                // 10 fails here and gets ExtensionTopicsProviderV9.
                try {
                    impl = ExtensionTopicsProviderV11(context)
                } catch (e: NoClassDefFoundError) {
                    // A failed class load ends with null; the V9 branch is not tried.
                    impl =
                            if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
                                AdServicesVersion.version()
                                null
                            } else {
                                null
                            }
                }
            } else if ((if (Build.VERSION.SDK_INT in 31..32)
                                                     AdServicesVersion.version()
                                    else adServicesVersion)
                                                >= 9) {
                try {
                    impl = ExtensionTopicsProviderV9(context)
                } catch (e: NoClassDefFoundError) {
                    impl =
                            if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
                                AdServicesVersion.version()
                                null
                            } else {
                                null
                            }
                }
            } else {
                // If no supported APIs, return null.
                impl = null
            }


            return if (impl != null) CommonApi(impl) else null
        }
    }
}
