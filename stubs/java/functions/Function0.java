// Adapter: prefix-stripped name for kotlin.jvm.functions.Function0 (implementers write invoke(); same type as x1.a_2, whose d() hands on to invoke()).
package functions;

public interface Function0 extends x1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object d() {
        return invoke();
    }
}
