/*
 * Runnable whose kind selects one of two deferred actions on its two stored objects. Kind 0 hands
 * a CreateCredentialException to the error callback of a CreatePublicKeyCredentialController.
 * Every other kind passes the second object to c() on the first.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class CreateCallbackRunnable implements Runnable {
	public final int kind;
	public final Object obj;
	public final Object obj2;

	public CreateCallbackRunnable(int kind, Object obj, Object obj2) {
		super();
		this.kind = kind;
		this.obj = obj;
		this.obj2 = obj2;
	}

	@Override
	public final void run() {
		int currentKind = this.kind;
		Object second = this.obj2;
		Object first = this.obj;
		switch (currentKind) {
			case 0:
				CreatePublicKeyCredentialController controller = (CreatePublicKeyCredentialController) first;
				CreateCredentialException exception = (CreateCredentialException) second;
				CredentialCallback<CreateCredentialResult, CreateCredentialException> callback = controller.f;
				// If throwUninitialized returns, throw null raises a NullPointerException, so
				// onError is never called on a null callback.
				if (callback == null) {
					IntrinsicsKt.throwUninitialized("callback");
					throw null;
				}
				callback.onError(exception);
				break;
			default:
				androidx.fragment.app.i.c operation = (androidx.fragment.app.i.c) first;
				androidx.fragment.app.b.f info = (androidx.fragment.app.b.f) second;
				if (FragmentManager.N(2)) {
					Objects.toString(operation);
				}

				operation.c(info);
				break;
		}

	}
}
