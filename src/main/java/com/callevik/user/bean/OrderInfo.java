/*
 * Serializable data holder for order records: an outer object with a discount flag, a list of
 * discount id strings, one Order and a list of Orders, plus two inner classes. Setters store
 * values exactly as given, and the Order getters turn raw values into display text. Money strings
 * and doubles are formatted to two decimals, timestamps are cut to 16 characters and written back
 * into their fields, and numeric or text codes become Chinese labels. Because toString reads
 * fields directly, it shows raw amounts and codes, and it shows a timestamp shortened only once
 * that timestamp's getter has run. DiscountIds prints itself as a JSON object string.
 */
package com.callevik.user.bean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Order and DiscountIds are non-static inner classes, so code that builds one directly needs an
 * OrderInfo instance (info.new Order()), and Java serialization of one also writes its enclosing
 * OrderInfo.
 */
public class OrderInfo implements Serializable {

    /**
     * 优惠
     */
    private boolean isDiscount;

    /**
     * Held as plain strings, not as DiscountIds objects.
     */
    private List<String> discountIds;

    /**
     * Kept independently of the single order field below, and no code here ties the two together.
     */
    private List<Order> orderList;
    private Order order;

    @Override
    public String toString() {
        return "OrderInfo{" +
                "isDiscount=" + isDiscount +
                ", discountIds=" + discountIds +
                ", orderList=" + orderList +
                ", order=" + order +
                '}';
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    /**
     * With this accessor pair the JavaBeans property name is discount, not isDiscount.
     */
    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public List<String> getDiscountIds() {
        return discountIds;
    }

    public void setDiscountIds(List<String> discountIds) {
        this.discountIds = discountIds;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public class DiscountIds implements Serializable{

        private String id;
        private String userId;
        private String discountId;

        // Serialized as a JSON object
        @Override
        public String toString() {
            // Every field is written inside double quotes as it stands, so a null field prints as
            // the quoted text "null" rather than a JSON null.
            return "{" +
                    "\"id\":" + "\"" + id + "\"" +
                    ",\"userId\":" + "\"" + userId + "\"" +
                    ",\"discountId\":" + "\"" + discountId + "\"" +
                    "}";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDiscountId() {
            return discountId;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }
    }

    /**
     * Getters do all the conversion, so a value passed to a setter is stored unchanged until a
     * time getter or getOrderAmountForDouble rewrites it.
     */
    public class Order implements Serializable{

        private String orderId;
        private String userId;
        private String accessId;
        private String deptId;
        private String plateNumber;
        private int plateColor;
        /**
         * Kept as text: getOrderAmount formats it for display and getOrderAmountForDouble parses
         * it.
         */
        private String orderAmount;
        private String parkId;
        private int orderState;
        private int payState;
        private String orderBeginTime;
        private String orderEndTime;
        private String currentTime;
        private String payTime;
        private int payChannel;
        private int payMethod;
        private int orderType;
        /**
         * Kept as text like orderAmount, and read through getPayAmount or getPayAmountByDouble.
         */
        private String payAmount;
        /**
         * The three fees are doubles, unlike the string amounts above; only discountFee has a
         * formatted getter.
         */
        private double discountFee;
        private double onlineFee;
        private double offlineFee;
        /**
         * Returned as stored, or replaced by a fixed label when empty; see getDration.
         */
        private String dration;
        private String exitTime;
        private String entryTime;
        private String content;
        private String parkDistrict;
        private String dockingName;
        private int payWay;//0非老无感调起支付界面 1线下支付(关闭支付界面) 2老无感流程
        private double havePaidMount;//实际付款
        private String payNumber;//微信支付单号
        private String vehicleProperties;//0未知 1会员车 2临停车 3免费车
        private String entryPicture;//入场照片
        /**
         * 平台异常标记
         ***0表示未出现异常,1表示出现异常
         */
        private int exceptionOrder;

        /**
         * 是否支持批量
         * 0：不支持，1:支持
         */
        private int batchOrder;

        /**
         * 父级订单号
         */
        private  String superiorOrderId;

        /**
         * 订单来源
         * 0：线上公众号，1:线上APP，2:线下无牌车，3:线下有牌车，4:线下扫码
         */
        private int orderSource;

        private String couponsId;

        /**
         * 退款状态
         */
        private int refundStatus;

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * Reads the fields directly, so it prints the raw vehicleProperties code and unformatted
         * amounts, and a timestamp appears shortened only if its getter already ran.
         */
        @Override
        public String toString() {
            return "Order{" +
                    "orderId='" + orderId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", accessId='" + accessId + '\'' +
                    ", deptId='" + deptId + '\'' +
                    ", plateNumber='" + plateNumber + '\'' +
                    ", plateColor=" + plateColor +
                    ", orderAmount='" + orderAmount + '\'' +
                    ", parkId='" + parkId + '\'' +
                    ", orderState=" + orderState +
                    ", payState=" + payState +
                    ", orderBeginTime='" + orderBeginTime + '\'' +
                    ", orderEndTime='" + orderEndTime + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", payChannel=" + payChannel +
                    ", payMethod=" + payMethod +
                    ", orderType=" + orderType +
                    ", payAmount='" + payAmount + '\'' +
                    ", discountFee=" + discountFee +
                    ", onlineFee=" + onlineFee +
                    ", offlineFee=" + offlineFee +
                    ", dration='" + dration + '\'' +
                    ", exitTime='" + exitTime + '\'' +
                    ", entryTime='" + entryTime + '\'' +
                    ", content='" + content + '\'' +
                    ", parkDistrict='" + parkDistrict + '\'' +
                    ", dockingName='" + dockingName + '\'' +
                    ", payWay=" + payWay +
                    ", currentTime='" + currentTime + '\'' +
                    ", havePaidMount=" + havePaidMount +
                    ", payNumber='" + payNumber + '\'' +
                    ", vehicleProperties='" + vehicleProperties + '\'' +
                    ", entryPicture='" + entryPicture + '\'' +
                    ", exceptionOrder=" + exceptionOrder +
                    ", batchOrder=" + batchOrder +
                    ", superiorOrderId='" + superiorOrderId + '\'' +
                    ", orderSource=" + orderSource +
                    ", couponsId='" + couponsId + '\'' +
                    ", refundStatus=" + refundStatus +
                    '}';
        }

        /**
         * Returns a display label, not the stored code. Empty gives "临停车", "1" gives "会员车" and "2"
         * gives "临停车", and every other value, "0" and "3" included, falls through to "免费车". For
         * example, "3" yields "免费车".
         */
        public String getVehicleProperties() {
            if (StringUtils.isEmpty(vehicleProperties)){
                return "临停车";
            }
            if (vehicleProperties.equals("1")){
                return "会员车";
            }
            if (vehicleProperties.equals("2")){
                return "临停车";
            }
            return "免费车";
        }

        public void setVehicleProperties(String vehicleProperties) {
            this.vehicleProperties = vehicleProperties;
        }

        public String getEntryPicture() {
            return entryPicture;
        }

        public void setEntryPicture(String entryPicture) {
            this.entryPicture = entryPicture;
        }

        public int getExceptionOrder() {
            return exceptionOrder;
        }

        public void setExceptionOrder(int exceptionOrder) {
            this.exceptionOrder = exceptionOrder;
        }

        public int getBatchOrder() {
            return batchOrder;
        }

        public void setBatchOrder(int batchOrder) {
            this.batchOrder = batchOrder;
        }

        public String getSuperiorOrderId() {
            return superiorOrderId;
        }

        public void setSuperiorOrderId(String superiorOrderId) {
            this.superiorOrderId = superiorOrderId;
        }

        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        public String getCouponsId() {
            return couponsId;
        }

        public void setCouponsId(String couponsId) {
            this.couponsId = couponsId;
        }

        public String getPayNumber() {
            return payNumber;
        }

        public void setPayNumber(String payNumber) {
            this.payNumber = payNumber;
        }

        public double getHavePaidMount() {
            return havePaidMount;
        }
        /**
         * Pads to two decimals with DecimalFormat's default half-even rounding, so 8 gives "8.00"
         * and 1.125 gives "1.12". The catch falls back to Double's own text, such as "8.0".
         */
        public String getHavePaidMountStr(){
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(havePaidMount);
            }catch (Exception e){
                e.printStackTrace();
                return "" + havePaidMount;
            }
        }

        public void setHavePaidMount(double havePaidMount) {
            this.havePaidMount = havePaidMount;
        }

        // Times are cut to "yyyy-MM-dd HH:mm"
        public String getCurrentTime() {
            // Keeps the first 16 characters and stores them back, so a 19-character value ending
            // in seconds loses its last three characters. Later calls and toString then see the
            // same shortened text, and values of 16 characters or fewer pass through unchanged.
            if (!StringUtils.isEmpty(currentTime) && currentTime.length() > 16){
                currentTime = currentTime.substring(0,16);
            }
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAccessId() {
            return accessId;
        }

        public void setAccessId(String accessId) {
            this.accessId = accessId;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public int getPlateColor() {
            return plateColor;
        }

        public void setPlateColor(int plateColor) {
            this.plateColor = plateColor;
        }

        /**
         * Parses the text and reformats it, so "12.5" becomes "12.50" and "1.125" becomes "1.12".
         * Null or non-numeric text makes Double.valueOf throw, and the catch then returns the
         * stored text unchanged, such as "abc" or null.
         */
        public String getOrderAmount() {
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(Double.valueOf(orderAmount));
            }catch (Exception e){
                e.printStackTrace();
                return orderAmount;
            }
        }

        /**
         * An empty amount is replaced in the field by "0.00", so this returns 0.0 and a later
         * getOrderAmount shows "0.00". Non-empty text that is not a number is not caught here, so
         * Double.valueOf's NumberFormatException reaches the caller.
         */
        public double getOrderAmountForDouble() {
            if (StringUtils.isEmpty(orderAmount)){
                orderAmount = "0.00";
            }
            return Double.valueOf(orderAmount);
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        /**
         * Same 16-character cut as getCurrentTime, saved back into orderBeginTime.
         */
        public String getOrderBeginTime() {
            if (!StringUtils.isEmpty(orderBeginTime) && orderBeginTime.length() > 16){
                orderBeginTime = orderBeginTime.substring(0,16);
            }
            return orderBeginTime;
        }

        public void setOrderBeginTime(String orderBeginTime) {
            this.orderBeginTime = orderBeginTime;
        }

        /**
         * Same 16-character cut, saved back into orderEndTime.
         */
        public String getOrderEndTime() {
            if (!StringUtils.isEmpty(orderEndTime) && orderEndTime.length() > 16){
                orderEndTime = orderEndTime.substring(0,16);
            }
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        /**
         * Same 16-character cut, saved back into payTime.
         */
        public String getPayTime() {
            if (!StringUtils.isEmpty(payTime) && payTime.length() > 16){
                payTime = payTime.substring(0,16);
            }
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }
        /**
         * Maps codes 0 to 5 to labels, so 1 gives "微信" and 4 gives "app余额". Any other code,
         * negative ones included, gives "其他".
         */
        public String getPayMethodStr(){
            switch (payMethod){
                case 0:
                    return "现金";
                case 1:
                    return "微信";
                case 2:
                    return "支付宝";
                case 3:
                    return "银行卡";
                case 4:
                    return "app余额";
                case 5:
                    return "app信用";
                default:
                    return "其他";
            }
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * Same two-decimal formatting and raw-text fallback as getOrderAmount, so "5" gives
         * "5.00".
         */
        public String getPayAmount() {
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(Double.valueOf(payAmount));
            }catch (Exception e){
                e.printStackTrace();
                return payAmount;
            }
        }
        /**
         * Numeric counterpart that swallows every parse failure. Null or "abc" gives 0.0, "5.5"
         * gives 5.5, and the field is never changed.
         */
        public double getPayAmountByDouble(){
            try {
                return Double.valueOf(payAmount);
            } catch (Exception e) {
                return 0;
            }
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public double getDiscountFee() {
            return discountFee;
        }
        /**
         * Formats the double with "0.00", so 3 gives "3.00" and 0.5 gives "0.50". The fallback
         * returns Double's own text, such as "3.0".
         */
        public String getDiscountFeeStr() {

            DecimalFormat df = new DecimalFormat("0.00");
            try {
                return df.format(discountFee);
            }catch (Exception e){
                e.printStackTrace();
                return "" + discountFee;
            }

        }

        public void setDiscountFee(double discountFee) {
            this.discountFee = discountFee;
        }

        public double getOnlineFee() {
            return onlineFee;
        }

        public void setOnlineFee(double onlineFee) {
            this.onlineFee = onlineFee;
        }

        public double getOfflineFee() {
            return offlineFee;
        }

        public void setOfflineFee(double offlineFee) {
            this.offlineFee = offlineFee;
        }

        /**
         * An empty value is shown as "不足一分钟" while the field itself stays empty, and toString
         * still prints the stored value.
         */
        public String getDration() {
            if (StringUtils.isEmpty(dration)){
                return "不足一分钟";
            }
            return dration;
        }

        public void setDration(String dration) {
            this.dration = dration;
        }

        /**
         * Same 16-character cut, saved back into exitTime.
         */
        public String getExitTime() {
            if (!StringUtils.isEmpty(exitTime) && exitTime.length() > 16){
                exitTime = exitTime.substring(0,16);
            }
            return exitTime;
        }

        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }

        /**
         * Same 16-character cut, saved back into entryTime.
         */
        public String getEntryTime() {
            if (!StringUtils.isEmpty(entryTime) && entryTime.length() > 16){
                entryTime = entryTime.substring(0,16);
            }
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getParkDistrict() {
            return parkDistrict;
        }

        public void setParkDistrict(String parkDistrict) {
            this.parkDistrict = parkDistrict;
        }

        public String getDockingName() {
            return dockingName;
        }

        public void setDockingName(String dockingName) {
            this.dockingName = dockingName;
        }

        public int getPayWay() {
            return payWay;
        }

        public void setPayWay(int payWay) {
            this.payWay = payWay;
        }
    }


}
