package com.quavato.stats;

public final class MineCallback implements d.c_2,
NativeOpener {
    public final Object bridge;

    public MineCallback(Object object) {
        this.bridge = object;
    }

    public void a(Object object) {
        // The argument must be a d.b_2 and bridge a MineBridge.Js, or the casts throw
        // ClassCastException.
        d.b_2 result = (d.b_2)object;
        ((MineBridge$Js)this.bridge).handleAvatarResult(result);
    }
}
