package app.back;

import androidx.activity.OnBackPressedCallback;

import com.quavato.stats.MainActivity;

/**
 * Back-press callback MainActivity registers with its OnBackPressedDispatcher. It is always enabled
 * and hands every back press to MainActivity's layered back handling.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        MainActivity.handleBackFor(activity);
    }
}
