// Stand-in for the post API client (Twitter Kit): TwitterCore.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static TwitterCore instance;

    private TwitterApiClient apiClient;

    private TwitterCore() {
    }

    public static synchronized TwitterCore getInstance() {
        Twitter.config();
        if (instance == null) {
            instance = new TwitterCore();
        }
        return instance;
    }

    public synchronized TwitterApiClient getApiClient() {
        // A client is bound to one base URL; a changed setting (another server) gets a new one.
        String baseUrl = TwitterApiClient.baseUrl();
        if (apiClient == null || !apiClient.baseUrl.equals(baseUrl)) {
            apiClient = new TwitterApiClient(baseUrl, Twitter.config().logger);
        }
        return apiClient;
    }
}
