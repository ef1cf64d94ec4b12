package com.quavato.stats;

public final class DefaultValueProvider implements x1.a_2 {
    @Override
    public final Object d() {
        // Returns the same l1.l_2.a object on every call and keeps no state.
        return l1.l_2.a;
    }
}
