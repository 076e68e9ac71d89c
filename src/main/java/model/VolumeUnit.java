/*
 * The two display units for volumes, with ENTRIES listing them in declaration order, ML then OZ.
 */
package model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The unit amounts are shown and typed in. Amounts are always stored in millilitres; one
 * millilitre is 0.03519508 US fluid ounces.
 */
public enum VolumeUnit {
    ML,
    OZ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
