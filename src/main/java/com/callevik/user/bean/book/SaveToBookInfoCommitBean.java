/*
 * An unfinished booking kept on the device: its id, the chosen park reused from IndexBean.Park,
 * and the vehicle list. Every field has a getter and a setter, so the booking can be filled in
 * step by step and read back as a whole.
 */
package com.callevik.user.bean.book;

import com.callevik.user.bean.IndexBean;

import java.util.List;

/**
 * 未完成的预约，以 JSON 保存在本地
 */
public class SaveToBookInfoCommitBean {

    private String id;
    private IndexBean.Park parkInfo;
    private List<VehicleInfo> vehicleInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public IndexBean.Park getParkInfo() {
        return parkInfo;
    }

    public void setParkInfo(IndexBean.Park parkInfo) {
        this.parkInfo = parkInfo;
    }

    public List<VehicleInfo> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<VehicleInfo> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }
}
