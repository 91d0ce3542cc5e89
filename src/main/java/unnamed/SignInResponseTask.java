/*
 * Handles a sign-in response by checking the outer ConnectionResult and then the inner one,
 * reporting the failing result or the success values to coordinator.g. Every path that returns
 * normally ends with coordinator.f.disconnect.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseTask implements Runnable {
  public final zacm coordinator;

  public final zak response;

  public SignInResponseTask(zacm coordinator, zak response) {
    this.response = response;
    this.coordinator = coordinator;
  }

  @Override
  public final void run() {
    zak response = this.response;
    zacm coordinator = this.coordinator;
    ConnectionResult zaa = response.zaa();
    if (zaa.isSuccess()) {
      // checkNotNull throws NullPointerException when a successful response carries no zab()
      // value.
      zay zays = (zay) Preconditions.checkNotNull(response.zab());
      ConnectionResult connectionResult = zays.zab();
      if (!connectionResult.isSuccess()) {
        String valueOf = String.valueOf(connectionResult);
        // The new Exception only supplies a stack trace for the Log.wtf entry.
        Exception exc = new Exception();
        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
        coordinator.g.zaa(connectionResult);
        coordinator.f.disconnect();
        return;
      }
      // On full success, zays.zaa() and coordinator.d are passed to g.zac.
      coordinator.g.zac(zays.zaa(), coordinator.d);
    } else {
      coordinator.g.zaa(zaa);
    }
    coordinator.f.disconnect();
  }
}
