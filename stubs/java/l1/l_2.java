// Adapter: obfuscated name for kotlin.Unit (field a hands out the real kotlin.Unit.INSTANCE).
package l1;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
