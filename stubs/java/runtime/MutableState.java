// Adapter: prefix-stripped name for androidx.compose.runtime.MutableState (B.g0_2, the app's state wrapper, implements it).
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
