/*
 * Pairs a resource base name with its kind. The static factories build Drawable or Color entries,
 * and the skin adapters later append the current suffix to resName.
 */
package com.calbedor.library.skin;

public class Skin {

    public Skin(Type type, String resName) {
        this.type = type;
        this.resName = resName;
    }

    Type type;
    String resName;


    public static Skin drawable(String drawableName) {
        return new Skin(Type.Drawable, drawableName);
    }

    public static Skin color(String colorName) {
        return new Skin(Type.Color, colorName);
    }


    public enum Type {
        Drawable, Color, Url
    }
}
