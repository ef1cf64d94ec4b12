// Adapter: obfuscated name for kotlin.jvm.functions.Function1 (app lambdas implement i(); invoke() hands on to it; also a functions.Function1).
package x1;

public interface c_2 extends functions.Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
