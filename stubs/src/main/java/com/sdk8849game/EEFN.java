package com.sdk8849game;

/**
 * Stand-in for the game platform's log call: prints the line.
 */
public class EEFN {
	public static void sendLog(String msg) {
		System.out.println(msg);
	}
}
