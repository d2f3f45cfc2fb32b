// Stand-in for the post API client (Twitter Kit): TwitterApiClient, backed by Retrofit against the replacement server.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.services.StatusesService;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {
    /** System property naming the post API's base URL (the replacement server, see postserver.PostServer). */
    public static final String BASE_URL_PROPERTY = "post.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    final String baseUrl;
    private final StatusesService statusesService;

    TwitterApiClient(String baseUrl, final Logger logger) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    logger.d("Twitter", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                    return response;
                })
                .build();
        // Retrofit only picks the main thread itself on a Dalvik VM; set it so Robolectric gets it too.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor mainThread = mainHandler::post;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        statusesService = retrofit.create(StatusesService.class);
    }

    static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit resolves relative paths only against a base URL that ends in '/'.
        return url.endsWith("/") ? url : url + "/";
    }

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
