/*
 * Runs the game under Device and reads commands from standard input, one a line, until "quit" or
 * the end of input. Each recognised command acts on the device and is followed by the screen dump
 * and events. Unrecognised lines print the command list and nothing else. A shutdown hook prints
 * the last events when the process ends.
 */
package com.elrelio.squirrelvsmouse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the game on an 800x480 landscape screen and reads the player's input,
 * one command a line: "tap X Y" (screen pixels), "back", "wait SECONDS", "pause" (leave the
 * app), "resume" (come back), "quit". Before the first command and after each, it prints what
 * the screen shows and what the device did besides. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOnConsole {
	@Test
	public void play() throws IOException {
		final Device device = new Device();
		// The hook runs at process exit, so events since the last command, such as a finishing
		// activity, still print.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.print(device.events() + "  process ended\n")));
		final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		System.out.print(device.screen() + device.events());
		String line;
		while ((line = input.readLine()) != null) {
			// Splits on runs of whitespace; an empty line gives one empty word and falls to the
			// help text.
			final String[] words = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			// A tap needs exactly two numbers; a bad number throws and ends the run.
			if (words[0].equals("tap") && words.length == 3) {
				device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
				// Zero seconds still runs tasks already due, so the tap's effects appear in the
				// dump.
				device.waitSeconds(0);
			} else if (words[0].equals("back")) {
				device.back();
			} else if (words[0].equals("wait") && words.length == 2) {
				device.waitSeconds(Double.parseDouble(words[1]));
			} else if (words[0].equals("pause")) {
				device.leave();
			} else if (words[0].equals("resume")) {
				device.comeBack();
			} else if (words[0].equals("quit")) {
				break;
			} else {
				System.out.println("commands: tap X Y, back, wait SECONDS, pause, resume, quit");
				// Skips the dump, since nothing on the device changed.
				continue;
			}
			System.out.print(device.screen() + device.events());
		}
	}
}
