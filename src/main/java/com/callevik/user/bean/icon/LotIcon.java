/*
 * Holds four icon strings for a lot, a min and max pair for occupation and another for leisure, as
 * a plain bean with paired getters and setters that store values unchanged and check nothing.
 */
package com.callevik.user.bean.icon;

public class LotIcon {

    /**
     * Fields form min/max pairs per state; the class never compares or validates the two ends of a
     * pair, so either end may be null or empty.
     */
    private String minOccupationIcon;
    private String maxOccupationIcon;
    private String minLeisureIcon;
    private String maxLeisureIcon;

    /**
     * Prints occupation before leisure and min before max, each value quoted, so an unset field
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "LotIcon{" +
                "minOccupationIcon='" + minOccupationIcon + '\'' +
                ", maxOccupationIcon='" + maxOccupationIcon + '\'' +
                ", minLeisureIcon='" + minLeisureIcon + '\'' +
                ", maxLeisureIcon='" + maxLeisureIcon + '\'' +
                '}';
    }

    public String getMinOccupationIcon() {
        return minOccupationIcon;
    }

    public void setMinOccupationIcon(String minOccupationIcon) {
        this.minOccupationIcon = minOccupationIcon;
    }

    public String getMaxOccupationIcon() {
        return maxOccupationIcon;
    }

    public void setMaxOccupationIcon(String maxOccupationIcon) {
        this.maxOccupationIcon = maxOccupationIcon;
    }

    public String getMinLeisureIcon() {
        return minLeisureIcon;
    }

    public void setMinLeisureIcon(String minLeisureIcon) {
        this.minLeisureIcon = minLeisureIcon;
    }

    public String getMaxLeisureIcon() {
        return maxLeisureIcon;
    }

    public void setMaxLeisureIcon(String maxLeisureIcon) {
        this.maxLeisureIcon = maxLeisureIcon;
    }
}
