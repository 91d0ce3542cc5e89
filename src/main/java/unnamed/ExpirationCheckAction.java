/*
 * Runs a one-shot expiry check each time it receives a MeasuredSize. It takes the ticket stored in
 * stateHolder and converts its expiry to a Deadline. If that value compares below 200
 * milliseconds, it launches an ExpirationRequest in the scope, along with the analytics owner and
 * both dispatchers. The request's boolean comes from comparing the size with a quarter of the
 * clock's reading.
 */
package unnamed;

public final class ExpirationCheckAction implements Function1 {
    public final ValueHolder stateHolder;
    public final Clock clock;
    public final CoroutineScope scope;
    public final ViewModelOwner analytics;
    public final GraphicsLayerConfig ioDispatcher;
    public final GraphicsLayerConfig mainDispatcher;

    public ExpirationCheckAction(ValueHolder stateHolder, Clock clock, CoroutineScope scope, ViewModelOwner analytics, GraphicsLayerConfig ioDispatcher, GraphicsLayerConfig mainDispatcher) {
        this.stateHolder = stateHolder;
        this.clock = clock;
        this.scope = scope;
        this.analytics = analytics;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public final Object invoke(Object arg) {
        MeasuredSize size = (MeasuredSize) arg;
        Deadline deadline = null;
        Cache.Entry.Ticket ticket = (Cache.Entry.Ticket) stateHolder.state;
        if (ticket != null) {
            deadline = new Deadline(Cache.Entry.Ticket.expiry(ticket.value));
        }
        // The holder is cleared before the test, so a ticket is used by the first call only. Later
        // calls find null and do nothing until a new ticket is stored.
        stateHolder.state = null;
        if (deadline != null) {
            long elapsed = deadline.value;
            Deadline.Companion companion = Deadline.Companion;
            if (Deadline.compare(elapsed, Durations.of(200, DurationUnit.MILLISECONDS)) < 0) {
                // Compares the float held in the upper 32 bits of the packed size with a quarter
                // of the int held in the upper 32 bits of clock.now(). For example, a float of
                // 300.0 against a clock value of 1000 gives 300 > 250, so the result is true.
                boolean needRefresh = Float.intBitsToFloat((int) (size.value >> 32)) > ((float) ((int) (clock.now() >> 32))) * 0.25f;
                ExpirationRequest request = new ExpirationRequest(needRefresh, analytics, ioDispatcher, mainDispatcher, null);
                CoroutineBuilders.launch(scope, null, null, request, 3);
            }
        }
        return Unit2.INSTANCE;
    }
}
