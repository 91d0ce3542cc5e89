/*
 * Adds no behavior and passes the download constants and task completion source straight to
 * DownloadSession.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback3 extends DownloadSession {
    public TaskResultCallback3(DownloadConstants downloadConstants, TaskCompletionSource taskCompletionSource) {
        super(downloadConstants, taskCompletionSource);
    }
}
