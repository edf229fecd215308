package com.jalverio.zanwu.bean.datsils.detailspin;

/** The group buy of a pin goods detail. */
public class Pin {
    private Pin1 pin;

    public Pin1 getPin() {
        return pin;
    }

    public void setPin(Pin1 pin) {
        this.pin = pin;
    }
}
