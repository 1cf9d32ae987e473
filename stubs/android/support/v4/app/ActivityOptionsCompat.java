// Stand-in for support-v4's ActivityOptionsCompat (called by arouter-api 1.5.2): wraps androidx's ActivityOptionsCompat.
package android.support.v4.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    /**
     * Public, unlike support-v4's, which offers only static factories.
     */
    public ActivityOptionsCompat(@NonNull androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    @Nullable
    public Bundle toBundle() {
        return options.toBundle();
    }
}
