// Adapter: obfuscated name for androidx.compose.runtime.internal.ComposableLambdaImpl / ComposableLambda; holds the real lambda and hands calls on to it.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class a_2 implements functions.Function2, Function3 {
    /** The real composable lambda. */
    public final ComposableLambda l;

    /**
     * ComposableLambdaImpl(key, tracked, block): the app passes (key, block, tracked). The block is
     * handed to the runtime through B.q_2.entry, so the Composer reaches it as a B.q_2.
     */
    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, B.q_2.entry(block)));
    }

    public a_2(ComposableLambda l) {
        this.l = l;
    }

    /** ComposableLambda.invoke(composer, changed) */
    public Object g(Composer composer, int changed) {
        return l.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) l).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object param, Object composer, Object changed) {
        return ((Function3) l).invoke(param, composer, changed);
    }
}
