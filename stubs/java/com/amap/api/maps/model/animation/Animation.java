// Stand-in for AMap's marker Animation (com.amap.api.maps.model.animation.Animation): markers aren't animated here.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {

    public void setDuration(long duration) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }
}
