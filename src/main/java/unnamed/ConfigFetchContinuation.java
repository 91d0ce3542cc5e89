/*
 * Runs after a config fetch task finishes and returns whether the task succeeded. On success it
 * resets the pending fetch, deletes the stored file, and hands experiment data to A/B testing. It
 * then builds one config state and sends it to every subscriber through their executor.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigFetchContinuation implements Continuation {
    
    public final ConfigFetchHandler owner;
    
    public ConfigFetchContinuation(ConfigFetchHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object then(Task task) {
        boolean successful;
        
        ConfigFetchHandler owner = this.owner;
        if(task.isSuccessful()) {
            RemoteConfigFetcher fetcher = owner.configCache;
            synchronized(fetcher) {
                // The pending fetch is replaced by an already completed task holding null, under
                // the fetcher's lock.
                fetcher.pendingFetch = Tasks.forResult(null);
            }
            
            ConfigStorage storage = fetcher.fetcher;
            synchronized(storage) {
                // File deletion is guarded by the storage object's own lock, separate from the
                // fetcher's.
                storage.context.deleteFile(storage.fileName);
            }
            
            com.google.firebase.remoteconfig.internal.b result = (com.google.firebase.remoteconfig.internal.b) task.getResult();
            if(result != null) {
                JSONArray configs = result.d;
                AbTesting abtListener = owner.abTesting;
                if(abtListener != null) {
                    try {
                        // Parse and A/B testing errors are swallowed, so subscribers are still
                        // notified below.
                        abtListener.replaceExperiments(ConfigFetchHandler.parseExperiments(configs));
                    } catch(JSONException | AbtException e) {}
                }
                
                StateSubscriptions updates = owner.stateSubscriptions;
                try {
                    // One state object is shared by every subscriber. If creating it throws, no
                    // subscriber is called.
                    ConfigState config = updates.stateFactory.create(result);
                    for(StateSubscriber listener : updates.subscribers) {
                        // Each subscriber runs on the executor, not on the thread running this
                        // continuation.
                        updates.executor.execute(() -> {
                            listener.onStateChanged(config);
                        });
                    }
                } catch(FirebaseRemoteConfigException e) {}
            }
            successful = true;
        } else {
            // A failed task returns false without touching the cache, storage or subscribers.
            successful = false;
        }
        return successful;
    }
}
