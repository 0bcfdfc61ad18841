// Stand-in for WheelView (com.contrarywind:wheelview), not served here: only what this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
