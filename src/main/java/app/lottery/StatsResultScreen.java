/*
 * Content callback for a results card. A header row shows "统计结果" and a "收起" text whose click runs
 * a ToggleAction of kind 3 on the collapse holder. Below it sits a weighted inner column that
 * shows the result text read from its holder: a placeholder when that text is blank, otherwise one
 * annotated line per newline-separated segment.
 */
package app.lottery;

import B.T0_2;
import B.W0_2;
import B.g0_2;
import B.r0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class StatsResultScreen implements x1.e_2 {
    public final g0_2 onCollapse;
    public final g0_2 resultText;

    /**
     * The first argument becomes onCollapse, the holder given to the collapse ToggleAction. The
     * second is the result text holder.
     */
    public StatsResultScreen(g0_2 state, g0_2 state2) {
        this.onCollapse = state;
        this.resultText = state2;
    }

    @Override
    public final Object g(Object o, Object o1) {
        B.q_2 composer = (B.q_2) o;
        // Same skip rule as the other content callbacks: composer.O() replaces the body only when
        // the low two bits equal 2 and composer.B() is true.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.B()) {
            N.l_2 modifier = N.l_2.a;
            N.o_2 cardModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.a,
                    Float.NaN, 520), U.t_2.c, s.e_2.a(10)), 12);
            // startAlignment is shared by the outer column and the weighted list column.
            N.e_2 startAlignment = N.b_2.o;
            q.r_2 columnPolicy = q.p_2.a(startAlignment, composer, 0);
            int columnHash = composer.N;
            r0_2 columnLocals = composer.l();
            N.o_2 columnModifier = N.a_2.d(composer, cardModifier);
            m0.j_2 nodeFactory = m0.e_2.b;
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
            N.f_2 centerVertically = N.b_2.n;
            q.B_2 rowPolicy = q.A_2.a(q.g_2.a, centerVertically, composer, 48);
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
            long titleSize = A1.a_2.B(15);
            A0.n_2 bold = A0.n_2.h;
            y.f_2.a("统计结果", null, StatsPanelKt.statsTextColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026);
            q.b_2.a(composer, q.C_2.b(1.0F));
            long collapseSize = A1.a_2.B(13);
            long accentColor = StatsPanelKt.primaryBlue;
            composer.T(650086337);
            // The collapse ToggleAction is built only when composer.K() returns B.l_2.a, with no
            // change checks, and is then passed to composer.b0.
            Object collapseAction = composer.K();
            if (collapseAction == B.l_2.a) {
                collapseAction = new ToggleAction(onCollapse, 3);
                composer.b0(collapseAction);
            }
            x1.a_2 onCollapseClick = (x1.a_2) collapseAction;
            composer.p(false);
            y.f_2.a("收起",
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.d(modifier, false, null, onCollapseClick, 7),
                    4), accentColor, collapseSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            composer.p(true);
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The list column gets a LayoutWeightElement with weight a.a_2.l(1.0F,
            // Float.MAX_VALUE) and fill false.
            N.o_2 listModifier = A1.a_2.Y(new LayoutWeightElement(a.a_2.l(1.0F, Float.MAX_VALUE), false), A1.a_2.R(composer));
            q.r_2 listPolicy = q.p_2.a(startAlignment, composer, 0);
            int listHash = composer.N;
            r0_2 listLocals = composer.l();
            N.o_2 listNodeModifier = N.a_2.d(composer, listModifier);
            composer.V();
            if (composer.M_3) {
                composer.k(nodeFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, listPolicy, setPolicy);
            B.d_2.N(composer, listLocals, setLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), listHash)) {
                B.m_2.K(listHash, composer, listHash, setHash);
            }
            B.d_2.N(composer, listNodeModifier, setModifier);
            W0_2 result = resultText;
            // When the result text is blank, the grey "no statistics yet" placeholder is
            // shown instead of any lines.
            if (StringsKt.isBlank((String) result.getValue())) {
                // The blank branch and the lines branch each open with their own T key and close
                // with their own p(false).
                composer.T(-1321898422);
                long emptySize = A1.a_2.B(12);
                y.f_2.a("暂无统计结果", null, U.o_2.d(4288256409L), emptySize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.p(false);
            } else {
                // Splitting on '\n' with limit 0 keeps empty segments. For example, "a\n\nb" gives
                // three lines with an empty middle one, and a trailing newline adds an empty last
                // line.
                composer.T(-1321765277);
                // Each line is shown with its matched prefix highlighted.
                for (String line : (List<String>) StringsKt.split((String) result.getValue(), new char[]{'\n'}, false, 0)) {
                    // A null result from G1.e_2.a means the line has no prefix. Otherwise element
                    // 1 of match's G1.d_2 becomes the prefix.
                    T0_2 match = G1.e_2.a(StatsPanelKt.countPrefix, line);
                    String prefix;
                    if (match != null) {
                        // match.f is created only while it is still null, so later reads get the
                        // same G1.d_2.
                        if ((G1.d_2) match.f == null) {
                            match.f = new G1.d_2(match);
                        }
                        G1.d_2 groups = (G1.d_2) match.f;
                        Intrinsics.checkNotNull(groups);
                        // If element 1 is null, prefix stays null, and the whole line is drawn
                        // without the borderGray part.
                        prefix = (String) groups.get(1);
                    } else {
                        prefix = null;
                    }
                    if (prefix != null) {
                        // The cut goes by the prefix's length from the start of the line. For
                        // example, a prefix of length 4 on a 10-character line leaves its last 6
                        // characters.
                        line = line.substring(prefix.length());
                        Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                    }
                    v0.c_2 builder = new v0.c_2();
                    StringBuilder text = builder.a_3;
                    if (prefix != null) {
                        // The index returned by builder.d is passed to builder.c in a finally
                        // block, so c still runs if the append throws. Only the prefix is appended
                        // between those two calls.
                        int styleIndex = builder.d(new v0.z_2(StatsPanelKt.borderGray, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534));
                        try {
                            text.append(prefix);
                        } finally {
                            builder.c(styleIndex);
                        }
                    }
                    // The remainder is appended after builder.c, outside the borderGray style, and
                    // builder.e() turns the built text into the value passed to y.f_2.b.
                    text.append(line);
                    v0.f_2 annotated = builder.e();
                    long lineSize = A1.a_2.B(12);
                    long lineHeight = A1.a_2.B(19);
                    y.f_2.b(annotated, null, StatsPanelKt.statsTextColor, lineSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null,
                            composer, 3456, 6);
                }
                composer.p(false);
            }
            // These two p(true) calls follow the V() blocks of the list column and the outer
            // column. The header row got its own p(true) right after the collapse text.
            composer.p(true);
            composer.p(true);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
