/*
 * Holds two constant tables of resource identifiers: 37 attribute ids and two theme ids. Only the
 * array references are final, so a caller that writes an element changes it for every other user.
 */
package app.resources;

public final class ResourceIds {

    public static final int[] attrIds = {
            0x10100ea,
            0x10100eb,
            0x7f040358,
            0x7f04035a,
            0x7f04035b,
            0x7f04035c,
            0x7f040363,
            0x7f040364,
            0x7f040365,
            0x7f040366,
            0x7f040367,
            0x7f040368,
            0x7f040369,
            0x7f04036c,
            0x7f04036d,
            0x7f04036e,
            0x7f04036f,
            0x7f040370,
            0x7f040371,
            0x7f040372,
            0x7f040373,
            0x7f040374,
            0x7f040375,
            0x7f040377,
            0x7f040378,
            0x7f040379,
            0x7f04037a,
            0x7f04037b,
            0x7f04037c,
            0x7f04037d,
            0x7f04037e,
            0x7f04037f,
            0x7f040380,
            0x7f040381,
            0x7f040382,
            0x7f040383,
            0x7f040384};

    public static final int[] themeIds = {
            0x7f040256,
            0x7f040257};
}
