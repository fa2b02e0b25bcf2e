/*
 * Queries the media once in onCreate, newest first, from the provider that mediaUri names, and
 * keeps the rows in media. The choice lives in selected, seeded from the caller's current files.
 * Each tap in the grid edits it and refreshes the done button's count. mediaUri, mediaType and
 * resultCode are the hooks a subclass overrides.
 */
package me.nereo.multi_image_selector;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

/**
 * Lists the device's pictures (MediaStore) in a grid; tapping toggles a picture, up to
 * "max_select_count" in all, counting the grid's current files ("default_list", add tile aside).
 * The done button returns the whole choice in "select_result" (ArrayList&lt;Image&gt;) with the
 * result code "TYPE" (0: pictures), which the callers read as the media kind.
 */
public class MultiFileSelectorActivity extends AppCompatActivity {
    /**
     * Compared through Image.equals, that is by path, so entries supplied by the caller match the
     * queried tiles that show the same file.
     */
    private final ArrayList<Image> selected = new ArrayList<>();
    private final List<Image> media = new ArrayList<>();
    private int max;
    private Button commit;

    protected Uri mediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    protected int mediaType() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    }

    protected int resultCode() {
        return getIntent().getIntExtra("TYPE", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_selector);
        max = getIntent().getIntExtra("max_select_count", 9);
        ArrayList<Image> defaults = getIntent().getParcelableArrayListExtra("default_list");
        if (defaults != null) {
            for (Image image : defaults) {
                // Entries with an empty path, the grid's add tile, are dropped so they don't count
                // against max. A default whose path isn't among the queried files has no tile, so
                // it stays selected.
                if (!image.path.equals("")) selected.add(image);
            }
        }
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED};
        // The cursor is closed when the block ends, and a null cursor skips the loop and leaves
        // the grid empty. Indexes 0, 1 and 2 below follow the order of columns.
        try (Cursor cursor = getContentResolver().query(mediaUri(), columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Image image = new Image(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
                // The Image constructors leave mediaType at 0, so each row is stamped with this
                // activity's kind.
                image.mediaType = mediaType();
                media.add(image);
            }
        }
        RecyclerView list = findViewById(R.id.rv_media);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(new MediaAdapter());
        commit = findViewById(R.id.btn_commit);
        commit.setOnClickListener(v -> {
            setResult(resultCode(), new Intent().putParcelableArrayListExtra("select_result", selected));
            finish();
        });
        // Called once here so the count already includes the defaults, for example 2 and 9 when
        // two files are passed in and no cap is given.
        showCount();
    }

    private void showCount() {
        commit.setText(getString(R.string.mis_done, selected.size(), max));
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_imageview_layout, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Image image = media.get(position);
            ImageView view = holder.itemView.findViewById(R.id.rounded_item_image);
            Glide.with(MultiFileSelectorActivity.this).load(image.path).into(view);
            holder.itemView.findViewById(R.id.mask).setVisibility(selected.contains(image) ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.item_video).setVisibility(image.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? View.VISIBLE : View.GONE);
            view.setOnClickListener(v -> {
                // A selected tile can always be removed, even at the cap, and an unselected one is
                // added only while fewer than max are chosen. With max 3 and 3 chosen, tapping a
                // fourth tile shows the limit toast and changes nothing.
                if (selected.contains(image)) {
                    selected.remove(image);
                } else if (selected.size() < max) {
                    selected.add(image);
                } else {
                    Toast.makeText(MultiFileSelectorActivity.this, getString(R.string.mis_max, max), Toast.LENGTH_SHORT).show();
                }
                // The holder's position, read at tap time, names the row to rebind so its mask is
                // redrawn.
                notifyItemChanged(holder.getAdapterPosition());
                showCount();
            });
        }

        @Override
        public int getItemCount() {
            return media.size();
        }
    }
}
