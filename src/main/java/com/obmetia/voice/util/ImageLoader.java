/*
 * Static Glide wrappers that load URLs, files and resources into ImageViews with shared
 * placeholder and error drawables and optional circle, rounded-corner or centre-crop
 * transformations. decodeBitmap decodes a local image file downsampled to about screen size.
 * filePath is computed once, when the class loads, and the private constructor throws, so the
 * class is only used through its static members.
 */
package com.obmetia.voice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.obmetia.voice.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;

public final class ImageLoader {
    /**
     * Set in the static block below; it stays empty if the canonical path lookup throws.
     */
    public static String filePath = "";

    static {
        try {
            filePath = Environment.getExternalStorageDirectory().getCanonicalPath() + "/catdoctor/pic/";
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private ImageLoader() {
        // Throwing, and not only making the constructor private, also stops construction through
        // reflection.
        throw new RuntimeException("ImageLoader cannot be initialized!");
    }


    /**
     * @param context      上下文
     * @param url          图片地址
     * @param imageView    加载控件
     * @param defaultResId 占位符和错误的占位符
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultResId) {
        // The same drawable is shown while loading and if the load fails.
        RequestOptions options = new RequestOptions()
                .error(defaultResId)
                .placeholder(defaultResId);
        // Glide ties the request to the lifecycle of the given context.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片，默认占位图
     *
     * @param url       图片路径
     * @param imageView 加载控件
     */
    public static void loadImage(String url, ImageView imageView) {
        // Uses the view's own context and the default placeholder drawable.
        loadImage(imageView.getContext(), url, imageView, R.drawable.image_placeholder);
    }


    public static void loadFile(File file, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_placeholder)
                .placeholder(R.drawable.image_placeholder);
        Glide.with(imageView.getContext())
                .load(file)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleFile(File file, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_placeholder)
                .circleCrop()
                .placeholder(R.drawable.image_placeholder);
        Glide.with(imageView.getContext())
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * 用transformation的图片生成在各个界面
     *
     * @param context        上下文
     * @param resId          要加载的图片资源
     * @param transformation 转换图片
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int resId, Transformation<Bitmap> transformation) {
        // Returns the request builder without starting it; nothing loads until the caller passes
        // it to into.
        return Glide.with(context)
                .load(resId)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(transformation));
    }


    /**
     * 加载圆图
     *
     * @param imageUrl     地址
     * @param imageView    控件
     * @param defaultResId 默认图片
     */

    public static void loadCircleImage(String imageUrl, ImageView imageView, int defaultResId) {

        RequestOptions options = new RequestOptions()
                .error(defaultResId)
                .circleCrop()
                .placeholder(defaultResId);
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图
     *
     * @param url          地址
     * @param imageView    控件
     * @param radius       角度
     * @param defaultResId 默认图
     */
    public static void loadRoundedCornersImage(String url, ImageView imageView, int radius, int defaultResId) {

        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(imageView.getContext(), radius)))
                .error(defaultResId)
                .placeholder(defaultResId);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 根据屏幕大小对图片进行压缩
     *
     * @param path 图片路径
     */
    public static Bitmap decodeBitmap(String path, Context context) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true; //只加载bitmap的大小，而不生成bitmap
        BitmapFactory.decodeFile(path, opts); //加载之后，opts就有了宽高数据
        int bitmap_h = opts.outHeight;
        int bitmap_w = opts.outWidth;
        int screen_h = DensityUtil.getScreenH(context);
        int screen_w = DensityUtil.getScreenW(context);

        int inSampleSize = 1;
        // Integer ratios of image size to screen size: a 3000 wide by 4000 tall image on a 1080 by
        // 1920 screen gives tmp_h = 2 and tmp_w = 2, so inSampleSize becomes 2.
        int tmp_h = bitmap_h / screen_h;
        int tmp_w = bitmap_w / screen_w;
        // The larger ratio wins, and ratios of 0 or 1 keep full size; the decoder rounds
        // inSampleSize down to a power of two.
        if (tmp_h >= tmp_w && tmp_h > 1) {
            inSampleSize = tmp_h;
        }
        if (tmp_h < tmp_w && tmp_w > 1) {
            inSampleSize = tmp_w;
        }

        // The second decode reads pixels at the chosen sample size; the first pass only filled in
        // outWidth and outHeight.
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = inSampleSize; //原图/屏幕宽高=压缩比
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * 加载视频或图片封面
     */
    public static void loadCover(final ImageView imageView, String photoUrl) {
        // The view's scale type is set to CENTER_CROP as well as the request option, so the
        // placeholder is cropped the same way.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(R.drawable.image_placeholder)
                .placeholder(R.drawable.image_placeholder);
        Glide.with(imageView.getContext())
                .load(photoUrl)
                .apply(options)
                .into(imageView);
    }
}
