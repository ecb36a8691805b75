/*
 * Serializable holder for a reduced order record: ids, amount, states, begin/end and entry/exit
 * times, location text and an entry picture. Setters store values unchanged, and getOrderAmount
 * formats the amount to two decimals. The four time getters cut their value to 16 characters and
 * save the result back. So toString, which reads the fields directly, shows the raw text until
 * those getters have run.
 */
package com.callevik.user.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

import me.goldze.mvvmhabit.utils.StringUtils;

public class OrderReplaceBean implements Serializable{

	private String orderId;
	private String userId;
	private String accessId;
	/**
	 * Held as text and formatted only when read through getOrderAmount.
	 */
	private String orderAmount;
	private String parkId;
	private int refundStatus;
	private int orderState;

	private int orderType;
	private String orderBeginTime;
	private String orderEndTime;
	private String entryTime;
	private String exitTime;
	private String parkDistrict;
	private String dockingName;

	/**
	 * 初次入场照片
	 */
	private String entryPicture;

	@Override
	public String toString() {
		return "OrderReplaceBean{" +
				"orderId='" + orderId + '\'' +
				", userId='" + userId + '\'' +
				", accessId='" + accessId + '\'' +
				", orderAmount='" + orderAmount + '\'' +
				", parkId='" + parkId + '\'' +
				", orderState=" + orderState +
				", orderType=" + orderType +
				", orderBeginTime='" + orderBeginTime + '\'' +
				", orderEndTime='" + orderEndTime + '\'' +
				", entryTime='" + entryTime + '\'' +
				", exitTime='" + exitTime + '\'' +
				", entryPicture='" + entryPicture + '\'' +
				", parkDistrict='" + parkDistrict + '\'' +
				", dockingName='" + dockingName + '\'' +
				", refundStatus=" + refundStatus +
				'}';
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(int refundStatus) {
		this.refundStatus = refundStatus;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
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

	/**
	 * Formats to two decimals, so "7" gives "7.00" and "7.456" gives "7.46". Null or non-numeric
	 * text makes Double.valueOf throw, and the stored text is then returned as is.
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

	// Times are cut to "yyyy-MM-dd HH:mm"
	public String getOrderBeginTime() {
		// Only values longer than 16 characters are cut, and the cut value is stored, so repeated
		// calls return the same text and toString shows it shortened afterwards.
		if (!StringUtils.isEmpty(orderBeginTime) && orderBeginTime.length() > 16){
			orderBeginTime = orderBeginTime.substring(0,16);
		}
		return orderBeginTime;
	}

	public void setOrderBeginTime(String orderBeginTime) {
		this.orderBeginTime = orderBeginTime;
	}

	public String getOrderEndTime() {
		// Same 16-character cut as orderBeginTime, saved into orderEndTime.
		if (!StringUtils.isEmpty(orderEndTime) && orderEndTime.length() > 16){
			orderEndTime = orderEndTime.substring(0,16);
		}
		return orderEndTime;
	}

	public void setOrderEndTime(String orderEndTime) {
		this.orderEndTime = orderEndTime;
	}

	public String getEntryTime() {
		// Same 16-character cut, saved into entryTime.
		if (!StringUtils.isEmpty(entryTime) && entryTime.length() > 16){
			entryTime = entryTime.substring(0,16);
		}
		return entryTime;
	}

	public void setEntryTime(String entryTime) {
		this.entryTime = entryTime;
	}

	public String getExitTime() {
		// Same 16-character cut, saved into exitTime.
		if (!StringUtils.isEmpty(exitTime) && exitTime.length() > 16){
			exitTime = exitTime.substring(0,16);
		}
		return exitTime;
	}

	public String getEntryPicture() {
		return entryPicture;
	}

	public void setEntryPicture(String entryPicture) {
		this.entryPicture = entryPicture;
	}

	/**
	 * Stores the value raw, and getExitTime shortens it on the next read.
	 */
	public void setExitTime(String exitTime) {
		this.exitTime = exitTime;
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
}
