/*
 * Stand-in for SuperAdapter's item click listener (org.byteam.superadapter.OnItemClickListener),
 * which no registry serves: a list item was tapped.
 */
package org.byteam.superadapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View itemView, int viewType, int position);
}
