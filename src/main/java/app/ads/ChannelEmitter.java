package app.ads;

import ae.Pair;

import app.media.MediaFetcher;

import ig.MediaResult;

import org.jetbrains.annotations.NotNull;

import ve.k_2;

/**
 * Forwards fetcher events into the channel as (code, result) pairs: 0 is data, 1 is reset, 2 is
 * error; only code 0 carries a result.
 */
public final class ChannelEmitter implements MediaFetcher.ChannelListener
{
    public final k_2<Pair<Integer, MediaResult>> channel;

    @SuppressWarnings("unchecked")
    public ChannelEmitter(k_2<? super Pair<Integer, MediaResult>> channel)
    {
        this.channel = (k_2<Pair<Integer, MediaResult>>) (k_2) channel;
    }

    @Override
    public void onData(@NotNull MediaResult scan)
    {
        this.channel.h(new Pair<Integer, MediaResult>(0, scan));
    }

    @Override
    public void onError()
    {
        // An error is sent with a null result.
        this.channel.h(new Pair<Integer, MediaResult>(2, null));
    }

    public void emitReset()
    {
        this.channel.h(new Pair<Integer, MediaResult>(1, null));
    }
}
