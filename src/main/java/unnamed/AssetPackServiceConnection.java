/*
 * Completes the binding to the asset module service. onServiceConnected turns the connected
 * IBinder into an AssetModuleService and stores it in the owner's shared AssetPackSessionState. It
 * then links that state's death recipient to the service, marks the state as no longer connecting,
 * and runs the tasks queued while the connection was pending.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AssetPackServiceConnection extends ServiceConnectionTask {

    public final AssetPackManagerHolder owner;
    public final IBinder binder;

    public AssetPackServiceConnection(AssetPackManagerHolder assetPackManagerHolder, IBinder iBinder) {
        super();
        this.owner = assetPackManagerHolder;
        this.binder = iBinder;
    }

    @Override
    public final void onServiceConnected() {
        AssetPackSessionState assetPackSessionState = this.owner.state;
        IBinder binder = this.binder;
        AssetModuleService assetModuleService;
        if (binder == null) {
            assetModuleService = null;
        } else {
            // A binder living in this process returns its own AssetModuleService object. For any
            // other binder, a proxy with the same descriptor is built over it instead.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            assetModuleService = localInterface instanceof AssetModuleService ? (AssetModuleService) localInterface
                    : new AssetModuleServiceProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        }
        assetPackSessionState.service = assetModuleService;
        assetPackSessionState.logger.debug("linkToDeath");
        // A failed linkToDeath is only logged; the queued tasks below still run.
        try {
            assetPackSessionState.service.asBinder().linkToDeath(assetPackSessionState.deathRecipient, 0);
        } catch (RemoteException e) {
            assetPackSessionState.logger.error(e, "linkToDeath failed");
        }
        assetPackSessionState.connecting = false;
        // Queued tasks run in insertion order on this thread, and the list is cleared only after
        // the loop.
        for (Runnable runnable : (ArrayList<Runnable>) assetPackSessionState.pendingTasks) {
            runnable.run();
        }
        assetPackSessionState.pendingTasks.clear();
    }
}
