/*
 * Shows the "imgList" extra in a ViewPager through MyImageVpAdapter and turns to the "position"
 * page, or to the first page when that extra is missing. setCurrentItem comes after setAdapter so
 * that the pages exist.
 */
package me.nereo.multi_image_selector;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import me.nereo.multi_image_selector.pic.MyImageVpAdapter;

/**
 * Full-screen pager over "imgList" (urls or paths), opened at "position"; a tap closes it.
 */
public class BigImgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        ViewPager pager = findViewById(R.id.vp_big_img);
        pager.setAdapter(new MyImageVpAdapter(getIntent().getStringArrayListExtra("imgList"), this));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
