// Stand-in for RichText (com.zzhoujay.richtext): renders the HTML into the TextView by handing on to android.text.Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** The stand-in loads no images, so it keeps nothing per tag. */
    public RichText bind(Object tag) {
        return this;
    }

    public void into(TextView textView) {
        // Synchronous Html.fromHtml without images, unlike RichText, which loads them.
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Nothing is held per tag (see bind), so there is nothing to free. */
    public static void clear(Object tag) {
    }
}
