/*
 * Stands for a call that has already failed: on start it passes the stored non-OK status to each
 * entry in streams and then closes the listener with that status, its progress value and fresh
 * metadata.
 */
package unnamed;

public final class ErrorStream extends NoopCodec {
    public boolean started;
    public final CallStatus status;
    public final StreamListener.RpcProgress progress;
    public final io.grpc.c[] streams;

    public ErrorStream(CallStatus status, StreamListener.RpcProgress progress, io.grpc.c[] streams) {
        // An OK status is rejected here, so start can only report a failure.
        Checks.checkArgumentMessage("error must not be OK", !status.isOk());
        this.status = status;
        this.progress = progress;
        this.streams = streams;
    }

    public ErrorStream(CallStatus status, io.grpc.c[] streams) {
        // The two-argument form sets progress to PROCESSED.
        this(status, StreamListener.RpcProgress.PROCESSED, streams);
    }

    @Override
    public final void start(StreamListener listener) {
        // A second start throws; started is set before any tracer or the listener runs and is
        // never cleared.
        Checks.checkStateMessage("already started", !this.started);
        this.started = true;
        for (io.grpc.c tracer : this.streams) {
            tracer.C(this.status);
        }
        CallMetadata metadata = new CallMetadata();
        listener.closed(this.status, this.progress, metadata);
    }

    @Override
    public final void describe(InsightBuilder insight) {
        insight.appendKeyValue(this.status, "error");
        insight.appendKeyValue(this.progress, "progress");
    }
}
