/*
 * Runnable that copies an input stream into a ParcelFileDescriptor and closes both ends. The
 * output stream closes the descriptor through try-with-resources, and the input is closed on both
 * the success and the failure paths. Any IOException ends the run without being reported.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipeRunnable implements Runnable {
    public final InputStream source;

    public final ParcelFileDescriptor sink;

    public StreamPipeRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.source = inputStream;
        this.sink = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        ParcelFileDescriptor parcelFileDescriptor = this.sink;
        InputStream inputStream = this.source;
        try {
            try (OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                IOUtils.copyStream(inputStream, outputStream);
            } catch (Throwable error) {
                // The source is closed even when the copy fails. A failure while closing is added
                // as suppressed to the copy error rather than replacing it.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                // After the rethrow, the outer catch swallows an IOException, while unchecked
                // throwables still propagate.
                throw error;
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
