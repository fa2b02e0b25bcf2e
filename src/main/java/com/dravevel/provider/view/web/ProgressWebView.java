/*
 * A WebView that adds a WebViewProgressBar as its child and drives it from its own
 * WebChromeClient. The bar appears while a page loads, shows no less than 5, and is hidden 200 ms
 * after progress reaches 100 through a runnable posted on a Handler. setProgress repeats the same
 * steps for callers that report progress themselves.
 */
package com.dravevel.provider.view.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Description: 自定义WebView
 */

public class ProgressWebView extends WebView {
    private WebViewProgressBar progressBar;
    private Handler handler;
    /**
     * The only code that hides the bar; it is posted 200 ms after progress reaches 100.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            progressBar.setVisibility(View.GONE);
        }
    };

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new WebViewProgressBar(context);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
        // Created without a Looper argument, so it posts to the looper of the thread running this
        // constructor.
        handler = new Handler();
        setWebChromeClient(new MyWebChromeClient());
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, final int newProgress) {
            if (newProgress == 100) {
                progressBar.setProgress(100);
                handler.postDelayed(runnable, 200);
            } else {
                // A new load cancels the hide still pending from the last one.
                handler.removeCallbacks(runnable);
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            // Progress is floored at 5 so a just-started load still shows a sliver: 0 becomes 5,
            // 40 stays 40.
            progressBar.setProgress(newProgress < 5 ? 5 : newProgress);
            // The parent client receives the clamped value as well.
            super.onProgressChanged(view, newProgress < 5 ? 5 : newProgress);
        }
    }

    /**
     * Same logic as onProgressChanged without the parent call; any value below 100 cancels a
     * pending hide.
     */
    public void setProgress(int progress) {
        if (progress == 100) {
            progressBar.setProgress(100);
            handler.postDelayed(runnable, 200);
        } else {
            handler.removeCallbacks(runnable);
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        progressBar.setProgress(progress < 5 ? 5 : progress);
    }
}
