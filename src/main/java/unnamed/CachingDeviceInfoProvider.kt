/*
 * Serves device information from a DeviceInfoSource through per-value wrappers instead of calling
 * the source on each request. Each override reads the wrapper built from the source method of the
 * same name; for example, a() reads installTime, which wraps infoSource::a. Plain values go
 * through CachedValue.getOrLoadAd. The three suspending values go through
 * SuspendingCachedValue.runAction, so d, f and g must be called from a coroutine.
 */
package unnamed

import java.util.Locale

public class CachingDeviceInfoProvider
public constructor(private val infoSource: DeviceInfoSource) : DeviceInfoProvider {

    // Lambdas are used here instead of method references, because these source methods suspend and
    // can only be called from a suspending block.
    private val cachedPermissionStatus = SuspendingCachedValue { infoSource.g() }
    private val cachedStableContactInfo = SuspendingCachedValue { infoSource.f() }
    private val cachedChannelId = SuspendingCachedValue { infoSource.d() }
    private val notificationsOptedIn = CachedValue(infoSource::e)
    private val channelTags = CachedValue(infoSource::i)
    private val deviceIdentifier = CachedValue(infoSource::h)
    private val installTime = CachedValue(infoSource::a)
    private val platform = CachedValue(infoSource::getPlatform)
    private val locationEnabled = CachedValue(infoSource::c)
    private val backgroundEnabled = CachedValue(infoSource::j)
    private val lastUpdateTime = CachedValue(infoSource::b)
    private val locale = CachedValue(infoSource::getLocale)

    override fun a(): Long = installTime.getOrLoadAd()

    override fun getLocale(): Locale = locale.getOrLoadAd()

    override fun b(): Long = lastUpdateTime.getOrLoadAd()

    override fun c(): Boolean = locationEnabled.getOrLoadAd()

    override suspend fun d(): String = cachedChannelId.runAction()

    override fun e(): Boolean = notificationsOptedIn.getOrLoadAd()

    override suspend fun f(): StableContactInfo = cachedStableContactInfo.runAction()

    override suspend fun g(): Map<PermissionType, com.urbanairship.permission.a> = cachedPermissionStatus.runAction()

    override fun getPlatform(): Platform = platform.getOrLoadAd()

    override fun h(): String = deviceIdentifier.getOrLoadAd()

    override fun i(): Set<String> = channelTags.getOrLoadAd()

    override fun j(): Boolean = backgroundEnabled.getOrLoadAd()
}
