/*
 * Wraps an InputStream and records transfer metrics into a RequestMetricRecorder as the stream is
 * used. Every read and skip stamps the start time on first use, adds to a running byte count, and
 * marks the end time at end of stream. close() writes the final counts and times and stops the
 * recorder. Any IOException from the wrapped stream is first recorded as a failure against the
 * timer, then rethrown unchanged.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class MeteredInputStream extends InputStream {
    /**
     * -1 means nothing has been counted yet; addBytesRead replaces it with the first amount
     * instead of adding to it.
     */
    public long bytesRead = -1;
    /**
     * -1 until end of stream is seen or close() runs; the first of these sets it.
     */
    public long endTime = -1;
    public final InputStream inputStream;
    public final RequestMetricRecorder metrics;
    /**
     * Seeded from the recorder's message in the constructor; the read and skip methods overwrite
     * it only while it is -1.
     */
    public long startTime;
    public final Timer timer;

    public MeteredInputStream(InputStream inputStream2, RequestMetricRecorder builder, Timer timer2) {
        this.timer = timer2;
        this.inputStream = inputStream2;
        this.metrics = builder;
        this.startTime = builder.messageBuilder.b.M();
    }

    /**
     * For example, calls with 10 and then 20 leave bytesRead at 10 and then at 30.
     */
    public final void addBytesRead(long j) {
        long j2 = this.bytesRead;
        if (j2 == -1) {
            this.bytesRead = j;
        } else {
            this.bytesRead = j2 + j;
        }
    }

    @Override
    public final int available() throws IOException {
        try {
            return this.inputStream.available();
        } catch (IOException e) {
            RequestMetricRecorder builder = this.metrics;
            RequestMetricErrors.recordFailure(this.timer, builder, builder);
            throw e;
        }
    }

    @Override
    public final void close() throws IOException {
        RequestMetricRecorder builder = this.metrics;
        Timer timer2 = this.timer;
        long now = timer2.a();
        // A time already stamped at end of stream is kept, so closing later does not move the
        // completion time.
        if (this.endTime == -1) {
            this.endTime = now;
        }
        try {
            this.inputStream.close();
            long j = this.bytesRead;
            // The counts and start time are written only when they are not -1, so a stream that
            // was never read leaves those fields unset.
            if (j != -1) {
                builder.addBytesRead(j);
            }
            long j2 = this.startTime;
            if (j2 != -1) {
                com.google.protobuf.n.a messageBuilder = builder.messageBuilder;
                messageBuilder.q();
                RequestMetricMessage message = (RequestMetricMessage) messageBuilder.b;
                int fieldNumber = RequestMetricMessage.URL_FIELD_NUMBER;
                message.setTimeToResponseInitiated(j2);
            }
            // Completion time is written and the recorder stopped only after the wrapped close
            // succeeds; a failing close goes to the failure path instead.
            builder.setTimeToResponseCompleted(this.endTime);
            builder.stop();
        } catch (IOException e) {
            RequestMetricErrors.recordFailure(timer2, builder, builder);
            throw e;
        }
    }

    @Override
    public final void mark(int i) {
        this.inputStream.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.inputStream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        Timer timer2 = this.timer;
        RequestMetricRecorder builder = this.metrics;
        try {
            int read = this.inputStream.read();
            long now = timer2.a();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            // The recorder is stopped only the first time -1 is returned, because endTime is no
            // longer -1 after that.
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                builder.setTimeToResponseCompleted(now);
                builder.stop();
            } else {
                addBytesRead(1);
                // The recorder receives the running total, not the size of this single read.
                builder.addBytesRead(this.bytesRead);
            }
            return read;
        } catch (IOException e) {
            RequestMetricErrors.recordFailure(timer2, builder, builder);
            throw e;
        }
    }

    @Override
    public final void reset() throws IOException {
        try {
            this.inputStream.reset();
        } catch (IOException e) {
            RequestMetricRecorder builder = this.metrics;
            RequestMetricErrors.recordFailure(this.timer, builder, builder);
            throw e;
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        Timer timer2 = this.timer;
        RequestMetricRecorder builder = this.metrics;
        try {
            long skip = this.inputStream.skip(j);
            long now = timer2.a();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            // A zero-byte skip for a non-zero request, before any end was seen, is treated as end
            // of stream. For example, skip(100) returning 0 stamps endTime. Unlike read, the
            // recorder is not stopped here.
            if (skip != 0 || j == 0 || this.endTime != -1) {
                addBytesRead(skip);
                builder.addBytesRead(this.bytesRead);
            } else {
                this.endTime = now;
                builder.setTimeToResponseCompleted(now);
            }
            return skip;
        } catch (IOException e) {
            RequestMetricErrors.recordFailure(timer2, builder, builder);
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Timer timer2 = this.timer;
        RequestMetricRecorder builder = this.metrics;
        try {
            int read = this.inputStream.read(bArr, i, i2);
            long now = timer2.a();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                builder.setTimeToResponseCompleted(now);
                builder.stop();
            } else {
                // Adds the count returned by the wrapped read, then passes the new total to the
                // recorder.
                addBytesRead((long) read);
                builder.addBytesRead(this.bytesRead);
            }
            return read;
        } catch (IOException e) {
            RequestMetricErrors.recordFailure(timer2, builder, builder);
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        Timer timer2 = this.timer;
        RequestMetricRecorder builder = this.metrics;
        try {
            int read = this.inputStream.read(bArr);
            long now = timer2.a();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                builder.setTimeToResponseCompleted(now);
                builder.stop();
            } else {
                addBytesRead((long) read);
                builder.addBytesRead(this.bytesRead);
            }
            return read;
        } catch (IOException e) {
            RequestMetricErrors.recordFailure(timer2, builder, builder);
            throw e;
        }
    }
}
