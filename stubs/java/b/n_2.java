// Adapter: obfuscated name for androidx.activity.ComponentActivity (stand-in for the library class; hands on to the real one).
package b;

import androidx.activity.ComponentActivity;

public class n_2 extends ComponentActivity {

    /**
     * registerForActivityResult as the app calls it (e.b_2 contract, d.c_2 callback). Hands on to the
     * real ComponentActivity.registerForActivityResult and wraps the returned launcher where it
     * enters the app's code (MainActivity stores it in MineBridge$Js.avatarPicker).
     */
    public final result.AvatarPicker registerForActivityResult(e.b_2 contract, d.c_2 callback) {
        return new result.AvatarPicker(super.registerForActivityResult(contract, callback));
    }
}
