/*
 * Callable that completes the captured TaskCompletionSource with a null result and returns null;
 * setResult throws if the task is already complete.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class ResultSetterCallable implements Callable {
  public final TaskCompletionSource completionSource;

  public ResultSetterCallable(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final Object call() {
    completionSource.setResult(null);
    return null;
  }
}
