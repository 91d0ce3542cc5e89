/*
 * Holds two untyped values: either a new StateStore with a BoundedCache built with 16, or the file
 * channel and lock taken by acquire. acquire opens generatefid.lock in the app's files directory
 * and blocks until it holds a lock on the file. On any IOException, Error or overlapping lock it
 * returns null instead of a handle. release expects the acquire form, because it casts second to
 * FileLock and first to FileChannel.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class FileLockHandle {
    public final Object first;
    public final Object second;

    public FileLockHandle() {
        this.first = new StateStore();
        this.second = new BoundedCache<>(16);
    }

    public static FileLockHandle acquire(Context context) {
        FileChannel channel;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            // Mode rw creates the file if it is missing; if opening fails nothing is held yet, so
            // null is returned directly.
            channel = new RandomAccessFile(file, "rw").getChannel();
        } catch (IOException | Error | OverlappingFileLockException e) {
            return null;
        }
        try {
            // FileChannel.lock blocks until an exclusive lock on the whole file is granted.
            fileLock = channel.lock();
            return new FileLockHandle(channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e2) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            // Close errors are ignored because null is returned in every case.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    public FileLockHandle(FileChannel fileChannel, FileLock fileLock) {
        this.first = fileChannel;
        this.second = fileLock;
    }

    /**
     * The lock is released before its channel is closed; an IOException from either call is
     * swallowed and skips any step left.
     */
    public void release() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException unused) {
        }
    }
}
