/*
 * Writes a stream reset with the CANCEL code for one stream id, then removes that id from the
 * connection's stream table while holding the connection's monitor. Any IOException is swallowed,
 * and the result is always Unit2.INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CancelRequestTask implements Supplier2 {
    public final Http2Connection owner;
    public final int requestId;
    public final List pendingIds;

    public CancelRequestTask(Http2Connection http2Connection, int i, List list) {
        this.owner = http2Connection;
        this.requestId = i;
        this.pendingIds = list;
    }

    @Override
    public final Object get() {
        Http2Connection http2Connection = this.owner;
        int i = this.requestId;
        http2Connection.lock.getClass();
        try {
            // The writer declares no checked exception; this keeps the IOException catch legal.
            if (false) {
                throw (IOException) null;
            }
            http2Connection.writer.rstStream(i, ErrorCode2.CANCEL);
            synchronized (http2Connection) {
                // The id is removed only after the reset was written, so a failed write leaves the
                // stream registered.
                http2Connection.streams.remove(i);
                Unit2 unit2 = Unit2.INSTANCE;
            }
        } catch (IOException unused) {
        }
        return Unit2.INSTANCE;
    }
}
