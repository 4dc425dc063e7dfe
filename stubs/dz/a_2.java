/*
 * Stand-in for the date picker library that AppealAccountActivity calls under the obfuscated
 * packages dv, dy and dz (a time-picker dialog such as com.jzxiang.pickerview, which no registry
 * serves). Names kept; only the members the app calls. This is the callback that hears the picked
 * date.
 */
package dz;

public interface a_2 {

    /** The picked date as epoch milliseconds, at the start of that day in the local time zone. */
    void a(dv.c_2 picker, long millis);
}
