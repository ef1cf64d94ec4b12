// Adapter: obfuscated name for kotlin.jvm.internal.FunctionReferenceImpl (super class of the app's function-reference lambdas).
package y1;

public abstract class f_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public f_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
