/*
 * Consent-settings UI state that reads titles from header data and forwards actions and the
 * expanded flag to a controller, so the controller owns that state.
 */
package unnamed

import com.usercentrics.sdk.ButtonLayout

class ConsentSettingsState(
    val settings: HeaderTitles,
    val isExpanded: Boolean,
    val buttonLayout: ButtonLayout,
    val theme: ConsentTheme,
    val labels: ConsentLabels,
    val controller: ConsentController,
) : ConsentSettings {

    override val primaryTitle: String?
        get() = settings.primary?.value

    override val secondaryTitle: String?
        get() = settings.secondary?.value

    /**
     * The controller is asked for services only on the first read of services; later reads reuse
     * that list.
     */
    val servicesLazy = lazy { controller.getServices() }
    val categoriesLazy = lazy { controller.getCategories() }

    override val services: List<List<ServiceRow>> by servicesLazy

    override fun handle(action: ConsentAction) {
        controller.handle(action)
    }

    /**
     * Has no backing field: reads and writes go straight to controller.expanded.
     */
    override var expanded: Boolean
        get() = controller.expanded
        set(value) {
            controller.expanded = value
        }
}
