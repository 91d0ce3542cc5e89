/*
 * Runs one of four behaviours on each transform call, chosen by the kind fixed at construction,
 * and casts the stored owner to the type that branch needs. Kinds 0 and 2 act on the owner and
 * return the unit value. Kind 1 moves a session to paused, stopped or ended and returns that
 * session. Any other kind passes the argument, as an integer, to the owner's resolver.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionDispatcher3 implements Transformer2 {

    public final int kind;
    public final Object owner;

    public ActionDispatcher3(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // Invalidating asks the action mode to refresh its menu; with no active mode
                // nothing happens.
                ActionMode actionMode = ((ActionModeOwner) owner).actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit2.INSTANCE;
            }
            case 1: {
                SessionManager manager = (SessionManager) owner;
                TimedSession session = (TimedSession) obj;
                SessionScope scope = manager.scope;
                long currentTimeMillis = System.currentTimeMillis();
                // Only a session in the prepared state is changed; any other state returns it
                // untouched. A finished or expired session is ended. Otherwise it is paused, with
                // its pending start and stop cleared, when a pause handler is configured, or
                // stopped when none is.
                if (CollectionUtil.setOf(SessionState.PREPARED).contains(session.state)) {
                    if (!session.isFinished() && !session.isExpired(currentTimeMillis)) {
                        if (session.config.pauseHandler != null) {
                            session.setState(SessionState.PAUSED, currentTimeMillis);
                            session.pendingStart = null;
                            session.pendingStop = null;
                        } else {
                            session.stop(currentTimeMillis);
                        }
                    } else {
                        session.end(currentTimeMillis);
                    }
                }
                return session;
            }
            case 2: {
                TimestampHolder holder = (TimestampHolder) owner;
                Long value = (Long) obj;
                holder.timestamp = value;
                return Unit2.INSTANCE;
            }
            default:
                return ((IndexResolver) owner).resolve((Integer) obj);
        }
    }
}
