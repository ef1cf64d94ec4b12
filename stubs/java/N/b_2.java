// Adapter: obfuscated name for Alignment.Companion (the constants the code reads).
package N;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final g_2 d = new g_2(Alignment.Companion.getTopStart());
    public static final g_2 h = new g_2(Alignment.Companion.getCenter());
    public static final f_2 m = new f_2(Alignment.Companion.getTop());
    public static final f_2 n = new f_2(Alignment.Companion.getCenterVertically());
    public static final e_2 o = new e_2(Alignment.Companion.getStart());
}
