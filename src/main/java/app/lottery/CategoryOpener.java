/*
 * Wraps StatsPanelKt.showCategory as a one-argument function object. The constructor captures a
 * ZodiacTable and a g0_2 state. Each call to i reads its argument as a String, rejects null, and
 * forwards the two captured references together with that text to showCategory. The kind field
 * only picks a switch branch, and every branch makes the same forward, so instances built with
 * different kinds behave alike. All fields are final, so every call on one instance reaches the
 * same rules and state objects.
 */
package app.lottery;

import B.g0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import x1.c_2;
import y1.f_2;
import y1.g_2;

/**
 * The strings handed to the superclass constructor name showCategory and its signature, while i is
 * the method that actually makes the call.
 */
public final class CategoryOpener extends f_2 implements c_2 {
    /**
     * Set by the caller and never range-checked; a value outside 0 to 18, such as -1 or 25, lands
     * in the default branch, which acts the same.
     */
    public final int kind;
    /**
     * Passed as the first argument of showCategory on every call; only the reference is stored.
     */
    public final ZodiacTable rules;
    /**
     * Passed as the second argument on every call, so any change showCategory makes to this object
     * is visible to later calls.
     */
    public final g0_2 categoryState;

    /**
     * The parameter order differs from the field order, with kind last here.
     */
    public CategoryOpener(ZodiacTable rules, g0_2 categoryState, int kind) {
        // Hands the superclass the name showCategory and a signature string for a three-argument
        // void method.
        super(1, g_2.class, "showCategory", "StatisticsScreen$showCategory(Lcom/quavato/stats/ui/StatRules;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.rules = rules;
        this.categoryState = categoryState;
    }

    // Every kind shows the category named by the given text.
    @Override
    public final Object i(Object arg) {
        // The branch chosen by kind does not affect the outcome, because each case runs the same
        // cast, check and forward.
        switch (this.kind) {
            case 0: {
                // A null argument passes this cast and is stopped by the next line, while a
                // non-String argument throws ClassCastException here.
                String text = (String) arg;
                // Throws, reporting the parameter as p0, when text is null, so showCategory never
                // receives null.
                Intrinsics.checkNotNullParameter(text, "p0");
                // The text is forwarded unchanged, and an empty string is not filtered out here.
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                // Returns Unit because the function object's result is typed as Object.
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                return Unit.INSTANCE;
            }
            // Catches every kind except 0 to 18, for example kind 19 or a negative kind.
            default: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.showCategory(this.rules, this.categoryState, text);
                // Always returns Unit.INSTANCE, whatever showCategory did with the text.
                return Unit.INSTANCE;
            }
        }
    }
}
