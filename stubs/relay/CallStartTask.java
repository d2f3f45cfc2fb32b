// Stand-in for Cloud Firestore: GrpcCallProvider's channel-ready step.
package relay;

import io.grpc.ManagedChannel;

import remote.CallProvider;
import support.Logger;

public final class CallStartTask implements Runnable {
    private final ManagedChannel channel;

    /**
     * The provider is ignored, so running the task only logs the channel.
     */
    public CallStartTask(CallProvider provider, ManagedChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        Logger.log(1, "GrpcCallProvider", "Channel ready: %s", channel);
    }
}
