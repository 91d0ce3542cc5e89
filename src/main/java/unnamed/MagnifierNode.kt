/*
 * Shows a magnifier for this node. updateCenter adds the sourceCenter offset to a lazily derived
 * offset, creates the magnifier through the external factory when needed, and passes it zoom and
 * the combined center. Each draw sends to frameJob, and the loop started in onAttach takes those
 * sends and, while a magnifier exists, waits for a frame before calling reset. View and density
 * are fetched once and then cached.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.mutableStateOf

class MagnifierNode(
    var sourceCenter: (DensityConverter2) -> Offset,
    var onSizeChanged: ((DpSize) -> Unit)?,
    var zoom: Float,
    var clipEnabled: Boolean,
    var size: DpSize,
    var clipPadding: Float,
    var elevation: Float,
    var useExternalMagnifier: Boolean,
    var external: MagnifierFactory
) : Modifier2.ModifierNodeImpl(), UpdateListener, DrawModifier, ViewHolderCallbacks, Dismissible3 {

    /**
     * neverEqualPolicy makes each onUpdate assignment count as a change, even when the config is
     * equal, so readers are notified every time.
     */
    val selectedPosition = mutableStateOf<GraphicsLayerConfig?>(null, neverEqualPolicy())
    var magnifier: ToastHandle? = null
    var view: View? = null
    var density: DensityConverter2? = null

    @JvmField
    var lazyCenter: DerivedState<Offset>? = null
    var lastSize: PackedSize? = null
    var frameJob: ChannelSender<Unit>? = null
    /**
     * Starts at the same packed value that updateCenter treats as missing and resets to.
     */
    var magnifierCenter = 9205357640488583168L

    override fun draw(scope: DelegatingDrawScope) {
        scope.drawContent()

        // trySend does not suspend, so drawing only wakes the frame loop and never waits on it.
        frameJob?.trySend(Unit)
    }

    override fun bindState(actionScope: ActionScope) {
        with(actionScope) { set(MagnifierSemantics.key, PositionProvider(this@MagnifierNode)) }
    }

    override fun onAttach() {
        dismiss()
        frameJob = ChannelFactory.create()

        launchWithDefaults(
            coroutineScope = nodeScope(),
            start = StartMode.UNDISPATCHED,
            block = {
                frameJob?.receive()
                while (true) {
                    // Without a magnifier the loop skips the frame wait and goes straight back to
                    // waiting for the next draw.
                    if (magnifier != null) {
                        FrameClocks.requireMonotonicFrameClock(coroutineContext).withFrame(
                            MillisMapper(FrameCallback(2))
                        )
                        magnifier?.reset()
                    }
                    frameJob?.receive()
                }
            }
        )
    }

    override fun onDetach() {
        magnifier?.dismiss()
        magnifier = null
    }

    fun getLazyCenter(): Long {
        // The derived state is built on the first call and cached in lazyCenter, so later calls
        // reuse it.
        val lazyCenter = lazyCenter ?: derivedStateOf(SizeSupplier(this))
            .also { lazyCenter = it }
        return (lazyCenter.getValue() as Offset).packedValue
    }


    override fun onUpdate(config: GraphicsLayerConfig) {
        selectedPosition.value = config
    }


    fun createMagnifier() {
        // Any existing magnifier is dismissed before the factory creates its replacement, and the
        // size is then reported through notifySizeChanged.
        val magnifier2 = magnifier

        if (magnifier2 != null) {
            magnifier2.dismiss()
        }
        view = view ?: getView(this)
        magnifier = external.create(
            view!!,
            clipEnabled,
            size.packedValue,
            clipPadding,
            elevation,
            useExternalMagnifier,
            density ?: NodeUtils.layoutNodeOf(this).density.also {
                density = it
            },
            zoom
        )

        notifySizeChanged()
    }

    fun updateCenter() {
        val center =
            sourceCenter(
                density ?: NodeUtils.layoutNodeOf(this).density.also { density = it }
            ).packedValue

        // Both offsets must be specified (not the unspecified packed marker)
        if ((center and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (0x7fffffff7fffffffL and getLazyCenter()) != 9205357640488583168L
        ) {
            // Reached only when both offsets pass the masked check, which clears bits 63 and 31
            // before comparing; the center is their sum, and the magnifier is created here if
            // absent.
            magnifierCenter = (Offset(getLazyCenter()) + Offset(center)).packedValue

            if (magnifier == null) createMagnifier()

            magnifier?.updateProgress(
                zoom,
                magnifierCenter,
                9205357640488583168L
            )
            notifySizeChanged()
        } else {
            // The magnifier is dismissed but not cleared, so the next valid center reuses it
            // without calling createMagnifier.
            magnifierCenter = 9205357640488583168L
            magnifier?.dismiss()
        }
    }



    fun notifySizeChanged() {
        val magnifier = magnifier ?: return
        val density = density ?: return

        // Returns unless the packed value from getTimeRemaining differs from lastSize, so an
        // unchanged size is reported only once; lastSize is recorded even when onSizeChanged is
        // null.
        if (PackedSize.equalsImpl(magnifier.getTimeRemaining(), lastSize)) return

        onSizeChanged?.let {
            val size = density.toDpOffset(
                MiscUtils.toRawPackedFloats(magnifier.getTimeRemaining())
            )
            it(DpSize(size))
        }

        lastSize = PackedSize(magnifier.getTimeRemaining())
    }

    override fun dismiss() {
        observeSnapshots(this, MagnifierUpdate(this, 1))
    }
}
