// Adapter: obfuscated name for ComposeUiNode.Companion. It hands on to the real Compose node's constructor and its
// setters: the fields b, e, d, f, c and the methods a(), c(), e(), b(), d() are two sets of names for the same five
// members (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier), since the
// recovered code names them both ways.
package m0;

import androidx.compose.ui.node.ComposeUiNode;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    /** getConstructor() */
    public static final j_2 b = new j_2(ComposeUiNode.Companion.getConstructor());
    /** getSetMeasurePolicy() */
    public static final d_2 e = new d_2((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    /** getSetResolvedCompositionLocals() */
    public static final d_2 d = new d_2((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** getSetCompositeKeyHash() */
    public static final d_2 f = new d_2((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** getSetModifier() */
    public static final d_2 c = new d_2((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier());

    private e_2() {
    }

    /** getConstructor() */
    public static j_2 a() {
        return b;
    }

    /** getSetMeasurePolicy() */
    public static d_2 c() {
        return e;
    }

    /** getSetResolvedCompositionLocals() */
    public static d_2 e() {
        return d;
    }

    /** getSetCompositeKeyHash() */
    public static d_2 b() {
        return f;
    }

    /** getSetModifier() */
    public static d_2 d() {
        return c;
    }
}
