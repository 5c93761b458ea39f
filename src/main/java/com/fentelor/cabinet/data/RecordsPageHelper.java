package com.fentelor.cabinet.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of records as the server pages them: records of page current, size per page, total
 * records and the number of pages.
 */
public class RecordsPageHelper<T> {

    private List<T> records = new ArrayList<>();
    private int total;
    private int size;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isLastPage() {
        return current >= pages;
    }

    public int getNextPage() {
        return current + 1;
    }
}
