/*
 * Serializable pair of a park name and an int audit type, with a reportedId that neither
 * constructor sets.
 */
package com.callevik.user.bean;

import java.io.Serializable;

public class ParkListBean implements Serializable{

    private String reportedId;
    private String parkName;
    private int auditType;

    public ParkListBean() {
    }

    /**
     * Leaves reportedId null until setReportedId is called.
     */
    public ParkListBean(String parkName, int auditType) {
        this.parkName = parkName;
        this.auditType = auditType;
    }

    @Override
    public String toString() {
        // Prints the int auditType inside single quotes, so 2 appears as auditType='2', under the
        // lower-case label parkListBean.
        return "parkListBean{" +
                "reportedId='" + reportedId + '\'' +
                ", parkName='" + parkName + '\'' +
                ", auditType='" + auditType + '\'' +
                '}';
    }

    public String getReportedId() {
        return reportedId;
    }

    public void setReportedId(String reportedId) {
        this.reportedId = reportedId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

}
