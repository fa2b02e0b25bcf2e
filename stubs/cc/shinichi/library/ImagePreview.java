// Stands for cc.shinichi.library.ImagePreview of the image-preview library (not served): opens the
// given pictures full screen at an index, here in the app's own viewer BigImgActivity (no download
// button either way).
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.BigImgActivity;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<String> images;
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, BigImgActivity.class)
                .putStringArrayListExtra("imgList", new ArrayList<>(images))
                .putExtra("position", index);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
