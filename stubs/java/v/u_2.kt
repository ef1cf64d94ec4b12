// Adapter: obfuscated name for foundation's LegacyPlatformTextInputNode, reduced to the one member the code reads (t = its layout-coordinates state).
package v

import androidx.compose.runtime.State

class u_2(@JvmField val t: State<k0.l_2?>)
