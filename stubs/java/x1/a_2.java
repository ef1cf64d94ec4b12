// Adapter: obfuscated name for kotlin.jvm.functions.Function0 (app lambdas implement d(); invoke() hands on to it).
package x1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
