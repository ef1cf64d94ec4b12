// Adapter: obfuscated name for androidx.compose.ui.node.ComposeUiNode (field c = its Companion).
package m0;

import androidx.compose.ui.node.ComposeUiNode;

public final class f_2 {
    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private f_2() {
    }
}
