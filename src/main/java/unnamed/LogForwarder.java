package unnamed;

public final class LogForwarder implements MessageListener {
    public final SenderService tracker;

    public LogForwarder(SenderService senderService) {
        this.tracker = senderService;
    }

    @Override
    public final void onMessage(String str) {
        SenderService senderService = this.tracker;
        senderService.getClass();
        // For example, a start time of 1000 and a current time of 1500 give 500.
        long currentTimeMillis = System.currentTimeMillis() - senderService.startTime;
        senderService.worker.queue.post(new TimedLogTask(senderService, currentTimeMillis, str));
    }
}
