/*
 * Groups the lot, park and appointment icon holders into one object, each held by reference and
 * replaced through its setter; nothing is created here, so a part stays null until it is set.
 */
package com.callevik.user.bean.icon;

public class IconBean {

    private LotIcon lot;
    private ParkIcon park;
    private AppointmentIcon appointment;

    /**
     * Delegates to each part's own toString; an unset part prints as bare null, without quotes.
     */
    @Override
    public String toString() {
        return "IconBean{" +
                "lot=" + lot +
                ", park=" + park +
                ", appointment=" + appointment +
                '}';
    }

    public LotIcon getLot() {
        return lot;
    }

    public void setLot(LotIcon lot) {
        this.lot = lot;
    }

    public ParkIcon getPark() {
        return park;
    }

    public void setPark(ParkIcon park) {
        this.park = park;
    }

    public AppointmentIcon getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentIcon appointment) {
        this.appointment = appointment;
    }

}
