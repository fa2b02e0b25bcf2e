/*
 * Shows the intent's "title" extra above a VideoView and plays the intent's "url" extra with the
 * platform's media controller, starting as soon as the screen is created.
 */
package me.nereo.multi_image_selector.video;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import me.nereo.multi_image_selector.R;

/**
 * Plays "url" (a web url or a local path) with the platform's VideoView, under "title".
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.tv_player_title)).setText(getIntent().getStringExtra("title"));
        VideoView video = findViewById(R.id.vv_player);
        // The controller supplies the play, pause and seek bar shown over the video.
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("url"));
        // VideoView keeps start as its target state, and playback begins once the media is
        // prepared.
        video.start();
    }
}
