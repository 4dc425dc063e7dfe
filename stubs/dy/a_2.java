/*
 * Stand-in for the date picker library that AppealAccountActivity calls under the obfuscated
 * packages dv, dy and dz (a time-picker dialog such as com.jzxiang.pickerview, which no registry
 * serves). Names kept; only the members the app calls. This is the picker's type: which fields it
 * shows.
 */
package dy;

public enum a_2 {
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
