/*
 * Turns the outcome of a finished action into an error message, or null on success. It passes that
 * message, the result's value and the stored tag to the JavaScript callback through
 * NativeBridge.triggerCallback. It then hands the same action and result to whatever completion
 * callback the bridge holds at that moment.
 */
package unnamed;

import com.urbanairship.actions.ActionValue;

public final class ActionResultForwarder implements ActionCompletionCallback {
    public final String actionName;
    public final NativeBridge chain;
    public final JavaScriptExecutor callback;
    public final String tag;

    public ActionResultForwarder(String actionName, NativeBridge chain, JavaScriptExecutor callback, String tag) {
        this.actionName = actionName;
        this.chain = chain;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onResult(com.urbanairship.actions.b action, com.urbanairship.actions.d result) {
        action.getClass();
        result.getClass();
        // The status is matched by ordinal, so the order of constants in the status enum decides
        // which message is chosen: 0 means success, 1 rejected arguments, 2 not found, and 3 a
        // failure.
        com.urbanairship.actions.d.c status = result.b;
        int code = status.ordinal();
        String actionName = this.actionName;
        String message;
        String suffix;
        switch (code) {
            case 2:
                suffix = " not found";
                message = OperationMessages.concat("Action ", actionName, suffix);
                break;
            case 1:
                suffix = " rejected its arguments";
                message = OperationMessages.concat("Action ", actionName, suffix);
                break;
            case 3:
                // A failure result that carries an exception reports that exception's own message
                // instead of the generic text.
                if (result instanceof com.urbanairship.actions.d.b) {
                    message = ((com.urbanairship.actions.d.b) result).c_3.getMessage();
                    break;
                }
                suffix = " failed with unspecified error";
                message = OperationMessages.concat("Action ", actionName, suffix);
                break;
            case 0:
                message = null;
                break;
            default:
                Assertions.unreachable();
                return;
        }
        ActionValue value = result.a;
        // The JavaScript callback is always notified first, and any chained listener runs only
        // afterwards.
        NativeBridge.triggerCallback(callback, message, value, tag);
        // The listener is read fresh on each result, so a callback set or cleared later takes
        // effect on the next action.
        ActionCompletionCallback listener = (ActionCompletionCallback) chain.completionCallback.getValue();
        if (listener != null) {
            listener.onResult(action, result);
        }
    }
}
