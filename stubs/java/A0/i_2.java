// Adapter: obfuscated name for FontWeight.Companion (the getter the code calls: SemiBold).
package A0;

public final class i_2 {
    public static n_2 b() {
        return n_2.e;
    }
}
