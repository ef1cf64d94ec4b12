package com.quavato.stats;

import kotlin.Unit;

public final class DefaultValueProvider implements x1.a_2 {
    @Override
    public final Object d() {
        // Returns the same Unit.INSTANCE object on every call and keeps no state.
        return Unit.INSTANCE;
    }
}
