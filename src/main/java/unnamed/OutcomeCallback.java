package unnamed;

/**
 * Reports the outcome of an operation; each method returns a boolean to its caller.
 */
public interface OutcomeCallback {

    boolean onSuccess(ResultPayload result);

    boolean onFailure(Exception exception);
}
