/*
 * Holds one static HashMap shared by all users of the class, and one volatile flag whose writes
 * are seen by every thread.
 */
package com.quavato.stats;

import java.util.HashMap;

public abstract class BridgeState {
    public static final HashMap cache = new HashMap<>();
    public static volatile boolean initialized = false;
}
