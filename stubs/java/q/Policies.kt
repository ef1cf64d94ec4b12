// Adapters: obfuscated names for the row (B_2) and column (r_2) MeasurePolicy values; wrappers that hand on to the real policy.
package q

import androidx.compose.ui.layout.MeasurePolicy

class B_2(p: MeasurePolicy) : k0.r_2(p)

class r_2(p: MeasurePolicy) : k0.r_2(p)
