/*
 * An operator that issues invoices: its int id and its name.
 */
package com.callevik.user.bean.invoice;

/**
 * 运营商（开票方）
 */
public class Operator {

    private int deptId;
    private String deptName;

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }
}
