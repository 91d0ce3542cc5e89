/*
 * Builds an identifier from ten bytes: current seconds, milliseconds, a counter shared by all
 * instances, and the process id. The bytes are hex-encoded, followed by the first 12 characters of
 * a per-process salt, and the result is uppercased. The salt is fixed once, when the class loads,
 * from a random UUID and the load time.
 */
package unnamed;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class TimestampId {
    public static final String processSalt = StringCodec.digest(UUID.randomUUID().toString() +
            System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0);

    public final String hexValue;

    public TimestampId() {
        final Date time = new Date();
        long millis = time.getTime();
        // The time is split into seconds and remainder; for example, 5123 ms gives 5 s and 123 ms.
        long seconds = millis / 1000;
        millis = millis % 1000;

        final ByteBuffer timestampBuffer = ByteBuffer.allocate(4);
        // The cast keeps the low 32 bits. ByteBuffer writes big-endian by default, and setting the
        // order after the write does not change bytes already written.
        timestampBuffer.putInt((int) seconds);
        timestampBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) timestampBuffer).position(0);

        final byte timestamp[] = timestampBuffer.array();
        final byte timestamp1 = timestamp[0];
        final byte timestamp2 = timestamp[1];
        final byte timestamp3 = timestamp[2];
        final byte timestamp4 = timestamp[3];

        // 123 ms becomes the bytes 0x00 0x7B.
        final byte[] millisBytes = toTwoBytes(millis);
        final byte millis1 = millisBytes[0];
        final byte millis2 = millisBytes[1];

        // Only the low 16 bits are kept, so the counter repeats every 65536 ids; for example,
        // count 65537 gives the same bytes as 1.
        final byte[] counterBytes = toTwoBytes(counter.incrementAndGet());
        final byte counter1 = counterBytes[0];
        final byte counter2 = counterBytes[1];

        // Only the low 16 bits of the pid survive; for example, pid 70000 becomes 4464.
        final short pid = Integer.valueOf(Process.myPid()).shortValue();

        final byte[] pidBytes = toTwoBytes(pid);
        final byte pid1 = pidBytes[0];
        final byte pid2 = pidBytes[1];

        final String hexEncoded = StringCodec.toHex(new byte[]{
                timestamp1, timestamp2, timestamp3, timestamp4,
                millis1, millis2,
                counter1, counter2,
                pid1, pid2
        });

        // The three pieces rejoin the first 20 hex characters without separators. Both strings
        // must be long enough, or substring throws.
        this.hexValue = String.format(Locale.US,
                "%s%s%s%s",
                hexEncoded.substring(0, 12),
                hexEncoded.substring(12, 16),
                hexEncoded.subSequence(16, 20),
                processSalt.substring(0, 12))
                .toUpperCase(Locale.US);
    }

    /**
     * Returns a new two-byte big-endian array holding the low 16 bits of input; higher bits are
     * dropped.
     */
    public static byte[] toTwoBytes(final long input) {
        final ByteBuffer inputBuffer = ByteBuffer.allocate(2);
        inputBuffer.putShort((short) input);
        inputBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) inputBuffer).position(0);

        return inputBuffer.array();
    }

    @Override
    public final String toString() {
        return hexValue;
    }
}
