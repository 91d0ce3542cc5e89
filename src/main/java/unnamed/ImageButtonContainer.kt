/*
 * Draws an image button inside a FrameLayout, built from the layers in the model's
 * ImageButtonInfo. A shape layer becomes the container's background. Icon and remote-image layers
 * go into a lazily created ImageButtonView child. The constructor applies the configured layers
 * once, then registers a model listener that routes enable, style, visibility, reset and bounds
 * events into the view. Style events rebuild the state and reapply its layers only when it differs
 * from lastState. Remote images load through ImageLoader. While detached, the load waits for
 * attachment through DeferredImageLoad. pending keeps the last request so onVisibilityChanged can
 * retry it once the view is visible.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.urbanairship.Airship

class ImageButtonContainer(
    context: Context,
    val model: ImageButtonModel,
    val styleSource: StyleSource,
    val imageSource: ImageSource?,
) : FrameLayout(context), UpdateObservable {
    /**
     * The child is created on the first read of button, and button casts the lazy value to
     * ImageButtonView, so the factory must produce that type.
     */
    val buttonLazy = LazyValue(ButtonFactory(this, 2))
    private val button: ImageButtonView
        get() = buttonLazy.value as ImageButtonView

    /**
     * Holds the last state applyStyle applied; it is null until the first style event, and an
     * equal state short-circuits applyStyle.
     */
    var lastState: ImageButtonModel.State? = null
    /**
     * Set only when an image load starts while attached; its flag lets onVisibilityChanged skip
     * reloading an image that already succeeded.
     */
    var pending: PendingImage? = null

    init {
        applyLayers((model.config as ImageButtonInfo).layers)

        // Captured after the initial layers, so it is the shape layer's drawable if there was one;
        // bounds changes always receive this, not the current background.
        val initialBackground: Drawable? = background

        model.listener = object : BaseModel.ModelListener {
            override fun setEnabled(enabled: Boolean) {
                // Acts only on a real change; a disabled button dims the whole container to 0.38
                // alpha and enabling restores 1.
                if (button.isEnabled != enabled) {
                    button.isEnabled = enabled
                    alpha = if (enabled) 1.0f else 0.38f
                }
            }

            override fun onStateUpdate(state: StyleState) {
                applyStyle(state)
            }

            override fun onVisibilityFlag(visible: Boolean) {
                visibility = if (visible) View.VISIBLE else View.GONE
            }

            override fun onReset() {
                ButtonHelper.reset(this@ImageButtonContainer)
            }

            override fun onBoundsChanged(oldBounds: Bounds?, newBounds: Bounds?) {
                ButtonHelper.applyBounds(
                    this@ImageButtonContainer,
                    initialBackground,
                    oldBounds,
                    newBounds
                )
            }
        }
    }

    /**
     * Layers apply in list order, so a later shape replaces an earlier background. An unknown
     * cache mode returns from the whole method, and an unknown layer type stops the loop, so later
     * layers are skipped in both cases.
     */
    fun applyLayers(layers: List<StackItem>) {
        for (layer in layers) {
            when (layer) {
                is StackItem.ShapeItem -> {
                    background = layer.shape.createDrawable(context, true)
                }

                is StackItem.IconItem -> {
                    val icon = layer.icon as ImageSpec.Icon
                    button.apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageDrawable(icon.createDrawable(context, isEnabled, null))
                        imageTintList = ButtonHelper.tintList(icon.tint.resolve(context))
                    }

                    // DefaultCacheMode gives the icon the ripple drawable, NoneCacheMode clears
                    // it.
                    button.background = when ((model.config as ImageButtonInfo).cacheMode) {
                        is CacheMode.NoneCacheMode -> null
                        is CacheMode.DefaultCacheMode -> context.getDrawable(UaLayoutResources.ua_layout_imagebutton_ripple)
                        else -> {
                            Assertions.fail()
                            return
                        }
                    }

                    // applyLayers runs again on every changed style state, and adding a view that
                    // already has a parent throws, hence the check.
                    if (button.parent == null) {
                        addView(button)
                    }
                }

                is StackItem.ImageItem -> {
                    val image = layer

                    val isDarkMode =
                        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                    // The URL starts as imageUrl, then the first selector whose darkMode is null
                    // or equals the current mode replaces it; e.g. selectors (dark=true, A) then
                    // (dark=null, B) in light mode pick B.
                    var url: String = image.imageUrl
                    val mediaFit: MediaFit = image.mediaFit

                    // The first selector matching the current night mode (or any mode) wins
                    for (selector in image.urlSelectors) {
                        if (selector.darkMode == null || selector.darkMode == isDarkMode) {
                            url = selector.url
                            break
                        }
                    }

                    // If there is no current style or it resolves nothing, imageInfo is null and
                    // the selector URL stays.
                    val imageInfo = styleSource.current()?.resolve(url)
                    imageInfo?.let {
                        url = it.url
                    }

                    // Loading needs an attached view; otherwise a listener carries the same image,
                    // URL and imageInfo until attachment.
                    if (isAttachedToWindow) {
                        val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
                        if (mediaFit == MediaFit.FIT_CROP) {
                            button.setParentLayoutParams(layoutParams)
                            button.setImagePosition(image.cropPosition)
                        } else {
                            button.scaleType = mediaFit.scaleType
                        }

                        val iv = button
                        val info = model.config as ImageButtonInfo
                        // Corners come from this container's frame and are applied only in the
                        // default cache mode; the none mode instead clears the button background,
                        // including any ripple set by an icon layer.
                        val corners: FloatArray? = info.shape.pathProvider?.computeCorners(CornerFrame(this))

                        when (info.cacheMode) {
                            is CacheMode.DefaultCacheMode -> ButtonHelper.applyCorners(
                                iv,
                                corners
                            )

                            is CacheMode.NoneCacheMode -> iv.background = null
                            else -> {
                                Assertions.fail()
                                return
                            }
                        }

                        if (button.parent == null) {
                            addView(button)
                        }

                        // The same flag goes to the immediate load and to pending, so a successful
                        // load suppresses the later retry.
                        val loadFlag = LoadFlag()
                        showImage(imageInfo, loadFlag, this, url)
                        pending = PendingImage(imageInfo, loadFlag, this, url)
                    } else {
                        addOnAttachStateChangeListener(
                            DeferredImageLoad(
                                this,
                                this,
                                image,
                                url,
                                imageInfo
                            )
                        )
                    }
                }

                else -> {
                    Assertions.fail()
                    break
                }
            }
        }
    }

    /**
     * The content description falls back to one built from the localized description when the
     * state gives none, and is reassigned only when it differs; lastState is stored even if
     * applyLayers returned early.
     */
    fun applyStyle(style: StyleState) {
        val state: ImageButtonModel.State = model.state(context, style)
        if (state == lastState) {
            return
        }

        val layers = state.layers
        if (layers != null) {
            applyLayers(layers)
        }

        val s = model.state(context, style)
        var contentDescription = s.contentDescription
        if (contentDescription == null) {
            contentDescription = ContentDescriptions.describe(context, null, s.localizedDescription)
        }

        if (contentDescription != button.contentDescription) {
            button.contentDescription = contentDescription
        }

        lastState = state
    }

    /**
     * Events come from the inner button, not from this container.
     */
    override val updates: EventStream<Unit>
        get() = ViewFlows.events(button)

    /**
     * A visibility change to VISIBLE retries the pending load unless its flag already records
     * success.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        val p = this.pending
        if (p != null && visibility == View.VISIBLE) {
            val flag: LoadFlag = p.flag
            if (!flag.loaded) {
                showImage(p.imageInfo, flag, p.container, p.url)
            }
        }
    }

    companion object {
        /**
         * Requests the URL into the container's button with a ThemeImage of the image source URL
         * and the resolved dark URL; only a true result marks the flag, so failures stay
         * retryable.
         */
        @JvmStatic
        fun showImage(
            imageInfo: ResolvedImage?,
            flag: LoadFlag,
            container: ImageButtonContainer,
            url: String,
        ) {
            Airship.l()
            val ctx = container.context
            val iv = container.button
            val b = ImageRequest.Builder(url)
            b.dynamicImage = ThemeImage(container.imageSource?.url, imageInfo?.darkUrl)
            b.resultListener = object : BooleanStateListener {
                override fun onStateChanged(s: Boolean) {
                    if (s) {
                        flag.loaded = true
                    }
                }
            }
            val req = ImageRequest(b)
            ImageLoader.instance.load(ctx, iv, req)
        }
    }
}
