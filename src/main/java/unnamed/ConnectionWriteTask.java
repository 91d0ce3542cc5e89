/*
 * Task that writes a stream reset for one stream id with the stored error code through the
 * connection's writer. If the write throws IOException, the whole connection is closed with
 * PROTOCOL_ERROR as both codes and the exception is passed along.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionWriteTask implements Producer {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public ConnectionWriteTask(final Http2Connection conn, final int streamId, final ErrorCode errorCode) {
        this.connection = conn;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object get() {
        final Http2Connection conn = this.connection;
        try {
            final int streamId = this.streamId;
            final ErrorCode errorCode = this.errorCode;
            if (false) {
                throw new IOException();
            }
            // A null error code throws NullPointerException before anything is written.
            errorCode.getClass();
            conn.writer.rstStream(streamId, errorCode);
        } catch (IOException exception) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            conn.close(protocolError, protocolError, exception);
        }
        return Unit.INSTANCE;
    }
}
