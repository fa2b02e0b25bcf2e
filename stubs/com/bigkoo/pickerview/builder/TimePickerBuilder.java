// Stand-in for Android-PickerView's TimePickerBuilder, written for this app: chooses the time
// picker's columns and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
  private final PickerOptions o;

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    o = new PickerOptions(context);
    o.timeSelectListener = listener;
  }

  /** Shows or hides the year, month, day, hour, minute and second columns. */
  public TimePickerBuilder setType(boolean[] type) {
    o.type = type;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(o);
  }
}
