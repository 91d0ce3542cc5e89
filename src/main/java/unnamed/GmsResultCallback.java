/*
 * Base for callbacks that turn a Google Play services client status into a ConnectionResult and
 * hand it to the subclass through deliverResult. A non-zero status code is reported together with
 * any pendingIntent stored in the extras. A zero code is reported as status 8 only when the
 * subclass's isSuccess returns false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class GmsResultCallback extends com.google.android.gms.common.internal.zzc {
    public final BaseGmsClient gmsClient;
    public final Bundle resultExtras;
    public final int statusCode;

    public GmsResultCallback(BaseGmsClient gmsClient, int i, Bundle bundle) {
        super(gmsClient, Boolean.TRUE);
        this.gmsClient = gmsClient;
        this.statusCode = i;
        this.resultExtras = bundle;
    }

    @Override // com.google.android.gms.common.internal.zzc
    public final void a(Object object) {
        Boolean isSuccess = (Boolean) object;
        int i = this.statusCode;
        BaseGmsClient baseGmsClient = this.gmsClient;

        // A non-zero status takes precedence over isSuccess. The client is moved with zzd(1, null)
        // before the failure is delivered.
        if (i != 0) {
            baseGmsClient.zzd(1, null);
            Bundle bundle = this.resultExtras;
            // Missing extras or a missing pendingIntent entry give a result with no resolution
            // intent.
            PendingIntent pendingIntent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
            deliverResult(new ConnectionResult(i, pendingIntent));
            return;
        }

        // When the status is 0 and isSuccess is true, this method delivers nothing.
        if (!isSuccess()) {
            baseGmsClient.zzd(1, null);
            deliverResult(new ConnectionResult(8, null));
        }
    }

    public abstract boolean isSuccess();

    public abstract void deliverResult(ConnectionResult connectionResult);
}
