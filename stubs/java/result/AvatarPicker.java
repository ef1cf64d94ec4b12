// Adapter: prefix-stripped name for androidx.activity.result.ActivityResultLauncher<Intent> as MineBridge$Js stores it (same wrapper as results.ResultLauncher).
package result;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public class AvatarPicker extends results.ResultLauncher {
    public AvatarPicker(ActivityResultLauncher<Intent> launcher) {
        super(launcher);
    }
}
