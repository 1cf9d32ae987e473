/*
 * Integer event codes shared by modules and carried in EventEntity messages.
 */
package com.zaltabex.lib_data.constants;

/**
 * Codes carried by EventEntity.
 */
public class EventBusConstants {
    public static final int REGISTER_SUCCESS = 1;
    public static final int LOGIN_SUCCESS = 2;
    public static final int LOGIN_OUT = 3;
    public static final int DELETE_USER = 4;
    public static final int UPDATE_USER_INFO = 5;

    /**
     * Private: the class only holds constants.
     */
    private EventBusConstants() {
    }
}
