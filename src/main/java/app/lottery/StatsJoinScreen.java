/*
 * Content callback that lays out a popup card as a column: the popup name, its detail text, then a
 * row of buttons. When the popup has values, a "加入统计" button runs a ClearOrAddTask built from
 * joinState, the close holder, the context and the popup. A "关闭" button always follows and runs a
 * ToggleAction of kind 4 on the same close holder. The column, the row and each button are emitted
 * with one repeated composer call sequence.
 */
package app.lottery;

import B.a0_2;
import B.g0_2;
import B.r0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;


public final class StatsJoinScreen implements x1.e_2 {
    public final CategoryPopup popup;
    public final g0_2 joinState;
    public final Context context;
    public final g0_2 closeAction;

    /**
     * The first state becomes joinState, and the second becomes the close holder that both click
     * actions receive.
     */
    public StatsJoinScreen(g0_2 state, g0_2 state2, Context context, CategoryPopup popup) {
        this.popup = popup;
        this.joinState = state;
        this.context = context;
        this.closeAction = state2;
    }

    @Override
    public final Object g(Object o, Object o1) {
        B.q_2 composer = (B.q_2) o;
        // The body is skipped, and composer.O() called instead, only when the low two bits of the
        // second argument equal 2 and composer.B() is true. For example, 6 with B() true skips,
        // while 3 always renders.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.B()) {
            N.l_2 modifier = N.l_2.a;
            N.o_2 fillWidth = androidx.compose.foundation.layout.a_2.a;
            long backgroundColor = U.t_2.c;
            // baseSize 10 feeds both the card's s.e_2.a call and the row's q.e_2 argument, so
            // changing it changes both.
            float baseSize = 10;
            N.o_2 cardModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(fillWidth, backgroundColor, s.e_2.a(baseSize)),
                    16);
            q.r_2 columnPolicy = q.p_2.a(N.b_2.o, composer, 0);
            int columnHash = composer.N;
            r0_2 columnLocals = composer.l();
            N.o_2 columnModifier = N.a_2.d(composer, cardModifier);
            m0.j_2 nodeFactory = m0.e_2.b;
            // This sequence repeats for the row and both buttons. It calls V(), then
            // k(nodeFactory) when M_3 is true or e0() otherwise. It then passes the policy, locals
            // and modifier to B.d_2.N with the m0.e_2 setters. The hash goes to B.m_2.K only when
            // M_3 is true or composer.K() differs from it.
            composer.V();
            if (composer.M_3) {
                composer.k(nodeFactory);
            } else {
                composer.e0();
            }
            m0.d_2 setPolicy = m0.e_2.e;
            B.d_2.N(composer, columnPolicy, setPolicy);
            m0.d_2 setLocals = m0.e_2.d;
            B.d_2.N(composer, columnLocals, setLocals);
            m0.d_2 setHash = m0.e_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), columnHash)) {
                B.m_2.K(columnHash, composer, columnHash, setHash);
            }
            m0.d_2 setModifier = m0.e_2.c;
            B.d_2.N(composer, columnModifier, setModifier);
            CategoryPopup popup = this.popup;
            long titleSize = A1.a_2.B(16);
            A0.n_2 bold = A0.n_2.h;
            long textColor = StatsPanelKt.statsTextColor;
            y.f_2.a(popup.name, null, textColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            // spacing 8 is also the s.e_2.a argument of both buttons, so changing it changes them
            // as well.
            float spacing = 8;
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(modifier, spacing));
            long detailSize = A1.a_2.B(13);
            long detailLineHeight = A1.a_2.B(20);
            y.f_2.a(popup.detail, null, textColor, detailSize, null, null, null, 0L, null, null, detailLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6,
                    130034);
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(modifier, 14));
            q.B_2 rowPolicy = q.A_2.a(new q.e_2(baseSize), N.b_2.m, composer, 6);
            int rowHash = composer.N;
            r0_2 rowLocals = composer.l();
            N.o_2 rowModifier = N.a_2.d(composer, modifier);
            composer.V();
            if (composer.M_3) {
                composer.k(nodeFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, rowPolicy, setPolicy);
            B.d_2.N(composer, rowLocals, setLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), rowHash)) {
                B.m_2.K(rowHash, composer, rowHash, setHash);
            }
            B.d_2.N(composer, rowModifier, setModifier);
            // This call and the p(false) after the if surround the optional join button. p(false)
            // runs on both paths, so the pair stays matched even when values is empty.
            composer.T(-554443835);
            boolean noValues = popup.values.isEmpty();
            N.g_2 center = N.b_2.h;
            a0_2 emptySlot = B.l_2.a;
            g0_2 closeAction = this.closeAction;
            // The join button is only shown when the popup has values.
            if (!noValues) {
                N.o_2 joinBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c(q.C_2.b(1.0F),
                        38), StatsPanelKt.dangerBrush, s.e_2.a(spacing));
                composer.T(-554434383);
                // A new ClearOrAddTask is built only when composer.g or composer.e reports true
                // for popup, joinState or context, or when composer.K() returns B.l_2.a. The
                // checks are joined with a plain |, so all three always run. A new task is handed
                // to composer.b0; otherwise the object from K() is used as the click action.
                boolean popupChanged = composer.g(popup);
                g0_2 joinState = this.joinState;
                boolean stateChanged = popupChanged | composer.e(joinState);
                Context context = this.context;
                boolean anyChanged = stateChanged | composer.g(context);
                Object joinAction = composer.K();
                if (anyChanged || joinAction == emptySlot) {
                    joinAction = new ClearOrAddTask(joinState, closeAction, context, popup);
                    composer.b0(joinAction);
                }
                x1.a_2 onJoin = (x1.a_2) joinAction;
                composer.p(false);
                N.o_2 joinModifier = androidx.compose.foundation.a_2.d(joinBackground, false, null, onJoin, 7);
                k0.r_2 joinPolicy = q.l_2.e(center, false);
                int joinHash = composer.N;
                r0_2 joinLocals = composer.l();
                N.o_2 joinNodeModifier = N.a_2.d(composer, joinModifier);
                composer.V();
                if (composer.M_3) {
                    composer.k(nodeFactory);
                } else {
                    composer.e0();
                }
                B.d_2.N(composer, joinPolicy, setPolicy);
                B.d_2.N(composer, joinLocals, setLocals);
                if (composer.M_3 || !Intrinsics.areEqual(composer.K(), joinHash)) {
                    B.m_2.K(joinHash, composer, joinHash, setHash);
                }
                B.d_2.N(composer, joinNodeModifier, setModifier);
                // The join label is drawn in backgroundColor, the same value the card uses for its
                // fill.
                y.f_2.a("加入统计", null, backgroundColor, A1.a_2.B(14), null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200070, 0, 131026);
                composer.p(true);
            }
            composer.p(false);
            // The close button uses the same 1.0 and 38 arguments as the join box. It also fills
            // with backgroundColor and passes 1 and borderGray to a.a_2.e.
            N.o_2 closeBackground = a.a_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(q.C_2.b(1.0F),
                    38), backgroundColor, s.e_2.a(spacing)), 1, StatsPanelKt.borderGray, s.e_2.a(spacing));
            composer.T(-554407364);
            Object closeTask = composer.K();
            // No change checks are made here: the ToggleAction is built only when composer.K()
            // returns B.l_2.a.
            if (closeTask == emptySlot) {
                closeTask = new ToggleAction(closeAction, 4);
                composer.b0(closeTask);
            }
            x1.a_2 onClose = (x1.a_2) closeTask;
            composer.p(false);
            N.o_2 closeModifier = androidx.compose.foundation.a_2.d(closeBackground, false, null, onClose, 7);
            k0.r_2 closePolicy = q.l_2.e(center, false);
            int closeHash = composer.N;
            r0_2 closeLocals = composer.l();
            N.o_2 closeNodeModifier = N.a_2.d(composer, closeModifier);
            composer.V();
            if (composer.M_3) {
                composer.k(nodeFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, closePolicy, setPolicy);
            B.d_2.N(composer, closeLocals, setLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), closeHash)) {
                B.m_2.K(closeHash, composer, closeHash, setHash);
            }
            B.d_2.N(composer, closeNodeModifier, setModifier);
            long closeSize = A1.a_2.B(14);
            y.f_2.a("关闭", null, StatsPanelKt.primaryBlue, closeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            // These three p(true) calls follow the V() blocks of the close box, the row and the
            // column, in reverse order of opening.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
