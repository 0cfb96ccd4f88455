// Stand-in for ExoPlayer 2's ExtractorMediaSource (com.google.android.exoplayer2.source): one audio file by URI.
// The stand-in understands WAV only (what the stand-in server serves) and reads the duration from its header.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ExtractorMediaSource implements MediaSource {

    public static final class Factory {

        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(dataSourceFactory, uri);
        }
    }

    private final DefaultDataSourceFactory dataSourceFactory;
    private final Uri uri;

    private ExtractorMediaSource(DefaultDataSourceFactory dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    /** Reads the RIFF/WAVE header: duration = size of the data chunk / byte rate of the fmt chunk. Blocks. */
    public long readDurationMs() throws IOException {
        try (InputStream stream = dataSourceFactory.open(uri)) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(stream));
            // A file that is not WAV fails here with an IOException, which the player passes to
            // onPlayerError before going IDLE, where the library's extractors read many formats.
            if (!"RIFF".equals(readId(in))) throw new IOException("Not a WAV file: " + uri);
            in.readInt();
            if (!"WAVE".equals(readId(in))) throw new IOException("Not a WAV file: " + uri);
            long byteRate = 0;
            while (true) {
                String id = readId(in);
                long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                if (id.equals("data")) {
                    if (byteRate <= 0) throw new IOException("No fmt chunk before the data: " + uri);
                    return size * 1000 / byteRate;
                }
                byte[] chunk = new byte[(int) (size + (size & 1))];
                in.readFully(chunk);
                if (id.equals("fmt ") && size >= 12) {
                    byteRate = (chunk[8] & 0xff) | (chunk[9] & 0xff) << 8 | (chunk[10] & 0xff) << 16 | (long) (chunk[11] & 0xff) << 24;
                }
            }
        }
    }

    private static String readId(DataInputStream in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        return new String(id, StandardCharsets.US_ASCII);
    }
}
