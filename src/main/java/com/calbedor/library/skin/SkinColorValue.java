/*
 * Stores a color resource name passed to the constructor.
 */
package com.calbedor.library.skin;

public class SkinColorValue {
    private String colorName;

    public SkinColorValue(String colorName) {
        this.colorName = colorName;
    }
}
