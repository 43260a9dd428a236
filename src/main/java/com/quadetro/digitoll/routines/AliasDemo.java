/*
 * Declares a class whose main method does nothing when run.
 */
package com.quadetro.digitoll.routines;

public class AliasDemo
{
  public AliasDemo() {}
  
  public static void main(String[] args)
  {
  }
}
