/*
 * Backs a RecyclerView of image or video tiles for a form, in which an entry with an empty path
 * acts as the "add" tile that opens a picker. Binding a tile with a local path starts its upload
 * through FileUpload. On success the entry's path is rewritten to the returned url and an ImgBean
 * whose oldUrl is the local path is recorded in uploadBackList. Remote paths are recorded in
 * uploadBackList as they are bound. mImages, uploadBackList and the shared addImage tile are
 * changed by binding, by upload callbacks and by the delete button, and each time a tile is
 * removed the add tile is appended again while there is room under picNumber.
 */
package me.nereo.multi_image_selector.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.BigImgActivity;
import me.nereo.multi_image_selector.MultiFileSelectorActivity;
import me.nereo.multi_image_selector.MultiVideoSelectorActivity;
import me.nereo.multi_image_selector.R;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.bean.ImgBean;
import me.nereo.multi_image_selector.upload.FileUpload;
import me.nereo.multi_image_selector.utils.FileUtils;
import me.nereo.multi_image_selector.utils.ThumbnilUtits;
import me.nereo.multi_image_selector.video.PlayerActivity;

import timber.log.Timber;

/**
 * 图片Adapter
 */
public class ImageListAdapter extends RecyclerView.Adapter {

    /**
     * Drawable for the add tile; the constructor replaces it with the photo or video variant
     * according to type.
     */
    private int defult = R.drawable.xq_tianjiao_hover;

    /**
     * Cap on the number of entries; it is only consulted when deciding whether to put the add tile
     * back after a removal.
     */
    private int picNumber = 10;

    private FragmentActivity mContext;
    private LayoutInflater mInflater;
    private boolean showSelectIndicator = true;
    /**
     * One shared entry with an empty path, so appending it again after a removal reuses this same
     * instance.
     */
    private Image addImage; // 添加的图片

    /**
     * Public and mutated in place by binding, upload callbacks and delete clicks, so a caller
     * holding this list sees those edits.
     */
    public List<Image> mImages = new ArrayList<>();
    private List<Image> mSelectedImages = new ArrayList<>();
    /**
     * One ImgBean per remote or uploaded entry, where oldUrl is the path the entry had when bound,
     * which lets a delete click find and drop its record.
     */
    public List<ImgBean> uploadBackList = new ArrayList<>();
    /**
     * 0 图片 1 是视频
     */
    private int type = 0;

    /**
     * Passed on to FileUpload as the upload endpoint base.
     */
    private String baseUrl = "";

    boolean isShowDelete = true;

    String resourceName = "";
    String region = "";

    /**
     * Prefix added to paths that are not http, https, file or rtmp so that they can be loaded or
     * played.
     */
    String imageUrl = "";

    /**
     * Target of the last takeVideo capture; it keeps its previous value when a call does not
     * launch the camera.
     */
    public Uri imageUri = null;

    /** Local paths whose upload is running, so a rebind does not start another one. */
    private final Set<String> uploading = new HashSet<>();

    /**
     * type 0 selects the photo flow and any other value the video flow, which sets both the add
     * tile drawable and which picker the add tile opens.
     */
    public ImageListAdapter(String resourceName,String region,String baseUrl, String imageUrl, int type, FragmentActivity context, int picNumber, boolean isShowDelete) {
        this.baseUrl = baseUrl;
        this.imageUrl = imageUrl;
        this.mContext = context;
        this.type = type;
        this.region = region;
        this.resourceName = resourceName;
        this.isShowDelete = isShowDelete;
        addImage = new Image("", "", 0);
        mInflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.picNumber = picNumber;
        if (type == 0) {
            defult = R.drawable.xq_tianjiao_hover;
        } else {
            defult = R.drawable.xq_shipi_hover;
        }
    }

    /**
     * 是否显示选择指示器
     *
     * @param b
     */
    public void showSelectIndicator(boolean b) {
        // Stored only; no shown code reads it.
        showSelectIndicator = b;
    }

    /**
     * 选择某个图片，改变选择状态
     *
     * @param image
     */
    public void select(Image image) {
        // Toggles membership using Image.equals, so selecting the same entry twice deselects it.
        if (mSelectedImages.contains(image)) {
            mSelectedImages.remove(image);
        } else {
            mSelectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    /**
     * 通过图片路径设置默认选择
     *
     * @param resultList
     */
    public void setDefaultSelected(ArrayList<String> resultList) {
        // Paths are matched against mImages ignoring case, and paths with no matching entry are
        // skipped.
        for (String path : resultList) {
            Image image = getImageByPath(path);
            if (image != null) {
                mSelectedImages.add(image);
            }
        }
        // This also refreshes when the selection was already non-empty before the call, even if no
        // path matched.
        if (mSelectedImages.size() > 0) {
            notifyDataSetChanged();
        }
    }

    private Image getImageByPath(String path) {
        if (mImages != null && mImages.size() > 0) {
            for (Image image : mImages) {
                // The first case-insensitive match wins, so duplicate paths resolve to the
                // earliest entry.
                if (image.path.equalsIgnoreCase(path)) {
                    return image;
                }
            }
        }
        return null;
    }

    /**
     * 设置数据集
     *
     * @param images
     */
    public void setData(List<Image> images) {
        // Any selection is dropped whenever the data set is replaced.
        mSelectedImages.clear();

        if (images != null && images.size() > 0) {
            // The caller's list object itself is kept, not copied, so later edits on either side
            // are shared.
            mImages = images;
        } else {
            // A null or empty argument clears the current list in place rather than swapping in
            // the argument.
            mImages.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置数据集
     *
     * @param image
     */
    public void setData(Image image) {
        // Appends one entry; a null argument clears every entry.
        mSelectedImages.clear();

        if (image != null) {
            if (mImages != null) {
                mImages.add(image);
            } else {
                mImages = new ArrayList<>();
            }
        } else {
            mImages.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.complaint_imageview_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each entry is drawn by bindData, which may also start an upload or register the entry in
        // uploadBackList.
        if (holder != null) {
            ((ViewHolder) holder).bindData(mImages.get(position));
        }

    }

    public void setPicNumber(int picNumber) {
        this.picNumber = picNumber;
    }

    public void setShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    /**
     * Picks the unit from the base-1024 logarithm, e.g. 1536 gives log10(1536)/log10(1024) ≈ 1.06,
     * truncated to 1, so 1536/1024 = 1.5 is shown as "1.5 KB"; zero and negative sizes give "0 B".
     */
    public String readableFileSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Holds one tile's views. The delete button visibility set here is only a default, because
     * bindData sets it again for every entry.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;
        View mask;
        TextView fileName;
        TextView itemAudio;
        ImageView itemVideo;
        ProgressBar progressBar;


        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.rounded_item_image);
            delete = view.findViewById(R.id.item_imgage_delete);
            if (isShowDelete) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            mask = view.findViewById(R.id.mask);
            fileName = view.findViewById(R.id.file_name);
            itemAudio = view.findViewById(R.id.item_audio);
            itemVideo = view.findViewById(R.id.item_video);
            progressBar = view.findViewById(R.id.progress_bar_h);
            view.setTag(this);
        }

        void bindData(final Image data) {
            if (data == null) {
                return;
            }

            // Add tile: nothing to delete or preview, so the icons and the delete button are
            // hidden and a tap only opens the picker.
            if (data.path.equals("")) {
                itemVideo.setVisibility(View.GONE);
                itemAudio.setVisibility(View.GONE);
                image.setImageResource(defult);
                delete.setVisibility(View.GONE);
                image.setOnClickListener((v) -> {
                            RxPermissions permissions = new RxPermissions(mContext);
                            // RxPermissions emits true only when all three permissions are
                            // granted; if any is refused the tap does nothing.
                            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            if (type == 0) {
                                                // Photo flow allows up to 2 picks with request code
                                                // 2, and the video flow allows 1 with code 3;
                                                // results arrive in mContext's onActivityResult.
                                                choicePicture(2, 2);
                                            } else {
                                                choiceVideo(1, 3);
                                            }

                                        }
                                    });


                        }
                );
            } else {
                if (data.path.startsWith("http") || data.path.startsWith("/generalSurvey") || data.path.startsWith("rtmp://")) {
                    if (isShowDelete) {
                        delete.setVisibility(View.VISIBLE);
                    } else {
                        delete.setVisibility(View.GONE);
                    }
                    // Compares against the string form of the whole list, so a remote path is
                    // recorded only once no matter how often the tile is rebound.
                    if (!uploadBackList.toString().contains(data.path)) {
                        ImgBean imgBean = new ImgBean();
                        imgBean.setUrl(data.path);
                        imgBean.setOldUrl(data.path);
                        uploadBackList.add(imgBean);
                    }
                } else {
                    // The delete button stays hidden while a local file is uploading and is shown
                    // only after a successful result.
                    delete.setVisibility(View.GONE);
                    final String localPath = data.path;
                    // Set.add returns false when the path is already in flight, so rebinding the
                    // tile during an upload does not start a second one.
                    if (uploading.add(localPath)) FileUpload.uploadFile(baseUrl, mContext, resourceName, region, data, new FileUpload.FileBack() {
                        @Override
                        public void result(ImgBean imgBean) {
                            // The path leaves the in-flight set on every result, so an error other
                            // than 500 leaves the local path in place and the next bind uploads it
                            // again.
                            uploading.remove(localPath);
                            if (imgBean != null && imgBean.getError() == 0) {
                                for (int i = 0; i < mImages.size(); i++) {
                                    if (data.path.equals(mImages.get(i).path)) {
                                        if (!uploadBackList.toString().contains(data.path)) {
                                            imgBean.setOldUrl(data.path);
                                            // The entry is rewritten to the remote url, so later
                                            // binds take the remote branch, while the record keeps
                                            // the local path as oldUrl for delete lookups.
                                            data.path = imgBean.getUrl();
                                            uploadBackList.add(imgBean);
                                        }

                                    }
                                }


                                if (isShowDelete) {

                                    delete.setVisibility(View.VISIBLE);
                                }
                            } else if (imgBean != null && imgBean.getError() == 500) {
                                // Error 500 drops the entry and shows the server message. The add
                                // tile is appended again only if the list is under picNumber and
                                // its last entry does not already have an empty path, which stops
                                // a second add tile from appearing.
                                mImages.remove(data);
                                if (mImages.size() < picNumber && (mImages.isEmpty() || (!mImages.get(mImages.size() - 1).path.equals("") && !mImages.get(mImages.size() - 1).equals(defult + "")))) {
                                    mImages.add(addImage);
                                }
                                notifyDataSetChanged();
                                ToastUtil.getInstance()._long(mContext, imgBean.getMessage());
                            }
                        }


                        @Override
                        public void progress(int progress) {

                        }
                    }, progressBar);

                }


                // The preview and tap action depend on the file kind, where a video gets a player
                // and a thumbnail and any path that is neither video nor audio is shown as an
                // image.
                if (FileUtils.isVideo(data.path)) {
                    itemVideo.setVisibility(View.VISIBLE);
                    itemAudio.setVisibility(View.GONE);

                    image.setOnClickListener((v) -> {
                        String videoPath = data.path;
                        // http, https, file and rtmp paths are used as they are; anything else is
                        // relative to imageUrl.
                        if (!(data.path.startsWith("http://") || data.path.startsWith("https://") || data.path.startsWith("file") || data.path.startsWith("rtmp://"))) {
                            videoPath = imageUrl + data.path;
                        }

                        Intent intent = new Intent(mContext, PlayerActivity.class);
                        intent.putExtra("title", "视频播放");
                        intent.putExtra("url", videoPath);
                        mContext.startActivity(intent);
                    });
                    // The thumbnail is built from thumPath on the io scheduler and handed to Glide
                    // on the main thread, and any failure is only logged.
                    Observable.just(data.thumPath)
                            .map(new Function<String, Object>() {
                                @Override
                                public Object apply(@NonNull String thumb) throws Exception {


                                    return ThumbnilUtits.getThumbnilBaos(thumb, MediaStore.Video.Thumbnails.MICRO_KIND);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Object>() {
                                           @Override
                                           public void accept(@NonNull Object o) throws Exception {
                                               Glide.with(mContext).load(o).into(image);
                                           }
                                       }, new Consumer<Throwable>() {
                                           @Override
                                           public void accept(@NonNull Throwable throwable) throws Exception {
                                               throwable.printStackTrace();
                                               Timber.e(throwable.toString());
                                           }
                                       }
                            );
                } else if (!FileUtils.isAudio(data.path)) {
                    itemVideo.setVisibility(View.GONE);
                    itemAudio.setVisibility(View.GONE);

                    Timber.e("图片地址--" + data.path);
                    // Only /generalSurvey paths get the imageUrl prefix here; other paths, local
                    // or http, are handed to Glide unchanged.
                    if (data.path.startsWith("/generalSurvey")) {
                        Glide.with(mContext).load(imageUrl + data.path).into(image);

                    } else {
                        Glide.with(mContext).load(data.path).into(image);
                    }

                    image.setOnClickListener((v) -> {
                        Intent intent = new Intent(mContext, BigImgActivity.class);
                        // The position is read when the tile is tapped, so it matches the current
                        // list even after removals.
                        intent.putExtra("position", getAdapterPosition());
                        ArrayList<String> picList = new ArrayList<>();
                        for (int i = 0; i < mImages.size(); i++) {
                            String path = mImages.get(i).path;
                            // Every entry is mapped with the same prefix rule as video playback so
                            // that the viewer gets loadable urls.
                            if (!(mImages.get(i).path.startsWith("http://") || mImages.get(i).path.startsWith("https://") || mImages.get(i).path.startsWith("file") || mImages.get(i).path.startsWith("rtmp://"))) {
                                path = imageUrl + path;
                            }
                            picList.add(path);
                        }

                        intent.putStringArrayListExtra("imgList", picList);
                        mContext.startActivity(intent);


                    });


                }

                //点击图片右上角删除按钮
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add tile has an empty path and is never removed by this handler.
                        if (!data.path.equals("")) {
                            for (int i = 0; i < uploadBackList.size(); i++) {
                                // Records are matched by oldUrl, which for an uploaded entry is
                                // its local path and for a remote entry is the url itself.
                                if (data.path.equals(uploadBackList.get(i).getOldUrl())) {
                                    uploadBackList.remove(i);
                                }
                            }
                            mImages.remove(data);
                            // Same rule as the upload error path: append the shared add tile if
                            // under picNumber and the list does not already end with an empty-path
                            // entry.
                            if (mImages.size() < picNumber && (mImages.isEmpty() || (!mImages.get(mImages.size() - 1).path.equals("") && !mImages.get(mImages.size() - 1).equals(defult + "")))) {
                                mImages.add(addImage);
                            }
                            notifyDataSetChanged();

                        }

                    }
                });
            }


        }
    }

    private void choiceVideo(int maxImgCount, int requestCode) {
        Intent intent = new Intent(mContext, MultiVideoSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", maxImgCount);
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (mImages != null && mImages.size() > 0) {
            // The current entries, including any add tile, are passed as the picker's
            // preselection.
            intent.putParcelableArrayListExtra("default_list", (ArrayList<? extends Parcelable>) mImages);
        }
        mContext.startActivityForResult(intent, requestCode);
    }

    private void choicePicture(int maxImgCount, int requestCode) {
        Intent intent = new Intent(mContext, MultiFileSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", maxImgCount);
        intent.putExtra("select_count_mode", 1);
        // The picker receives the adapter type, so one activity serves both flows.
        intent.putExtra("TYPE", type);
        // 默认选择
        if (mImages != null && mImages.size() > 0) {
            intent.putParcelableArrayListExtra("default_list", (ArrayList<? extends Parcelable>) mImages);
        }
        mContext.startActivityForResult(intent, requestCode);

    }


    public Uri takeVideo(Activity activity) throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Asks the camera app for a capture capped by EXTRA_DURATION_LIMIT at 30 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);

        //限制录像长度
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        // Without an app that handles video capture, nothing is launched and the old imageUri is
        // returned.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File videoFile = null;

            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {// 判断内存是否正常
                videoFile = createVideoFile(activity);
            } else {
                Toast.makeText(activity.getApplicationContext(), "内存异常", Toast.LENGTH_SHORT).show();
            }
            if (videoFile != null) {
                try {
                    // Any file with the same name is deleted and recreated empty, so the camera
                    // writes into a fresh file.
                    if (videoFile.exists()) {
                        videoFile.delete();
                    }
                    videoFile.createNewFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (videoFile != null) {
                imageUri = Uri.fromFile(videoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 3 is also used by choiceVideo, so both results arrive under the
                // same code.
                activity.startActivityForResult(intent, 3);
            }

        }

        return imageUri;
    }

    public static File createVideoFile(Activity activity) throws IOException {
        // The name has one-second resolution, so two captures in the same second get the same
        // file, which takeVideo then clears.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Video_" + timeStamp;

        File storageDir = getOwnCacheDirectory(activity, "takephoto");
        File path = new File(storageDir.getPath(), imageFileName + ".mp4");
        if (!path.exists()) {
            try {
                // A failure to create the file is ignored, and the path is returned anyway.
                path.createNewFile();
            } catch (Exception e) {
            }
        }
        return path;
    }

    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File appCacheDir = null;
        // The external directory is used only when storage is mounted and the write permission is
        // held.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDir);
        }

        // If mkdirs fails, the app's internal cache directory is used instead, and cacheDir is
        // then ignored.
        if (appCacheDir == null || (!appCacheDir.exists() && !appCacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(Context context) {
        // Checks the calling process or this app for the grant and requests nothing.
        int perm = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }
}
