/*
 * Declares one operation that fetches a token asynchronously as a Task of String.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenFetcher2 {
    Task<String> fetchToken();
}
