/*
 * A FrameLayout that hosts a lazily built button and shows either a URL image or a tinted icon, as
 * described by the ImageButtonSpec from the view factory. For a URL image it picks the day or
 * night variant, resolves it through the image cache, sets scaling and corner clipping, and adds
 * the button. It then starts loading at once if the view is attached, and otherwise waits for the
 * first attach. One LoadFlag is shared by the first load, ContentUpdater and DeferredLoader, so
 * onVisibilityChanged retries only until some load succeeds. A listener set on the factory applies
 * model events for background, visibility, enabled state and state-driven URL changes.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.urbanairship.Airship

class EmbeddedImageView(
    context: Context,
    viewFactory: ComposeViewFactory,
    val config: LayoutEnvironment,
    val session: ImageSizeInfo?
) : FrameLayout(context), ResultProvider {

    /**
     * ButtonFactory builds the button from this view and the factory on first access. Because
     * button delegates to buttonLazy, init, the listener and loadImage all use the same instance.
     */
    private val buttonLazy = LazyValue(ButtonFactory(this, viewFactory))
    private val button by buttonLazy

    /**
     * Last resolved URL variant. onStateUpdated compares a new variant with it, so an unchanged
     * URL causes no reload.
     */
    private var variant: String? = null
    /**
     * Stays null until the button has been added. State changes that arrive earlier only update
     * variant and do not trigger a load.
     */
    private var stateUpdater: ContentUpdater? = null
    /**
     * Holds the arguments of the first load so they can be replayed when the view becomes visible.
     * It stays null for icons.
     */
    private var pendingLoad: DeferredLoader? = null

    override fun observeUpdates(): u66<Unit> {
        return ViewEvents.clicks(button)
    }

    init {
        val spec = viewFactory.spec as ImageButtonSpec
        when (val visual = spec.visual) {
            is ImageSource.Url -> {
                val scaling = visual.scaling
                // Only the UI_MODE_NIGHT_YES bits count as night. NO and UNDEFINED both select the
                // day variant.
                val variant = visual.urlFor((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                this.variant = variant

                val cache = config.imageCache()
                val imageInfo = cache?.lookup(variant)
                // A cached entry's url takes precedence. With no cache, or no entry for the
                // variant, the variant string itself is loaded.
                val url = imageInfo?.url ?: variant

                // Layout params are only meaningful once a parent exists, so without one the whole
                // setup is deferred to the first attach.
                if (isAttachedToWindow) {
                    val params = layoutParams

                    // Crop fit passes the parent's layout params to the button and sets its crop
                    // position. Any other fit maps to a scale type, and a missing fit falls back
                    // to FIT_CENTER.
                    if (scaling === MediaFit.FIT_CROP) {
                        button.setParentLayoutParams(params)
                        button.setImagePosition(visual.imagePosition)
                    } else {
                        button.scaleType = scaling?.getScaleType() ?: ImageView.ScaleType.FIT_CENTER
                    }

                    // DimensionConverter turns the dp corner sizes into pixels. The result is null
                    // when the metrics carry no sizes.
                    val backgroundShape = spec.metrics.sizes?.toRadii(DimensionConverter(context))
                    // Default cache mode clips the button to the radii, None removes its
                    // background, and any other mode reaches noBranchMatched.
                    when (spec.cacheMode) {
                        is CacheMode.DefaultCacheMode -> LayoutUtils.clipToRadii(button, backgroundShape)
                        is CacheMode.NoneCacheMode -> button.background = null
                        else -> Assertions.noBranchMatched()
                    }
                    addView(button)

                    // This flag is shared by the immediate load, the updater and the deferred
                    // retry. A success from any of them sets it and stops the visibility retries.
                    val flag = LoadFlag()
                    this@EmbeddedImageView.stateUpdater = ContentUpdater(context, this@EmbeddedImageView, imageInfo, flag)
                    loadImage(imageInfo, this@EmbeddedImageView, flag, context, url)
                    this@EmbeddedImageView.pendingLoad = DeferredLoader(imageInfo, this@EmbeddedImageView, flag, context, url)
                } else {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself first, so the setup runs only on the
                            // first attach.
                            this@EmbeddedImageView.removeOnAttachStateChangeListener(this)

                            val params = layoutParams

                            val backgroundShape = visual.scaling
                            if (backgroundShape === MediaFit.FIT_CROP) {
                                button.setParentLayoutParams(params)
                                button.setImagePosition(visual.imagePosition)
                            } else {
                                button.scaleType = backgroundShape?.getScaleType() ?: ImageView.ScaleType.FIT_CENTER
                            }

                            // The spec is read again at attach time, while visual, imageInfo and
                            // url keep the values computed at construction.
                            val attachedSpec = viewFactory.spec as ImageButtonSpec
                            val backgroundShape2 = attachedSpec.metrics.sizes?.toRadii(DimensionConverter(context))
                            when (attachedSpec.cacheMode) {
                                is CacheMode.DefaultCacheMode -> LayoutUtils.clipToRadii(button, backgroundShape2)
                                is CacheMode.NoneCacheMode -> button.background = null
                                else -> Assertions.noBranchMatched()
                            }
                            addView(button)

                            val flag = LoadFlag()
                            this@EmbeddedImageView.stateUpdater = ContentUpdater(context, this@EmbeddedImageView, imageInfo, flag)
                            loadImage(imageInfo, this@EmbeddedImageView, flag, context, url)
                            this@EmbeddedImageView.pendingLoad = DeferredLoader(imageInfo, this@EmbeddedImageView, flag, context, url)
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            }
            is ImageSource.Icon -> {
                // An icon needs no network load. Neither stateUpdater nor pendingLoad is set, so
                // visibility and state changes never reload it.
                button.scaleType = ImageView.ScaleType.FIT_CENTER
                button.setImageDrawable(visual.drawable(context, button.isEnabled, null))
                val tint = visual.tint.resolve(context)
                button.imageTintList = LayoutUtils.tintList(tint)

                button.background = when (spec.cacheMode) {
                    is CacheMode.DefaultCacheMode -> context.getDrawable(UaLayoutResources.ua_layout_imagebutton_ripple)
                    is CacheMode.NoneCacheMode -> null
                    else -> Assertions.noBranchMatched()
                }
                addView(button)
            }
            else -> Assertions.noBranchMatched()
        }

        // The background as it is at the end of construction is captured once and passed to every
        // later updateBackground call.
        val backgroundDrawable = background
        viewFactory.listener = object : BaseModel.Listener {
            override fun setBackground(previousViewInfo: ViewBackground, currentViewInfo: ViewBackground) {
                LayoutUtils.updateBackground(this@EmbeddedImageView, backgroundDrawable, previousViewInfo, currentViewInfo)
            }

            override fun onReset() {
                LayoutUtils.resetView(this@EmbeddedImageView)
            }

            override fun onStateUpdated(state: LayoutState) {
                val currentSpec = viewFactory.spec as ImageButtonSpec
                // Uses the state's override for the spec's override items when there is one, and
                // otherwise the spec's own visual.
                val visual = (state.resolve(currentSpec.overrides?.items, null) ?: currentSpec.visual) as ImageSource?
                    ?: currentSpec.visual

                if (visual is ImageSource.Url) {
                    val variant = visual.urlFor((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                    // A reload happens only when the variant actually changes, for example on a
                    // switch from the day URL to the night URL. The URL is looked up in the cache
                    // again before it is handed to stateUpdater.
                    if (variant != this@EmbeddedImageView.variant) {
                        this@EmbeddedImageView.variant = variant
                        val imageInfo = config.imageCache()?.lookup(variant)
                        stateUpdater?.transform(imageInfo?.url ?: variant)
                    }
                }
            }

            override fun setVisible(visible: Boolean) {
                // Hidden means GONE, so the view also gives up its layout space.
                this@EmbeddedImageView.visibility = if (visible) View.VISIBLE else View.GONE
            }

            override fun setEnabled(enabled: Boolean) {
                // Only the inner button is enabled or disabled; the frame keeps its own state.
                button.isEnabled = enabled
            }
        }
    }

    /**
     * Replays the first load each time the view becomes visible while no load has succeeded. A
     * failed load leaves the flag false, so the next show tries again.
     */
    override fun onVisibilityChanged(view: View, toVisibility: Int) {
        super.onVisibilityChanged(view, toVisibility)
        pendingLoad?.let { deferred ->
            if (toVisibility == View.VISIBLE && !deferred.flag.loaded) {
                loadImage(deferred.config, deferred.owner, deferred.flag, deferred.context, deferred.variant)
            }
        }
    }

    companion object {
        /**
         * Builds a request for str, sized by the session's constraint and the cached image size,
         * and loads it into view's button. Only a successful callback sets flag.loaded; a failure
         * leaves it unchanged.
         */
        fun loadImage(image: CachedImageInfo?, view: EmbeddedImageView, flag: LoadFlag, context: Context, str: String) {
            Airship.l()
            val button = view.button
            val builder = ImageRequest.Builder(str)
            val session = view.session

            val headers = ImageConstraints(session?.constraint, image?.size)
            builder.sizeConstraint = headers

            builder.loadedCallback = object : LoadCallback {
                override fun onStateChanged(success: Boolean) {
                    if (success) {
                        flag.loaded = true
                    }
                }
            }
            val build = ImageRequest(builder)
            ImageLoaders.load(context, button, build)
        }
    }

    /**
     * Truncates the number to Int before converting dp to pixels, so 8.7 is treated as 8 dp.
     */
    private class DimensionConverter(private val context: Context) : Transformer2 {
        override fun transform(value: Any?): Any? {
            return DisplayUnits.dpToPx(context, (value as Number).toInt())
        }
    }

    /**
     * Loads a new URL string through loadImage with the flag shared with the first load. It always
     * returns Unit.
     */
    private class ContentUpdater(
        private val context: Context,
        private val owner: EmbeddedImageView,
        private val config: CachedImageInfo?,
        private val flag: LoadFlag
    ) : Transformer2 {
        override fun transform(value: Any?): Any? {
            loadImage(config, owner, flag, context, value as String)
            return Unit
        }
    }

    /**
     * variant holds the URL that was actually requested, which is the cached url when one was
     * found.
     */
    private class DeferredLoader(
        val config: CachedImageInfo?,
        val owner: EmbeddedImageView,
        val flag: LoadFlag,
        val context: Context,
        val variant: String
    )
}
