// Adapter: obfuscated name for androidx.activity.result.ActivityResultCallback<ActivityResult> (its method onActivityResult is named a here).
package d;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback<ActivityResult> {
    /** onActivityResult under its obfuscated name; receives the result as a d.b_2. */
    void a(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        a(new b_2(result));
    }
}
