/*
 * produce() launches ViewModelBlock in the coroutine scope of the owner's lifecycle, passing the
 * controller, activity, owner, config, state holder and container view. It then returns Unit
 * without waiting for the block. Because the coroutine lives in that lifecycle's scope, it is
 * cancelled when the lifecycle is destroyed.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import be.pellatix.advertising.banner.manager.StateFlowHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchViewModelFactory {
    public final BannerAdController controller;
    public final Activity activity;
    public final LifecycleOwner lifecycleHost;
    public final AdConfig adConfig;
    public final StateFlowHolder stateHolder;
    public final AdContainerView containerView;

    public SearchViewModelFactory(BannerAdController controller, Activity activity, LifecycleOwner lifecycleHost, AdConfig adConfig, StateFlowHolder stateHolder, AdContainerView containerView) {
        this.controller = controller;
        this.activity = activity;
        this.lifecycleHost = lifecycleHost;
        this.adConfig = adConfig;
        this.stateHolder = stateHolder;
        this.containerView = containerView;
    }
    public final Object produce() {
        BannerAdController bannerAdController = this.controller;
        LifecycleOwner host = this.lifecycleHost;
        // Each produce() call launches a separate coroutine; the returned Job is neither kept nor
        // cancelled here.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(host.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelBlock(bannerAdController, this.activity, host, this.adConfig, this.stateHolder, this.containerView, null));
        return UnitValue.INSTANCE;
    }
}
