/*
 * Wraps the private preferences file callevik_user, looked up again on every call through the
 * global context. Strings, booleans and longs are stored directly. The user and the invoice titles
 * are Gson JSON strings, with "" standing for none. Invoice title changes read the whole list,
 * change it in memory and write it back.
 */
package com.callevik.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevik.user.bean.UserBean;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.bean.invoice.Operator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's stored settings: the session, the signed-in user, local invoice titles and caches.
 */
public class SPUtils {
    private static final String USER_INFO = "userInfo";
    private static final String INVOICE_TITLE_LIST = "invoiceTitleList";
    private static final SPUtils instance = new SPUtils();
    private final Gson gson = new Gson();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // Utils must have its context before any read or write.
        return Utils.getContext().getSharedPreferences("callevik_user", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk later without reporting errors.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // Missing keys read as "", which is what the JSON readers below test for.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserBean.UserInfo getUserInfo() {
        String json = getString(USER_INFO);
        return json.isEmpty() ? null : gson.fromJson(json, UserBean.UserInfo.class);
    }

    /**
     * Stores the signed-in user; null signs out.
     */
    public void putUserInfo(UserBean.UserInfo userInfo) {
        // Stores "" instead of removing the key; getUserInfo reads "" as signed out.
        put(USER_INFO, userInfo == null ? "" : gson.toJson(userInfo));
    }

    public List<InvoiceTitle> getInvoiceTitleList() {
        String json = getString(INVOICE_TITLE_LIST);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type Gson needs. Each call returns a new list, so
        // editing it saves nothing.
        return gson.fromJson(json, new TypeToken<List<InvoiceTitle>>() {
        }.getType());
    }

    /**
     * Adds the title, or replaces the stored one it came from: the one with its titleId, or for a
     * title never stored, the one with the same title text. A default title leaves the others not
     * default.
     */
    public void putInvoiceTitle(InvoiceTitle invoiceTitle) {
        List<InvoiceTitle> list = getInvoiceTitleList();
        // The lookup runs before an id is assigned, so a title without an id still finds its match
        // by text.
        int index = indexOf(list, invoiceTitle);
        if (invoiceTitle.getTitleId() == null) {
            // A new title "A" without an id takes the id of a stored "A" and replaces it; with no
            // match it gets a random UUID and is appended.
            invoiceTitle.setTitleId(index < 0 ? UUID.randomUUID().toString() : list.get(index).getTitleId());
        }
        if (index < 0) {
            list.add(invoiceTitle);
        } else {
            list.set(index, invoiceTitle);
        }
        if (invoiceTitle.getIsDefault() == 1) {
            for (InvoiceTitle other : list) {
                // Titles are compared by identity, so only the title just put keeps isDefault 1.
                if (other != invoiceTitle) {
                    other.setIsDefault(0);
                }
            }
        }
        // The whole list is rewritten on every put.
        put(INVOICE_TITLE_LIST, gson.toJson(list));
    }

    public void deleteInvoiceTitle(InvoiceTitle invoiceTitle) {
        List<InvoiceTitle> list = getInvoiceTitleList();
        int index = indexOf(list, invoiceTitle);
        if (index >= 0) {
            list.remove(index);
            put(INVOICE_TITLE_LIST, gson.toJson(list));
        }
    }

    private int indexOf(List<InvoiceTitle> list, InvoiceTitle invoiceTitle) {
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getTitleId();
            String title = list.get(i).getInvoiceTitle();
            // A given titleId must equal the stored one. Only without one does the text decide,
            // and a stored title with null text never matches.
            if (invoiceTitle.getTitleId() != null ? invoiceTitle.getTitleId().equals(id)
                    : title != null && title.equals(invoiceTitle.getInvoiceTitle())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The name of the operator (invoice issuer) with this id, from the list cached under
     * SPKeyUtils.OPERATOR_LIST_INFO; "" when it is not known.
     */
    public String getDeptNameById(int deptId) {
        String json = getString(SPKeyUtils.OPERATOR_LIST_INFO);
        if (!json.isEmpty()) {
            // The cached response is parsed in full on every call.
            BaseResponse<List<Operator>> response = gson.fromJson(json, new TypeToken<BaseResponse<List<Operator>>>() {
            }.getType());
            if (response.getData() != null) {
                for (Operator operator : response.getData()) {
                    // The first operator with this id wins.
                    if (operator.getDeptId() == deptId) {
                        return operator.getDeptName();
                    }
                }
            }
        }
        return "";
    }
}
