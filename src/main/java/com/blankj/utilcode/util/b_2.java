package com.blankj.utilcode.util;

/**
 * utilcode's ROM lookup as androidx.lifecycle.e0_2's file head prints it: w caches the result, c
 * to v list the brand names of each ROM, y() matches a device against a list, m() reads a version
 * property.
 */
public final class b_2 {
    private b_2() {
    }

    public static device.RomInfo w;
    public static final String[] c = {"huawei"};
    public static final String[] d = {"vivo"};
    public static final String[] e = {"xiaomi"};
    public static final String[] f = {"oppo"};
    public static final String[] g = {"leeco", "letv"};
    public static final String[] h = {"360", "qiku"};
    public static final String[] i = {"zte"};
    public static final String[] j = {"oneplus"};
    public static final String[] k = {"nubia"};
    public static final String[] l = {"coolpad", "yulong"};
    public static final String[] m = {"lg", "lge"};
    public static final String[] n = {"google"};
    public static final String[] o = {"samsung"};
    public static final String[] p = {"meizu"};
    public static final String[] q = {"lenovo"};
    public static final String[] r = {"smartisan", "deltainno"};
    public static final String[] s = {"htc"};
    public static final String[] t = {"sony"};
    public static final String[] u = {"gionee", "amigo"};
    public static final String[] v = {"motorola"};

    public static boolean y(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /** The system property, or "" when it is not set; an empty name reads nothing. */
    public static String m(String propertyName) {
        if (propertyName.isEmpty()) {
            return "";
        }
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, propertyName, "");
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
