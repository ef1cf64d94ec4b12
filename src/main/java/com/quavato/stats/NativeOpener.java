/*
 * Empty interface that declares no members, so implementing it adds no behaviour.
 */
package com.quavato.stats;

public interface NativeOpener {}
