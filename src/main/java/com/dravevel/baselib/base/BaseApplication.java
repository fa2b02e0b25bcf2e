package com.dravevel.baselib.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context and the survey server's address for the classes that have neither.
 */
public class BaseApplication extends Application {
    public static Context context;
    /** The survey server's address, ending in "/"; the setting survey.baseUrl points it elsewhere. */
    public static String baseUrl = System.getProperty("survey.baseUrl", "https://survey.example/api/");

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, before any screen starts; until then context is null.
        context = this;
    }
}
