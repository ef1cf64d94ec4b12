// Adapter: prefix-stripped name for androidx.compose.runtime.CompositionLocalMap (same wrapper as B.r0_2).
package runtime;

public class CompositionLocalMap extends B.r0_2 {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap m) {
        super(m);
    }
}
