// Adapter: prefix-stripped name for kotlin.Unit (INSTANCE hands out the real kotlin.Unit.INSTANCE).
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
