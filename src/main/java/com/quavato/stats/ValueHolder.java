/*
 * Holds one final reference, set at construction, as a V0.k_2.
 */
package com.quavato.stats;

public final class ValueHolder implements V0.k_2 {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
