package nc.core.systemutil.utils;

import java.sql.Timestamp;

/**
 * Helpers for the current time and the order of timestamps.
 */
public class DateUtils {
	public static Timestamp nowTimeStamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * True when first does not come after second.
	 */
	public static boolean isDateInSequence(Timestamp first, Timestamp second) {
		// Equal timestamps count as in sequence, so first equal to second gives true.
		return !first.after(second);
	}
}
