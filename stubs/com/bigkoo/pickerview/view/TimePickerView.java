// Stand-in for Android-PickerView's TimePickerView, written for this app: year, month, day, hour,
// minute and second columns (tags "year", "month", "day", "hour", "min", "second"), shown as the
// builder's type says and starting at the current time; confirm reports the chosen Date (hidden
// columns keep the values they started with).
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
  private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
  private final Wheel[] wheels = new Wheel[6];

  public TimePickerView(PickerOptions o) {
    super(o);
    Calendar now = Calendar.getInstance();
    int[] min = {1900, 1, 1, 0, 0, 0};
    int[] max = {2100, 12, 31, 23, 59, 59};
    int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
    for (int i = 0; i < 6; i++) {
      wheels[i] = addWheel(TAGS[i], false);
      wheels[i].range(min[i], max[i], value[i]);
      wheels[i].setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
    }
    wheels[0].onMoved = this::updateDays;
    wheels[1].onMoved = this::updateDays;
    updateDays();
  }

  private int daysInMonth() {
    return new GregorianCalendar(wheels[0].getValue(), wheels[1].getValue() - 1, 1)
        .getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  private void updateDays() {
    wheels[2].range(1, daysInMonth(), wheels[2].getValue());
  }

  @Override
  protected void returnData(View v) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(wheels[0].getValue(), wheels[1].getValue() - 1, Math.min(wheels[2].getValue(), daysInMonth()),
        wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
    if (mPickerOptions.timeSelectListener != null) {
      mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
  }
}
