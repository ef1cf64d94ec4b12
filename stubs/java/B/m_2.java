// Adapter: obfuscated static holder for the outlined tail of Updater.set(compositeKeyHash, SetCompositeKeyHash): remember the hash, then apply it to the node.
package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class m_2 {
    private m_2() {
    }

    /** composer.updateRememberedValue(value); composer.apply(applied, block) */
    public static void K(int value, Composer composer, int applied, Function2 block) {
        runtime.NodeUpdates.updateCompositeKeyHash(value, composer, applied, block);
    }
}
