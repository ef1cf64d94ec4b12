/*
 * Holds the pending stat text in one static state object, created by B.d_2.F with an empty string,
 * and edits it in two styles: space-separated through append and remove, comma-terminated through
 * appendComma and removeComma. Every editor first passes its input through StringsKt.trim and does
 * nothing when the result is empty.
 */
package com.quavato.stats;

import B.a0_2;
import B.g0_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormulaStatBus {

    public static final FormulaStatBus INSTANCE = new FormulaStatBus();

    /** 待统计文本。 */
    private static final g0_2 input = B.d_2.F("", a0_2.i);

    public static final g0_2 getInput() { return input; }

    public static final void append(String text) {
        String s = StringsKt.trim(text).toString();
        if (s.length() == 0) return;
        g0_2 mutableState = input;
        // E.g. current "a" plus "b" gives "a b"; on empty text the piece is stored alone.
        mutableState.setValue(((CharSequence) mutableState.getValue()).length() != 0 ?
                mutableState.getValue() + " " + s : s);
    }

    public static final void appendComma(String text) {
        String updated;
        String s = StringsKt.trim(text).toString();
        if (s.length() == 0) return;
        g0_2 mutableState = input;
        if (((CharSequence) mutableState.getValue()).length() == 0) {
            updated = s.concat(",");
        } else {
            String value = (String) mutableState.getValue();
            // Avoids doubled commas: "1,2" plus "3" and "1,2," plus "3" both give "1,2,3,", and
            // empty text plus "3" gives "3,".
            String withComma = value.endsWith(",") ? (String) mutableState.getValue() : mutableState.getValue() + ",";
            updated = withComma + s + ",";
        }
        mutableState.setValue(updated);
    }

    public static final void clear() { input.setValue(""); }

    public static final void remove(String text) {
        String s = StringsKt.trim(text).toString();
        if (s.length() == 0) return;
        g0_2 mutableState = input;
        String current = (String) mutableState.getValue();
        int index = StringsKt.indexOf(current, s, 0, false);
        // A negative index leaves the text unchanged; otherwise the s.length() characters at index
        // are cut out and the joined remainder is trimmed before storing.
        if (index < 0) return;
        String head = current.substring(0, index);
        String tail = current.substring(s.length() + index);
        mutableState.setValue(StringsKt.trim(head.concat(tail)).toString());
    }

    public static final void removeComma(String text) {
        String s = StringsKt.trim(text).toString();
        if (s.length() == 0) return;
        CharSequence charSequence = (CharSequence) input.getValue();
        Pattern pattern = Pattern.compile("[,，\\s]+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(charSequence);
        // Without any separator match the parts come from A1.a_2.L on the whole text; otherwise
        // the text is split below.
        List parts = !matcher.find() ? A1.a_2.L(charSequence.toString()) : null;
        if (parts == null) {
            ArrayList pieces = new ArrayList(10);
            int i = 0;
            // A do-while because find already succeeded once; e.g. "1, 2,3," splits into "1", "2",
            // "3" and a trailing "".
            do {
                pieces.add(charSequence.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            pieces.add(charSequence.subSequence(i, charSequence.length()).toString());
            parts = pieces;
        }
        ArrayList kept = new ArrayList();
        for (Object part : parts) {
            String piece = (String) part;
            // Empty pieces and every piece equal to s are dropped, so removing "2" from "2,1,2,"
            // leaves "1,".
            if (piece.length() > 0 && !piece.equals(s)) {
                kept.add(part);
            }
        }
        // The kept pieces are joined with "," and get a trailing comma; no kept pieces store
        // an empty string.
        input.setValue(kept.isEmpty() ? "" : CollectionsKt.joinToString(kept, ",", "", "", -1, "...", null).concat(","));
    }

    private FormulaStatBus() {}
}
