// Stand-in for AMap's Circle (com.amap.api.maps.model.Circle).
package com.amap.api.maps.model;

public class Circle {

    public void remove() {
    }
}
