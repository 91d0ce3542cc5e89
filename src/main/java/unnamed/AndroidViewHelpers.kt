/*
 * Embeds an Android View in a Compose layout. AndroidView materializes the modifier with interop
 * focus elements appended, reads density, layout direction, locals and lifecycle owners, and emits
 * a LayoutNode built by the factory from rememberViewFactory. That factory creates a
 * ViewFactoryHolder and returns its layoutNode. Each update block reaches the same holder through
 * getViewReference and copies values into it. Passing reset selects ReusableComposeNode, otherwise
 * a plain ComposeNode is used. Both apply the shared properties through applyNodeProperties before
 * setting the callbacks.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

/**
 * A single shared no-op, so a release left at its default is equal on every recomposition and
 * Updater.set does not reassign releaseBlock.
 */
val DefaultViewCallback: (View) -> Unit = {}

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier,
    reset: ((T) -> Unit)? = null,
    update: (T) -> Unit,
    release: (T) -> Unit = DefaultViewCallback
) {
    // Read before the node is emitted and later stored on the node through
    // ComposeUiNode.SetCompositeKeyHash.
    val compositeKeyHash = currentCompositeKeyHash
    // Resolves composed modifier elements against this composer; the interop focus elements come
    // after the caller's modifier in the chain.
    val materializedModifier = currentComposer.materialize(
        modifier.then(InteropFocusGroup).then(InteropFocusTarget.Default).then(InteropFocusProperties)
            .then(InteropFocusNode)
    )
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionLocalMap = currentComposer.currentCompositionLocalMap
    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current

    // a reset callback makes the node reusable
    if (reset != null) {
        // Each set runs its block only on first apply or when the value differs from the previous
        // composition; resetBlock is assigned only in this branch.
        ReusableComposeNode<LayoutNode, UiApplier>(
            factory = rememberViewFactory(factory),
            update = {
                applyNodeProperties<T>(
                    materializedModifier, compositeKeyHash, density, lifecycleOwner,
                    savedStateRegistryOwner, layoutDirection, compositionLocalMap
                )
                set(reset) { getViewReference<T>(this).resetBlock = it }
                set(release) { getViewReference<T>(this).releaseBlock = it }
                set(update) { getViewReference<T>(this).updateBlock = it }
            }
        )
    } else {
        ComposeNode<LayoutNode, UiApplier>(
            factory = rememberViewFactory(factory),
            update = {
                applyNodeProperties<T>(
                    materializedModifier, compositeKeyHash, density, lifecycleOwner,
                    savedStateRegistryOwner, layoutDirection, compositionLocalMap
                )
                set(release) { getViewReference<T>(this).releaseBlock = it }
                set(update) { getViewReference<T>(this).updateBlock = it }
            }
        )
    }
}

@Composable
fun <T : View> rememberViewFactory(factory: (Context) -> T): () -> LayoutNode {
    val compositeKeyHash = currentCompositeKeyHash
    val context = LocalContext.current
    val parentReference = rememberCompositionContext()
    val stateRegistry = LocalSaveableStateRegistry.current
    val ownerView = LocalView.current
    // A change in any of the six keys yields a new factory lambda. ownerView is cast to Owner,
    // which throws if LocalView is not one.
    return remember(context, factory, parentReference, stateRegistry, compositeKeyHash, ownerView) {
        {
            ViewFactoryHolder(
                context, factory, parentReference, stateRegistry, compositeKeyHash, ownerView as Owner
            ).layoutNode
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> getViewReference(node: LayoutNode): ViewFactoryHolder<T> {
    // Throws IllegalStateException when the node has no interop holder; the cast to T is
    // unchecked, so a mismatched view type shows up only where the view is used.
    return checkNotNull(node.interopViewFactoryHolder) as ViewFactoryHolder<T>
}

fun <T : View> Updater<LayoutNode>.applyNodeProperties(
    modifier: Modifier,
    compositeKeyHash: Int,
    density: Density,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    layoutDirection: LayoutDirection,
    compositionLocalMap: CompositionLocalMap
) {
    set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
    set(modifier) { getViewReference<T>(this).modifier = it }
    set(density) { getViewReference<T>(this).density = it }
    set(lifecycleOwner) { getViewReference<T>(this).lifecycleOwner = it }
    set(savedStateRegistryOwner) { getViewReference<T>(this).savedStateRegistryOwner = it }
    set(layoutDirection) {
        // An exhaustive mapping of the Compose direction to the View constant; for example, Rtl
        // becomes View.LAYOUT_DIRECTION_RTL.
        getViewReference<T>(this).layoutDirection = when (it) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }
    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
}
