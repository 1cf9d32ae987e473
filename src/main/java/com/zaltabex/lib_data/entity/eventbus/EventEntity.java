/*
 * Immutable: the code is fixed at construction and only read back.
 */
package com.zaltabex.lib_data.entity.eventbus;

/**
 * EventBus message: a code from EventBusConstants.
 */
public class EventEntity {
    private final int code;

    public EventEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
