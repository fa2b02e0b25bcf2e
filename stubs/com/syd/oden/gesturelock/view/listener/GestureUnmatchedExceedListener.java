// Stand-in for GestureLock's GestureUnmatchedExceedListener, written for this app: told when the
// allowed number of unmatched patterns is used up.
package com.syd.oden.gesturelock.view.listener;

public interface GestureUnmatchedExceedListener {
  void onUnmatchedExceedBoundary();
}
