// Adapter helper: a composable lambda block as handed to the real runtime; wraps the Composer it is called with in a B.q_2 and hands on to the app's block.
package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ComposerEntry implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /** The app's block (a Function2 taking (Composer, changed) or a Function3 taking (param, Composer, changed)). */
    final Object block;

    private ComposerEntry(Object block) {
        this.block = block;
    }

    static Object of(Object block) {
        if (block == null || block instanceof ComposerEntry) {
            return block;
        }
        return new ComposerEntry(block);
    }

    private static Object wrap(Object composer) {
        return composer instanceof Composer ? q_2.wrap(composer) : composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(wrap(composer), changed);
    }

    @Override
    public Object invoke(Object param, Object composer, Object changed) {
        return ((Function3) block).invoke(param, wrap(composer), changed);
    }
}
