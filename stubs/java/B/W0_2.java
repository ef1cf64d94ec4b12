// Adapter: obfuscated name for androidx.compose.runtime.State (supertype of B.g0_2).
package B;

public interface W0_2 extends androidx.compose.runtime.State {
}
