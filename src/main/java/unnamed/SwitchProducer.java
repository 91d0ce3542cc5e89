/*
 * Supplier whose result depends on an integer kind: kind 0 builds a permission-status failure
 * message, kind 1 launches a coroutine task and returns Unit, and any other kind builds a summary
 * from view state.
 */
package unnamed;

import java.util.List;

public final class SwitchProducer implements Supplier2 {
	public final int kind;
	public final Object payload;

	/**
	 * The payload's runtime type must suit the kind, because produce casts it per branch; for
	 * example kind 0 with a non-PermissionType payload throws ClassCastException.
	 */
	public SwitchProducer(final Object value, final int switchSelector) {
        super();
        this.kind = switchSelector;
        this.payload = value;
    }

	@Override
	public final Object produce() {
        final int switchSelector = this.kind;
        final Object value = this.payload;
        switch (switchSelector) {
            case 0: {
                return "Failed to get status for permission " + (PermissionType) value;
            }
            case 1: {
                final LaunchContext launchContext = (LaunchContext) value;
                CoroutineBuilders.launch(launchContext.scope, null, null, new LaunchContextTask(launchContext, null), 3);
                return Unit2.INSTANCE;
            }
            default: {
                final ViewStateHolder viewState = (ViewStateHolder) value;
                final List<SummaryItem> iterable = viewState.content.items;
                final ConfigState configState = viewState.config;
                // The flag state is unwrapped to a Boolean and passed with the item list and the
                // config's four settings.
                return SummaryFactory.create(iterable, configState.primarySetting(), configState.secondarySetting(), configState.tertiarySetting(), configState.extraSetting(), (Boolean) ((StateValue) configState.flagState).getValue());
            }
        }
    }
}
