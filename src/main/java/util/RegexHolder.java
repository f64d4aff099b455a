package util;

import java.util.regex.Pattern;

/**
 * Pattern of the separators stripped from generated request ids.
 */
public class RegexHolder {
    /**
     * Compiled once and matches a single hyphen.
     */
    public static final Pattern pattern = Pattern.compile("-");
}
