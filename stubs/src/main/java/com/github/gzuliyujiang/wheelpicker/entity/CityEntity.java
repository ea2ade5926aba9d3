/* Stand-in for AndroidPicker 4.x AddressPicker (com.github.gzuliyujiang.wheelpicker), written from this app's calls; not the library's code. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** A city with its counties. */
public class CityEntity {

    /**
     * Never set here, so null; the library loads names from data.
     */
    private String name;
    private List<CountyEntity> countyList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList == null ? new ArrayList<CountyEntity>() : countyList;
    }

    @Override
    public String toString() {
        return name;
    }
}
