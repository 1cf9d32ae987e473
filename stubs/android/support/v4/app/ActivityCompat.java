// Stand-in for support-v4's ActivityCompat (called by arouter-api 1.5.2): hands on to androidx.core.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Unlike support-v4's ActivityCompat, this stub does not extend ContextCompat.
 */
public class ActivityCompat {

    protected ActivityCompat() {
    }

    public static void startActivity(@NonNull Context context, @NonNull Intent intent, @Nullable Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(@NonNull Activity activity, @NonNull Intent intent, int requestCode,
                                              @Nullable Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
