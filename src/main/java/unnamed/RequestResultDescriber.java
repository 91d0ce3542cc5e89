/*
 * Builds, on demand, a message naming a registration outcome and the request it answered.
 */
package unnamed;

public final class RequestResultDescriber implements Supplier2 {
    public final RegistrationOutcome response;
    public final RegistrationRequest2 request;

    public RequestResultDescriber(RegistrationOutcome registrationOutcome, RegistrationRequest2 registrationRequest2) {
        response = registrationOutcome;
        request = registrationRequest2;
    }

    @Override
    public final Object get() {
        // For example, an outcome printing as X and a request printing as Y give "Result X for
        // request Y".
        return new StringBuilder("Result ").append(response).append(" for request ").append(request).toString();
    }
}
