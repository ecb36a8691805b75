/*
 * Mutable holder for a max and a min leisure icon string, read and written only through its
 * getters and setters; both fields start null, and toString wraps each value in single quotes, so
 * an unset one prints as 'null'.
 */
package com.callevik.user.bean.icon;

public class AppointmentIcon {

    private String maxLeisureIcon;
    private String minLeisureIcon;

    @Override
    public String toString() {
        return "AppointmentIcon{" +
                "maxLeisureIcon='" + maxLeisureIcon + '\'' +
                ", minLeisureIcon='" + minLeisureIcon + '\'' +
                '}';
    }

    public String getMaxLeisureIcon() {
        return maxLeisureIcon;
    }

    public void setMaxLeisureIcon(String maxLeisureIcon) {
        this.maxLeisureIcon = maxLeisureIcon;
    }

    public String getMinLeisureIcon() {
        return minLeisureIcon;
    }

    public void setMinLeisureIcon(String minLeisureIcon) {
        this.minLeisureIcon = minLeisureIcon;
    }
}
