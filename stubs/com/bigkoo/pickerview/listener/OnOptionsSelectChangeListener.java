// Stand-in for Android-PickerView's OnOptionsSelectChangeListener, written for this app: told the
// indexes of the options picker's columns each time a wheel moves.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
  void onOptionsSelectChanged(int options1, int options2, int options3);
}
