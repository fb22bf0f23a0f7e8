/*
 * Reuses program_1's screen, changing only which string it shows.
 */
package com.norsara.datastructure;

/** Shows the C program of a Singly Circular Link List. */
public class program_2 extends program_1 {
    {
        program = R.string.csll;
    }
}
