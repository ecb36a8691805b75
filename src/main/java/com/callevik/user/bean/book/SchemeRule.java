/*
 * Holds two rule texts, reserveRule and schemeRule, as strings with getters, setters and toString.
 */
package com.callevik.user.bean.book;

/**
 * @FileName:SchemeRule
 * @describe:预约规则方案
 */

public class SchemeRule {
    private String reserveRule;

    public String getReserveRule() {
        return reserveRule;
    }

    public void setReserveRule(String reserveRule) {
        this.reserveRule = reserveRule;
    }

    public String getSchemeRule() {
        return schemeRule;
    }

    public void setSchemeRule(String schemeRule) {
        this.schemeRule = schemeRule;
    }

    @Override
    public String toString() {
        return "SchemeRule{" +
                "reserveRule='" + reserveRule + '\'' +
                ", schemeRule='" + schemeRule + '\'' +
                '}';
    }

    /**
     * Declared after the methods that use it. Java resolves fields across the whole class body, so
     * the placement has no effect, and the field starts null like reserveRule.
     */
    private String schemeRule;
}
