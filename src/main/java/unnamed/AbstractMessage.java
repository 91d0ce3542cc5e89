package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/** A partial implementation of the {@link LazyMessage} interface. */
public abstract class AbstractMessage implements LazyMessage {

  /** Builder for an {@link AbstractMessage}. */
  public abstract static class Builder<BuilderType extends Builder>
      implements LazyMessage.MessageBuilder {
    @Override
    public LazyMessage.MessageBuilder mergeFrom(
        MessageReader input, ExtensionLookup extensionRegistry)
        {
      return mergeFromInternal(input, extensionRegistry);
    }

    /**
     * Merges the message read from {@code input} into this builder, using the given
     * extension registry if necessary.
     *
     * @return This builder.
     */
    public abstract BuilderType mergeFromInternal(
        MessageReader input,
        ExtensionLookup extensionRegistry)
        ;

    /**
     * An {@code InputStream} which limits the number of bytes it reads from an underlying {@code
     * InputStream}.
     */
    public static final class LimitedInputStream extends FilterInputStream {
      public int remaining;

      public LimitedInputStream(ByteArrayInputStream in, int limit) {
        super(in);
        this.remaining = limit;
      }

      @Override
      public final int available() throws IOException {
        // Never reports more than the remaining limit, even if the wrapped stream holds more.
        return Math.min(super.available(), remaining);
      }

      @Override
      public final int read() throws IOException {
        // After the limit is used up, reads report end of stream without touching the wrapped
        // stream.
        if (remaining <= 0) {
          return -1;
        }
        int result = super.read();
        if (result >= 0) {
          --remaining;
        }
        return result;
      }

      @Override
      public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining <= 0) {
          return -1;
        }
        // Caps the request so a bulk read cannot cross the limit; e.g. remaining 3 and len 10
        // reads at most 3 bytes.
        len = Math.min(len, remaining);
        int result = super.read(b, off, len);
        if (result >= 0) {
          remaining -= result;
        }
        return result;
      }

      @Override
      public final long skip(long n) throws IOException {
        // Skipping is capped the same way, so skipped bytes count against the limit.
        n = Math.min(n, remaining);
        long result = super.skip(n);
        if (result >= 0) {
          remaining -= result;
        }
        return result;
      }
    }

  }
}
