/*
 * A callback that stores each accepted value, cast to ErrorEvent, in the target's consent field; a
 * value of any other type throws ClassCastException.
 */
package unnamed;

public final class TargetSetterConsumer implements ResultCallback {
	public final AppContextHolder target;

	public TargetSetterConsumer(AppContextHolder target) {
		this.target = target;
	}

	@Override
	public final void accept(Object obj) {
		target.consent = (ErrorEvent) obj;
	}
}
