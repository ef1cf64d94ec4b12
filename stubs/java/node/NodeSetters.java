// Adapter: prefix-stripped name for androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters; same as m0.e_2).
package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Unlike the real Companion setters, each setter here unwraps app-side Modifier, policy and locals
 * wrappers before handing on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    /** getConstructor() */
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    /** getSetMeasurePolicy() */
    public static final KeyHashSetter setMeasurePolicy = new KeyHashSetter((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    /** getSetResolvedCompositionLocals() */
    public static final KeyHashSetter setCompositionLocalMap = new KeyHashSetter((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** getSetCompositeKeyHash() */
    public static final KeyHashSetter setCompositeKeyHash = new KeyHashSetter((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** getSetModifier() */
    public static final KeyHashSetter setModifier = new KeyHashSetter((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }
}
