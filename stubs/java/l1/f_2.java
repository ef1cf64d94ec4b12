// Adapter: obfuscated name for kotlin.Pair as the app builds and reads it (fields d/e = first/second; same object as core.Pair).
package l1;

public final class f_2 extends core.Pair {
    public final Object d;
    public final Object e;

    public f_2(Object d, Object e) {
        super(d, e);
        this.d = d;
        this.e = e;
    }
}
