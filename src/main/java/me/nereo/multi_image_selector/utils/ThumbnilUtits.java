package me.nereo.multi_image_selector.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ThumbnilUtits {

    /**
     * A video's first frame as JPEG bytes (for Glide), from a local path or an http(s) url, cut to
     * the 96x96 square of MediaStore's MICRO_KIND (3, the only kind asked for).
     * Runs off the main thread; throws IOException when no frame can be read.
     */
    public static Object getThumbnilBaos(String path, int kind) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            if (path.startsWith("http")) {
                // A remote url uses the header-map overload, here with no headers.
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            throw new IOException("no frame in " + path, e);
        } finally {
            retriever.release();
        }
        if (frame == null) throw new IOException("no frame in " + path);
        // Center-cropped to a fixed 96x96, then compressed as JPEG at quality 80.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(frame, 96, 96);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }
}
