// Adapter: prefix-stripped name for kotlin.jvm.functions.Function2 as the content of ComposeView.setContent (J.a_2 implements it).
package functions;

public interface ComposeFunction2 extends Function2 {
}
