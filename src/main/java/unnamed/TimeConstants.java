/*
 * Seconds-per-unit constants, where a day is 24 × 3600 = 86400.
 */
package unnamed;

public interface TimeConstants {
    int SECONDS_PER_DAY = 86400;

    int SECONDS_PER_HOUR = 3600;
    int SECONDS_PER_MINUTE = 60;
    int ONE = 1;
}
