// Adapter: obfuscated name for a ComposeUiNode.Companion node setter (a Function2 handing on to the real one, with the
// real value behind an app-side wrapper: Modifier, MeasurePolicy, CompositionLocalMap).
package m0;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 f;

    public d_2(kotlin.jvm.functions.Function2 f) {
        this.f = f;
    }

    public static Object real(Object value) {
        if (value instanceof ui.Modifier) {
            return ((ui.Modifier) value).m;
        }
        if (value instanceof k0.r_2) {
            return ((k0.r_2) value).p;
        }
        if (value instanceof B.r0_2) {
            return ((B.r0_2) value).m;
        }
        return value;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return f.invoke(node, real(value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).f.equals(f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }
}
