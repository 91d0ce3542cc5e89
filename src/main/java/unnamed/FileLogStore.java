/*
 * Keeps a text log in a CircularFile that is opened lazily by whichever of log or getLogAsString
 * needs it first. getLogAsString returns null without creating the file if it does not exist. log
 * writes one line per call: the number, a space and the message. It then removes entries while the
 * queue is non-empty and more than 65536 bytes are used. getLogAsString decodes all stored entries
 * as one UTF-8 string. closeLogFile hands the queue to uz2.b and clears the field, so a later call
 * opens the file again. Open, read and write failures are swallowed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class FileLogStore implements Logger5 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final File file;
    public CircularFile queue;

    public static final class Snapshot {
        public final byte[] bytes;
        public final int length;

        public Snapshot(byte[] bArr, int i) {
            this.bytes = bArr;
            this.length = i;
        }
    }

    public FileLogStore(File file) {
        this.file = file;
    }

    @Override
    public final void closeLogFile() {
        uz2.b(this.queue);
        this.queue = null;
    }

    @Override
    public final String getLogAsString() {
        File file = this.file;
        Snapshot snapshot;
        if (file.exists()) {
            if (this.queue == null) {
                try {
                    this.queue = new CircularFile(file);
                } catch (IOException e) {
                    Objects.toString(file);
                }
            }
            if (this.queue != null) {
                // One-element array so ByteArrayReader can hand back a count; only the first
                // iArr[0] bytes of the buffer are decoded.
                final int[] iArr = {0};
                byte[] bArr = new byte[this.queue.usedBytes()];
                try {
                    this.queue.forEach(new ByteArrayReader(bArr, iArr));
                } catch (IOException unused) {
                }
                snapshot = new Snapshot(bArr, iArr[0]);
            } else {
                snapshot = null;
            }
        } else {
            snapshot = null;
        }
        if (snapshot == null) {
            return null;
        }
        byte[] bArr3 = new byte[snapshot.length];
        System.arraycopy(snapshot.bytes, 0, bArr3, 0, snapshot.length);
        byte[] bArr4 = bArr3;
        if (bArr4 != null) {
            return new String(bArr4, UTF_8);
        }
        return null;
    }

    @Override
    public final void log(long j, String str) {
        File file = this.file;
        if (this.queue == null) {
            try {
                this.queue = new CircularFile(file);
            } catch (IOException e) {
                Objects.toString(file);
            }
        }
        if (this.queue != null) {
            try {
                // Example: a 20000-char message becomes "..." plus its last 16384 chars, 16387
                // chars in all.
                if (str.length() > 16384) {
                    str = "...".concat(str.substring(str.length() - 16384));
                }
                // Example: j = 42 with "a\r\nb" stores "42 a  b" plus a line separator, so each
                // entry stays on one line.
                this.queue.add(String.format(Locale.US, "%d %s%n", Long.valueOf(j), str.replaceAll("\r", " ").replaceAll("\n", " ")).getBytes(UTF_8));
                while (!this.queue.isEmpty() && this.queue.usedBytes() > 65536) {
                    this.queue.remove();
                }
            } catch (IOException unused) {
            }
        }
    }
}
