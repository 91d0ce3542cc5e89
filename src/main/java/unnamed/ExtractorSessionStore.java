/*
 * Keeps sessions by integer id in a map, alongside the settings store, fetcher and listener given
 * at construction and a lock for exclusive work. getSession looks a session up by its boxed id
 * without taking the lock, and throws SessionNotFoundException carrying that id when none is
 * stored. runLocked runs one action while holding the lock and returns its result.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtractorSessionStore {
    public static final TaggedLogger TAG = new TaggedLogger("ExtractorSessionStoreView");
    public final HashMap sessions = new HashMap();
    public final ReentrantLock lock;
    public final SettingsStore sessionStore;
    public final SessionFetcher sessionFetcher;
    public final SessionListener sessionListener;

    public ExtractorSessionStore(SettingsStore store, SessionFetcher fetcher, SessionListener listener) {
        this.lock = new ReentrantLock();
        this.sessionStore = store;
        this.sessionFetcher = fetcher;
        this.sessionListener = listener;
    }

    public final Session getSession(int id) {
        Session session = (Session) sessions.get(id);
        if (session == null) {
            throw new SessionNotFoundException(String.format("Could not find session %d while trying to get it", id), id);
        }
        return session;
    }

    /**
     * The lock is released in finally, so an action that throws still frees it and its exception
     * reaches the caller.
     */
    public final Object runLocked(LockedAction action) {
        ReentrantLock lock2 = this.lock;
        try {
            lock2.lock();
            Object result = action.execute();
            return result;
        } finally {
            lock2.unlock();
        }
    }
}
