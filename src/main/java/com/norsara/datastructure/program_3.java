/*
 * Reuses program_1's screen, changing only which string it shows.
 */
package com.norsara.datastructure;

/** Shows the C program of a Doubly Link List. */
public class program_3 extends program_1 {
    {
        program = R.string.dll;
    }
}
