/*
 * Graphics-layer callback that passes 0.35f to layer.a when dimmed is true, and 1.0f otherwise.
 */
package app.lottery;

import U.O_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsAlphaLayer implements x1.c_2 {
    public final boolean dimmed;

    public GraphicsAlphaLayer(boolean dimmed) {
        this.dimmed = dimmed;
    }

    @Override
    public final Object i(Object o) {
        O_2 layer = (O_2) o;
        // A null receiver throws before layer.a is called.
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        layer.a(this.dimmed ? 0.35f : 1.0f);
        return Unit.INSTANCE;
    }
}
