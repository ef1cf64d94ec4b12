// Adapter: prefix-stripped name for kotlin.jvm.functions.Function2 (x1.e_2 is the same type under its obfuscated name).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
