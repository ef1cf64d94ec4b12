/*
 * Composes the statistics result area as a two-argument composable lambda over one shared string
 * state, with kind selecting the form. Kind 0 draws a scrollable editable text field. Its edits go
 * through a remembered TextUpdater, and its placeholder is a NumberInputHint, both bound to the
 * same state. Any other kind draws a read-only scrolling column. That column shows a small hint
 * when the string is blank; otherwise it shows one styled text per line, with a prefix captured
 * through StatsPanelKt.countPrefix drawn in its own color.
 */
package app.lottery;

import androidx.compose.runtime.MutableState;

import composables.ComposableLambdas;
import foundation.TextFields;
import functions.Function1;
import functions.Function2;
import graphics.Colors;
import graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.VerticalArrangement;
import material.Texts;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.NodeUpdates;
import runtime.RegexMatch;
import runtime.Updaters;
import styling.AnnotatedBuilder;
import styling.AnnotatedString;
import styling.SpanStyle;
import styling.TextStyle;
import text.MatchResultCache;
import text.Regex;
import ui.Alignments;
import ui.Modifier;
import ui.Modifiers;
import util.ComposeUtils;

import java.util.List;

public final class ResultContent implements Function2 {
    public final int kind;
    /**
     * The string is read on each composition in both forms; kind 0 also writes it back through the
     * text field's updater.
     */
    public final MutableState resultWithSelected;

    public ResultContent(MutableState mutableState, int kind) {
        this.kind = kind;
        this.resultWithSelected = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.resultWithSelected;
        Modifier fill = androidx.compose.foundation.layout.a_2.b;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it may skip, the whole group is skipped instead of redrawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String value = (String) state.getValue();
                    TextStyle textStyle = new TextStyle(StatsPanelKt.statsTextColor, ComposeUtils.sp(12), null, 0L, 0, ComposeUtils.sp(17), 16646140);
                    SolidColor cursorBrush = new SolidColor(StatsPanelKt.primaryBlue);
                    // The scroll state is remembered by the composer, so the scroll position
                    // survives recomposition.
                    Modifier modifier = ComposeUtils.verticalScroll(fill, ComposeUtils.rememberScrollState(composer));
                    composer.startReplaceGroup(1782135609);
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // The updater is rebuilt only when the state object differs from the previous
                    // composition or nothing was remembered yet; otherwise the cached instance is
                    // reused, giving the text field a stable callback.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new TextUpdater((B.g0_2) state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.p(false);
                    // The trailing remembered lambda supplies the NumberInputHint placeholder for
                    // the same state.
                    TextFields.basicTextField(value, onValueChange, modifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                            ComposableLambdas.remember(-61608383, new NumberInputHint((B.g0_2) state, 1), composer), composer, 196608, 221184, 16344);
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = ComposeUtils.verticalScroll(fill, ComposeUtils.rememberScrollState(composer));
                    VerticalArrangement arrangement = Arrangements.top;
                    ColumnPolicy measurePolicy = Columns.measurePolicy(Alignments.column, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.constructor;
                    // The column layout node is created on first insertion and reused afterwards;
                    // its measure policy, composition locals and modifier are then written through
                    // Updaters.set.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    Updaters.set(composer, localMap, NodeSetters.setCompositionLocalMap);
                    KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                    // The compound key hash is written only when the node is new or the remembered
                    // value differs from the current hash, which avoids a redundant update on
                    // unchanged recompositions.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier);
                    // Blank results, including whitespace only, show a fixed small-font hint
                    // instead of lines.
                    if (StringsKt.isBlank((String) state.getValue())) {
                        composer.startReplaceGroup(909133618);
                        long fontSize = ComposeUtils.sp(10);
                        Texts.text("点右侧箭头可放大结果区", null,
                                Colors.argb(4288256409L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3462, 0, 131058);
                        composer.p(false);
                    } else {
                        composer.startReplaceGroup(909455274);
                        // Each line becomes its own text element, including empty lines between
                        // consecutive newlines, because the split applies no limit.
                        for (String line : (List<String>) StringsKt.split((String) state.getValue(), new char[]{'\n'}, false, 0)) {
                            RegexMatch match = Regex.a(StatsPanelKt.countPrefix, line);
                            String prefix;
                            if (match != null) {
                                // The group-values wrapper is created once per match object and
                                // stored back on it, so repeated lookups share it.
                                if ((MatchResultCache) match.groupValues == null) {
                                    match.groupValues = new MatchResultCache(match);
                                }
                                MatchResultCache groups = (MatchResultCache) match.groupValues;
                                Intrinsics.checkNotNull(groups);
                                // Group 1 of the match is taken as the prefix; when no match is
                                // returned the prefix stays null and the line is drawn in a single
                                // color.
                                prefix = (String) groups.get(1);
                            } else {
                                prefix = null;
                            }
                            if (prefix != null) {
                                // The first prefix.length() characters are dropped so the prefix
                                // text is not drawn twice; a 4-character prefix on a 10-character
                                // line leaves 6 characters.
                                line = line.substring(prefix.length());
                                Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                            }
                            AnnotatedBuilder builder = new AnnotatedBuilder();
                            StringBuilder text = builder.text;
                            // The leading bracketed part is drawn in its own color
                            if (prefix != null) {
                                int styleIndex = builder.pushStyle(new SpanStyle(StatsPanelKt.borderGray, 0L, null, null, null, null, null, 0L, null, null,
                                        null, 0L, null, null, 65534));
                                // pop runs in finally so the style stack is restored even if
                                // appending fails, which keeps the rest of the line unstyled.
                                try {
                                    text.append(prefix);
                                } finally {
                                    builder.pop(styleIndex);
                                }
                            }
                            text.append(line);
                            AnnotatedString annotated = builder.toAnnotatedString();
                            long fontSize = ComposeUtils.sp(11);
                            long lineHeight = ComposeUtils.sp(16);
                            // The remaining line text takes the default stats color given here,
                            // while the prefix span overrides it with its own color.
                            Texts.annotatedText(annotated, null, StatsPanelKt.statsTextColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                                    null, null, composer, 3456, 6);
                        }
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
