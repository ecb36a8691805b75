/*
 * A bound vehicle: binding id and plate; Serializable, so it fits in a Bundle.
 */
package com.callevik.user.bean;

import java.io.Serializable;

public class UserVehicles implements Serializable {

    private String bindId;
    private String plateNumber;

    public String getBindId() {
        return bindId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
