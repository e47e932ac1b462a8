/*
 * Numeric view-type codes for header, item and footer rows, read through getType.
 */
package com.frame.alibrary_master.aAdapter.constant;

public enum ItemType {
    HEADER(0x00000001),
    ITEM(0x00000002),
    FOOTER(0x00000003);

    private int type;

    ItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
