// Adapter: obfuscated marker interface with no members; its library origin is unknown and only com.quavato.stats.ValueHolder names it.
package V0;

public interface k_2 {
}
