// Adapter: obfuscated name for androidx.compose.ui.graphics.Brush (a holder of the real Brush; the adapters that take it hand on the real one).
package U;

public final class G_2 {
    public final androidx.compose.ui.graphics.Brush b;

    public G_2(androidx.compose.ui.graphics.Brush b) {
        this.b = b;
    }

    public static androidx.compose.ui.graphics.Brush unwrap(Object x) {
        return x instanceof G_2 ? ((G_2) x).b : (androidx.compose.ui.graphics.Brush) x;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof G_2 && ((G_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
