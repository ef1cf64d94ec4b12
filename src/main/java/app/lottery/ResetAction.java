/*
 * Click handler with behaviour chosen by kind. Kinds 0 and 1 both call
 * LotteryScreenKt.toggleTagSelection with the BetMatcher receiver, the five holders and the string
 * argument. Any other kind empties the list holder and the four set holders, blanks the text
 * holder and shows a toast. The two constructors store different types in argument and receiver,
 * so d() only works when kind matches the constructor used.
 */
package app.lottery;

import B.g0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import android.content.Context;

import com.quavato.stats.Toaster;

import java.util.List;
import java.util.Set;

public final class ResetAction implements x1.a_2 {
    public final int kind;
    public final Object argument;
    public final g0_2 listState;
    public final g0_2 firstSetState;
    public final g0_2 secondSetState;
    public final g0_2 thirdSetState;
    public final g0_2 fourthSetState;
    public final Object receiver;

    /**
     * This constructor always sets kind to 2, so d() takes the reset branch. argument holds the
     * Context and receiver holds the text holder.
     */
    public ResetAction(Context context, g0_2 listState, g0_2 firstSetState, g0_2 secondSetState, g0_2 thirdSetState, g0_2 fourthSetState, g0_2 textState) {
        this.kind = 2;
        this.argument = context;
        this.listState = listState;
        this.firstSetState = firstSetState;
        this.secondSetState = secondSetState;
        this.thirdSetState = thirdSetState;
        this.fourthSetState = fourthSetState;
        this.receiver = textState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                // The call order differs from the field order: receiver goes first as the matcher
                // and argument goes last as the string.
                LotteryScreenKt.toggleTagSelection((BetMatcher) receiver, listState, firstSetState, secondSetState, thirdSetState, fourthSetState, (String) argument);
                return Unit.INSTANCE;
            case 1:
                LotteryScreenKt.toggleTagSelection((BetMatcher) receiver, listState, firstSetState, secondSetState, thirdSetState, fourthSetState, (String) argument);
                return Unit.INSTANCE;
            default:
                {
                    // Clears every selection and the input text.
                    List emptyList = CollectionsKt.emptyList();
                    // The list holder gets an empty list, while the four set holders get one
                    // shared empty-set instance.
                    listState.setValue(emptyList);
                    Set emptySet = SetsKt.emptySet();
                    firstSetState.setValue(emptySet);
                    secondSetState.setValue(emptySet);
                    thirdSetState.setValue(emptySet);
                    fourthSetState.setValue(emptySet);
                    ((g0_2) receiver).setValue("");
                    // The "已复位" toast is shown only after every holder, including the text, has
                    // been cleared.
                    Toaster.show(0, (Context) argument, "已复位");
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for the toggle kinds, which means kind must be 0 or 1. The default branch would cast
     * receiver to g0_2 and argument to Context, and a BetMatcher and a String fail those casts.
     * This constructor never assigns the text holder at all.
     */
    public ResetAction(String s, BetMatcher matcher, g0_2 listState, g0_2 firstSetState, g0_2 secondSetState, g0_2 thirdSetState, g0_2 fourthSetState, int kind) {
        this.kind = kind;
        this.argument = s;
        this.receiver = matcher;
        this.listState = listState;
        this.firstSetState = firstSetState;
        this.secondSetState = secondSetState;
        this.thirdSetState = thirdSetState;
        this.fourthSetState = fourthSetState;
    }
}
