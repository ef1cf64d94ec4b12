// Adapter: obfuscated name for androidx.compose.runtime.MutableState; the app's state objects (made by B.d_2.G/F) wrap a real snapshot state and hand on to it.
package B;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class g0_2 implements MutableState, W0_2 {
    /** The real snapshot state. */
    public final MutableState s;

    public g0_2(MutableState s) {
        this.s = s;
    }

    @Override
    public Object getValue() {
        return s.getValue();
    }

    @Override
    public void setValue(Object value) {
        s.setValue(value);
    }

    @Override
    public Object component1() {
        return s.component1();
    }

    @Override
    public Function1 component2() {
        return s.component2();
    }

    @Override
    public String toString() {
        return s.toString();
    }
}
