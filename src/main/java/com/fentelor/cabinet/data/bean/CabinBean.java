/*
 * Holds one cabin slot record: an id, a cabinIndex string, Integer isEmpty and isFault values and
 * the remaining power as text. Every getter returns the stored value unchanged, so any of them may
 * return null.
 */
package com.fentelor.cabinet.data.bean;

public class CabinBean {

    private Long id;
    private String cabinIndex;
    private Integer isEmpty;
    private Integer isFault;
    /**
     * Kept as a String, so numeric use needs parsing, and a null or non-numeric value must be
     * handled first.
     */
    private String remainingPower;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCabinIndex() {
        return cabinIndex;
    }

    public void setCabinIndex(String cabinIndex) {
        this.cabinIndex = cabinIndex;
    }

    public Integer getIsEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(Integer isEmpty) {
        this.isEmpty = isEmpty;
    }

    public Integer getIsFault() {
        return isFault;
    }

    public void setIsFault(Integer isFault) {
        this.isFault = isFault;
    }

    public String getRemainingPower() {
        return remainingPower;
    }

    public void setRemainingPower(String remainingPower) {
        this.remainingPower = remainingPower;
    }
}
