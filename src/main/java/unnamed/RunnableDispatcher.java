/*
 * Runs one of three deferred calls chosen by kind, with first and second as its operands.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialUnknownException;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ResultCallback resultCallback = (ResultCallback) obj2;
                com.urbanairship.actions.e.a actionResult = (com.urbanairship.actions.e.a) obj;
                // A null callback is skipped; otherwise it gets the result's a and b fields.
                if (resultCallback != null) {
                    resultCallback.onResult(actionResult.a, actionResult.b);
                }
                return;
            case 1:
                CredentialCallback credentialCallback = (CredentialCallback) obj2;
                Exception exception = (Exception) obj;
                // Only the exception's message is carried over; the original exception is not
                // passed along.
                credentialCallback.onError(new CreateCredentialUnknownException(exception.getMessage()));
                return;
            // Any kind other than 0 or 1 dispatches the payload with Unit as the second argument.
            default:
                ((ActionKey) obj2).dispatch((Payload) obj, Unit2.INSTANCE);
                return;
        }
    }
}
