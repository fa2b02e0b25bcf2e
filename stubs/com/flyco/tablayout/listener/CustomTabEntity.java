// Stand-in for FlycoTabLayout's CustomTabEntity, written for this app: one tab's title and its
// selected and unselected icons (drawable resource ids).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
  String getTabTitle();

  int getTabSelectedIcon();

  int getTabUnselectedIcon();
}
