// Stand-in for Material Components' tab layout: a row of buttons, one per tab, with a selected position.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout of equal-width buttons stands in for the Material TabLayout, which is a
 * HorizontalScrollView; selecting a tab here tells no listener.
 */
public class TabLayout extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private int selectedPosition = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab a(CharSequence text) {
        Button button = new Button(getContext());
        button.setText(text);
        Tab tab = new Tab(tabs.size(), button);
        button.setOnClickListener(v -> tab.a());
        tabs.add(tab);
        addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selectedPosition == -1) {
            tab.a();
        }
        return tab;
    }

    public Tab h(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public class Tab {

        private final int position;
        private final Button button;

        Tab(int position, Button button) {
            this.position = position;
            this.button = button;
        }

        public void a() {
            selectedPosition = position;
            for (Tab tab : tabs) {
                tab.button.setSelected(tab == this);
            }
        }
    }
}
