// Adapter: obfuscated name for kotlin.jvm.functions.Function2 (app lambdas implement g(); invoke() hands on to it, a real Composer wrapped as B.q_2).
package x1;

public interface e_2 extends functions.Function2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1 instanceof androidx.compose.runtime.Composer ? B.q_2.wrap(p1) : p1, p2);
    }
}
