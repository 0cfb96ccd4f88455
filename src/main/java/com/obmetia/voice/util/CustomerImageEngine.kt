/*
 * An image engine for the picture-selector library that hands loading to ImageLoader. Each
 * override that takes only a context, URL and ImageView passes just the URL and view to
 * ImageLoader.loadImage and ignores the context.
 */
package com.obmetia.voice.util

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

class CustomerImageEngine:ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(url,imageView)
    }

    /**
     * The body is empty, so nothing is loaded into either view here.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
    }

    /**
     * The body is empty, so the callback is never called from this method.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
    }

    /**
     * GIFs go through the same loader as still images, with no GIF-specific call.
     */
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(url,imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(url,imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(url,imageView)
    }
}
