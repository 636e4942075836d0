/*
 * Declares an empty utility class with no fields or methods.
 */
package net.sytenia.socket.utils;

public class Utils {
}
