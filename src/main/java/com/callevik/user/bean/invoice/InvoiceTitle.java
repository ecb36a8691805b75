/*
 * A saved invoice title with company or personal details, tax number, contacts, address, bank
 * account, remark and a default flag. Every field has a getter and a setter, so a form can fill
 * one and the same object can be written back.
 */
package com.callevik.user.bean.invoice;

import java.io.Serializable;

/**
 * 发票抬头，只保存在本地
 */
public class InvoiceTitle implements Serializable {

    /**
     * 本地保存时生成，修改时按它找到原来的抬头
     */
    private String titleId;

    /**
     * 0 企业 1 个人
     */
    private int type;
    private String invoiceTitle;
    private String invoiceNumber;
    private String phone;
    private String eMail;
    private String companyTell;
    private String companyAddress;
    private String bankName;
    private String bankNumber;
    private String remark;
    /**
     * 1 默认抬头
     */
    private int isDefault;

    /**
     * Nothing here creates the id; it stays null until the saving code assigns one.
     */
    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    /**
     * By the note, only 0 and 1 are meant; other values are not rejected here.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public String getCompanyTell() {
        return companyTell;
    }

    public void setCompanyTell(String companyTell) {
        this.companyTell = companyTell;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only 1 marks the default; keeping a single default is left to the code that saves the list,
     * since nothing here stops several titles from holding 1.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
