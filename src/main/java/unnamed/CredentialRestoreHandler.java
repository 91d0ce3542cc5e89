/*
 * Handles a restore-credential response by building a result from its bundle under the
 * "androidx.credentials.TYPE_RESTORE_CREDENTIAL" type. It hands that result, or the exception
 * raised while building it, to the callback through the given executor. Delivery on either path is
 * skipped once the cancellation signal reports cancellation.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

public final class CredentialRestoreHandler implements Transformer2 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialResultListener callback;

    public CredentialRestoreHandler(RestoreCredentialController controller, CancellationSignal cancellationSignal, Executor executor, CredentialResultListener credentialResultListener) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialResultListener;
    }

    @Override
    public final Object transform(Object obj) {
        CancellationSignal cancellationSignal = this.cancellationSignal;
        Executor executor = this.executor;
        CredentialResultListener callback = this.callback;
        GetRestoreCredentialResponse response = (GetRestoreCredentialResponse) obj;
        // Any exception while reading the bundle or building the result goes to the error
        // callback, not to the caller, and transform still returns Unit2.INSTANCE.
        try {
            response.getClass();
            ProviderWrapper result = new ProviderWrapper(((CredentialData.Factory) null).createFrom(response.getResponseBundle(), "androidx.credentials.TYPE_RESTORE_CREDENTIAL"));
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // Cancellation is checked right before posting, so a cancel that comes earlier means
            // neither callback runs.
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                // The callback runs on the executor, not on the thread that called transform.
                executor.execute(new CallbackRunnable(0, callback, result));
            }
        } catch (Exception e) {
            CredentialProviderPlayServicesImpl.Companion.getClass();
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                executor.execute(new ErrorCallbackRunnable(callback, e));
            }
        }
        return Unit2.INSTANCE;
    }
}
