/*
 * Creates ComposeView instances through a shared build step. pickView passes
 * ComposeSingletons.enabledLambda and statsView passes disabledLambda, and both views fill their
 * parent.
 */
package com.quavato.stats;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeBridge {
    public static final int $stable = 0;
    public static final ComposeBridge INSTANCE = new ComposeBridge();

    private ComposeBridge() {
    }

    private final ComposeView build(Context ctx, Function2 content) {
        ComposeView view = new ComposeView(ctx);
        // MATCH_PARENT in both directions so the view takes the full space of whichever container
        // it is added to.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setContent(content);
        return view;
    }

    public static final ComposeView pickView(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return INSTANCE.build(ctx, ComposeSingletons.enabledLambda);
    }

    public static final ComposeView statsView(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return INSTANCE.build(ctx, ComposeSingletons.disabledLambda);
    }
}
