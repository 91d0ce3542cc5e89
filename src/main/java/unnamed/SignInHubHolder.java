/*
 * Holds a final reference to a sign-in hub activity, set at construction.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInHubHolder {

	public final SignInHubActivity activity;

	public SignInHubHolder(SignInHubActivity activity) {
		this.activity = activity;
	}
}
