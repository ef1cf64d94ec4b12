/*
 * Emits one layout node around an inner composable and, while the text in the shared state is
 * empty, draws a hint text before the inner content. kind picks one of two variants: 0 shows a
 * short paste hint with 12 passed as sp, and any other value shows a longer hint about the
 * accepted number format with 11 and 16 passed as sp. Both branches take the same steps in the
 * same order: record whether inner changed, possibly take the composer.O path, and otherwise emit
 * the node, set its measure policy, local map, key and modifier, draw the optional hint, then call
 * inner.
 */
package app.lottery;

import B.W0_2;
import B.g0_2;
import B.r0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NumberInputHint implements x1.f_2 {
    public final g0_2 input;
    public final int kind;

    public NumberInputHint(g0_2 mutableState, int kind) {
        this.kind = kind;
        this.input = mutableState;
    }

    @Override
    public final Object f(Object innerArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        W0_2 state = this.input;
        N.l_2 modifierCompanion = N.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                x1.e_2 composeFunction2 = (x1.e_2) innerArg;
                B.q_2 composer = (B.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composeFunction2, "inner");
                // Bits 1 and 2 (mask 6) being clear means no change bits came in for inner, so
                // they are filled in: 4 if composer.g returns true, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(composeFunction2) ? 4 : 2;
                }
                // Skip only when the inner content is unchanged and the composer allows skipping
                if ((intValue & 19) != 18 || !composer.B()) {
                    k0.r_2 measurePolicy = q.l_2.e(N.b_2.d, false);
                    int compositeKeyHash = composer.N;
                    r0_2 localMap = composer.l();
                    N.o_2 modifier = N.a_2.d(composer, modifierCompanion);
                    m0.f_2.c.getClass();
                    m0.j_2 composeNodeFactory = m0.e_2.b;
                    composer.V();
                    if (composer.M_3) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.e0();
                    }
                    B.d_2.N(composer, measurePolicy, m0.e_2.e);
                    B.d_2.N(composer, localMap, m0.e_2.d);
                    m0.d_2 compositeKeySetter = m0.e_2.f;
                    // The key setter runs when composer.M_3 is true or when composer.K() does not
                    // equal compositeKeyHash.
                    if (composer.M_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        B.m_2.K(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
                    }
                    B.d_2.N(composer, modifier, m0.e_2.c);
                    composer.T(1037419115);
                    // state must hold a String. The hint appears only while it is empty and
                    // disappears as soon as any character is present.
                    if (((String) state.getValue()).length() == 0) {
                        String str = "请把号码(两位数)粘贴到这里进行杀码或出码";
                        long Color = U.o_2.d(4288256409L);
                        long sp = A1.a_2.B(12);
                        y.f_2.a(str, null, Color, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    composer.p(false);
                    // intValue & 14 keeps bits 1 to 3, inner's change bits, and passes them on.
                    // For example, 22 becomes 6.
                    composeFunction2.g(composer, Integer.valueOf(intValue & 14));
                    composer.p(true);
                    break;
                } else {
                    composer.O();
                    break;
                }
            // Every kind other than 0 lands here, not only 1.
            default:
                x1.e_2 composeFunction22 = (x1.e_2) innerArg;
                B.q_2 composer2 = (B.q_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composeFunction22, "inner");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(composeFunction22) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer2.B()) {
                    k0.r_2 measurePolicy2 = q.l_2.e(N.b_2.d, false);
                    int compositeKeyHash2 = composer2.N;
                    r0_2 localMap2 = composer2.l();
                    N.o_2 modifier2 = N.a_2.d(composer2, modifierCompanion);
                    m0.f_2.c.getClass();
                    m0.j_2 composeNodeFactory2 = m0.e_2.b;
                    composer2.V();
                    if (composer2.M_3) {
                        composer2.k(composeNodeFactory2);
                    } else {
                        composer2.e0();
                    }
                    B.d_2.N(composer2, measurePolicy2, m0.e_2.e);
                    B.d_2.N(composer2, localMap2, m0.e_2.d);
                    m0.d_2 compositeKeySetter2 = m0.e_2.f;
                    if (composer2.M_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(compositeKeyHash2))) {
                        B.m_2.K(compositeKeyHash2, composer2, compositeKeyHash2, compositeKeySetter2);
                    }
                    B.d_2.N(composer2, modifier2, m0.e_2.c);
                    // This branch passes its own fixed int to composer.T and closes it with
                    // composer.p(false) after the optional hint, like the kind 0 branch.
                    composer2.T(-984915716);
                    U.G_2 roundRectangle = StatsPanelKt.dangerBrush;
                    if (((String) state.getValue()).length() == 0) {
                        long Color2 = U.o_2.d(4288256409L);
                        long sp2 = A1.a_2.B(11);
                        long sp3 = A1.a_2.B(16);
                        // Same call shape as the kind 0 hint, but sp3 is passed in the eleventh
                        // position and the trailing ints differ.
                        y.f_2.a("所输入的号码必须是两位数，且号码之间必须有空格或其它文字隔开。如：01 02a06￥08。\n支持过滤14种括号类型：【】() [] {}《》〖〗〈〉「」『』", null, Color2, sp2, null, null, null, 0L, null, null, sp3, 0, false, 0, 0, null, null, composer2, 3462, 6, 130034);
                    }
                    composer2.p(false);
                    composeFunction22.g(composer2, Integer.valueOf(intValue2 & 14));
                    composer2.p(true);
                    break;
                } else {
                    composer2.O();
                    break;
                }
        }
        // Unit is returned on every path, including the composer.O paths.
        return unit;
    }
}
