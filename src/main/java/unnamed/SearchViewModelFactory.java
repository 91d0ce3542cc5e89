package unnamed;

import android.app.Activity;

/**
 * Each produce call launches a new coroutine in the host's lifecycle scope, so repeated calls
 * start parallel jobs.
 */
public final class SearchViewModelFactory implements Producer {
    public final BannerAdController controller;
    public final Activity activity;
    public final LifecycleHost lifecycleHost;
    public final AdConfig adConfig;
    public final StateFlowHolder stateHolder;
    public final AdContainerView containerView;

    public SearchViewModelFactory(BannerAdController controller, Activity activity, LifecycleHost lifecycleHost, AdConfig adConfig, StateFlowHolder stateHolder, AdContainerView containerView) {
        this.controller = controller;
        this.activity = activity;
        this.lifecycleHost = lifecycleHost;
        this.adConfig = adConfig;
        this.stateHolder = stateHolder;
        this.containerView = containerView;
    }
    @Override
    public final Object produce() {
        BannerAdController bannerAdController = this.controller;
        LifecycleHost host = this.lifecycleHost;
        // The final 3 marks the context and start arguments as defaults, so the null values passed
        // are unused.
        CoroutineBuilders.launch(LifecycleScopeKt.coroutineScope(host.getLifecycle()), null, null, new ViewModelBlock(bannerAdController, this.activity, host, this.adConfig, this.stateHolder, this.containerView, null), 3);
        return UnitValue.INSTANCE;
    }
}
