package app.lottery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.quavato.stats.Toaster;

/**
 * Click handlers of the statistics screen that need the Context. Kind 0 toggles the enlarged
 * result dialog, 1 clears the input ("清数据"), 2 copies the result ("复制结果") and 3 saves it to
 * the memo list ("存到备忘录"). Kinds 2 and 3 do nothing while the result is blank.
 */
public final class ContextCallback implements x1.a_2 {
    public final Context context;
    public final int kind;
    public final B.g0_2 state;

    public ContextCallback(Context context, int kind, B.g0_2 state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        Context context = this.context;
        B.g0_2 state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            case 1:
                state.setValue("");
                Toaster.show(0, context, "已清空");
                break;
            case 2: {
                String text = (String) state.getValue();
                if (text != null && !StringsKt.isBlank(text)) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("统计结果", text));
                    Toaster.show(2, context, "已复制");
                }
                break;
            }
            default: {
                String text = (String) state.getValue();
                if (text != null && !StringsKt.isBlank(text)) {
                    new MemoSaver(context, text).d();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
