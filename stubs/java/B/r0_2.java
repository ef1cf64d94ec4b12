// Adapter: obfuscated name for androidx.compose.runtime.CompositionLocalMap; wraps the real map (B.d_2.N hands the real one on).
package B;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public class r0_2 implements CompositionLocalMap {
    /** The real map. */
    public final CompositionLocalMap m;

    public r0_2(CompositionLocalMap m) {
        this.m = m;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return m.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 ? m.equals(((r0_2) other).m) : m.equals(other);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
