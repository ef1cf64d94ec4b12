// Adapter: prefix-stripped name for androidx.compose.foundation.layout.Arrangement (top).
package layout;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
}
