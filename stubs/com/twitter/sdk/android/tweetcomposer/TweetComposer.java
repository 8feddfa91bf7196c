package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the Twitter Kit TweetComposer (no tweet-composer artifact is served by the
 * registry). It has only the members the app calls: Builder(Context).text(String).show() opens
 * the web tweet composer, https://twitter.com/intent/tweet, with the given text.
 */
public class TweetComposer {

    public static class Builder {
        private final Context context;
        private String text = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public void show() {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text, "UTF-8"))));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
