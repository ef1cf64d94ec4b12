package app.back;

import androidx.activity.OnBackPressedCallback;

import com.quavato.stats.MainActivity;

/**
 * Back-press callback MainActivity registers with its OnBackPressedDispatcher. It is always enabled
 * and hands every back press to MainActivity's layered back handling.
 */
public final class B_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public B_2(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        MainActivity.handleBackFor(activity);
    }
}
