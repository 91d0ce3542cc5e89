/*
 * appendAndThrow adds ", " and the value to the builder, then always throws an
 * IllegalStateException with the text. notifyListener forwards each event to the listener and
 * ignores isReverse.
 */
package unnamed;

public final class IllegalStateThrower implements Transition.Notification {
    public static void appendAndThrow(StringBuilder sb, final Object o) {
        sb.append((Object) ", ");
        sb.append(o);
        final String string = sb.toString();
        final String message = string.toString();
        throw new IllegalStateException(message);
    }

    @Override
    public void notifyListener(final Transition.Listener listener, Transition transition, final boolean isReverse) {
        listener.onTransitionEvent(transition);
    }
}
