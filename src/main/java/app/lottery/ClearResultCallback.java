package app.lottery;

import android.content.Context;
import kotlin.Unit;

import com.quavato.stats.Toaster;

/**
 * "清结果": clears the result text, closes the enlarged result dialog and toasts.
 */
public final class ClearResultCallback implements x1.a_2 {
    public final Context context;
    public final B.g0_2 resultText;
    public final B.g0_2 dialogVisible;

    public ClearResultCallback(Context context, B.g0_2 resultText, B.g0_2 dialogVisible) {
        this.context = context;
        this.resultText = resultText;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object d() {
        this.resultText.setValue("");
        this.dialogVisible.setValue(Boolean.FALSE);
        Toaster.show(0, this.context, "已清空");
        return Unit.INSTANCE;
    }
}
