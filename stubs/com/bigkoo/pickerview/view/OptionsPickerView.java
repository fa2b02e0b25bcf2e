// Stand-in for Android-PickerView's OptionsPickerView, written for this app: up to three linked
// columns (tags "options1".."options3"); the second shows the list belonging to the first's choice,
// the third the one belonging to the first two; confirm reports the three indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final Wheel[] wheels = new Wheel[3];
  private List<T> items1;
  private List<List<T>> items2;
  private List<List<List<T>>> items3;

  public OptionsPickerView(PickerOptions o) {
    super(o);
    boolean[] cyclic = {o.cyclic1, o.cyclic2, o.cyclic3};
    for (int i = 0; i < 3; i++) {
      final int col = i;
      wheels[i] = addWheel("options" + (i + 1), cyclic[i]);
      wheels[i].setVisibility(View.GONE);
      wheels[i].onMoved = () -> moved(col);
    }
  }

  public void setPicker(List<T> options1Items) {
    setPicker(options1Items, null, null);
  }

  public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
    items1 = options1Items;
    items2 = options2Items;
    items3 = options3Items;
    select(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
  }

  public void setSelectOptions(int option1, int option2, int option3) {
    mPickerOptions.option1 = option1;
    mPickerOptions.option2 = option2;
    mPickerOptions.option3 = option3;
    if (items1 != null) {
      select(option1, option2, option3);
    }
  }

  private void select(int option1, int option2, int option3) {
    wheels[0].fill(items1, option1);
    wheels[1].fill(column(1), option2);
    wheels[2].fill(column(2), option3);
  }

  /** The list the column shows for the current choice of the columns before it. */
  private List<?> column(int col) {
    int i1 = wheels[0].index();
    if (col == 1) {
      return items2 == null || i1 >= items2.size() ? null : items2.get(i1);
    }
    if (items3 == null || i1 >= items3.size()) {
      return null;
    }
    List<List<T>> lists = items3.get(i1);
    int i2 = wheels[1].index();
    return lists == null || i2 >= lists.size() ? null : lists.get(i2);
  }

  private void moved(int col) {
    for (int c = col + 1; c < 3; c++) {
      wheels[c].fill(column(c), mPickerOptions.restoreItem ? 0 : wheels[c].getValue());
    }
    OnOptionsSelectChangeListener l = mPickerOptions.optionsSelectChangeListener;
    if (l != null) {
      l.onOptionsSelectChanged(wheels[0].index(), wheels[1].index(), wheels[2].index());
    }
  }

  @Override
  protected void returnData(View v) {
    if (mPickerOptions.optionsSelectListener != null) {
      mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].index(), wheels[1].index(), wheels[2].index(), v);
    }
  }
}
