/*
 * Groups a list of RechargeOrder entries under one title and one date.
 */
package com.zalvodor.paas.app.rest.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListViewSectionTransactionHistory {
    public String title;
    public Date date;
    /**
     * Starts as an empty list so entries can be added at once; setList replaces it with the given
     * reference, which may be null.
     */
    public List<RechargeOrder> list = new ArrayList<>();

    public Date getDate() {
        return date;
    }

    public List<RechargeOrder> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setList(List<RechargeOrder> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
