package text;

/** The string joins that the code outlines into one helper: each puts its parts together in the order the message reads. */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** prefix, number, suffix. */
    public static StringBuilder build(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** prefix then number. */
    public static String appendInt(int number, String prefix) {
        return prefix + number;
    }

    /** first then second. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The builder's text, the number, then suffix. */
    public static String append(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }

    /** message then value. */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
