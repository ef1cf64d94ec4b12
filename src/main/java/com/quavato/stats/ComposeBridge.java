package com.quavato.stats;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeBridge {
    public static final int $stable = 0;
    public static final ComposeBridge INSTANCE = new ComposeBridge();

    private ComposeBridge() {
    }

    private final ComposeView build(Context ctx, functions.ComposeFunction2 content) {
        ComposeView view = new ComposeView(ctx);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setContent(content);
        return view;
    }

    public static final ComposeView pickView(Context ctx) {
        jvm.Intrinsics.e(ctx, "ctx");
        return INSTANCE.build(ctx, ComposeSingletons.enabledLambda);
    }

    public static final ComposeView statsView(Context ctx) {
        jvm.Intrinsics.e(ctx, "ctx");
        return INSTANCE.build(ctx, ComposeSingletons.disabledLambda);
    }
}
