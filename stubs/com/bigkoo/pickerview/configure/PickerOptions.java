// Stand-in for Android-PickerView's PickerOptions, written for this app: the settings a builder
// gathers and hands to the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
  public final Context context;
  public OnOptionsSelectListener optionsSelectListener;
  public OnOptionsSelectChangeListener optionsSelectChangeListener;
  public OnTimeSelectListener timeSelectListener;
  /** Year, month, day, hour, minute, second columns shown by the time picker. */
  public boolean[] type = {true, true, true, false, false, false};
  public int option1, option2, option3;
  public boolean cyclic1, cyclic2, cyclic3;
  public boolean restoreItem;
  public boolean cancelable = true;
  public String textContentConfirm = "确定";
  public String textContentCancel = "取消";
  public int textColorConfirm = 0xff057dff;
  public int textColorCancel = 0xff057dff;
  public int textSizeSubmitCancel = 17;
  public int textSizeTitle = 18;
  public int textSizeContent = 18;
  public int bgColorTitle = 0xfff5f5f5;
  public int bgColorWheel = 0xffffffff;

  public PickerOptions(Context context) {
    this.context = context;
  }
}
