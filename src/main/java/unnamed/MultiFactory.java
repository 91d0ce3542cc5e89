/*
 * Supplier whose compute() picks a job by kind: 0 builds a SQLite open helper from a
 * DatabaseConfig, and any other kind formats a player's current position as a clock string. The
 * target is cast to the type that its kind requires, so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public final class MultiFactory implements Supplier2 {

    public final int kind;
    public final Object target;

    public MultiFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Supplier2
    public final Object compute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                String str = databaseConfig.name;
                // The bare name is used when it is null, which SQLiteOpenHelper treats as an
                // in-memory database, or when the no-backup option is off.
                if (str == null || !databaseConfig.useNoBackupDirectory) {
                    SQLiteOpenHelper callback = new DatabaseConfig.OpenHelper(databaseConfig.context, databaseConfig.name, new DatabaseConfig.Handler(), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery);
                    callback.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return callback;
                }
                Context context = databaseConfig.context;
                // Otherwise the name becomes an absolute path under the no-backup files directory;
                // requireNonNull throws if that directory is null.
                File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), str);
                SQLiteOpenHelper callback2 = new DatabaseConfig.OpenHelper(databaseConfig.context, file.getAbsolutePath(), new DatabaseConfig.Handler(), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery);
                callback2.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                return callback2;
            default:
                long positionMs = ((PlaybackPlayer) ((PlaybackTimer) obj).state.player).getCurrentPositionMs();
                // Hours wrap at 24: 90061000 ms gives 1, 1 and 1, which formats as "1:01:01", and
                // 75000 ms gives "01:15".
                int hours = (int) (positionMs / 3600000L) % 24;
                int minutes = (int) (positionMs / 60000L) % 60;
                int seconds = (int) (positionMs / 1000L) % 60;
                if (hours > 0) {
                    String str2 = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
                    return str2;
                }
                if (minutes > 0) {
                    String str3 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                    return str3;
                }
                // Zero gives "00:00", while -5000 ms gives seconds of -5 and so returns the empty
                // string.
                if (seconds >= 0) {
                    String str4 = String.format("00:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
                    return str4;
                }
                return "";
        }
    }
}
