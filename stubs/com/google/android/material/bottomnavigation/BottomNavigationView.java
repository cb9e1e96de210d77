// Stand-in for Material Components' bottom navigation view: a row of buttons built from the app:menu resource.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout {

    private final Menu menu;
    private d listener;
    private int selectedItemId;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Only an attribute named menu is read, in any namespace, where the Material view
                // reads app:menu from its styled attributes.
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // Buttons are made only here, so items added to the menu later get none, unlike the
        // Material view, which shows them.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setOnClickListener(v -> select(item));
            addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) {
            markSelected(menu.getItem(0).getItemId());
        }
    }

    public void setOnNavigationItemSelectedListener(d listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            select(item);
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public Menu getMenu() {
        return menu;
    }

    private void select(MenuItem item) {
        if (listener == null || listener.d(item)) {
            markSelected(item.getItemId());
        }
    }

    private void markSelected(int id) {
        selectedItemId = id;
        for (int i = 0; i < menu.size(); i++) {
            boolean selected = menu.getItem(i).getItemId() == id;
            Button button = (Button) getChildAt(i);
            button.setSelected(selected);
            // The open item is drawn dark with white text, the others light.
            button.setBackgroundColor(selected ? 0xFF1565C0 : 0xFFE0E0E0);
            button.setTextColor(selected ? 0xFFFFFFFF : 0xFF000000);
        }
    }
}
