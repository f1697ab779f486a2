/*
 * Maps two menu resource names to int IDs for MenuInflater.inflate(int, Menu).
 */
package com.seldelix.new_record_notebook_260521_1965;

public final class R$menu {
  public static final int example_menu = 0x7f0c0000;
  
  public static final int example_menu2 = 0x7f0c0001;
  
  private R$menu() {}
}
