// Adapter: prefix-stripped name for kotlin.Pair as the app builds and reads it (public first/second; l1.f_2 is the same pair).
package core;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
