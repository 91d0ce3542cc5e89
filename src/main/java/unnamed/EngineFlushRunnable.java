/*
 * Runnable that calls zzg on the service reached through the engine's connection, read when it
 * runs.
 */
package unnamed;

public final class EngineFlushRunnable implements Runnable {
    public final FlushEngine engine;

    public EngineFlushRunnable(FlushEngine engine) {

        this.engine = engine;
    }

    @Override
    public final void run() {
        this.engine.connection.service.zzg();
    }
}
