/*
 * Shares chat details through static fields, one copy per process.
 */
package com.syravel.event;

import com.syravel.model.RentingModel;

public class ChatEvent {
    public static int userId = -1;
    public static int type;
    public static String userName = "";
    public static RentingModel rentingModel;
}
