/*
 * checkNotify sends the user to the app's settings page when notifications are off. checkUpdate
 * queries the update server on OkHttp's background thread and compares data.versionCode with the
 * installed versionCode. It posts an update dialog to the main thread only when the server's
 * version is higher. Request and parse failures are only logged.
 */
package com.dravevel.baselib.version

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException

/**
 * The update check: asks the update server for the app's latest version and offers the download when
 * it is newer than the installed one; checkNotify asks for notifications, which show the download.
 */
object VersionCheck {
    @JvmStatic
    fun checkNotify(activity: Activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
        AlertDialog.Builder(activity).setTitle("通知权限").setMessage("请打开通知，以便接收版本更新")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置") { _, _ ->
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
                }.show()
    }

    @JvmStatic
    fun checkUpdate(activity: Activity, url: String, appId: String) {
        // url must carry no query of its own, since ?appId= is appended directly.
        val request = Request.Builder().url("$url?appId=$appId").build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A missing body or a reply that is not JSON throws here and is logged by the
                    // catch below.
                    val json = JSONObject(response.body()!!.string())
                    val data = json.optJSONObject("data") ?: return
                    @Suppress("DEPRECATION")
                    val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
                    // Example: installed 12 and data.versionCode 13 with code 0 shows the dialog.
                    // A versionCode of 12, or a missing one (read as 0), returns. A reply without
                    // code counts as -1 and returns.
                    if (json.optInt("code", -1) != 0 || data.optInt("versionCode") <= installed) return
                    // onResponse runs on OkHttp's worker thread, so the dialog is posted to the
                    // main looper.
                    Handler(Looper.getMainLooper()).post {
                        // The screen may have closed while the request ran, so no dialog is shown
                        // on a finishing activity.
                        if (activity.isFinishing) return@post
                        AlertDialog.Builder(activity).setTitle("发现新版本 " + data.optString("versionName"))
                                .setMessage(data.optString("content"))
                                .setNegativeButton("以后再说", null)
                                .setPositiveButton("更新") { _, _ ->
                                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.optString("downloadUrl"))))
                                }.show()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
    }
}
