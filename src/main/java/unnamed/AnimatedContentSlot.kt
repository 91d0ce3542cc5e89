/*
 * Renders one keyed child of an animated content switch. It picks a content transform and an exit
 * spec for key from the transition's current segment, keeps the child's current and incoming flags
 * up to date, and passes the modifier, visibility predicate, enter and exit specs and a disposal
 * check to EnterExitHost.render. Each derived value follows one pattern: the value from
 * composer.v() is rebuilt and handed to composer.r only when its inputs changed or it is still the
 * empty marker, so these reads and writes must keep this order on every pass.
 */
package unnamed

import androidx.compose.runtime.a
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedContentSlot(
    val key: Any?,
    val transitionState: StateTransition<Any?>,
    val owner: ContentOwner?,
    val anchor: StatePairScope<Any?>?,
    val transition: (TransitionScope<Any?>) -> AnimatedValueHolder,
    val prevTransition: ContentTransitionScope<Any?>,
    val exiting: SnapshotStateList<Any?>,
    val content: Callback3
) : (a, Int) -> Unit {
    override fun invoke(
        composer: a,
        changed: Int
    ) {
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val targetValue = transitionState.targetStateValue as SnapshotMutableValue
            val currentValue = transitionState.currentStateValue as SnapshotMutableValue
            val keyIsTarget = composer.a(key == targetValue.value)
            var contentTransform = composer.v()
            val anchor = anchor
            // Marker the composer returns for an empty slot.
            val empty = a.a.a
            // Transform choice: a key that is the target and has an anchor uses the anchor scope.
            // A key that is neither segment end is paired as (initialState, key). Any other key
            // uses the previous scope as is.
            if (keyIsTarget || contentTransform === empty) {
                contentTransform = if (key == targetValue.value && anchor != null) {
                    transition(anchor)
                } else if (key != transitionState.segment().initialState() && key != transitionState.segment().targetState()) {
                    transition(StatePairScope(prevTransition, transitionState.segment().initialState(), key))
                } else {
                    transition(prevTransition)
                }
                composer.r(contentTransform)
            }
            val transform = contentTransform as AnimatedValueHolder
            val segmentTargetIsKey = transitionState.segment().targetState() == key
            val keyIsTargetNow = key == targetValue.value
            val exitKeysChanged = composer.a(segmentTargetIsKey) or composer.a(keyIsTargetNow)
            var exitValue = composer.v()
            if (exitKeysChanged || exitValue === empty) {
                // The exit is ExitSpec.NONE when key is the segment target, or when key is the
                // target value and an anchor exists. Any other key that is neither segment end
                // takes its exit from a scope paired (key, initialState), the reverse of the enter
                // pairing above.
                exitValue = if (transitionState.segment().targetState() != key && (key != targetValue.value || anchor == null)) {
                    if (key != transitionState.segment().initialState() && key != transitionState.segment().targetState()) {
                        transition(StatePairScope(prevTransition, key, transitionState.segment().initialState())).exit
                    } else {
                        transition(prevTransition).exit
                    }
                } else {
                    ExitSpec.NONE
                }
                composer.r(exitValue)
            }
            val exit = exitValue as ExitSpec
            var childValue = composer.v()
            // ChildState is built once per slot; later passes only rewrite its flags.
            if (childValue === empty) {
                childValue = ContentTransitionScope.ChildState(key == currentValue.value)
                composer.r(childValue)
            }
            val childState = childValue as ContentTransitionScope.ChildState
            val enter = transform.enter
            // The flags below are written on every pass. For example, moving from A to B makes B
            // incoming while A is still current; B is not incoming if the source's current value
            // is already B.
            val layered: Modifier2 = LayerOrderElement(key, (transform.layerOrder as FloatStateImpl).floatValue())
            (childState.isCurrent as SnapshotMutableValue).value = key == currentValue.value
            (childState.isIncoming as SnapshotMutableValue).value =
                key == targetValue.value && key != currentValue.value && key != transitionState.stateSource.currentValue()
            val modifier = layered.then(childState)
            if (owner != null && key != targetValue.value) {
                key == currentValue.value
            }
            // The visibility predicate captures only key, so only a key change rebuilds it.
            val keyChanged = composer.w(key)
            var visibleValue = composer.v()
            if (keyChanged || visibleValue === empty) {
                visibleValue = MatchesKeyPredicate(key)
                composer.r(visibleValue)
            }
            val visible = visibleValue as (Any?) -> Boolean
            val exitChanged = composer.J(exit)
            var disposeValue = composer.v()
            if (exitChanged || disposeValue === empty) {
                disposeValue = ExitDisposalCheck(exit)
                composer.r(disposeValue)
            }
            val shouldDispose = disposeValue as (Any?, Any?) -> Boolean
            val slotContent = Composables.rememberInvalidatingState(
                1831990167,
                SlotContent(key, exiting, prevTransition, content),
                composer
            )
            EnterExitHost.render(
                transitionState,
                visible,
                modifier,
                enter,
                exit,
                shouldDispose,
                slotContent,
                composer,
                100663296
            )
        } else {
            // When the check at the top fails, nothing is rebuilt and composer.C() is called
            // instead.
            composer.C()
        }
    }
}
