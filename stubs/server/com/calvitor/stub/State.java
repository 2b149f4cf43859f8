/*
 * Stand-in server state (see GameServer): the small in-memory world the endpoints answer from.
 * Shared entries live here; a part keeps its own data in its own class, reached through part().
 */
package com.calvitor.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class State {
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();

    /** The state object of one part, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T part(Class<T> type, Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, k -> make.get());
    }
}
