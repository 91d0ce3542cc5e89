/*
 * Wraps a stream and splices a fixed 29-byte header plus one orientation byte in right after the
 * source's first two bytes. Readers see source bytes 0-1, then the header at positions 2-30, the
 * orientation at 31, and then the rest of the source. The position field counts every byte handed
 * out and decides where each read takes its data from.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class ExifInjectingInputStream extends FilterInputStream {
   public static final byte[] EXIF_HEADER_BYTES = new byte[]{
    (byte) 255, (byte) 225, (byte) 0, (byte) 28, (byte) 69, (byte) 120, 
    (byte) 105, (byte) 102, (byte) 0, (byte) 0, (byte) 77, (byte) 77, 
    (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 8, 
    (byte) 0, (byte) 1, (byte) 1, (byte) 18, (byte) 0, (byte) 2, 
    (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0
};

   // stream position of the injected orientation byte
   public static final int EXIF_HEADER_LENGTH;
   public int position;
   public final byte orientation;

   static {
      EXIF_HEADER_LENGTH = 31;
   }

   public ExifInjectingInputStream(InputStream stream, int orientation) {
      super(stream);
      // The accepted range is -1 through 8 inclusive; any other value goes to Logger2.fail with
      // the value in the message.
      if (orientation >= -1 && orientation <= 8) {
         this.orientation = (byte)orientation;
      } else {
         Logger2.fail(MessageFormatter.format(orientation, "Cannot add invalid orientation: "));
         throw null;
      }
   }

   /**
    * The position counter cannot be rewound, so marking and resetting are refused.
    */
   @Override
   public final void mark(int readLimit) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   @Override
   public final int read(final byte[] buffer, final int offset, final int length) {
      try {
         int position = this.position;
         int headerLength = EXIF_HEADER_LENGTH;
         int read;
         if (position > headerLength) {
            read = super.read(buffer, offset, length);
         } else if (position == headerLength) {
            buffer[offset] = this.orientation;
            read = 1;
         } else if (position < 2) {
            // Asks the source only for the bytes still owed before the header, whatever length is;
            // at position 1 that is one byte.
            read = super.read(buffer, offset, 2 - position);
         } else {
            // Copies as much of the header as remains and fits; at position 10 with length 100,
            // that is 21 bytes starting at header index 8.
            read = Math.min(headerLength - position, length);
            System.arraycopy(EXIF_HEADER_BYTES, this.position - 2, buffer, offset, read);
         }

         if (read > 0) {
            this.position += read;
         }

         return read;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void reset() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final long skip(long count) {
      try {
         long skipped = super.skip(count);
         // Skipped source bytes count toward position just as bytes that are read do.
         if (skipped > 0L) {
            this.position = (int)(this.position + skipped);
         }

         return skipped;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final int read() {
      try {
         int value = this.position;
         if (value >= 2 && value <= EXIF_HEADER_LENGTH) {
            if (value == EXIF_HEADER_LENGTH) {
               value = this.orientation;
            } else {
               // Masked to 0-255 because read() uses -1 to report end of stream.
               value = EXIF_HEADER_BYTES[this.position - 2] & 255;
            }
         } else {
            value = super.read();
         }

         if (value != -1) {
            ++this.position;
         }

         return value;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception leave methods that do not declare it, and it
    * is thrown unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
