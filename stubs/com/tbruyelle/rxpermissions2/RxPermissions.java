// Stand-in for RxPermissions, written for this app: request(...) emits true at once when every
// permission is already granted; otherwise it asks for them through a headless fragment and emits
// whether all were granted when the answer arrives.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
  static final String TAG = "RxPermissions";
  private final FragmentActivity activity;

  public RxPermissions(@NonNull FragmentActivity activity) {
    this.activity = activity;
  }

  public Observable<Boolean> request(final String... permissions) {
    return Observable.defer(() -> {
      for (String p : permissions) {
        if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
          // Once any permission is missing, this stub asks again for every permission listed.
          // RxPermissions asks the system only for those not yet granted.
          return Observable.<Boolean>create(e -> fragment().request(permissions, e))
              .subscribeOn(AndroidSchedulers.mainThread());
        }
      }
      return Observable.just(true);
    });
  }

  private RxPermissionsFragment fragment() {
    FragmentManager fm = activity.getSupportFragmentManager();
    RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
    if (f == null) {
      f = new RxPermissionsFragment();
      fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
    }
    return f;
  }

  /** Holds the pending requests by request code and answers them from the permission result. */
  public static class RxPermissionsFragment extends Fragment {
    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int nextCode = 1;

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
      int code = nextCode++;
      pending.put(code, emitter);
      requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      ObservableEmitter<Boolean> emitter = pending.get(requestCode);
      if (emitter == null) {
        return;
      }
      pending.remove(requestCode);
      boolean all = grantResults.length > 0;
      for (int r : grantResults) {
        all &= r == PackageManager.PERMISSION_GRANTED;
      }
      emitter.onNext(all);
      emitter.onComplete();
    }
  }
}
