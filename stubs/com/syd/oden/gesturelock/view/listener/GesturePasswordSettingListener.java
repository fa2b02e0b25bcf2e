// Stand-in for GestureLock's GesturePasswordSettingListener, written for this app: drives setting a
// password by drawing it twice.
package com.syd.oden.gesturelock.view.listener;

public interface GesturePasswordSettingListener {
  /** After the first draw, with its number of points; true keeps it and asks for the second draw. */
  boolean onFirstInputComplete(int len);

  /** The second draw matched the first; the password is saved. */
  void onSuccess();

  /** The second draw differed from the first. */
  void onFail();
}
