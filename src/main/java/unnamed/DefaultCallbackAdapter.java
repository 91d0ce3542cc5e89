/*
 * Declares no members and overrides nothing; it only supplies an instance of
 * CompletionCallback.Defaults.
 */
package unnamed;

public final class DefaultCallbackAdapter implements CompletionCallback.Defaults {
}
