/*
 * Plain data holder pairing a ClubCardBean record with the park and lot scopes it covers; each of
 * the three fields is set and read through its own setter and getter, and toString prints all
 * three. LotScope is a non-static inner class, so building one in code needs an enclosing
 * ClubCardDetail instance (outer.new LotScope()).
 */
package com.callevik.user.bean;

import java.util.List;

public class ClubCardDetail {

    /**
     * Starts null, because no constructor sets it; it is filled only through setUesrParkingCard.
     */
    private ClubCardBean uesrParkingCard;
    private List<String> parkScope;
    private List<LotScope> lotScope;

    public class LotScope {

        /**
         * Paired with the scorps list below; both start null, and toString prints them exactly as
         * stored.
         */
        private String stree;
        private List<String> scorps;

        @Override
        public String toString() {
            return "LotScope{" +
                    "stree='" + stree + '\'' +
                    ", scorps=" + scorps +
                    '}';
        }

        public String getStree() {
            return stree;
        }

        public void setStree(String stree) {
            this.stree = stree;
        }

        public List<String> getScorps() {
            return scorps;
        }

        public void setScorps(List<String> scorps) {
            this.scorps = scorps;
        }
    }

    @Override
    public String toString() {
        return "ClubCardDetail{" +
                "parkScope=" + parkScope +
                ", lotScope=" + lotScope +
                ", uesrParkingCard=" + uesrParkingCard +
                '}';
    }

    public ClubCardBean getUesrParkingCard() {
        return uesrParkingCard;
    }

    public void setUesrParkingCard(ClubCardBean uesrParkingCard) {
        this.uesrParkingCard = uesrParkingCard;
    }

    public List<String> getParkScope() {
        return parkScope;
    }

    public void setParkScope(List<String> parkScope) {
        this.parkScope = parkScope;
    }

    public List<LotScope> getLotScope() {
        return lotScope;
    }

    public void setLotScope(List<LotScope> lotScope) {
        this.lotScope = lotScope;
    }
}
