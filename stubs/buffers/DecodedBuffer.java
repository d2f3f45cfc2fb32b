// Stand-in for ExoPlayer: OutputBuffer and its Owner (which takes released buffers back).
package buffers;

public abstract class DecodedBuffer {

    public interface Releaser {
        void release(DecodedBuffer buffer);
    }
}
