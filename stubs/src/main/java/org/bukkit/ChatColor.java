// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	public char getChar() {
		return Character.forDigit(ordinal(), 16);
	}

	/**
	 * A code that is not a hex digit throws here, unlike Bukkit, which returns null.
	 */
	public static ChatColor getByChar(String code) {
		return values()[Character.digit(code.charAt(0), 16)];
	}

	@Override
	public String toString() {
		return "\u00a7" + getChar();
	}
}
