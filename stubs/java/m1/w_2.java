// Adapter: obfuscated name for kotlin.collections.MapsKt (T = mapCapacity, U = putAll(map, pairs) with the app's l1.f_2 pairs turned into kotlin.Pair).
package m1;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {
    }

    public static int T(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void U(Map map, l1.f_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].d, pairs[i].e);
        }
        MapsKt.putAll(map, real);
    }
}
