/*
 * Adapts two different targets to one single-argument function object, chosen by kind. An object
 * built from a g0_2 state takes its kind from the caller. For kinds 0 to 19, each call reads the
 * argument as a non-null String and forwards it with that state to StatsPanelKt.appendCondition.
 * An object built from a u_2 node is fixed to kind 20 and so reaches the default branch. That
 * branch reads a float array from the argument and hands it to D on the node's current k0.l_2
 * value, but only when that value exists and A returns true.
 */
package app.lottery;

import B.g0_2;
import U.H_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import v.u_2;
import x1.c_2;
import y1.f_2;
import y1.g_2;

/**
 * Both constructors fill the same two fields: one stores a state with a caller-chosen kind, and
 * the other stores a node with kind 20.
 */
public final class InputAppender extends f_2 implements c_2 {
    /**
     * Only values 0 to 19 use the text path; every other value, negatives included, takes the node
     * path.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either a g0_2 or a u_2. The branch taken in i decides the
     * cast, so kinds 0 to 19 must be paired with a g0_2 and any other kind with a u_2.
     */
    public final Object target;

    /**
     * Stores kind exactly as given; to reach appendCondition with this state it must lie between 0
     * and 19.
     */
    public InputAppender(g0_2 state, int kind) {
        // Hands the superclass the name appendCondition and a signature string for a two-argument
        // void method.
        super(1, g_2.class, "appendCondition", "StatisticsScreen$appendCondition(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.target = state;
    }

    // Kinds 0 to 19 append the text as a condition; any other kind passes the matrix values to the attached node.
    @Override
    public final Object i(Object arg) {
        switch (this.kind) {
            case 0: {
                // A null argument passes this cast, while a non-String argument throws
                // ClassCastException here.
                String text = (String) arg;
                // Throws, reporting the parameter as p0, when text is null, so appendCondition
                // never receives null.
                Intrinsics.checkNotNullParameter(text, "p0");
                // Target is cast back to g0_2 on each call, which holds for objects made by the
                // first constructor.
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                StatsPanelKt.appendCondition((g0_2) this.target, text);
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be an H_2; a null argument passes the cast and then throws
                // NullPointerException when a is read.
                float[] values = ((H_2) arg).a;
                // The node's t is read on every call rather than at construction, so whatever
                // value t holds at call time is the one used.
                k0.l_2 value = (k0.l_2) ((u_2) this.target).t.getValue();
                // A null value ends the call without touching the array.
                if (value != null) {
                    // When A returns false the local is cleared, so the next check skips D. For
                    // example, a present value with A false produces no call, while one with A
                    // true receives D(values).
                    if (!value.A()) {
                        value = null;
                    }
                    if (value != null) {
                        // D receives the same array object read from the argument, not a copy.
                        value.D(values);
                    }
                }
                // Every branch returns Unit.INSTANCE, so a caller cannot tell which path ran or
                // whether D was reached.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Binds a u_2 node and forces kind to 20, so every call takes the default branch.
     */
    public InputAppender(u_2 node) {
        // Hands the superclass the name localToScreen and its signature string instead of
        // appendCondition.
        super(1, g_2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 20;
        this.target = node;
    }
}
