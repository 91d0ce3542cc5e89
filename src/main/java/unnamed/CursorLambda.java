/*
 * Advances a cursor timeline on each timer tick. The tick's value is added into the shared elapsed
 * handle, combined with the start time, and passed to the timeline. Once the timeline reports its
 * current state as expired, the timer is finished.
 */
package unnamed;

public final class CursorLambda implements kp6 {

  public final CacheHandle elapsed;

  public final CacheHandle startTime;

  public final LazyHolder timeline;

  public CursorLambda(CacheHandle elapsed, CacheHandle startTime, LazyHolder timeline) {
    this.elapsed = elapsed;
    this.startTime = startTime;
    this.timeline = timeline;
  }

  @Override
  public final Object L(Object obj, Object obj2) {
    TimerScope timerScope = (TimerScope) obj;
    Tick tick = (Tick) obj2;
    CacheHandle elapsed = this.elapsed;
    long l_elapsed = tick.value;
    long newValue = Tick.add(elapsed.value, l_elapsed);
    // The total is written back into the shared handle so that later ticks build on it.
    elapsed.value = newValue;
    TimelineKind timelineKind = TimelineKind.Cursor;
    long l_startTime = startTime.value;
    long tickTime = Tick.add(l_startTime, newValue);
    LazyHolder controller = timeline;
    controller.advance(timelineKind, tickTime);
    // After finish, the listener gets dispatch(9) only when one is set.
    if (controller.hasExpired(controller.currentState())) {
      timerScope.finish();
      Notifier listener = controller.listener;
      if (listener != null) {
        listener.dispatch(9);
      }
    }
    return Unit2.INSTANCE;
  }
}
