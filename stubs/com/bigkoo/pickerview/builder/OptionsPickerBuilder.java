// Stand-in for Android-PickerView's OptionsPickerBuilder, written for this app: gathers the settings
// the app sets and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
  private final PickerOptions o;

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    o = new PickerOptions(context);
    o.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener l) {
    o.optionsSelectChangeListener = l;
    return this;
  }

  public OptionsPickerBuilder setSubmitText(String text) {
    o.textContentConfirm = text;
    return this;
  }

  public OptionsPickerBuilder setCancelText(String text) {
    o.textContentCancel = text;
    return this;
  }

  public OptionsPickerBuilder setSubCalSize(int size) {
    o.textSizeSubmitCancel = size;
    return this;
  }

  public OptionsPickerBuilder setTitleSize(int size) {
    o.textSizeTitle = size;
    return this;
  }

  public OptionsPickerBuilder setSelectOptions(int option1) {
    o.option1 = option1;
    return this;
  }

  public OptionsPickerBuilder setSubmitColor(int color) {
    o.textColorConfirm = color;
    return this;
  }

  public OptionsPickerBuilder setCancelColor(int color) {
    o.textColorCancel = color;
    return this;
  }

  public OptionsPickerBuilder setTitleBgColor(int color) {
    o.bgColorTitle = color;
    return this;
  }

  public OptionsPickerBuilder setBgColor(int color) {
    o.bgColorWheel = color;
    return this;
  }

  public OptionsPickerBuilder setContentTextSize(int size) {
    o.textSizeContent = size;
    return this;
  }

  public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) {
    o.cyclic1 = c1;
    o.cyclic2 = c2;
    o.cyclic3 = c3;
    return this;
  }

  public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
    o.cancelable = cancelable;
    return this;
  }

  /** When true, moving a wheel puts the wheels it feeds back on their first item. */
  public OptionsPickerBuilder isRestoreItem(boolean restore) {
    o.restoreItem = restore;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(o);
  }
}
