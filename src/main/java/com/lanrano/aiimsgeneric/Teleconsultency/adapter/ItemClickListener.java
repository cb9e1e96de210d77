/*
 * Callback given the position of a clicked item; ContextDispatcher implements it.
 */
package com.lanrano.aiimsgeneric.Teleconsultency.adapter;

public interface ItemClickListener {
    void onItemClick(int position);
}
