/*
 * Does all of its work once, inside the constructor. The init block launches locale, opt-in and
 * privacy sync tasks in ProcessScope.INSTANCE, and pairs the locale flow with a
 * LanguageChangeReference launched in the same scope. It then tags the device by screen class,
 * adding a "user_device" group that holds "tablet" or "smartphone" to a TagEditor and applying it.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.UALog

import java.util.Arrays
import java.util.Collections
import java.util.Objects

public class TagGroupRegistrar(
    @JvmField val settings: AirshipTagManager,
    locale: LocaleSource,
    isPrivacyManagerEnabled: PrivacyFlags,
    context: AppContext) {

    enum class DeviceType {
        TABLET,
        SMARTPHONE
    }

    data class FavoritesStatus(
        val isLoggedIn: Boolean,
        val hadFavorites: Boolean,
        val hasFavorites: Boolean
    )

    init {
        // Create a flow to listen for locale changes.
        val localeObserver = LocaleObserver(context)
        val localeSync = LocaleSyncTask(locale, this, null)
        val scope = ProcessScope.INSTANCE
        CoroutineLaunch.launchDefault(scope, null, null, localeSync, 3)
        CoroutineLaunch.launchDefault(scope, null, null, OptInSyncTask(this, null), 3)
        CoroutineLaunch.launchDefault(scope, null, null, PrivacySyncTask(isPrivacyManagerEnabled, this, null), 3)
        val languageChange = LanguageChangeReference(
            2,
            this,
            TagGroupRegistrar::class.java,
            "onLanguageChange",
            "onLanguageChange(Ljava/lang/String;)V",
            4
        )
        FlowLaunch.launchIn(OnEachFlow(localeObserver.localeFlow, languageChange), scope)

        /**
         * A smallest screen width of 600dp or more counts as a tablet; e.g. 599 gives "smartphone"
         * and 600 gives "tablet".
         */
        val deviceIdentifier = context.resources.configuration.smallestScreenWidthDp
            .let { if (it >= 600) DeviceType.TABLET else DeviceType.SMARTPHONE }
            .let {
                when (it) {
                    DeviceType.SMARTPHONE -> "smartphone"
                    DeviceType.TABLET -> "tablet"
                }
            }

        val deviceTags = arrayOf(deviceIdentifier)
        val editor = TagEditor(Airship.c())
        val tagSet = ArrayHelpers.toSet(Arrays.copyOf(deviceTags, 1))
        /**
         * trim drops leading and trailing characters at or below a space; an empty result logs an
         * error and adds no mutation.
         */
        val group = "user_device".trim { it <= ' ' }
        if (group.isEmpty()) {
            UALog.e("The tag group ID string cannot be null.")
        } else if (editor.isGroupAllowed(group)) {
            val normalizedTags = TagUtils.normalize(tagSet)
            val mutation = TagMutation(
                null,
                null,
                Objects.requireNonNull(Collections.singletonMap(group, CollectionHelpers.toSet(normalizedTags))),
                3
            )
            editor.mutations.add(mutation)
        }
        /**
         * apply() runs on every path, even when no mutation was added.
         */
        editor.apply()
    }
}
