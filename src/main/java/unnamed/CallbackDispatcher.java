/*
 * A single ValueTransformer whose behaviour is picked by kind, with target holding the object that
 * the chosen branch acts on. Kind 0 places the target placeable in the given scope at offset 0,0,
 * and kind 1 hands a CreateCredentialException to the controller's executor as a
 * CreatePasswordErrorTask. Any other kind sets the target pager to the given Integer page. Each
 * branch that returns gives UnitResult.INSTANCE.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements ValueTransformer {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                PlaceableItem placeable = (PlaceableItem) obj2;
                PlaceableItem.Scope.place((PlaceableItem.Scope) obj, placeable, 0, 0);
                return UnitResult.INSTANCE;
            case 1:
                CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = (CredentialProviderCreatePasswordController) obj2;
                CreateCredentialException createCredentialException = (CreateCredentialException) obj;
                createCredentialException.getClass();
                Executor executor = credentialProviderCreatePasswordController.executor;
                // The controller's executor must be set before an error arrives; without it,
                // throwUninitialized is called with the field name "executor", and the throw null
                // after it keeps the branch from falling through.
                if (executor != null) {
                    executor.execute(new CreatePasswordErrorTask(credentialProviderCreatePasswordController, createCredentialException));
                    return UnitResult.INSTANCE;
                }
                KotlinChecks.throwUninitialized("executor");
                throw null;
            default:
                // Every kind other than 0 and 1 lands here, so obj must be an Integer for the cast
                // to hold.
                PageController pager = (PageController) obj2;
                pager.setPage((Integer) obj);
                return UnitResult.INSTANCE;
        }
    }
}
