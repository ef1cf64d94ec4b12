// Adapter: obfuscated name for androidx.activity.result.ActivityResult (wraps the real result where it enters the app's code).
package d;

import androidx.activity.result.ActivityResult;

public class b_2 extends result.CallbackResult {
    public b_2(ActivityResult real) {
        super(real);
    }
}
