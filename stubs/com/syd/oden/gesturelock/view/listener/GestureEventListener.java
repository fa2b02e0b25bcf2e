// Stand-in for GestureLock's GestureEventListener, written for this app: told, once a password is
// set, whether a finished pattern matched it.
package com.syd.oden.gesturelock.view.listener;

public interface GestureEventListener {
  void onGestureEvent(boolean matched);
}
