// Stand-in for com.lljjcoder.bean.ProvinceBean (CityPicker library).
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private final String areaId;
    private final String areaName;
    private final List<CityBean> cityList;

    public ProvinceBean(String areaId, String areaName, List<CityBean> cityList) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.cityList = cityList;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
