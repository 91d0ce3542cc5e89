/*
 * Sign-in outcome with a status, a string value and a long timestamp.
 */
package unnamed;

public abstract class SignInResult {
    public abstract Status getStatus();

    public abstract String getValue();

    public abstract long getTimestamp();

    public enum Status {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }
}
