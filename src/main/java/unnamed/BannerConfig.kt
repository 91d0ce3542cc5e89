package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

// [settings] is only checked for null; it is not stored.
class BannerConfig(settings: UsercentricsSettings, @JvmField val colors: CmpColorScheme, @JvmField val isDebug: Boolean) {

  companion object {
    @JvmField
    val DEFAULT_POSITION: BannerPosition = BannerPosition.LEFT
  }
}
