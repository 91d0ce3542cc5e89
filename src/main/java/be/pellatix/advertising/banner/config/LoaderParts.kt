/*
 * Both types hold no state, so DEFAULT is simply one empty Values instance.
 */
package be.pellatix.advertising.banner.config

/**
 * Side effects run once a config is applied; none is registered by the loader.
 */
class SideEffectRegistry

/**
 * Banner defaults used when a config leaves them out.
 */
object BannerDefaults {
    class Values

    val DEFAULT = Values()
}
