/*
 * Posts text messages one at a time to a CustomTabsServiceInterface, using a fixed callback.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class RemoteSender {
    public final CustomTabsServiceInterface service;
    public final CustomTabsCallbackStub callback;
    public final ComponentName componentName;
    /**
     * A lock per instance: concurrent sendMessage calls on one sender reach the service one after
     * another.
     */
    public final Object lock = new Object();

    public RemoteSender(CustomTabsServiceInterface customTabsServiceInterface, CustomTabsCallbackStub customTabsCallbackStub, ComponentName componentName) {
        this.service = customTabsServiceInterface;
        this.callback = customTabsCallbackStub;
        this.componentName = componentName;
    }

    public final void sendMessage(String text) {
        // A new, empty Bundle goes with each message.
        Bundle extras = new Bundle();
        synchronized (this.lock) {
            // A RemoteException from the post is caught and dropped, so sendMessage returns
            // normally and the caller gets no sign that posting failed.
            try {
                // the service call can fail with a RemoteException it does not declare
                if (false) {
                    throw (RemoteException) null;
                }
                this.service.postMessage(this.callback, text, extras);
            } catch (RemoteException unused) {
            }
        }
    }
}
