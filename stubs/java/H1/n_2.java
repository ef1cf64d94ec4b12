// Adapter: obfuscated name for kotlin.NoWhenBranchMatchedException.
package H1;

public final class n_2 extends kotlin.NoWhenBranchMatchedException {
    public n_2() {
        super();
    }
}
