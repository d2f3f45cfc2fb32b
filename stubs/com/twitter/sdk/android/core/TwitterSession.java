// Stand-in for the post API client (Twitter Kit): TwitterSession, a type only decompiled fragments name.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
