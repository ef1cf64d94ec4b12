// Adapter: obfuscated name for kotlin.jvm.internal.Intrinsics$Kotlin, the owner class named by references to local functions (its constructor is private, so this is a stand-in used only as a class literal).
package y1;

public final class g_2 {
    private g_2() {
    }
}
