/*
 * Walks a view tree depth-first and gathers, in visit order, the text of each visible TextView and
 * each text entry in the Compose semantics trees hosted inside it. texts(View) is the entry point,
 * and the two collect overloads recurse through views and semantics nodes into one shared list.
 */
package com.quavato.stats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;

/** Reads what a window shows: the texts of its TextViews and of its Compose semantics nodes. */
final class Screen {
    private Screen() {}

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden pages
        // add nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof RootForTest) {
            // Compose text lives in semantics nodes rather than child views, so the host's
            // unmerged semantics tree is walked as well.
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
