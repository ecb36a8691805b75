/*
 * One invoice application: status, the orders it covers, operator, buyer details, amount, invoice
 * code and number, and the application date. Only the buyer fields and remark have setters, so
 * those can be changed in place while status, amount and numbers stay as received. Serializable,
 * so a record can be handed to another screen in a Bundle.
 */
package com.callevik.user.bean.invoice;

import java.io.Serializable;

/**
 * 开票记录
 */
public class InvoiceHistory implements Serializable {

    private String id;
    /**
     * "1".."6"
     */
    private String status;
    /**
     * 形如 "[a, b]"
     */
    private String orderNo;
    /**
     * An int, matching Operator.getDeptId, so the two compare directly.
     */
    private int deptId;
    private String rebillingId;
    /**
     * "1" 企业 "2" 个人
     */
    private String buyerType;
    private String buyerName;
    private String buyerTaxNum;
    private String buyerTel;
    private String email;
    private String companyTel;
    private String buyerAddress;
    private String buyerAccount;
    private String buyerBank;
    private String remark;
    private double totalMoney;
    private String invoiceCode;
    private String invoiceNo;
    private String applicationDate;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Raw bracketed text, e.g. "[a, b]"; getting the single order numbers means stripping the
     * brackets and splitting on ", ".
     */
    public String getOrderNo() {
        return orderNo;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getRebillingId() {
        return rebillingId;
    }

    /**
     * The field notes give "1" for company and "2" for person, while InvoiceTitle.type uses 0 and
     * 1 for the same choice, so a title of type 0 maps to "1" and type 1 maps to "2".
     */
    public String getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public String getBuyerBank() {
        return buyerBank;
    }

    public void setBuyerBank(String buyerBank) {
        this.buyerBank = buyerBank;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Total as a double; format it, e.g. to two decimals, before display.
     */
    public double getTotalMoney() {
        return totalMoney;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getApplicationDate() {
        return applicationDate;
    }
}
