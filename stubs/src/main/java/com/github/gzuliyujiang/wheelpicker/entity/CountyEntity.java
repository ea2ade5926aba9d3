/* Stand-in for AndroidPicker 4.x AddressPicker (com.github.gzuliyujiang.wheelpicker), written from this app's calls; not the library's code. */
package com.github.gzuliyujiang.wheelpicker.entity;

/** A county or district. */
public class CountyEntity {

    /**
     * Always null here; the library loads it.
     */
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
