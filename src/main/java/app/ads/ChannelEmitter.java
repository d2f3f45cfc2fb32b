/*
 * Bridges MediaFetcher's listener callbacks into a suspended coroutine. It resumes the stored
 * continuation with a status code paired with the TweetInfo: 0 with the fetched info on success, 1
 * from emitReset, and 2 with null when the fetch is empty.
 */
package app.ads;

import kotlin.Pair;

import app.media.MediaFetcher;

import app.media.model.TweetInfo;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CancellableContinuation;

public final class ChannelEmitter implements MediaFetcher.ChannelListener
{
    /**
     * Only one resume may happen per continuation, because resuming a CancellableContinuation a
     * second time throws IllegalStateException.
     */
    public final CancellableContinuation<Pair<Integer, TweetInfo>> channel;

    @SuppressWarnings("unchecked")
    public ChannelEmitter(CancellableContinuation<? super Pair<Integer, TweetInfo>> channel)
    {
        this.channel = (CancellableContinuation<Pair<Integer, TweetInfo>>) channel;
    }

    @Override
    public void onSuccess(@NotNull TweetInfo info)
    {
        this.channel.resumeWith(new Pair<Integer, TweetInfo>(0, info));
    }

    @Override
    public void onEmpty()
    {
        this.channel.resumeWith(new Pair<Integer, TweetInfo>(2, null));
    }

    public void emitReset()
    {
        this.channel.resumeWith(new Pair<Integer, TweetInfo>(1, null));
    }
}
