/*
 * Uploads picked media files as multipart POST requests. The work runs on an RxJava io thread, and
 * the JSON reply is parsed into ImgBean and handed back through callback interfaces. The
 * single-file variant posts to url + "/management/upload" with resourceName and region, and moves
 * a ProgressBar as the body is written. The multi-file variant starts one separate request per
 * Image at url + "upload". It gathers the replies in lists that those requests share, and calls
 * back with a comma-joined URL string once enough replies have come in. Images of media type image
 * are compressed into the cache dir before sending. The Context must be an RxAppCompatActivity,
 * and each subscription is bound until that activity's DESTROY event.
 */
package me.nereo.multi_image_selector.upload;

import android.content.Context;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.bean.ImgBean;
import me.nereo.multi_image_selector.utils.BitmapUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * 文件上传
 */

public class FileUpload {

    /**
     * Reports one ImgBean, or null on any failure, through back.result. It never calls
     * back.progress; progress is shown on pBar instead.
     */
    public static void uploadFile(String url, Context ctx, String resourceName, String region, Image image, final FileBack back, ProgressBar pBar) {
        // This cast throws ClassCastException when ctx is not an RxAppCompatActivity.
        RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity) ctx;
        // The bar's 0..100 range matches the percentages computed in the listeners below.
        pBar.setMax(100);
        pBar.setVisibility(View.VISIBLE);
        // A null image returns here and no callback is made at all.
        if (null == image) return;
        File file = new File(image.path);
        // A missing source file is reported as null at once, and no request is built.
        if (!file.exists()) {
            rxAppCompatActivity.runOnUiThread(() -> {
                back.result(null);
            });
            return;
        }
        // Because of subscribeOn this map runs on an io thread. It returns either an ImgBean or a
        // String marker, which is why the subscriber takes Object.
        io.reactivex.Observable.just(file).map(sourceFile -> {
            try {
                // A new client is made for every upload call.
                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (image.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                    // Only mediaType 1 is compressed before upload, into the cache dir under the
                    // source file's name. An empty result path is reported as "-1".
                    String zipPath = BitmapUtils.compressImage(image.path, ctx.getCacheDir().getAbsolutePath() + File.separator + sourceFile.getName(), 480, 800, 50);
                    if (TextUtils.isEmpty(zipPath)) {
                        return "-1";
                    }
                    File zipFile = new File(zipPath);
                    if (!zipFile.exists()) {
                        return "文件" + zipFile.getAbsolutePath() + "不存在";
                    }
                    MediaType contentType = MediaType.parse("image/*");
                    UploadRequestBody fileBody = new UploadRequestBody(contentType, zipFile,
                            (contentLength, currentBytes, done) -> {
                                // Multiplying before dividing keeps the percentage from truncating
                                // to 0. For example, 512 of 2048 bytes gives 100*512/2048 = 25.
                                int progress = (int) (100 * currentBytes / contentLength);
                                Log.e("TAG", "" + progress);
                                // The listener fires on the thread that writes the body, which is
                                // the io thread, so changes to the bar are posted to the main
                                // thread.
                                rxAppCompatActivity.runOnUiThread(() -> {
                                    pBar.setProgress((int) (100 * currentBytes / contentLength));
                                    // The bar is hidden once the listener reports the whole body
                                    // as written.
                                    if (done) {
                                        pBar.setVisibility(View.GONE);
                                    }
                                });
                            });

                    String fileName = zipFile.getName();
                    // Spaces are removed, commas become underscores, and the result is URL-encoded
                    // as UTF-8. For example, "my photo,1.jpg" becomes "myphoto_1.jpg".
                    fileName = URLEncoder.encode(fileName.replace(" ", "").replace(",", "_"), "UTF-8");
                    builder.addFormDataPart("file", fileName, fileBody);
                }
                else if (image.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    MediaType contentType = MediaType.parse("video/*");
                    // Videos are sent as the original file, with no compression.
                    UploadRequestBody fileBody = new UploadRequestBody(contentType, file,
                            (contentLength, currentBytes, done) -> {
                                int progress = (int) (100 * currentBytes / contentLength);
                                Log.e("TAG", "" + progress);
                                rxAppCompatActivity.runOnUiThread(() -> {
                                    pBar.setProgress((int) (100 * currentBytes / contentLength));
                                    if (done) {
                                        pBar.setVisibility(View.GONE);
                                    }
                                });
                            });
                    String fileName = file.getName();
                    fileName = URLEncoder.encode(fileName.replace(" ", "").replace(",", "_"), "UTF-8");
                    builder.addFormDataPart("file", fileName, fileBody);
                }
                else {
                    MediaType contentType = MediaType.parse("audio/*");
                    UploadRequestBody fileBody = new UploadRequestBody(contentType, file,
                            (contentLength, currentBytes, done) -> {
                                int progress = (int) (100 * currentBytes / contentLength);
                                Log.e("TAG", "" + progress);
                                rxAppCompatActivity.runOnUiThread(() -> {
                                    pBar.setProgress((int) (100 * currentBytes / contentLength));
                                    if (done) {
                                        pBar.setVisibility(View.GONE);
                                    }
                                });
                            });
                    String fileName = file.getName();
                    fileName = URLEncoder.encode(fileName.replace(" ", "").replace(",", "_"), "UTF-8");
                    builder.addFormDataPart("file", fileName, fileBody);
                }
                // These two text fields go after the "file" part in the same form.
                builder.addFormDataPart("resourceName", resourceName);
                builder.addFormDataPart("region", region);
                RequestBody requestBody = builder.build();
                // The path carries its own leading slash, unlike the multi-file variant, which
                // appends "upload" directly.
                Request request = new Request.Builder().url(url + "/management/upload").post(requestBody).build();
                // execute() blocks this io thread until the reply arrives, and network failures
                // come out as IOException.
                okhttp3.Response response = client.newCall(request).execute();
                String responseJson = response.body().string();
                Log.e("TAG----", "" + responseJson);
                // A body that is not valid JSON makes Gson throw an unchecked exception, which
                // skips the "-1" path and reaches the error consumer instead, which reports null.
                return new Gson().fromJson(responseJson, ImgBean.class);
            } catch (IOException e) {
                e.printStackTrace();
                // The "-1" marker is not an ImgBean, so the subscriber turns it into null.
                return "-1";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe((Object response) -> {
            // Every String result, whether "-1" or a missing-file message, ends up as null.
            if (response instanceof ImgBean) {
                ImgBean imgBean = (ImgBean) response;
                // Error codes 0 and 500 both pass the bean through, and any other code gives null.
                // For example, error 404 gives null.
                if (imgBean.getError() != 0 && imgBean.getError() != 500) {
                    // observeOn already delivers on the main thread, so runOnUiThread runs this at
                    // once.
                    rxAppCompatActivity.runOnUiThread(() -> {
                        back.result(null);
                    });
                } else {
                    rxAppCompatActivity.runOnUiThread(() -> {
                        back.result(imgBean);
                    });
                }
            } else {
                rxAppCompatActivity.runOnUiThread(() -> {
                    back.result(null);
                });
            }
        }, new Consumer<Throwable>() {
            // Errors are logged and, like every other failure, reported as null.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                Timber.e(throwable.toString());
                // The error consumer also runs on the main thread because of observeOn, so the
                // callback is made directly.
                back.result(null);
            }
        });
    }

    /**
     * 上传文件集合
     */
    public static void uploadFile(String url, Context ctx, ArrayList<Image> imageList, final UploadFileBack uploadFileBack) {
        // The cast has the same requirement as the single-file variant: ctx must be an
        // RxAppCompatActivity.
        RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity) ctx;
        // A null or empty list reports "" and starts no request.
        if (null == imageList || imageList.isEmpty()) {
            rxAppCompatActivity.runOnUiThread(() -> {
                uploadFileBack.result("");
            });
            return;
        }
        // Every request's subscription appends to these lists. All of them deliver on the main
        // thread, so they never append at the same time. The order of entries follows the order
        // replies arrive, not the order of the images.
        List<ImgBean> imgBeanList = new ArrayList<>();
        List<String> imgUrlList = new ArrayList<>();
        for (Image image : imageList) {
            // A null entry gets no request.
            if (null == image) continue;
            File sourceFile = new File(image.path);
            // The first missing file ends the loop with a message. Requests already started for
            // earlier images keep running.
            if (!sourceFile.exists()) {
                rxAppCompatActivity.runOnUiThread(() -> {
                    uploadFileBack.result("文件" + sourceFile.getAbsolutePath() + "不存在");
                });
                return;
            }
            // Each image has its own Observable, so the uploads run at the same time on io
            // threads.
            io.reactivex.Observable.just(sourceFile).map(file -> {
                try {
                    OkHttpClient client = new OkHttpClient();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // A fixed "path" form field is sent ahead of the file part.
                    builder.addFormDataPart("path", "LargeLineTubePicture");
                    if (image.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                        // The compressed copy goes into the cache dir under the source file's
                        // name.
                        String fileCacheUrl = ctx.getCacheDir().getAbsolutePath() + File.separator + file.getName();
                        String zipPath = BitmapUtils.compressImage(image.path, fileCacheUrl, 480, 800, 50);
                        if (TextUtils.isEmpty(zipPath)) {
                            return "-1";
                        }
                        File zipFile = new File(zipPath);
                        if (!zipFile.exists()) {
                            return "文件" + zipFile.getAbsolutePath() + "不存在";
                        }
                        MediaType contentType = MediaType.parse("image/*");
                        // The file part here is named "Filedata". Its name is cleaned of spaces
                        // and commas but, unlike the single-file variant, not URL-encoded.
                        builder.addFormDataPart("Filedata", zipFile.getName().replace(" ", "").replace(",", "_"), RequestBody.create(contentType, zipFile));
                    } else if (image.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                        MediaType contentType = MediaType.parse("video/*");
                        builder.addFormDataPart("Filedata", file.getName().replace(" ", "").replace(",", "_"), RequestBody.create(contentType, file));
                    } else {
                        MediaType contentType = MediaType.parse("audio/*");
                        builder.addFormDataPart("Filedata", file.getName().replace(" ", "").replace(",", "_"), RequestBody.create(contentType, file));
                    }
                    RequestBody requestBody = builder.build();
                    // The base url and "upload" are joined with no separator.
                    Request request = new Request.Builder().url(url + "upload").post(requestBody).build();
                    okhttp3.Response response = client.newCall(request).execute();
                    String responseJson = response.body().string();
                    Log.e("TAG", "" + responseJson);
                    return new Gson().fromJson(responseJson, ImgBean.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    return "-1";
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe((Object response) -> {

                if (response instanceof ImgBean) {
                    ImgBean imgBean = (ImgBean) response;
                    imgBeanList.add(imgBean);
                    // This URL is what resultList receives once every reply is in.
                    imgUrlList.add(imgBean.getFileUrl());
                    // A nonzero error reports "-1", but the bean still counts toward the total and
                    // its URL is still joined.
                    if (imgBean.getError() != 0) {
                        rxAppCompatActivity.runOnUiThread(() -> {
                            uploadFileBack.result("-1");
                        });
                    }
                    // Completion is judged by count alone. For example, 3 images replying with
                    // URLs a, b and c give result("a,b,c") and resultList([a, b, c]).
                    if (imgBeanList.size() >= imageList.size()) {
                        StringBuffer sBuffer = new StringBuffer();
                        for (ImgBean bean : imgBeanList) {
                            sBuffer.append(bean.getFileUrl()).append(",");
                        }
                        // The last trailing comma is removed. The buffer holds at least one entry
                        // here because the list was not empty.
                        sBuffer.deleteCharAt(sBuffer.length() - 1);
                        rxAppCompatActivity.runOnUiThread(() -> {
                            uploadFileBack.result(sBuffer.toString());
                            uploadFileBack.resultList(imgUrlList);
                        });
                    }
                } else {
                    // String results count as failures: "-1" from an IO error or failed
                    // compression, or a missing compressed file. They report "-1" and are not
                    // added to the count.
                    rxAppCompatActivity.runOnUiThread(() -> {
                        uploadFileBack.result("-1");
                    });
                }
            }, throwable -> {
                // An unreadable reply (Gson throws on a body that is not JSON) is reported as "-1" too.
                Timber.e(throwable.toString());
                uploadFileBack.result("-1");
            });
        }
    }

    /**
     * result receives null for every failure case in uploadFile.
     */
    public interface FileBack {
        void result(ImgBean imgBean);

        void progress(int progress);
    }

    /**
     * result gets the joined URLs, "" for an empty list, or "-1" or a missing-file message on
     * failure. resultList is called only when the whole batch is complete.
     */
    public interface UploadFileBack {
        void result(String response);

        void resultList(List<String> imgUrlList);
    }

}
