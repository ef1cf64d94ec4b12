// Adapter: prefix-stripped name for the ComposeUiNode node factory (same as m0.j_2).
package node;

public final class NodeFactory extends m0.j_2 {
    public NodeFactory(kotlin.jvm.functions.Function0 f) {
        super(f);
    }
}
