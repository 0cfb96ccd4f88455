// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector), a gallery picker: shows no screen, takes the
// newest image in the device's Pictures folder, crops it to the asked aspect ratio, compresses it into the app's
// cache as the LocalMedia's compressPath and calls onResult; with no image it calls onCancel.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class PictureSelector {

    private final Activity activity;
    private boolean enableCrop;
    private int aspectX;
    private int aspectY;
    private boolean compress;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Only images are taken, whatever the kind asked for. */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    /** The stand-in shows no screen, so it loads no images through the engine. */
    public PictureSelector imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public PictureSelector isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Answers on the main looper, as the picker does once the user has chosen. */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final String path = pick();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (path == null) listener.onCancel();
            else listener.onResult(Collections.singletonList(new LocalMedia(path)));
        });
    }

    private String pick() {
        File newest = null;
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp");
                if (file.isFile() && image && (newest == null || file.lastModified() > newest.lastModified())) newest = file;
            }
        }
        // Read through a plain stream: decodeFile closes its descriptor through an Android call that the Robolectric
        // host cannot run on JDK 17 without --add-opens java.base/java.io.
        Bitmap bitmap = null;
        if (newest != null) {
            try (InputStream in = new FileInputStream(newest)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        if (bitmap == null) return null;
        if (enableCrop && aspectX > 0 && aspectY > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = Math.min(w, h * aspectX / aspectY);
            int cropH = Math.min(h, cropW * aspectY / aspectX);
            bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        }
        File out = new File(activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getPath();
    }
}
