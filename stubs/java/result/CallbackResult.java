// Adapter: prefix-stripped name for androidx.activity.result.ActivityResult, read by the app as fields (resultCode, data); the values come from the real result.
package result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class CallbackResult {
    public final int resultCode;
    public final Intent data;

    public CallbackResult(ActivityResult real) {
        this.resultCode = real.getResultCode();
        this.data = real.getData();
    }
}
