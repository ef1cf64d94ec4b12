// Adapter: prefix-stripped name for the outlined tail of Updater.set(compositeKeyHash, SetCompositeKeyHash) (same as B.m_2.K).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** composer.updateRememberedValue(value); composer.apply(applied, block) */
    public static void updateCompositeKeyHash(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }
}
