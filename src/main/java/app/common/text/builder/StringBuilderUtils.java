package app.common.text.builder;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendToString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
