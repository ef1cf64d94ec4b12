// Adapter: obfuscated name for kotlin.jvm.functions.Function3 (app lambdas implement f(); invoke() hands on to it, a real Composer wrapped as B.q_2).
package x1;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2 instanceof androidx.compose.runtime.Composer ? B.q_2.wrap(p2) : p2, p3);
    }
}
