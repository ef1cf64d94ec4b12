// Adapter: obfuscated name for the ComposeUiNode.Companion node factory (a Function0 handing on to the real one).
package m0;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j_2 implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 f;

    public j_2(kotlin.jvm.functions.Function0 f) {
        this.f = f;
    }

    @Override
    public Object invoke() {
        return f.invoke();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).f.equals(f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }
}
