/*
 * Click handler that parses the input text with LotteryScreenKt.parseNumbers and writes number
 * sets into the shared state holders. Kind 0 selects exactly the parsed numbers. Any other kind
 * selects every number from 1 to 49 that was not parsed. Blank input, or input that parses to an
 * empty list, only shows a toast and changes no state. On success, both cleared holders are set to
 * an empty set before the selection and committed holders are written.
 */
package app.lottery;

import B.W0_2;
import B.g0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import android.content.Context;

import com.quavato.stats.Toaster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NumberSelectAction implements x1.a_2 {
    public final int kind;
    public final Context context;
    public final g0_2 inputState;
    public final g0_2 firstClearedState;
    public final g0_2 secondClearedState;
    public final g0_2 selectionState;
    public final g0_2 committedState;

    public NumberSelectAction(Context context, g0_2 inputState, g0_2 firstClearedState, g0_2 secondClearedState, g0_2 selectionState, g0_2 committedState, int kind) {
        this.kind = kind;
        this.context = context;
        this.inputState = inputState;
        this.firstClearedState = firstClearedState;
        this.secondClearedState = secondClearedState;
        this.selectionState = selectionState;
        this.committedState = committedState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                {
                    W0_2 input = this.inputState;
                    // Parsing runs before the blank check, so parseNumbers also sees blank text.
                    // Its result is ignored in that case.
                    List numbers = LotteryScreenKt.parseNumbers((String) input.getValue());
                    boolean blank = StringsKt.isBlank((String) input.getValue());
                    Context context = this.context;
                    // Blank is tested first, so whitespace-only input gets the "请输入号码" toast
                    // instead of the toast about the valid range 1-49.
                    if (blank) {
                        Toaster.show(0, context, "请输入号码");
                    } else if (numbers.isEmpty()) {
                        Toaster.show(0, context, "请输入有效号码（1-49）");
                    } else {
                        Set emptySet = SetsKt.emptySet();
                        // Both cleared holders receive the same empty-set instance.
                        firstClearedState.setValue(emptySet);
                        secondClearedState.setValue(emptySet);
                        // toSet drops duplicates, so a parsed list [3, 3, 7] selects {3, 7}.
                        Set selected = CollectionsKt.toSet(numbers);
                        this.selectionState.setValue(selected);
                        // committed gets its own toSet result instead of the set just stored in
                        // selectionState.
                        Set committed = CollectionsKt.toSet(numbers);
                        committedState.setValue(committed);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    W0_2 input = this.inputState;
                    List numbers = LotteryScreenKt.parseNumbers((String) input.getValue());
                    boolean blank = StringsKt.isBlank((String) input.getValue());
                    Context context = this.context;
                    if (blank) {
                        Toaster.show(0, context, "请输入号码");
                    } else if (!numbers.isEmpty()) {
                        Set emptySet = SetsKt.emptySet();
                        firstClearedState.setValue(emptySet);
                        secondClearedState.setValue(emptySet);
                        Set entered = CollectionsKt.toSet(numbers);
                        // Select every number from 1 to 49 that was not entered.
                        IntRange range = new IntRange(1, 49);
                        ArrayList remaining = new ArrayList<>();
                        Iterator iterator = range.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object number = iterator.next();
                            // Each number from the range is unboxed and looked up in the entered
                            // set. For example, entered {1, 2} leaves the 47 numbers 3 through 49.
                            if (!entered.contains(((Number) number).intValue())) {
                                remaining.add(number);
                            }
                        }
                        Set selected = CollectionsKt.toSet(remaining);
                        g0_2 selectionState = this.selectionState;
                        selectionState.setValue(selected);
                        // committed receives the value read back from selectionState right after
                        // writing it, not the local set.
                        Set value = (Set) selectionState.getValue();
                        committedState.setValue(value);
                    } else {
                        Toaster.show(0, context, "请输入有效号码（1-49）");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
