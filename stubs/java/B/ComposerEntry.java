// Adapter helper: a composable lambda block as handed to the real runtime; wraps the Composer it is called with in a B.q_2 and hands on to the app's block.
package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ComposerEntry {
    private ComposerEntry() {
    }

    /**
     * The block as the runtime calls it: a Function3 block (param, Composer, changed) stays a
     * Function3 and any other block is a Function2 (Composer, changed). One arity per object,
     * because Kotlin's function casts check the first FunctionN a class implements.
     */
    static Object of(Object block) {
        if (block == null || block instanceof Entry2 || block instanceof Entry3) {
            return block;
        }
        return block instanceof Function3 ? new Entry3((Function3) block) : new Entry2((Function2) block);
    }

    private static Object wrap(Object composer) {
        return composer instanceof Composer ? q_2.wrap(composer) : composer;
    }

    static final class Entry2 implements Function2<Object, Object, Object> {
        final Function2 block;

        Entry2(Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return block.invoke(wrap(composer), changed);
        }
    }

    static final class Entry3 implements Function3<Object, Object, Object, Object> {
        final Function3 block;

        Entry3(Function3 block) {
            this.block = block;
        }

        /**
         * A composable-lambda parameter (e.g. decorationBox's innerTextField) is a real Function2
         * that the app reads as x1.e_2, so it is handed in as an {@link Inner}.
         */
        @Override
        public Object invoke(Object param, Object composer, Object changed) {
            Object p = param instanceof Function2 && !(param instanceof x1.e_2) ? new Inner((Function2) param) : param;
            return block.invoke(p, wrap(composer), changed);
        }
    }

    /** A real composable lambda (Composer, changed) as the app's x1.e_2; hands on to it. */
    static final class Inner implements x1.e_2 {
        final Function2 real;

        Inner(Function2 real) {
            this.real = real;
        }

        @Override
        public Object g(Object composer, Object changed) {
            return real.invoke(composer, changed);
        }
    }
}
