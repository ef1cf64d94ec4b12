// Adapter: prefix-stripped name for kotlin.jvm.functions.Function1 (x1.c_2 is the same type under its obfuscated name).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
