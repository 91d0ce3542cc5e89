/*
 * Continuation that opens the HTTP connection for a realtime config update listener once two
 * Firebase Installations tasks have finished. It checks the auth-token task first and then the
 * installation-ID task, and turns either failure into a failed Task whose cause is the original
 * exception. With both results available, it builds the realtime URL for the client's namespace,
 * opens the connection and lets the client set request parameters from the ID and the token. The
 * returned Task holds that connection, or a failure if opening or configuring it throws
 * IOException.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ConfigListenerConnectTask implements Continuation {
   public final ConfigRealtimeHttpClient configClient;
   public final Task installAuthTask;
   public final Task installIdTask;

   public ConfigListenerConnectTask(ConfigRealtimeHttpClient configClient, Task installAuthTask, Task installIdTask) {
      this.configClient = configClient;
      this.installAuthTask = installAuthTask;
      this.installIdTask = installIdTask;
   }

   @Override
   public final Object then(Task task) {
      ConfigRealtimeHttpClient configClient = this.configClient;
      Task installAuthTask = this.installAuthTask;
      // Order matters here: a token failure is reported even when the ID task has failed as well.
      if (!installAuthTask.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                 installAuthTask.getException()));
      }
      Task installIdTask = this.installIdTask;
      if (!installIdTask.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                 installIdTask.getException()));
      }
      URL url = null;
      HttpURLConnection connection;
      try {
         try {
            url = new URL(configClient.getRealtimeURL(configClient.namespace));
         } catch (MalformedURLException e) {
            // a malformed URL leaves url null
         }
         connection = (HttpURLConnection) url.openConnection();
         // getResult is read only after isSuccessful was checked above for both tasks.
         String token = ((InstallationAuthToken) installAuthTask.getResult()).getToken();
         configClient.setRequestParams(connection, (String) installIdTask.getResult(), token);
      } catch (IOException e) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                 e));
      }
      return Tasks.forResult(connection);
   }
}
