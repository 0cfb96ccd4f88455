// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (com.google.android.exoplayer2.upstream): opens a media URI
// (http or file) and sends the given user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DefaultDataSourceFactory {

    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        // Library HTTP sources default to 8000 ms timeouts.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection.getInputStream();
    }
}
