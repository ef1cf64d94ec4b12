package com.quavato.stats;

import android.content.Context;
import android.view.ViewGroup;

import views.PickPageView;

public final class ComposeBridge {
    public static final int $stable = 0;
    public static final ComposeBridge INSTANCE = new ComposeBridge();

    private ComposeBridge() {
    }

    private final PickPageView build(Context ctx, functions.ComposeFunction2 content) {
        PickPageView view = new PickPageView(ctx);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setContent(content);
        return view;
    }

    public static final PickPageView pickView(Context ctx) {
        jvm.Intrinsics.e(ctx, "ctx");
        return INSTANCE.build(ctx, ComposeSingletons.enabledLambda);
    }

    public static final PickPageView statsView(Context ctx) {
        jvm.Intrinsics.e(ctx, "ctx");
        return INSTANCE.build(ctx, ComposeSingletons.disabledLambda);
    }
}
