/*
 * Holds six icon strings for a park, a max and min pair for each of three states named occupation,
 * leisure and else, as a plain bean whose setters store values unchanged.
 */
package com.callevik.user.bean.icon;

public class ParkIcon {

    /**
     * Each state keeps a max and a min slot; here max is declared before min, the reverse of
     * LotIcon, which lists min first.
     */
    private String maxOccupationIcon;
    private String minOccupationIcon;
    private String maxLeisureIcon;
    private String minLeisureIcon;
    /**
     * The else pair has no counterpart in LotIcon or AppointmentIcon.
     */
    private String maxElseIcon;
    private String minElseIcon;

    /**
     * Prints all six fields in declaration order, each value in single quotes, so unset ones read
     * 'null'.
     */
    @Override
    public String toString() {
        return "ParkIcon{" +
                "maxOccupationIcon='" + maxOccupationIcon + '\'' +
                ", minOccupationIcon='" + minOccupationIcon + '\'' +
                ", maxLeisureIcon='" + maxLeisureIcon + '\'' +
                ", minLeisureIcon='" + minLeisureIcon + '\'' +
                ", maxElseIcon='" + maxElseIcon + '\'' +
                ", minElseIcon='" + minElseIcon + '\'' +
                '}';
    }

    public String getMaxOccupationIcon() {
        return maxOccupationIcon;
    }

    public void setMaxOccupationIcon(String maxOccupationIcon) {
        this.maxOccupationIcon = maxOccupationIcon;
    }

    public String getMinOccupationIcon() {
        return minOccupationIcon;
    }

    public void setMinOccupationIcon(String minOccupationIcon) {
        this.minOccupationIcon = minOccupationIcon;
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

    public String getMaxElseIcon() {
        return maxElseIcon;
    }

    public void setMaxElseIcon(String maxElseIcon) {
        this.maxElseIcon = maxElseIcon;
    }

    public String getMinElseIcon() {
        return minElseIcon;
    }

    public void setMinElseIcon(String minElseIcon) {
        this.minElseIcon = minElseIcon;
    }
}
