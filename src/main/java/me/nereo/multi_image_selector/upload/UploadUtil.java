/*
 * Runs a 4-column RecyclerView grid of picked images through ImageListAdapter, and builds a
 * comma-separated string of their remote paths. The constructor calls init, which creates the
 * adapter and seeds the list with one blank Image that serves as the add slot. onActivityResult
 * and initGridView replace the list with new picks and add a blank slot again while the list is
 * under picNumber and deletion is on. getPath prefers the adapter's uploadBackList and falls back
 * to remote-looking paths in the list.
 */
package me.nereo.multi_image_selector.upload;

import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.adapter.ImageListAdapter;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.bean.ImgBean;

/**
 * 文件上传工具类
 */

public class UploadUtil {

    private FragmentActivity mContext;
    private List<Image> lPicList;
    /**
     * The default limit is 10 images, which the adapter is built with in init.
     */
    private int picNumber = 10;
    public ImageListAdapter imageAdapter;
    private int type = 0;
    String resourceName = "";
    String region = "";
    String imageUrl = "";
    boolean isShowDelete = true;
    private String baseUrl;

    public UploadUtil(String host, String imageUrl, int type, RecyclerView recList, String resourceName, String region, FragmentActivity mContext, boolean isShowDelete) {
        this.type = type;
        // baseUrl and imageUrl must be set before init, because init passes them to the adapter.
        this.baseUrl = host;
        this.imageUrl = imageUrl;
        this.isShowDelete=isShowDelete;
        this.resourceName = resourceName;
        this.region = region;
        init(recList, mContext, resourceName, region, isShowDelete);
    }

    /**
     * Only the flag changes here. It reaches the adapter at the next onActivityResult.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    /**
     * init runs in the constructor, so the adapter is built with the default 10; a later call
     * passes the limit on to it as well as to the add-slot check in initGridView.
     */
    public void setPicNumber(int picNumber) {
        this.picNumber = picNumber;
        imageAdapter.setPicNumber(picNumber);
    }

    public void init(RecyclerView recList, FragmentActivity mContext, String resourceName, String region, boolean isShowDelete) {
        // The StrictMode VM policy is reset every time a grid is set up.
        initPhotoError();
        this.mContext = mContext;
        this.resourceName = resourceName;
        this.region = region;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recList.setLayoutManager(gridLayoutManager);
        lPicList = new ArrayList<>();
        imageAdapter = new ImageListAdapter(resourceName, region, baseUrl, imageUrl, type, this.mContext, picNumber, isShowDelete);
        this.isShowDelete=isShowDelete;
        // An empty path marks the add slot, and getPath skips empty paths.
        Image image = new Image("", "", 0);
        lPicList.add(image);
        imageAdapter.setData(lPicList);
        recList.setAdapter(imageAdapter);
    }

    public void onActivityResult(ArrayList<Image> resultList) {
        initGridView(resultList, isShowDelete);
    }

    /**
     * 刷新图片列表，可删除时在未满时追加一个添加位
     */
    public void initGridView(List<Image> imageList, boolean isShowDelete) {
        this.isShowDelete=isShowDelete;
        imageAdapter.setShowDelete(isShowDelete);
        // Clearing the earlier upload results makes getPath use the list paths until new uploads
        // are recorded.
        imageAdapter.uploadBackList.clear();
        lPicList.clear();
        lPicList.addAll(imageList);
        // With a limit of 10, 3 picks give 4 items and 10 picks give none extra. When deletion is
        // off, no add slot is added.
        if (lPicList.size() < picNumber && isShowDelete) {
            Image image = new Image("", "", 0);
            lPicList.add(image);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 获得使用逗号分隔好的图片地址
     */
    public String getPath(String host) {
        StringBuilder builder = new StringBuilder();
        if (!imageAdapter.uploadBackList.isEmpty()) {
            for (ImgBean imgBean : imageAdapter.uploadBackList) {
                // Every occurrence of host is removed from the URL. For example, host + "/a.jpg"
                // becomes "/a.jpg".
                builder.append(imgBean.getUrl().replace(host, "")).append(",");
            }
        } else {
            for (Image image : lPicList) {
                if (!image.path.equals("")) {
                    // Only paths starting with "http" or "/management" count, so local file paths
                    // are left out.
                    if (image.path.startsWith("http") || image.path.startsWith("/management")) {
                        builder.append(image.path).append(",");
                    }
                }
            }
        }
        // This drops the trailing comma. When no path qualified, the result is "".
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public static void initPhotoError() {

        // 重置 VmPolicy，不再检查 file:// Uri 的暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();

    }
}
