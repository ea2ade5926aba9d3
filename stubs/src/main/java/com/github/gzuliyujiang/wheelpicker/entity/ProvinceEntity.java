/* Stand-in for AndroidPicker 4.x AddressPicker (com.github.gzuliyujiang.wheelpicker), written from this app's calls; not the library's code. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** A province (or city under the state) with its cities. */
public class ProvinceEntity {

    /**
     * Never set here, so null; the library loads names from data.
     */
    private String name;
    private List<CityEntity> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList == null ? new ArrayList<CityEntity>() : cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
