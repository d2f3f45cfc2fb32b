// Stand-in for the post API client (Twitter Kit): Callback, turning Retrofit's callbacks into success/failure.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Unlike Twitter Kit's Callback, a successful response with a null body goes to failure here.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {
    public Callback() {
    }

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            success(new Result<>(response.body()));
        } else {
            failure(new TwitterException("HTTP request failed, Status: " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException("Request Failure", t));
    }
}
