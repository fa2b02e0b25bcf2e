/*
 * Builds single-column wheel pickers over a list of TypeNewBean, showing each NAME and
 * preselecting the entry whose VALUE matches the given bean. When the user confirms, the chosen
 * bean is posted on the default EventBus inside a ChooseEvent. The two builder methods are the
 * same except that getOptionsPickerView sends the flag true and getCharacterPickerView sends
 * false, which is how subscribers tell the two pickers apart. Each picker is returned without
 * being shown, so the caller decides when to display it.
 */
package com.dravevel.resource.resource.investigation.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravevel.provider.network.investigation.bean.TypeNewBean;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.event.ChooseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义选项选择器
 */

public class TimePickerUtils {

  public static OptionsPickerView getOptionsPickerView(Context mContext, final List<TypeNewBean> data, TypeNewBean bean) {
    List<String> names = new ArrayList<>();
    // Stays 0 when bean is null or no VALUE matches; when several match, the last one wins, e.g.
    // VALUEs A, B, B with bean B gives 2.
    int choose = 0;
    for (int i = 0; i < data.size(); i++) {
      names.add(data.get(i).getNAME());
      if (bean != null && bean.getVALUE().equals(data.get(i).getVALUE())) {
        choose = i;
      }
    }


    //条件选择器
    OptionsPickerView conditionPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes data directly because names was filled in the same order.
        TypeNewBean tempBean = data.get(options1);
        // true marks this event as coming from the options picker, read back through isFunction.
        EventBus.getDefault().post(new ChooseEvent(tempBean,true));
      }
    })
        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
          // Only one column is filled, so options2 and options3 carry nothing, and scrolling the
          // wheel posts no event; only confirming does.
          @Override
          public void onOptionsSelectChanged(int options1, int options2, int options3) {
          }
        })
        .setSubmitText("确定")
        .setCancelText("取消")
        .setSubCalSize(18)
        .setTitleSize(20)
        .setSelectOptions(choose)
        .setSubmitColor(mContext.getResources().getColor(R.color.main_selected))
        .setCancelColor(mContext.getResources().getColor(R.color.main_selected))
        .setTitleBgColor(0xfff5f5f5)
        .setBgColor(Color.WHITE)
        .setContentTextSize(18)
        .setCyclic(false, false, false)
        .setOutSideCancelable(false)
        .isRestoreItem(true)
        .build();

    // A single list gives one column; with cyclic off, the wheel stops at its first and last rows,
    // and because outside cancel is off, a tap outside does not close it.
    conditionPicker.setPicker(names);//一级选择器

    return conditionPicker;
  }

  /**
   * Same build as getOptionsPickerView, including the preselection rule; only the ChooseEvent flag
   * differs.
   */
  public static OptionsPickerView getCharacterPickerView(Context mContext, final List<TypeNewBean> data, TypeNewBean bean) {
    List<String> names = new ArrayList<>();
    int choose = 0;
    for (int i = 0; i < data.size(); i++) {
      names.add(data.get(i).getNAME());
      if (bean != null && bean.getVALUE().equals(data.get(i).getVALUE())) {
        choose = i;
      }
    }


    //条件选择器
    OptionsPickerView conditionPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        TypeNewBean tempBean = data.get(options1);
        // false marks the choice as coming from this picker; options1 maps straight back to data
        // because names was filled from it in order.
        EventBus.getDefault().post(new ChooseEvent(tempBean,false));
      }
    })
        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
          @Override
          public void onOptionsSelectChanged(int options1, int options2, int options3) {
          }
        })
        .setSubmitText("确定")
        .setCancelText("取消")
        .setSubCalSize(18)
        .setTitleSize(20)
        .setSelectOptions(choose)
        .setSubmitColor(mContext.getResources().getColor(R.color.main_selected))
        .setCancelColor(mContext.getResources().getColor(R.color.main_selected))
        .setTitleBgColor(0xfff5f5f5)
        .setBgColor(Color.WHITE)
        .setContentTextSize(18)
        .setCyclic(false, false, false)
        .setOutSideCancelable(false)
        .isRestoreItem(true)
        .build();

    conditionPicker.setPicker(names);//一级选择器

    return conditionPicker;
  }
}
