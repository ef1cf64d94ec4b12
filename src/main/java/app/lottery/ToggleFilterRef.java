/*
 * Acts as a one-argument callback that forwards a tag string to
 * LotteryScreenKt.toggleTagSelection, together with the captured rules and five states. It extends
 * f_2, handing that constructor an arity of 1, an owner class, a name and a signature string.
 */
package app.lottery;

import B.g0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import x1.c_2;
import y1.f_2;
import y1.g_2;

public final class ToggleFilterRef extends f_2 implements c_2 {
    public final BetMatcher rules;
    public final g0_2 firstState;
    public final g0_2 secondState;
    public final g0_2 thirdState;
    public final g0_2 fourthState;
    public final g0_2 fifthState;
    public final int kind;

    public ToggleFilterRef(BetMatcher rules, g0_2 firstState, g0_2 secondState, g0_2 thirdState, g0_2 fourthState, g0_2 fifthState, int kind) {
        // The signature string lists a rules object, five mutable states and a String. This
        // matches the order in which the fields and argument are passed to toggleTagSelection.
        super(1, g_2.class, "toggleFilter", "PickCodeScreen$toggleFilter(Lcom/quavato/stats/ui/PickRules;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.rules = rules;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.kind = kind;
    }

    @Override
    public final Object i(Object arg) {
        // The cast runs first: a non-String argument throws before checkNotNullParameter.
        Intrinsics.checkNotNullParameter((String) arg, "p0");
        // The five states go in constructor order, first to fifth. i always returns Unit.INSTANCE
        // once the call completes.
        LotteryScreenKt.toggleTagSelection(this.rules, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, (String) arg);
        return Unit.INSTANCE;
    }
}
