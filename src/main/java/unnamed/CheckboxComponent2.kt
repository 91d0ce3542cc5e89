/*
 * Checkbox toggle model that builds a ToggleLayoutView of CHECKBOX type. While bound, it keeps
 * that view in sync with the checked state and the loading state through two coroutines in
 * viewScope.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * A checkbox layout component
 */
internal class CheckboxComponent2(
    toggleState: CheckboxToggleState,
    buttonState: ButtonState<*, *, *>,
    val checkedFlow: StateHolder4<ToggleStates.CheckboxStateData>,
    val style: Scope,
    scene: Scene,
    listenerRegistry: ListenerRegistry,
) : BaseToggleLayoutModel(
    toggleState,
    buttonState,
    style,
    scene,
    listenerRegistry
) {
    override fun createView(context: Context, config: LayoutConfig, props: ItemProperties): View {
        return ToggleLayoutView(
            context,
            this,
            config,
            props,
            ToggleLayoutView.ToggleType.CHECKBOX
        ).apply { id = viewId }
    }

    override fun bindView(view: View) {
        // Super binding runs first; the cast throws if the view is not a ToggleLayoutView.
        super.bindView(view as ToggleLayoutView)

        viewScope.launchWithDefaults {
            checkedFlow.registerToggleAction { toggleOutcome -> renderValue(toggleOutcome) }
        }
        viewScope.launchWithDefaults {
            registerToggleLoading { isEnabled -> updateEnabled(isEnabled) }
        }
    }

    override fun unbindView(view: View) {
        view as ToggleLayoutView
        // Removes the toggle action registered in bindView, so checked changes stop reaching the
        // unbound view.
        runWithDefaults {
            checkedFlow.removeToggleAction()
        }
    }
}
