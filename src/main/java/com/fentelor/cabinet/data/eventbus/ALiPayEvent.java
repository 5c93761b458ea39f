/*
 * Carries one success flag for a payment result, set in the constructor and still changeable later
 * through the setter.
 */
package com.fentelor.cabinet.data.eventbus;

public class ALiPayEvent {
    private boolean isSuccsed;

    public ALiPayEvent(boolean isSuccsed)
    {
        this.isSuccsed = isSuccsed;
    }

    public boolean isSuccsed()
    {
        return isSuccsed;
    }

    public void setSuccsed(boolean succsed)
    {
        isSuccsed = succsed;
    }
}
