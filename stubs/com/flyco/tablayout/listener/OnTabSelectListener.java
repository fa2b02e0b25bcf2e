// Stand-in for FlycoTabLayout's OnTabSelectListener, written for this app: told when a click
// selects another tab or hits the current one again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
  void onTabSelect(int position);

  void onTabReselect(int position);
}
