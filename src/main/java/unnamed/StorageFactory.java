/*
 * Producer selected by kind. Kind 0 opens a file-backed store connection for a StoreOwner's spec,
 * kind 1 returns the session data store file for a Context, and any other kind builds a pause
 * message for a MediaModel. Any exception from get(), checked ones included, propagates unchanged
 * through rethrow.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Set;

public final class StorageFactory implements Producer {
    public final int kind;
    public final Object target;

    public StorageFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    FileStoreSpec storeSpec = ((StoreOwner) target).storeSpec;
                    // The file is made canonical so that different paths to the same file produce
                    // the same key in the active-file set.
                    File canonicalFile = ((File) storeSpec.fileProducer.get()).getCanonicalFile();
                    // The check and the insert happen under one lock, so two concurrent callers
                    // cannot both register the same path. A second connection for a path already
                    // in the set fails with IllegalStateException.
                    synchronized (FileStoreSpec.ACTIVE_FILES_LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = FileStoreSpec.ACTIVE_FILES;
                        if (activeFiles.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        absolutePath.getClass();
                        activeFiles.add(absolutePath);
                    }
                    // The coordinator is built from the same canonical file, and an
                    // ActiveFileRelease for that file is handed to the connection.
                    return new FileStoreConnection<>(canonicalFile, storeSpec.serializer,
                            (ProcessCoordinator) storeSpec.coordinatorFactory.apply(canonicalFile),
                            new ActiveFileRelease(canonicalFile, 0));
                }
                case 1: {
                    File file = DataStoreFiles.dataStoreFile((Context) target, "firebaseSessions/sessionDataStore.data");
                    NullChecks.checkNotNull(file);
                    return file;
                }
                default:
                    return OperationMessages.concat3(
                        "MediaModel[",
                        ((MediaModel) target).id,
                        "] reconcile → pause (system pausing)"
                    );
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only lets this block end without a return
            // value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
