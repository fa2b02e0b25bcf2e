/*
 * Shows the module's dialogs and list popups on an Activity: a confirm dialog, a dismissable
 * explanation dialog, and two list choosers built on BasePopupWindow. One chooser drops below an
 * anchor view and the other appears at the bottom. Results go back through WindowBack as an int:
 * the reminder dialog reports 0 for confirm and 1 for cancel, and the choosers report the tapped
 * row's position. Both chooser methods store their view and window in the static fields, so each
 * call replaces the previous ones, and row clicks dismiss whichever window those fields hold at
 * that moment.
 */
package com.dravevel.resource.resource.investigation.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.baselib.adapter.RecyclerViewAdapter;
import com.dravevel.provider.network.investigation.bean.GradeBean;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.databinding.ItemWindowListChooseBinding;

import java.util.List;

public class WindowUtils {
    /**
     * Overwritten by each chooser call; holds the inflated window_list_choose layout that the
     * RecyclerView is looked up in.
     */
    private static View contentView;
    /**
     * Row click handlers read this field when clicked, not when bound, so opening a second chooser
     * before the first closes points every handler at the newer window.
     */
    static BasePopupWindow popupWindow;

    /**
     * 通用友情提示弹窗
     *
     * @param activity   上下文
     * @param title      标题
     * @param content    内容
     * @param isShow     是否展示取消按钮
     * @param windowBack 操作回调
     */
    public static void kindlyReminderWindow(Activity activity, String title, String content, boolean isShow, WindowBack windowBack) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Not cancelable, so the back key does not close it; only the two buttons do, and each
        // dismisses after calling back.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Set after show(), once the dialog has created its own content, so this custom layout is
        // the one displayed.
        window.setContentView(R.layout.include_version_window);
        TextView versionTitle = window.findViewById(R.id.version_title);
        // A null or empty title falls back to the default reminder title.
        versionTitle.setText(TextUtils.isEmpty(title) ? "温馨提示" : title);
        TextView versionContent = window.findViewById(R.id.version_content);
        versionContent.setText(content);
        TextView versionCancel = window.findViewById(R.id.version_cancel);
        TextView versionSure = window.findViewById(R.id.version_sure);
        // With cancel hidden, confirm, which reports 0, is the only way out.
        if (isShow) {
            versionCancel.setVisibility(View.VISIBLE);
        } else {
            versionCancel.setVisibility(View.GONE);
        }
        versionCancel.setText("取消");
        versionSure.setText("确定");
        versionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowBack != null) {
                    // 1 means cancel, and the callback runs before the dialog closes.
                    windowBack.windowBack(1);
                }
                dialog.dismiss();
            }
        });
        versionSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowBack != null) {
                    windowBack.windowBack(0);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 查看指标说明
     *
     * @param activity 上下文
     * @param content  内容
     */
    public static void kindlyIndexWindow(Activity activity, String content) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Cancelable, so the back key dismisses it as well as the close icon.
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.include_look_index_window);
        TextView tvContent = window.findViewById(R.id.tv_content);
        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvContent.setText(content);
    }

    /**
     * 填报页列表选择器
     *
     * @param mContext   上下文
     * @param anchor     需要显示在哪个控件的下方
     * @param list       需要展示的数据
     * @param windowBack 点击选中的位置返回
     */
    public static void ListChooseWindowEnforce(Activity mContext, View anchor, List<GradeBean> list, WindowBack windowBack) {
        // Inflated without a parent because the PopupWindow hosts the view; each call builds a new
        // window and stores it in the static fields.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.window_list_choose, null, false);
        // Full width, as tall as its rows, and focusable so it takes key input while open.
        popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Any dismissal, including a row tap or an outside touch, clears the anchor's selected
        // state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setSelected(false);
            }
        });
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(anchor);
        RecyclerView windowListRecycler = contentView.findViewById(R.id.window_list_choose_recycler);

        windowListRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        RecyclerViewAdapter<ItemWindowListChooseBinding, GradeBean> windowRecyclerViewAdapter = new RecyclerViewAdapter<ItemWindowListChooseBinding, GradeBean>(R.layout.item_window_list_choose) {
            @Override
            public void setVariable(ItemWindowListChooseBinding binding, int position, GradeBean bean) {
                // Shows name, or title when name is null; the row's selected state mirrors the
                // bean's flag, so the current choice is highlighted.
                binding.itemWindowListChooseName.setText(bean.getName() == null ? bean.getTitle() : bean.getName());
                if (bean.getSelected()) {
                    binding.itemWindowListChooseName.setSelected(true);
                } else {
                    binding.itemWindowListChooseName.setSelected(false);
                }
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a null callback, taps do nothing and the window stays open;
                        // otherwise the bound position is reported before dismissing.
                        if (windowBack != null) {
                            windowBack.windowBack(position);
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        };
        windowRecyclerViewAdapter.add(list);
        windowListRecycler.setAdapter(windowRecyclerViewAdapter);
        // Shown below the anchor, while ListChooseWindow places its window at the bottom instead.
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 列表选择器（从屏幕底部弹出）
     *
     * @param mContext   上下文
     * @param anchor     弹窗依附的控件
     * @param list       需要展示的数据
     * @param windowBack 点击选中的位置返回
     */
    public static void ListChooseWindow(Activity mContext, View anchor, List<String> list, WindowBack windowBack) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.window_list_choose, null, false);
        popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setSelected(false);
            }
        });
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(anchor);
        RecyclerView windowListRecycler = contentView.findViewById(R.id.window_list_choose_recycler);
        windowListRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        RecyclerViewAdapter<ItemWindowListChooseBinding, String> windowRecyclerViewAdapter = new RecyclerViewAdapter<ItemWindowListChooseBinding, String>(R.layout.item_window_list_choose) {
            @Override
            public void setVariable(ItemWindowListChooseBinding binding, int position, String bean) {
                // Plain strings carry no selected flag, so no row is highlighted here.
                binding.itemWindowListChooseName.setText(bean);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (windowBack != null) {
                            windowBack.windowBack(position);
                            // Dismisses through the static field, that is, the most recently
                            // created chooser.
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        };
        windowRecyclerViewAdapter.add(list);
        windowListRecycler.setAdapter(windowRecyclerViewAdapter);
        // Gravity.BOTTOM with zero offsets places the window at the bottom of the anchor's window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Receives the row position from the choosers, or 0 for confirm and 1 for cancel from
     * kindlyReminderWindow.
     */
    public interface WindowBack {
        void windowBack(int position);
    }
}
