// Stand-in for com.lljjcoder.style.citylist.utils.CityListLoader (CityPicker library): reads the city data file lljjcoder_city.json.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();
    private List<ProvinceBean> provinces;

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void loadCityData(Context context) {
        if (provinces != null) {
            return;
        }
        try (InputStream in = CityListLoader.class.getResourceAsStream("/lljjcoder_city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray ps = new JSONArray(out.toString("UTF-8"));
            List<ProvinceBean> list = new ArrayList<>();
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                JSONArray cs = p.getJSONArray("cities");
                List<CityBean> cities = new ArrayList<>();
                for (int j = 0; j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    JSONArray ds = c.getJSONArray("districts");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int k = 0; k < ds.length(); k++) {
                        districts.add(new DistrictBean(ds.getJSONObject(k).getString("id"), ds.getJSONObject(k).getString("name")));
                    }
                    cities.add(new CityBean(c.getString("id"), c.getString("name"), districts));
                }
                list.add(new ProvinceBean(p.getString("id"), p.getString("name"), cities));
            }
            provinces = list;
        } catch (Exception e) {
            throw new IllegalStateException("城市数据读取失败", e);
        }
    }

    public List<ProvinceBean> getProvinceList() {
        return provinces;
    }

    /** Every city, with a municipality's 市辖区 named after the municipality itself. */
    public List<DistrictBean> getCityListData() {
        List<DistrictBean> cities = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            for (CityBean c : p.getCityList()) {
                cities.add(new DistrictBean(c.getAreaId(), "市辖区".equals(c.getAreaName()) ? p.getAreaName() : c.getAreaName()));
            }
        }
        return cities;
    }
}
