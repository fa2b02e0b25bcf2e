/*
 * Shows each image URL in the list as a full-screen, zoomable PhotoView page that Glide loads,
 * with a loading placeholder until the image arrives. Each page's view is its own page object, and
 * POSITION_NONE makes every page rebuild when the data changes. Tapping any page closes the host
 * activity.
 */
package me.nereo.multi_image_selector.pic;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import cc.shinichi.library.view.photoview.PhotoView;

import com.bumptech.glide.Glide;

import java.util.List;

import me.nereo.multi_image_selector.R;

public class MyImageVpAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private AppCompatActivity activity;
    public static final String TAG = MyImageVpAdapter.class.getSimpleName();

    public MyImageVpAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls instantiateItem.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so the key and the view
        // are compared by identity.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so list edits show up.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the PhotoView returned by instantiateItem, which is why the cast holds.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        String imageUrl = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity).load(imageUrl).placeholder(R.drawable.icon_state_img_loading).into(photoView);
        container.addView(photoView);

        // This lets the user zoom in up to 100 times.
        photoView.setMaximumScale(100.0f);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: ");
                // A tap on any page closes the whole preview activity, not just that page.
                activity.finish();
            }
        });
        return photoView;
    }
}
