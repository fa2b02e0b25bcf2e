package com.dravevel.baselib.base;

import android.app.Activity;

/** Closes the app. */
public class AppManager {
    private static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    /** Finishes every screen of the app's task. */
    public void exitApp(Activity activity) {
        // Finishes this activity and those below it in its task with the same affinity; the
        // process stays alive.
        activity.finishAffinity();
    }
}
