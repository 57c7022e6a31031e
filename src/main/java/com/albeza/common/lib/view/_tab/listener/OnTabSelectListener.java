/*
 * Positions are zero-based indexes of the tabs in the order added.
 */
package com.albeza.common.lib.view._tab.listener;

/**
 * A tab was chosen, or chosen again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
