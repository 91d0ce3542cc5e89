/*
 * Runnable that holds a controller and a CreateCredentialException. When run, it passes that
 * exception to the a method of whatever the controller's c() returns.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CredentialErrorDispatcher implements Runnable {
   public final CreateDigitalCredentialController controller;
   public final CreateCredentialException error;

   public CredentialErrorDispatcher(CreateDigitalCredentialController controller, CreateCredentialException error) {
      this.controller = controller;
      this.error = error;
   }

   @Override
   public final void run() {
      CreateCredentialException error = this.error;
      this.controller.c().a(error);
   }
}
