// Stand-in for com.lljjcoder.bean.CityBean (CityPicker library).
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private final String areaId;
    private final String areaName;
    private final List<DistrictBean> districtList;

    public CityBean(String areaId, String areaName, List<DistrictBean> districtList) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.districtList = districtList;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
