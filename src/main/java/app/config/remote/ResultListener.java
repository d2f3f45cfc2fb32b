/*
 * Adapts one stored owner to six callback roles. invoke gives a player listener the EventStore's
 * playback state. release returns a subtitle output buffer to its decoder's pool under the decoder
 * lock. then counts down a latch when a task ends. onChanged shows a toast for a positive string
 * resource id. timeUsToTargetTime asks StreamMetadata for a sample number, and execute runs a
 * StoreTask.
 */
package app.config.remote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.CountDownLatch;

import app.ads.HomeFragment;
import buffers.DecodedBuffer;
import listeners.ListenerGroup;
import persistence.StoreTask;
import playback.EventStore;
import subtitle.SubtitleBuffer;
import sync.Guard;
import tasks.PendingTask;
import tasks.TaskContinuation;

import twitter.videosaver.gif.downloader.ui.MainActivity;

/**
 * Each method casts owner to the type one constructor accepted. A method called on an instance
 * built with another constructor throws ClassCastException.
 */
public final class ResultListener implements Guard.CriticalSection, ListenerGroup.Event,
        com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter, DecodedBuffer.Releaser, TaskContinuation, Observer {

    /**
     * Set once by a constructor, and its runtime type is the only one the matching method accepts.
     */
    public final Object owner;

    public ResultListener(com.google.android.exoplayer2.extractor.StreamMetadata owner) {
        this.owner = owner;
    }

    public ResultListener(com.google.android.exoplayer2.text.SimpleSubtitleDecoder owner) {
        this.owner = owner;
    }

    public ResultListener(CountDownLatch owner) {
        this.owner = owner;
    }

    public ResultListener(HomeFragment owner) {
        this.owner = owner;
    }

    public ResultListener(StoreTask owner) {
        this.owner = owner;
    }

    public ResultListener(EventStore owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object o) {
        ((Player.EventListener) o).onPlaybackStateChanged(((EventStore) owner).status);
    }

    @Override
    public void release(DecodedBuffer buffer) {
        // Typed as SimpleDecoder to reach the shared lock and output-buffer pool.
        com.google.android.exoplayer2.decoder.SimpleDecoder textDecoder = (com.google.android.exoplayer2.text.SimpleSubtitleDecoder) this.owner;
        SubtitleBuffer subtitleBuffer = (SubtitleBuffer) buffer;
        // Return the buffer to the decoder's pool of available output buffers
        synchronized (textDecoder.lock) {
            subtitleBuffer.clear();
            // Stores at index availableOutputBufferCount and then advances it. It relies on the pool
            // having a free slot.
            textDecoder.availableOutputBuffers[textDecoder.availableOutputBufferCount++] = subtitleBuffer;
            // Called once the buffer is back in the pool, so the decoder can react to a free
            // output buffer.
            textDecoder.maybeNotifyDecodeLoop();
        }
    }

    @Override
    public Object then(PendingTask task) {
        CountDownLatch latch = (CountDownLatch) this.owner;
        // Counts down on success and failure alike, so a thread waiting on the latch resumes
        // either way.
        latch.countDown();
        return null;
    }

    @Override
    public void onChanged(Object o) {
        Fragment fragment = (HomeFragment) this.owner;
        Integer messageId = (Integer) o;
        // Zero or negative ids show nothing, and a null value throws on unboxing.
        if (messageId.intValue() > 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                // Treats the positive id as a string resource id, which must exist or getString
                // throws.
                String message = mainActivity.getString(messageId.intValue());
                mainActivity.showToast(message);
            }
        }
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Passes j straight through; the result is a sample number, not a time.
        return ((com.google.android.exoplayer2.extractor.StreamMetadata) owner).getSampleNumber(j);
    }

    @Override
    public Object execute() {
        // Returns whatever perform returns, as the critical-section result.
        return ((StoreTask) owner).perform();
    }
}
