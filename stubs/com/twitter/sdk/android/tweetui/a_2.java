// Stand-in for the post API client (Twitter Kit): tweetui.a_2, a type only a decompiled fragment names.
package com.twitter.sdk.android.tweetui;

public class a_2 {
}
