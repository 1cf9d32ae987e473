// Stand-in for RxPermissions 2: the headless fragment that asks the system for permissions.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    private AsyncSubject<Boolean> pending;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    Observable<Boolean> request(String[] permissions) {
        AsyncSubject<Boolean> subject = AsyncSubject.create();
        // Only the latest request is kept, unlike RxPermissions, which keeps a subject for each
        // permission.
        pending = subject;
        launcher.launch(permissions);
        return subject;
    }

    private void onResult(Map<String, Boolean> result) {
        AsyncSubject<Boolean> subject = pending;
        pending = null;
        if (subject == null) {
            return;
        }
        boolean all = !result.isEmpty();
        for (Boolean granted : result.values()) {
            all &= Boolean.TRUE.equals(granted);
        }
        subject.onNext(all);
        subject.onComplete();
    }
}
