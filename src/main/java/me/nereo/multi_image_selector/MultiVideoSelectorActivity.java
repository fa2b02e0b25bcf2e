package me.nereo.multi_image_selector;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * The picker of MultiFileSelectorActivity over the device's videos (mediaType 3); it returns
 * "select_result" with RESULT_OK.
 */
public class MultiVideoSelectorActivity extends MultiFileSelectorActivity {

    @Override
    protected Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected int mediaType() {
        // Matches the video check in onBindViewHolder, so every cell shows the video marker.
        return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }

    @Override
    protected int resultCode() {
        // Unlike the picture picker, TYPE is ignored here: the result is always RESULT_OK.
        return RESULT_OK;
    }
}
