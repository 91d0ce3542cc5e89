/*
 * Contract for the object that owns a tree of CacheEntry nodes. It measures and lays out nodes, is
 * told when nodes attach, detach, change, move or are released, and hands out the services the
 * tree needs, such as input, focus, clipboard, autofill, semantics, fonts and graphics layers.
 * Most members are abstract. A few hooks have empty default bodies, so implementers override only
 * the ones they use.
 */
package unnamed

internal interface NodeOwner : ComposeOwner {
    val root: CacheEntry

    fun measureFromConstraints(m: Long): Long

    fun addNodeCallback(callback: NodeCallback)
    fun measureAndLayout(node: CacheEntry, measure: Boolean, layout: Boolean, forced: Boolean)
    fun measureAllNodes()
    fun setNeedsLayout(node: Boolean)
    fun measureNodeWithConstraints(node: CacheEntry, constraints: Long)
    fun onNodeReleased(node: CacheEntry)
    fun requestNodePositioned(node: CacheEntry)
    fun scheduleNodeLayout(node: CacheEntry, lookahead: Boolean, force: Boolean)
    fun onNodeChanged(node: CacheEntry)
    fun onNodeLayoutChanged(node: CacheEntry)
    fun onNodeDeactivated(node: CacheEntry)
    fun remeasureSubtree(node: CacheEntry, inside: Boolean)
    /**
     * Empty by default, so an owner that ignores font scale changes need not override it.
     */
    fun onFontScaleChanged(scale: Float) {
    }

    fun postCallback(block: Supplier2<Unit>)
    fun onNodeAttached(node: CacheEntry)
    fun onNodeDetached(node: CacheEntry)
    fun getInputModeManager(): InputModeController
    fun getClipboardManager(): ClipboardController
    fun getClipboard(): ClipboardHandle
    fun getDragAndDropManager(): DragAndDropController
    fun getAccessibilityManager(): AccessibilityController
    /**
     * The return type is Nothing, so this never completes normally and ends only by throwing, for
     * example on cancellation.
     */
    suspend fun startTextInputSession(session: Function2<*, *, *>): Nothing
    fun getFocusOwner(): FocusController
    fun getSoftwareKeyboardController(): SoftwareKeyboardHandle
    /**
     * Empty default hook that runs after layout.
     */
    fun onPostLayout() {

    }

    fun getLayoutDirection(): LayoutDirectionKind
    fun getLocaleList(): LocaleListValue
    fun getModifierLocalManager(): ModifierLocalController
    fun getRectManager(): RectController
    fun getFontFamilyResolver(): FontFamilyResolvers.Resolver
    fun getFontLoader(): MeasurableItem.Marker2
    fun getHapticFeedBack(): HapticFeedbackHandle
    fun getTextInputService(): TextInputServiceHandle
    fun getTextToolbar(): TextToolbarHandle
    fun createLayer(drawBlock: Function2<*, *, *>, invalidateParentLayer: ParentInvalidator, explicitLayer: GraphicsLayerHandle): OwnedLayerHandle

    fun getSemanticsOwner(): SemanticsController
    fun getAutofillManager(): AutofillController
    fun getAutofill(): AutofillHandle
    fun getAutofillTree(): AutofillNodeTree
    fun getDensity(): DensityConverter2
    fun getPointerIconService(): PointerIconController
    fun toLocalPosition(position: Long): Long
    fun getViewConfiguration(): ViewConfigurationHandle
    fun getWindowInfo(): WindowInfoHandle
    fun getCoroutineContext(): Cache2
    /**
     * Returns null unless an implementer overrides it.
     */
    fun getOutOfFrameExecutor(): ValueSource? = null

    fun getGraphicsContext(): GraphicsContextHandle
    fun getSharedDrawScope(): SharedDrawScopeHandle

    var showLayoutBounds: Boolean

    fun getRetainedValuesStore(): RetainedValueStore

    /**
     * Child insertion and child moves both default to empty bodies.
     */
    fun onChildInserted(index: Int, instance: CacheEntry) {
    }

    fun onChildMoved(index: Int, node: CacheEntry) {
    }

    fun onResume()
    fun onRequestRelayout() {
    }

    fun onDetach()
    fun getSnapshotObserver(): SnapshotObserverHandle
    /**
     * Creates a new OwnerPlacementScope over this owner on each call instead of caching one.
     */
    fun getPlacementScope(): Placement.Scope = OwnerPlacementScope(this)


    /**
     * A single-method interface, so a lambda can serve as the listener.
     */
    fun interface LayoutListener {
        fun onLayoutChanged()
    }
}
