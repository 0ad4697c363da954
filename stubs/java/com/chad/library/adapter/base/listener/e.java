// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which no registry serves: only what this app calls.
// The app names this short form: both child-click and long-click listener in one.
package com.chad.library.adapter.base.listener;

public interface e extends OnItemChildClickListener, OnItemLongClickListener {
}
