// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves. As the
// real one, request() answers true at once when every permission is already granted; otherwise it
// asks for the missing ones through a headless fragment and answers whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // With no permissions passed this emits true, whereas the library throws
            // IllegalArgumentException when request() gets no permission.
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return requestingFragment().request(missing.toArray(new String[0]));
        });
    }

    private PermissionsFragment requestingFragment() {
        FragmentManager manager = fragment.getChildFragmentManager();
        PermissionsFragment headless = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (headless == null) {
            headless = new PermissionsFragment();
            manager.beginTransaction().add(headless, TAG).commitNow();
        }
        return headless;
    }

    /** Asks the system for permissions and hands the answer back. */
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private final List<PublishSubject<Boolean>> waiting = new ArrayList<>();

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            waiting.add(subject);
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Every pending request gets the same combined verdict, even one that asked for other
            // permissions, whereas the library keeps a separate subject for each permission.
            List<PublishSubject<Boolean>> answered = new ArrayList<>(waiting);
            waiting.clear();
            for (PublishSubject<Boolean> subject : answered) {
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
