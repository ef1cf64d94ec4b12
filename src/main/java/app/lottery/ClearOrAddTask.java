/*
 * Runs one of two button actions as a no-argument callback, chosen by which constructor built it.
 * The constructor that takes a flag state clears the input and output states to empty strings,
 * sets the flag to false and shows a toast. The constructor that takes a CategoryPopup filters the
 * popup's values and passes each kept value to StatsPanelKt.appendCondition with the input state.
 * It then resets the output to null and shows a toast. Both branches return Unit.
 */
package app.lottery;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.quavato.stats.Toaster;
import functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClearOrAddTask implements Function0 {
    /**
     * 0 selects the clear branch and any other value runs the add branch; only the two
     * constructors set it.
     */
    public final int mode;
    /**
     * Holds a MutableState in mode 0 and a CategoryPopup in mode 1; invoke casts it according to
     * mode, so the two must stay paired.
     */
    public final Object target;
    public final Context context;
    public final MutableState inputState;
    public final MutableState outputState;

    public ClearOrAddTask(MutableState inputState, MutableState outputState, Context context, CategoryPopup categoryPopup) {
        this.mode = 1;
        this.target = categoryPopup;
        this.context = context;
        this.inputState = inputState;
        this.outputState = outputState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState outputState = this.outputState;
        MutableState inputState = this.inputState;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                inputState.setValue("");
                outputState.setValue("");
                ((MutableState) target).setValue(Boolean.FALSE);
                Toaster.show(0, context, "已清空");
                return unit;
            default: {
                ArrayList kept = new ArrayList();
                Iterator it = ((CategoryPopup) target).values.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String item = (String) next;
                    // Blank entries and the "-" entry are skipped, so popup values ["红", " ", "-"]
                    // hand on only "红".
                    if (!StringsKt.isBlank(item) && !Intrinsics.areEqual(item, "-")) {
                        kept.add(next);
                    }
                }
                for (String value : (ArrayList<String>) kept) {
                    StatsPanelKt.appendCondition((B.g0_2) inputState, value);
                }
                // The output is reset to null here, not to the empty string that the clear branch
                // uses.
                outputState.setValue(null);
                Toaster.show(0, context, "已加入统计");
                return unit;
            }
        }
    }

    public ClearOrAddTask(Context context, MutableState inputState, MutableState outputState, MutableState flagState) {
        this.mode = 0;
        this.context = context;
        this.inputState = inputState;
        this.outputState = outputState;
        this.target = flagState;
    }
}
