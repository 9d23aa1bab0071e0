/*
 * Event carrying a permission-check string given to the constructor, plus a fragment and a string
 * set afterwards; SLIP_CARD is a public constant whose text equals its name.
 */
package com.calbedor.nmip.common.ui.card;

import androidx.fragment.app.Fragment;

public class SlipCardEvent {

    public final static String SLIP_CARD = "SLIP_CARD";

    private Fragment fragment;
    String checkPermission;
    private String string;

    public SlipCardEvent(String checkPermission) {
        this.checkPermission = checkPermission;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

}
