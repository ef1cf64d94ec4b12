// Adapter: prefix-stripped name for a ComposeUiNode node setter (same as m0.d_2).
package node;

public final class KeyHashSetter extends m0.d_2 {
    public KeyHashSetter(kotlin.jvm.functions.Function2 f) {
        super(f);
    }
}
