/*
 * Contract for getting a token from a service binder, which may throw GoogleAuthException.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.auth.GoogleAuthException;

public interface TokenFetcher {
     Object fetchToken(IBinder iBinder) throws GoogleAuthException;
}
