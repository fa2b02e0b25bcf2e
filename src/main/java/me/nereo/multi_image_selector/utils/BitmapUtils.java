package me.nereo.multi_image_selector.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Scales the picture at src down to fit within width x height and writes it to dest as a JPEG
     * of the given quality (dest may be src). Returns dest, or "" when src cannot be read or dest
     * cannot be written.
     */
    public static String compressImage(String src, String dest, int width, int height, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        // Doubles the sample while the halved image still covers the target. E.g. 4000x3000
        // against 1000x1000 stops at 2, decoding 2000x1500. If src is unreadable, the size stays
        // negative and the sample stays 1.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        // src is unreadable or is not an image.
        if (bitmap == null) return "";
        try (FileOutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return "";
        } finally {
            // Recycled on every path, after compress has finished with it.
            bitmap.recycle();
        }
        return dest;
    }

    /** Hides the soft keyboard from the activity's window. */
    public static void hideInputWindow(Activity activity) {
        // When nothing has focus, the decor view still supplies a window token.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
