/*
 * Binds the department-choice screen's root and its continue, old doctor desk and skip buttons as
 * final View fields. They are set once in the constructor, so a screen can attach click handlers
 * or change visibility on them without casting.
 */
package com.example.aiims_rx_creation.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/** Views of activity_choose_dept, in its layout's id order. */
public final class DepartmentScreenBinding {
    /**
     * Held as a plain View although the constructor takes a RelativeLayout; it is the screen's
     * content root.
     */
    public final View root;
    public final View continueButton;
    public final View oldDrDeskButton;
    public final View skipButton;

    public DepartmentScreenBinding(RelativeLayout root, Button continueButton, ImageView departmentIcon,
            AutoCompleteTextView departmentSpinner, Button oldDrDeskButton, Button skipButton, TextView skipText,
            TextInputLayout textInputLayout, TextView titleText) {
        this.root = root;
        this.continueButton = continueButton;
        this.oldDrDeskButton = oldDrDeskButton;
        this.skipButton = skipButton;
    }
}
