/*
 * Runnable that dispatches on mode. Mode 0 calls ActivityHandler.u on the target handler, mode 1
 * runs a Supplier, and any other mode passes a CredentialCallback to a static helper on
 * CredentialProviderPlayServicesImpl.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.adjust.sdk.ActivityHandler;

public final class TaskRunnable2 implements Runnable {
    public final int mode;
    public final Object target;

    public TaskRunnable2(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            default: {
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw((CredentialCallback)target);
                return;
            }
            case 1: {
                ((Supplier)target).get();
                return;
            }
            case 0: {
                ActivityHandler.u((ActivityHandler)target);
                break;
            }
        }
    }
}
