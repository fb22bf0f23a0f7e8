/*
 * Loads the link_list layout and puts the string resource held in program into its program
 * TextView.
 */
package com.norsara.datastructure;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the C program of a Singly Link List; program_2 and program_3 set their own. */
public class program_1 extends AppCompatActivity {

    /**
     * Subclass instance initializers run after this one and before onCreate, so their resource is
     * the one shown.
     */
    int program = R.string.sll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_list);
        ((TextView) findViewById(R.id.program)).setText(program);
    }
}
