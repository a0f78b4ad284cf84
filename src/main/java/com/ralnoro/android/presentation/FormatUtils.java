/*
 * Formatting helpers for the presentation layer: relative elapsed times, fixed-pattern dates, and
 * word or first-letter capitalisation.
 */
package com.ralnoro.android.presentation;

public class FormatUtils {

	public static String timeAgo(long time) {
		final long elapsed = System.currentTimeMillis() - time;

		final long seconds = elapsed / 1000;
		final long minutes = elapsed / (60 * 1000);
		final long hours = elapsed / (60 * 60 * 1000);
		final long days = elapsed / (24 * 60 * 60 * 1000);

		final String ago;
		// Under a minute, seconds are shown. Zero or negative elapsed time, such as a future
		// timestamp, shows "1s".
		if (minutes < 1) {
			ago = seconds > 0 ? seconds + "s" : "1s";
		} else if (hours < 1) {
			ago = minutes + "m";
		} else if (days < 1) {
			ago = hours + "h";
		} else if (days < 7) {
			ago = days + "d";
		} else {
			// Days are divided as whole numbers, so 20 days gives 2 and shows "2w".
			ago = (int) Math.ceil(days / 7) + "w";
		}
		return ago;
	}

	public static String formatDate(long time) {
		// Uses the default time zone through Joda's DateTime.
		return new org.joda.time.DateTime(time)
				.toString(org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy, HH:mm"));
	}


	public static String toTitleCase(String str) {
		final String str2;

		if (str == null || str.isEmpty()) {
			str2 = "";
		} else {
			// Splitting on single spaces, "  hello  world" becomes "Hello World"; only the first
			// letter of each word changes.
			final String[] arr = str.split(" ");
			final StringBuilder sb = new StringBuilder();
			for (String anArr : arr) {
				// repeated or leading spaces produce empty parts
				if (anArr.isEmpty()) {
					continue;
				}
				sb
						.append(Character.toUpperCase(anArr.charAt(0)))
						.append(anArr.substring(1))
						.append(" ");
			}
			str2 = sb.toString().trim();
		}

		return str2;
	}

	public static String capitalize(String str) {
		if (str == null || str.isEmpty()) {
			return "";
		}
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}
}
