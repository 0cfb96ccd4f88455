/*
 * Helpers that place a resource drawable at the left or right of a TextView at its intrinsic size,
 * and that render a View through its drawing cache to a JPEG file under external storage. The save
 * path also adds the file to the media store and broadcasts a media-scan intent.
 */
package com.obmetia.voice.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 描述：图片工具类
 */
public class DrawableUtil {
    public static void setDrawableLeft(TextView textView, int resId) {
        // A resId of 0 clears all four compound drawables, not only the left one.
        if (resId == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawableLeft = ContextCompat.getDrawable(textView.getContext(), resId);
            // setCompoundDrawables needs bounds and sets all four sides, so a right drawable set
            // earlier is removed.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            textView.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }

    public static void setDrawableRight(TextView textView, int resId) {
        // As with the left side, 0 clears all four compound drawables, and a non-zero id replaces
        // any left drawable with null.
        if (resId == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable draw = ContextCompat.getDrawable(textView.getContext(), resId);
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            textView.setCompoundDrawables(null, null, draw, null);
        }
    }

    public static File viewSaveToImage(View view, String fileName) {


        // The drawing cache must be enabled before loadBitmapFromView builds it; the white
        // background fills transparent areas, because JPEG has no alpha channel.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE); // 设置白色背景
        Bitmap bitmap = loadBitmapFromView(view);
        File file;
        try {
            String state = Environment.getExternalStorageState();
            // When external storage is not mounted, the exception thrown here is caught below and
            // the method returns null.
            if (!state.equals(Environment.MEDIA_MOUNTED))
                throw new Exception("创建文件失败!");
            File path = Environment.getExternalStorageDirectory();
            File picture = new File(path, "catdoctor/pic/");
            if (!picture.exists()) {
                //创建文件夹
                picture.mkdirs();
            }

            file = new File(picture, fileName);
            if (!file.exists()) {
                //创建文件
                picture.createNewFile();
            }

            //把bitmap存储到文件中
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // Writes the image as a JPEG at quality 90; on success the method returns the
                // File, and on any exception it returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.flush();
            }
            //保存图片后发送广播通知更新数据库
            MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
            view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and failure paths; the bitmap belongs to the cache, so it
            // has to be compressed before this point.
            view.destroyDrawingCache();
        }
        return file;
    }

    /**
     * 从view得到图片
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Returns the view's cached bitmap, which Android gives as null when the view has zero
        // size or is too large to cache.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}
