// Adapter: prefix-stripped name for androidx.activity.result.ActivityResultLauncher<Intent> (wraps the real launcher; hands launch on to it).
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher {
    private final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent input) {
        launcher.launch(input);
    }
}
