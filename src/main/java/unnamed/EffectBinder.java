/*
 * Each transform adds the stored watcher to the host and returns a WatcherDisposer for that host
 * and watcher; the scope argument is only cast and null-checked.
 */
package unnamed;

public final class EffectBinder implements Transformer2 {
	public final LifecycleHost host;
	public final LifecycleWatcher effect;

	public EffectBinder(LifecycleHost host, LifecycleWatcher effect) {
		super();
		this.host = host;
		this.effect = effect;
	}

	@Override
	public final Object transform(Object scope) {
		((ScopeData) scope).getClass();
		LifecycleHost currentHost = this.host;
		LifecycleWatcher currentEffect = this.effect;
		currentHost.addWatcher(currentEffect);
		return new WatcherDisposer(currentHost, currentEffect);
	}
}
