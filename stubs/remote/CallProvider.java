// Stand-in for Cloud Firestore: GrpcCallProvider.
package remote;

import io.grpc.CallOptions;

import support.TaskQueue;

public final class CallProvider {
    public final CallOptions callOptions = CallOptions.DEFAULT;
    public final TaskQueue queue = new TaskQueue();
}
