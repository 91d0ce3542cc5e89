/*
 * Layout node that delegates to two child nodes. viewImpl is a ScrollableNode built once and then
 * fed every settings change through update. currentView is taken from the active model, which is
 * rtlModel when useRtlModel is set and ltrModel otherwise. isLtrLayout is recomputed from the
 * layout direction and the orientation and passed along with the settings. applyModel,
 * onConfigurationChanged and dismiss all end by pushing the current settings into viewImpl, and
 * they rebuild currentView only when the active model changed.
 */
package unnamed

internal class LayoutDelegateView : CompositeNode(), LocalConsumerNode,  Dismissible3 {
    private var rendererConfig: LoadPolicy? = null
    private var orientation: Orientation? = null
    private var showPlaceholder: Boolean = false
    private var theme: FloatAnimationStep? = null
    private var contentScale: ScreenArgs? = null
    private var dataContext: OffsetClamper? = null
    /**
     * Created once by ensureRenderer and delegated; later settings reach it through update rather
     * than through recreation.
     */
    private var viewImpl: ScrollableNode? = null

    private var modelRef: Provider2? = null
    private var isLtrLayout: Boolean = false
    private var rtlModel: NodeModel? = null
    private var useRtlModel: Boolean = false

    private var ltrModel: NodeModel? = null

    /**
     * Delegated node taken from the active model; it stays null until that model supplies a node
     * that is not yet attached.
     */
    private var currentView: NodeHandle? = null


    override fun canFocus(): Boolean {
        return false
    }

    override fun ensureRenderer() {
        // Computed before viewImpl is built, so the constructor receives the current direction
        // result.
        isLtrLayout = isLayoutDirectionValid()

        updateCurrentView()

        // Guard so repeated calls do not create and delegate a second ScrollableNode.
        if (viewImpl == null) {
            viewImpl = ScrollableNode(
                dataContext, theme, contentScale,
                orientation, if (useRtlModel) rtlModel else ltrModel, rendererConfig, showPlaceholder, isLtrLayout
            ).also {
                delegate(it)
            }
        }
    }

    override fun onDetach() {
        // Only currentView is undelegated here; a later updateCurrentView delegates it again
        // because it is then detached.
        currentView?.let {
            undelegate(it)
        }
    }

    /**
     * Attaches [currentView], creating it from the active model when there is none yet.
     */
    private fun updateCurrentView() {
        if (currentView == null) {
            if (useRtlModel) {
                observeSnapshots(this, ObserverCallback(this, 1))
            }

            val model = if (useRtlModel) rtlModel else ltrModel
            val newView =
                model?.delegateNode()?.takeIf { it.node().isAttached == false }?.also { delegate(it) }
            if (newView != null) {
                currentView = newView
                return
            }
        } else if (currentView!!.node().isAttached == false) {
            delegate(currentView!!)
            return
        }
    }

    private fun isLayoutDirectionValid(): Boolean {
        val direction = if (isAttached)
            NodeUtils.requireLayoutNode(this).layoutDirection
        else LayoutDirection.Ltr
        // Example: Rtl with Horizontal or null orientation gives false; Rtl with Vertical, or Ltr
        // with any orientation, gives true. A node that is not attached counts as Ltr.
        return !(direction === LayoutDirection.Rtl && orientation != Orientation.Vertical)
    }

    /**
     * Re-applies the model when the result of the layout direction check changes.
     */
    override fun onConfigurationChanged() {
        val newIsLtrLayout = isLayoutDirectionValid()
        if (isLtrLayout != newIsLtrLayout) {
            isLtrLayout = newIsLtrLayout
            // Passing the stored ltrModel and useRtlModel means applyModel sees no model change
            // and keeps currentView, so only isLtrLayout and the viewImpl update take effect.
            applyModel(
                dataContext, theme, contentScale,
                orientation, ltrModel,
                rendererConfig, useRtlModel, showPlaceholder
            )
        }
    }

    /**
     * Stores the given settings, recreates [currentView] when the active model changed and
     * passes the update on to [viewImpl].
     */
    private fun applyModel(
        dataContext: OffsetClamper?,
        theme: FloatAnimationStep?,
        contentScale: ScreenArgs?,
        orientation: Orientation?,
        model: NodeModel?,
        rendererConfig: LoadPolicy?,
        isUseRtlModel: Boolean,
        showPlaceholder: Boolean
    ) {
        this.rendererConfig = rendererConfig
        this.orientation = orientation


        // Both change flags are computed before the fields are overwritten, because the comparison
        // needs the old values.
        val newRtlModel = useRtlModel != isUseRtlModel
        if (newRtlModel) {
            useRtlModel = isUseRtlModel
        }
        val newLtrModel = ltrModel != model
        if (newLtrModel) {
            ltrModel = model
        }

        // Recreate the current view when the active model changed.
        if (newRtlModel || newLtrModel && !useRtlModel) {
            // The old node is undelegated before the reference is dropped, so it does not stay
            // delegated alongside the new one.
            currentView?.let { undelegate(it) }
            currentView = null
            updateCurrentView()
        }
        this.showPlaceholder = showPlaceholder
        this.theme = theme
        this.contentScale = contentScale
        this.dataContext = dataContext
        // Recomputed because orientation may have just changed, and viewImpl receives this value
        // below.
        isLtrLayout = isLayoutDirectionValid()
        viewImpl?.update(
            dataContext,
            theme,
            contentScale,
            orientation,
            if (useRtlModel) rtlModel else ltrModel,
            rendererConfig,
            showPlaceholder,
            isLtrLayout
        )
    }

    override fun dismiss() {
        // Acts only when the provider read from the composition local differs from modelRef;
        // otherwise nothing changes.
        val model = readCompositionLocal(this, ProviderLocals.provider) as Provider2?
        if (model != modelRef) {
            modelRef = model
            // With rtlModel cleared and useRtlModel set, updateCurrentView finds no model, so
            // currentView stays null and viewImpl is given a null model.
            rtlModel = null
            currentView?.let { undelegate(it) }
            currentView = null
            updateCurrentView()
            viewImpl?.update(
                dataContext,
                theme,
                contentScale,
                orientation,
                if (useRtlModel) rtlModel else ltrModel,
                rendererConfig,
                showPlaceholder,
                isLtrLayout
            )
        }
    }
}
