/*
 * Requests a file descriptor for one chunk of a slice in an asset module, for a given session,
 * from the asset module service. execute packs the session id, module name, slice id and chunk
 * number into a Bundle under fixed keys. It then calls the client's stub with the client's package
 * name and default options. A ChunkFileDescriptorCallback built from the client and taskSource
 * receives the reply. A RemoteException is logged and turned into a failure of taskSource.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetChunkFileDescriptorTask extends ServiceConnectionTask
{
    public final AssetPackServiceClient service;

    public final int sessionId;

    public final String moduleName;

    public final String sliceId;

    public final int chunkNumber;

    public final TaskCompletionSource taskSource;
    public GetChunkFileDescriptorTask(AssetPackServiceClient service, TaskCompletionSource source, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletionSource taskSource)
    {
        // The source handed to the superclass is kept separate from taskSource, and only
        // taskSource is completed or passed on by this class.
        super(source);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.taskSource = taskSource;
        this.service = service;
    }

    @Override
    public final void execute()
    {
        TaskCompletionSource taskSource = this.taskSource;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        int sessionId = this.sessionId;
        AssetPackServiceClient service = this.service;

        try
        {
            AssetModuleService serviceStub = service.connection.stub;
            String packageName = service.packageName;
            // Keys must match what the service reads: session_id and chunk_number as ints,
            // module_name and slice_id as strings.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            serviceStub.getChunkFileDescriptor(packageName, bundle, AssetPackServiceClient.defaultOptions(), new ChunkFileDescriptorCallback(service, taskSource));
        }
        catch (RemoteException exception)
        {
            AssetPackServiceClient.LOGGER.error("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, chunkNumber, sessionId);
            // trySetException, unlike setException, does not throw if taskSource was already
            // completed elsewhere, for example by the callback.
            taskSource.trySetException(new RuntimeException(exception));
        }
    }
}
