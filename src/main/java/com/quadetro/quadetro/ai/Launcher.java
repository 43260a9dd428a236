/*
 * Defines an entry point whose main method ignores its arguments and does nothing.
 */
package com.quadetro.quadetro.ai;

public class Launcher {
    public static void main(String[] args) {}
}
